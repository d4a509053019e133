/*
 * Describes one call to "cloudshops.order.update", carrying an order id, an outer id, a logistics
 * id and a shipping id, with TradeUpdateStateResponse as the reply type. Fields are stored by
 * setters and read back unchanged, the method name and version 1 are fixed, and check performs no
 * validation. As in the other request classes, getTextParams returns only the map supplied through
 * setMap, not the order fields.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.TradeUpdateStateResponse;

import java.util.Map;

public class TradeUpdateStateRequest implements CloudShopsRequest<TradeUpdateStateResponse> {

	private static final long serialVersionUID = -2855225006328376483L;

	public static final String API_METHOD_NAME = "cloudshops.order.update";

	private String channelId;

	private String tenantId;
	
	/**
	 * Null by default, so getTextParams returns null when setMap was never called.
	 */
	private CloudShopsHashMap map = null;

	/**
	 * Declared as java.lang.Long, the same type as the Long used in the other request classes.
	 */
	private java.lang.Long timeStamp;
	private java.lang.String orderId;
	/**
	 * Held separately from orderId; neither value is checked or copied into the map here.
	 */
	private java.lang.String outerId;
	private java.lang.String logisticsId;
	private java.lang.String shippingOutSid;

	public java.lang.String getOuterId() {
        return this.outerId;
    }

    public void setOuterId(java.lang.String outerId) {
        this.outerId = outerId;
    }

    public java.lang.String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(java.lang.String orderId) {
        this.orderId = orderId;
    }

    public java.lang.String getLogisticsId() {
        return this.logisticsId;
    }

    public void setLogisticsId(java.lang.String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public java.lang.String getShippingOutSid() {
        return this.shippingOutSid;
    }

    public void setShippingOutSid(java.lang.String shippingOutSid) {
        this.shippingOutSid = shippingOutSid;
    }

    public void check() throws CloudShopsRuleException {

	}

	public String getApiMethodName() {
		return API_METHOD_NAME;
	}

	public Class<TradeUpdateStateResponse> getResponseClass() {
		return TradeUpdateStateResponse.class;
	}

	public String getTenantId() {
		return this.tenantId;
	}

	/**
	 * Returns the same map instance, so later edits made through getMap or by the caller change
	 * what this returns.
	 */
	public Map<String, String> getTextParams() {
		return this.map;
	}

	public CloudShopsHashMap getMap() {
		return map;
	}

	public void setMap(CloudShopsHashMap map) {
		this.map = map;
	}

	public java.lang.Long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(java.lang.Long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public int getVersion() {
		return 1;
	}

	@Override
	public String getChannelId() {
		return this.channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
}
