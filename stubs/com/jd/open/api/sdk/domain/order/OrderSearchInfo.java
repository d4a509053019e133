/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.order.OrderSearchInfo: only the members this project calls. */
package com.jd.open.api.sdk.domain.order;

import java.io.Serializable;
import java.util.List;

/**
 * Getters only; the SDK class also has setters.
 */
public class OrderSearchInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderId;
	private String payType;
	private String orderTotalPrice;
	private String sellerDiscount;
	private String orderPayment;
	private String freightPrice;
	private String deliveryType;
	private String orderState;
	private String invoiceInfo;
	private String orderRemark;
	private String orderStartTime;
	private String orderEndTime;
	private UserInfo consigneeInfo;
	private List<ItemInfo> itemInfoList;

	public String getOrderId() {
		return orderId;
	}

	public String getPayType() {
		return payType;
	}

	public String getOrderTotalPrice() {
		return orderTotalPrice;
	}

	public String getSellerDiscount() {
		return sellerDiscount;
	}

	public String getOrderPayment() {
		return orderPayment;
	}

	public String getFreightPrice() {
		return freightPrice;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public String getOrderState() {
		return orderState;
	}

	public String getInvoiceInfo() {
		return invoiceInfo;
	}

	public String getOrderRemark() {
		return orderRemark;
	}

	public String getOrderStartTime() {
		return orderStartTime;
	}

	public String getOrderEndTime() {
		return orderEndTime;
	}

	public UserInfo getConsigneeInfo() {
		return consigneeInfo;
	}

	public List<ItemInfo> getItemInfoList() {
		return itemInfoList;
	}
}
