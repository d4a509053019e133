/* Stand-in for the Taobao SDK's com.taobao.api.domain.Trade: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Only getters are declared, while the SDK class extends TaobaoObject and pairs each field with a
 * setter. Here the tid, the money strings, the receiver fields, the dates and the orders list all
 * stay null unless a decoder writes them by reflection. So getOrders can give null rather than an
 * empty list.
 */
public class Trade implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long tid;
	private String status;
	private String type;
	private String sellerNick;
	private String buyerNick;
	private String buyerMessage;
	private String buyerMemo;
	private String sellerMemo;
	private String tradeMemo;
	private Long buyerFlag;
	private Long sellerFlag;
	private String alipayNo;
	private String shippingType;
	private String payment;
	private String totalFee;
	private String discountFee;
	private String adjustFee;
	private String postFee;
	private String buyerCodFee;
	private String sellerCodFee;
	private Long codFee;
	private String expressAgencyFee;
	private Long pointFee;
	private Long realPointFee;
	private Long buyerObtainPointFee;
	private Boolean sellerRate;
	private Boolean buyerRate;
	private String receiverName;
	private String receiverState;
	private String receiverCity;
	private String receiverDistrict;
	private String receiverAddress;
	private String receiverZip;
	private String receiverMobile;
	private String receiverPhone;
	private String buyerArea;
	private String promotion;
	private String invoiceName;
	private Date created;
	private Date modified;
	private Date payTime;
	private Date consignTime;
	private Date endTime;
	private List<Order> orders;

	public Long getTid() {
		return tid;
	}

	public String getStatus() {
		return status;
	}

	public String getType() {
		return type;
	}

	public String getSellerNick() {
		return sellerNick;
	}

	public String getBuyerNick() {
		return buyerNick;
	}

	public String getBuyerMessage() {
		return buyerMessage;
	}

	public String getBuyerMemo() {
		return buyerMemo;
	}

	public String getSellerMemo() {
		return sellerMemo;
	}

	public String getTradeMemo() {
		return tradeMemo;
	}

	public Long getBuyerFlag() {
		return buyerFlag;
	}

	public Long getSellerFlag() {
		return sellerFlag;
	}

	public String getAlipayNo() {
		return alipayNo;
	}

	public String getShippingType() {
		return shippingType;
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

	public String getPostFee() {
		return postFee;
	}

	public String getBuyerCodFee() {
		return buyerCodFee;
	}

	public String getSellerCodFee() {
		return sellerCodFee;
	}

	public Long getCodFee() {
		return codFee;
	}

	public String getExpressAgencyFee() {
		return expressAgencyFee;
	}

	public Long getPointFee() {
		return pointFee;
	}

	public Long getRealPointFee() {
		return realPointFee;
	}

	public Long getBuyerObtainPointFee() {
		return buyerObtainPointFee;
	}

	public Boolean getSellerRate() {
		return sellerRate;
	}

	public Boolean getBuyerRate() {
		return buyerRate;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getReceiverState() {
		return receiverState;
	}

	public String getReceiverCity() {
		return receiverCity;
	}

	public String getReceiverDistrict() {
		return receiverDistrict;
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public String getReceiverZip() {
		return receiverZip;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public String getBuyerArea() {
		return buyerArea;
	}

	public String getPromotion() {
		return promotion;
	}

	public String getInvoiceName() {
		return invoiceName;
	}

	public Date getCreated() {
		return created;
	}

	public Date getModified() {
		return modified;
	}

	public Date getPayTime() {
		return payTime;
	}

	public Date getConsignTime() {
		return consignTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public List<Order> getOrders() {
		return orders;
	}
}
