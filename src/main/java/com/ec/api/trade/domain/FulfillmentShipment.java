/*
 * Models one shipment of a fulfillment order as a serializable bean on CloudShopsObject. It holds
 * ids, a status string, shipping and estimated arrival dates, and two nested lists: one of
 * FulfillmentShipmentItem and one of FulfillmentShipmentPackage. The class has only getters and
 * setters, with no validation or derived state.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

import java.util.Date;
import java.util.List;

public class FulfillmentShipment extends CloudShopsObject {
	private static final long serialVersionUID = -328461002808001562L;

	private String amazonShipmentId;
    
    private String fulfillmentCenterId;
    
    /**
     * Status is a plain String; no allowed values are enforced here.
     */
    private String fulfillmentShipmentStatus;
    
    /**
     * Both dates are nullable and kept by reference.
     */
    private Date shippingDateTime;
    
    private Date estimatedArrivalDateTime;
    
    /**
     * The list fields hold whatever reference the setter got, with no copy. A null list and an
     * empty list stay distinct, and edits to the caller's list after setting show up here.
     */
    private List<FulfillmentShipmentItem> fulfillmentShipmentItem;
    
    private List<FulfillmentShipmentPackage> fulfillmentShipmentPackage;
    
    public String getAmazonShipmentId() {
        return this.amazonShipmentId;
    }

    public void setAmazonShipmentId(String amazonShipmentId) {
        this.amazonShipmentId = amazonShipmentId;
    }

    public String getFulfillmentCenterId() {
        return this.fulfillmentCenterId;
    }

    public void setFulfillmentCenterId(String fulfillmentCenterId) {
        this.fulfillmentCenterId = fulfillmentCenterId;
    }

    public String getFulfillmentShipmentStatus() {
        return this.fulfillmentShipmentStatus;
    }

    public void setFulfillmentShipmentStatus(String fulfillmentShipmentStatus) {
        this.fulfillmentShipmentStatus = fulfillmentShipmentStatus;
    }

    public Date getShippingDateTime() {
        return this.shippingDateTime;
    }

    public void setShippingDateTime(Date shippingDateTime) {
        this.shippingDateTime = shippingDateTime;
    }

    public Date getEstimatedArrivalDateTime() {
        return this.estimatedArrivalDateTime;
    }

    public void setEstimatedArrivalDateTime(Date estimatedArrivalDateTime) {
        this.estimatedArrivalDateTime = estimatedArrivalDateTime;
    }
    
    public List<FulfillmentShipmentItem> getFulfillmentShipmentItem() {
		return fulfillmentShipmentItem;
	}

	public void setFulfillmentShipmentItem(
			List<FulfillmentShipmentItem> fulfillmentShipmentItem) {
		this.fulfillmentShipmentItem = fulfillmentShipmentItem;
	}

	public List<FulfillmentShipmentPackage> getFulfillmentShipmentPackage() {
		return fulfillmentShipmentPackage;
	}

	public void setFulfillmentShipmentPackage(
			List<FulfillmentShipmentPackage> fulfillmentShipmentPackage) {
		this.fulfillmentShipmentPackage = fulfillmentShipmentPackage;
	}

}
