/*
 * Describes one call to cloudshops.fulfillmentOrder.cancel as a CloudShopsRequest typed to
 * CancelFulfillmentOrderResponse. Its only payload field is the seller fulfillment order id. The
 * other fields are the channel, tenant and timestamp values plus a CloudShopsHashMap of text
 * parameters, and the method name, response class and version are constants.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.CancelFulfillmentOrderResponse;

import java.util.Map;

/**
 * CancelFulfillmentOrder
 */
public class CancelFulfillmentOrderRequest implements CloudShopsRequest<CancelFulfillmentOrderResponse> {    

	private static final long serialVersionUID = 4812713900796745071L;

	public static final String API_METHOD_NAME="cloudshops.fulfillmentOrder.cancel";
    
	private String channelId;

	private String tenantId;
	
	/**
	 * Null until setMap; getTextParams and getMap return this one reference, and
	 * sellerFulfillmentOrderId is held separately rather than written into it here.
	 */
	private CloudShopsHashMap map = null;
	
	/**
	 * Boxed, so it reads as null until setTimeStamp runs.
	 */
	private Long timeStamp;
	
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

    
    public Class<CancelFulfillmentOrderResponse> getResponseClass() {
        return CancelFulfillmentOrderResponse.class;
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
	public int getVersion() {
		// Always 1, for every instance of this request.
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
