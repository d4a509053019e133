/*
 * Holds one line of a trade: its ids and statuses, the product and SKU it refers to, title and
 * picture path, price, quantity and amounts, seller and buyer nicknames, rating flags and a
 * modified time. It refers back to its parent through tradeId and tradeNo, the same fields Trade
 * keeps, while Trade lists these lines in its orders field. Every accessor stores or returns its
 * field unchanged, so unset fields read as null.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

import java.util.Date;

/**
 * 子订单
 */
public class Order extends CloudShopsObject {

	private static final long serialVersionUID = 6227345614894155256L;

	/**
	 * Numeric id kept beside the String orderNo; neither is derived from the other here.
	 */
	private Long orderId;

	/** 子订单编号 */
	private String orderNo;

	/** 子订单外部编号 */
	private String outerId;

	/** 父订单编号 */
	private Long tradeId;

	/** 父订单号 */
	private String tradeNo;

	/** 子订单状态 */
	private String status;

	/** 付款状态 */
	private Integer payStatus;

	/** 发货状态 */
	private Integer shipStatus;

	/** 买家的售后维权状态 */
	private Integer userStatus;

	/** 是否发货 */
	private Integer isDelivery;

	/** 是否已确认 */
	private Integer confirm;

	/** 是否超卖：1 是，0 否 */
	private Integer isOverSold;

	/** 商品ID */
	private Long productId;

	/**
	 * A String, while productId is a Long; this class does not link the two.
	 */
	private String skuId;

	/** 货品编码 */
	private String bn;

	/** 外部商品ID */
	private String outerGoodsId;

	/** 外部SKU ID */
	private String outerSkuId;

	/** 类目ID */
	private Long cid;

	private String title;

	/** SKU属性描述 */
	private String skuPropertiesName;

	private String picPath;

	/**
	 * All amounts here (price, payment, totalFee, discountFee, adjustFee) are Strings, so this
	 * class does no arithmetic or rounding. A caller summing them must parse each one, and null or
	 * non-numeric text fails at that parse.
	 */
	private String price;

	/** 商品数量 */
	private Long num;

	/** 实付金额 */
	private String payment;

	/**
	 * Not computed from price and num: price "10.00" with num 3 leaves totalFee as whatever was
	 * set, not "30.00".
	 */
	private String totalFee;

	/** 优惠金额 */
	private String discountFee;

	/** 卖家手工调整金额 */
	private String adjustFee;

	private String sellerNick;

	private String sellerType;

	private String buyerNick;

	/** 卖家是否已评价 */
	private Boolean sellerRate;

	/** 买家是否已评价 */
	private Boolean buyerRate;

	/**
	 * The Date instance is stored and returned as is; changing it after setModified changes this
	 * order's value too.
	 */
	private Date modified;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOuterId() {
		return outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	/**
	 * Nothing here checks that this equals the tradeId of the Trade whose orders list holds this
	 * line.
	 */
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * payStatus and shipStatus are Integer codes while status is a String; the three are set
	 * independently and none is checked against the others.
	 */
	public Integer getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}

	public Integer getShipStatus() {
		return shipStatus;
	}

	public void setShipStatus(Integer shipStatus) {
		this.shipStatus = shipStatus;
	}

	public Integer getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(Integer userStatus) {
		this.userStatus = userStatus;
	}

	public Integer getIsDelivery() {
		return isDelivery;
	}

	public void setIsDelivery(Integer isDelivery) {
		this.isDelivery = isDelivery;
	}

	public Integer getConfirm() {
		return confirm;
	}

	public void setConfirm(Integer confirm) {
		this.confirm = confirm;
	}

	/**
	 * Holds 1 or 0 per the field comment, but any Integer, or null, is stored without complaint.
	 */
	public Integer getIsOverSold() {
		return isOverSold;
	}

	public void setIsOverSold(Integer isOverSold) {
		this.isOverSold = isOverSold;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public String getBn() {
		return bn;
	}

	public void setBn(String bn) {
		this.bn = bn;
	}

	public String getOuterGoodsId() {
		return outerGoodsId;
	}

	public void setOuterGoodsId(String outerGoodsId) {
		this.outerGoodsId = outerGoodsId;
	}

	public String getOuterSkuId() {
		return outerSkuId;
	}

	public void setOuterSkuId(String outerSkuId) {
		this.outerSkuId = outerSkuId;
	}

	public Long getCid() {
		return cid;
	}

	public void setCid(Long cid) {
		this.cid = cid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSkuPropertiesName() {
		return skuPropertiesName;
	}

	public void setSkuPropertiesName(String skuPropertiesName) {
		this.skuPropertiesName = skuPropertiesName;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public Long getNum() {
		return num;
	}

	public void setNum(Long num) {
		this.num = num;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public String getDiscountFee() {
		return discountFee;
	}

	public void setDiscountFee(String discountFee) {
		this.discountFee = discountFee;
	}

	public String getAdjustFee() {
		return adjustFee;
	}

	public void setAdjustFee(String adjustFee) {
		this.adjustFee = adjustFee;
	}

	public String getSellerNick() {
		return sellerNick;
	}

	public void setSellerNick(String sellerNick) {
		this.sellerNick = sellerNick;
	}

	public String getSellerType() {
		return sellerType;
	}

	public void setSellerType(String sellerType) {
		this.sellerType = sellerType;
	}

	public String getBuyerNick() {
		return buyerNick;
	}

	public void setBuyerNick(String buyerNick) {
		this.buyerNick = buyerNick;
	}

	/**
	 * Boolean here, while Trade keeps sellerRate and buyerRate as Integer 1 or 0, so copying
	 * between the two needs a conversion such as true to 1.
	 */
	public Boolean getSellerRate() {
		return sellerRate;
	}

	public void setSellerRate(Boolean sellerRate) {
		this.sellerRate = sellerRate;
	}

	public Boolean getBuyerRate() {
		return buyerRate;
	}

	public void setBuyerRate(Boolean buyerRate) {
		this.buyerRate = buyerRate;
	}

	public Date getModified() {
		return modified;
	}

	public void setModified(Date modified) {
		this.modified = modified;
	}

}
