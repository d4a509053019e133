/* Stand-in for the Yihaodian SDK's com.yhd.object.order.OrderDetail: only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;

/**
 * Only getters are declared, while the SDK bean has setters. Every field, including the Double
 * amounts and the Integer invoice flag, stays null unless a decoder fills it by reflection.
 */
public class OrderDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long orderId;
	private String orderCode;
	private String orderStatus;
	private String orderCreateTime;
	private Double orderAmount;
	private Double productAmount;
	private Double orderDeliveryFee;
	private Integer orderNeedInvoice;
	private String deliveryRemark;
	private String merchantRemark;
	private String deliveryDate;
	private String goodReceiverName;
	private String goodReceiverProvince;
	private String goodReceiverCity;
	private String goodReceiverCounty;
	private String goodReceiverAddress;
	private String goodReceiverPostCode;
	private String goodReceiverMoblie;
	private String goodReceiverPhone;

	public Long getOrderId() {
		return orderId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getOrderCreateTime() {
		return orderCreateTime;
	}

	public Double getOrderAmount() {
		return orderAmount;
	}

	public Double getProductAmount() {
		return productAmount;
	}

	public Double getOrderDeliveryFee() {
		return orderDeliveryFee;
	}

	public Integer getOrderNeedInvoice() {
		return orderNeedInvoice;
	}

	public String getDeliveryRemark() {
		return deliveryRemark;
	}

	public String getMerchantRemark() {
		return merchantRemark;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public String getGoodReceiverName() {
		return goodReceiverName;
	}

	public String getGoodReceiverProvince() {
		return goodReceiverProvince;
	}

	public String getGoodReceiverCity() {
		return goodReceiverCity;
	}

	public String getGoodReceiverCounty() {
		return goodReceiverCounty;
	}

	public String getGoodReceiverAddress() {
		return goodReceiverAddress;
	}

	public String getGoodReceiverPostCode() {
		return goodReceiverPostCode;
	}

	public String getGoodReceiverMoblie() {
		return goodReceiverMoblie;
	}

	public String getGoodReceiverPhone() {
		return goodReceiverPhone;
	}
}
