/*
 * Response to a fulfillment-order query, holding the order header, its item lines and its
 * shipments as three independent fields. The setters store the given lists by reference, so a
 * caller that later changes a list also changes what this response returns.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.trade.domain.FulfillmentOrder;
import com.ec.api.trade.domain.FulfillmentOrderItem;
import com.ec.api.trade.domain.FulfillmentShipment;

import java.util.List;

/**
 * 查询配货指令
 *
 *
 */
public class CloudShopsGetFulfillmentOrderResponse extends   CloudShopsResponse {
 private static final long serialVersionUID = -4018893399148307902L;
 
 private FulfillmentOrder  fulfillmentOrder;  //配货单详情
 private List<FulfillmentOrderItem> fulfillmentOrderItem; //配货单详情
 /**
  * Shipments for the order. Like the item list, it stays null until something calls the setter.
  */
 private List<FulfillmentShipment> fulfillmentShipment;
 
 public FulfillmentOrder getFulfillmentOrder() {
	return fulfillmentOrder;
 }
 public void setFulfillmentOrder(FulfillmentOrder fulfillmentOrder) {
	this.fulfillmentOrder = fulfillmentOrder;
 }
 public List<FulfillmentOrderItem> getFulfillmentOrderItem() {
	return fulfillmentOrderItem;
 }
 public void setFulfillmentOrderItem(
		 List<FulfillmentOrderItem> fulfillmentOrderItem) {
	this.fulfillmentOrderItem = fulfillmentOrderItem;
 }
 public List<FulfillmentShipment> getFulfillmentShipment() {
	return fulfillmentShipment;
 }
 public void setFulfillmentShipment(
		 List<FulfillmentShipment> fulfillmentShipment) {
	this.fulfillmentShipment = fulfillmentShipment;
 }
}
