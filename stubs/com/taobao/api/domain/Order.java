/* Stand-in for the Taobao SDK's com.taobao.api.domain.Order: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Only getters are declared. The SDK class extends TaobaoObject and has a setter for each field,
 * so here every field stays null unless a decoder writes it by reflection.
 */
public class Order implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long oid;
	private Long numIid;
	private Long cid;
	private String skuId;
	private String outerSkuId;
	private String title;
	private String skuPropertiesName;
	private String picPath;
	private String price;
	private Long num;
	private String payment;
	private String totalFee;
	private String discountFee;
	private String adjustFee;
	private String sellerNick;
	private String sellerType;
	private String buyerNick;
	private Boolean sellerRate;
	private Boolean buyerRate;
	private Boolean isOversold;
	private Date modified;

	public Long getOid() {
		return oid;
	}

	public Long getNumIid() {
		return numIid;
	}

	public Long getCid() {
		return cid;
	}

	public String getSkuId() {
		return skuId;
	}

	public String getOuterSkuId() {
		return outerSkuId;
	}

	public String getTitle() {
		return title;
	}

	public String getSkuPropertiesName() {
		return skuPropertiesName;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getPrice() {
		return price;
	}

	public Long getNum() {
		return num;
	}

	public String getPayment() {
		return payment;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public String getDiscountFee() {
		return discountFee;
	}

	public String getAdjustFee() {
		return adjustFee;
	}

	public String getSellerNick() {
		return sellerNick;
	}

	public String getSellerType() {
		return sellerType;
	}

	public String getBuyerNick() {
		return buyerNick;
	}

	public Boolean getSellerRate() {
		return sellerRate;
	}

	public Boolean getBuyerRate() {
		return buyerRate;
	}

	public Boolean getIsOversold() {
		return isOversold;
	}

	public Date getModified() {
		return modified;
	}
}
