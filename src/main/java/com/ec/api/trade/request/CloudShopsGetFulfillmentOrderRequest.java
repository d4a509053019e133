/*
 * Describes one call to cloudshops.fulfillmentOrder.get as a CloudShopsRequest typed to
 * CloudShopsGetFulfillmentOrderResponse, keyed by a seller fulfillment order id. Like
 * CancelFulfillmentOrderRequest it carries channel, tenant, timestamp and a CloudShopsHashMap of
 * text parameters. Its accessors and constant-returning methods match that class, only declared in
 * a different order.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.CloudShopsGetFulfillmentOrderResponse;

import java.util.Map;

/**
 * GetFulfillmentOrder
 */
public class CloudShopsGetFulfillmentOrderRequest implements CloudShopsRequest<CloudShopsGetFulfillmentOrderResponse> {    

	private static final long serialVersionUID = 2569511497524893088L;
	public static final String API_METHOD_NAME="cloudshops.fulfillmentOrder.get";
    
	private String channelId;
	
	private String tenantId;
	
	/**
	 * Null until setMap; getTextParams returns this map itself, and this class does not copy the
	 * order id field into it.
	 */
	private CloudShopsHashMap map = null;
	
	private Long timeStamp;
	
	/**
	 * Stored as given; no format or null check happens here.
	 */
	private String sellerFulfillmentOrderId;
	
    public String getSellerFulfillmentOrderId() {
        return sellerFulfillmentOrderId;
    }


    public void setSellerFulfillmentOrderId(String sellerFulfillmentOrderId) {
        this.sellerFulfillmentOrderId = sellerFulfillmentOrderId;
    }


    public void check() throws CloudShopsRuleException {
    }

    public String getApiMethodName() {
        return API_METHOD_NAME;
    }


    public String getTenantId() {
        return tenantId;
    }


    public Map<String, String> getTextParams() {
        return map;
    }


    public CloudShopsHashMap getMap() {
        return map;
    }


    public void setMap(CloudShopsHashMap map) {
        this.map = map;
    }


	public Long getTimeStamp() {
		return timeStamp;
	}


	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}


	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}


	@Override
	public String getChannelId() {
		return this.channelId;
	}


	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}


	@Override
	public int getVersion() {
		// Version is a fixed 1 for every instance.
		return 1;
	}


	@Override
	public Class<CloudShopsGetFulfillmentOrderResponse> getResponseClass() {
		return CloudShopsGetFulfillmentOrderResponse.class;
	}

}
