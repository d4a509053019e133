/*
 * Describes one item in a return: ids tying it to a return, an order and a product, plus name,
 * price, return type, reason and a modified time kept as text.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 退换货商品
 */
public class ReturnItem extends CloudShopsObject {

	private static final long serialVersionUID = 316185696948457165L;

	private Long returnItemId;

	/**
	 * Same name and type as ReturnInfo's returnId; this class does not check that the two match.
	 */
	private Long returnId;

	private Long orderId;

	private Long productId;

	private String productName;

	/**
	 * A Double, unlike the String amounts in Order and Trade; binary floating point holds most
	 * decimals inexactly, for example 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double price;

	/** 退换货类型 */
	private String returnType;

	private String returnReason;

	/** 修改时间 */
	private String modifidTime;

	public Long getReturnItemId() {
		return returnItemId;
	}

	public void setReturnItemId(Long returnItemId) {
		this.returnItemId = returnItemId;
	}

	public Long getReturnId() {
		return returnId;
	}

	public void setReturnId(Long returnId) {
		this.returnId = returnId;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public String getReturnReason() {
		return returnReason;
	}

	public void setReturnReason(String returnReason) {
		this.returnReason = returnReason;
	}

	public String getModifidTime() {
		return modifidTime;
	}

	public void setModifidTime(String modifidTime) {
		this.modifidTime = modifidTime;
	}

}
