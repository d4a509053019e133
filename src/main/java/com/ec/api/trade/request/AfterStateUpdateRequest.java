/*
 * Describes one call to cloudshops.after.state.update as a CloudShopsRequest typed to
 * AfterStateUpdateResponse. Its single payload field is a return id String, held next to the
 * shared channel, tenant, timestamp and text-parameter map fields. Every method is an accessor or
 * returns a constant.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.AfterStateUpdateResponse;

import java.util.Map;

/**
 * AfterStateUpdate
 */
public class AfterStateUpdateRequest implements CloudShopsRequest<AfterStateUpdateResponse> {    

	private static final long serialVersionUID = -5562643053903425238L;

	public static final String API_METHOD_NAME="cloudshops.after.state.update";
    
	
	private String channelId;

	private String tenantId;
	
	/**
	 * Null until setMap; getTextParams returns this map directly, and this class does not place
	 * returnId into it.
	 */
	private CloudShopsHashMap map = null;
	
	private Long timeStamp;
	
	/**
	 * Stored as given; a null or empty id is accepted here.
	 */
	private String returnId;
    
    public String getReturnId() {
        return returnId;
    }


    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }


    public void check() throws CloudShopsRuleException {
    }

    public String getApiMethodName() {
        return API_METHOD_NAME;
    }

    
    public Class<AfterStateUpdateResponse> getResponseClass() {
        return AfterStateUpdateResponse.class;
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
		// Constant 1, independent of any field.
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
