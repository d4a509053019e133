/* Stand-in for the Yihaodian SDK's com.yhd.object.order.OrderItem: only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;

/**
 * Getters only; just reflection, such as Gson decoding, can fill these fields.
 */
public class OrderItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long productId;
	private String productCName;
	private Integer orderItemNum;
	private Double orderItemPrice;
	private Double orderItemAmount;

	public Long getId() {
		return id;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductCName() {
		return productCName;
	}

	public Integer getOrderItemNum() {
		return orderItemNum;
	}

	public Double getOrderItemPrice() {
		return orderItemPrice;
	}

	public Double getOrderItemAmount() {
		return orderItemAmount;
	}
}
