/*
 * Records one discount applied to a trade: the trade's id and number, a promotion type and name,
 * the discount amount as text and the SKU it applies to.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 交易优惠详情
 */
public class TradePromotionDetail extends CloudShopsObject {

	private static final long serialVersionUID = 6743805637045251497L;

	private Long tradeId;

	private String tradeNo;

	private String promotionType;

	private String promotionName;

	/** 优惠金额 */
	private String discountFee;

	/** 优惠所属SKU */
	private String outerSkuId;

	public Long getTradeId() {
		return tradeId;
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public String getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}

	public String getDiscountFee() {
		return discountFee;
	}

	/**
	 * Not summed into Trade's discountFee here; two details of "5.00" each leave the trade's value
	 * as separately set.
	 */
	public void setDiscountFee(String discountFee) {
		this.discountFee = discountFee;
	}

	/**
	 * Same name as Order's outerSkuId, but no link between them is checked.
	 */
	public String getOuterSkuId() {
		return outerSkuId;
	}

	public void setOuterSkuId(String outerSkuId) {
		this.outerSkuId = outerSkuId;
	}

}
