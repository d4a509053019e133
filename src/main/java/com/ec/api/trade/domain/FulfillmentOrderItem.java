/*
 * Models one line of a fulfillment order as a plain serializable bean on CloudShopsObject. It
 * holds seller and network SKUs, an item id, quantities, free-text gift and comment strings, a
 * disposition string, estimated ship and arrival dates, and a per-unit declared value. Every field
 * is an object type with a plain getter and setter pair, with no checks and no derived values, so
 * any field the source did not fill stays null.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

import java.util.Date;

public class FulfillmentOrderItem extends CloudShopsObject {
	private static final long serialVersionUID = -7190343384482531478L;

	private String sellerSKU;
    
    private String sellerFulfillmentOrderItemId;
    
    /**
     * Integer, not int: null means the quantity was never set, so callers that unbox it must check
     * for null first.
     */
    private Integer quantity;
    
    private String giftMessage;
    
    private String displayableComment;
    
    private String fulfillmentNetworkSKU;
    
    /**
     * Kept as a free-form String; no set of allowed values is enforced here.
     */
    private String orderItemDisposition;
    
    /**
     * Like quantity, both counts below are nullable and are not checked against quantity or
     * against each other.
     */
    private Integer cancelledQuantity;
    
    private Integer unfulfillableQuantity;
    
    /**
     * Date fields are stored and returned by reference, so changing a returned Date also changes
     * this item.
     */
    private Date estimatedShipDateTime;
    
    private Date estimatedArrivalDateTime;
    
    /**
     * Currency is a type from this package; the value is kept by reference like the dates.
     */
    private Currency perUnitDeclaredValue;
    
    public Integer getCancelledQuantity() {
		return cancelledQuantity;
	}

	public void setCancelledQuantity(Integer cancelledQuantity) {
		this.cancelledQuantity = cancelledQuantity;
	}

	public Integer getUnfulfillableQuantity() {
		return unfulfillableQuantity;
	}

	public void setUnfulfillableQuantity(Integer unfulfillableQuantity) {
		this.unfulfillableQuantity = unfulfillableQuantity;
	}

	public Date getEstimatedShipDateTime() {
		return estimatedShipDateTime;
	}

	public void setEstimatedShipDateTime(Date estimatedShipDateTime) {
		this.estimatedShipDateTime = estimatedShipDateTime;
	}

	public Date getEstimatedArrivalDateTime() {
		return estimatedArrivalDateTime;
	}

	public void setEstimatedArrivalDateTime(Date estimatedArrivalDateTime) {
		this.estimatedArrivalDateTime = estimatedArrivalDateTime;
	}

	public Currency getPerUnitDeclaredValue() {
		return perUnitDeclaredValue;
	}

	public void setPerUnitDeclaredValue(Currency perUnitDeclaredValue) {
		this.perUnitDeclaredValue = perUnitDeclaredValue;
	}

	public String getSellerSKU() {
        return this.sellerSKU;
    }

    public void setSellerSKU(String sellerSKU) {
        this.sellerSKU = sellerSKU;
    }

    public String getSellerFulfillmentOrderItemId() {
        return this.sellerFulfillmentOrderItemId;
    }

    public void setSellerFulfillmentOrderItemId(String sellerFulfillmentOrderItemId) {
        this.sellerFulfillmentOrderItemId = sellerFulfillmentOrderItemId;
    }

    public Integer getQuantity() {
        return this.quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getGiftMessage() {
        return this.giftMessage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public String getDisplayableComment() {
        return this.displayableComment;
    }

    public void setDisplayableComment(String displayableComment) {
        this.displayableComment = displayableComment;
    }

    public String getFulfillmentNetworkSKU() {
        return this.fulfillmentNetworkSKU;
    }

    public void setFulfillmentNetworkSKU(String fulfillmentNetworkSKU) {
        this.fulfillmentNetworkSKU = fulfillmentNetworkSKU;
    }

    public String getOrderItemDisposition() {
        return this.orderItemDisposition;
    }

    public void setOrderItemDisposition(String orderItemDisposition) {
        this.orderItemDisposition = orderItemDisposition;
    }

}
