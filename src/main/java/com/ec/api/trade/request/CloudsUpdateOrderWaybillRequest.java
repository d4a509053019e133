/*
 * Describes one call to cloudshops.waybill.update as a CloudShopsRequest typed to
 * CloudsUpdateOrderWaybillRespose. Its payload is three Strings (an order id, a logistics id and a
 * waybill), held alongside the channel, tenant and timestamp fields and a CloudShopsHashMap of
 * text parameters. The method name, response class and version are returned as constants.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.CloudsUpdateOrderWaybillRespose;

import java.util.Map;

/**
 * cloudshops.waybill.update
 */
public class CloudsUpdateOrderWaybillRequest implements CloudShopsRequest<CloudsUpdateOrderWaybillRespose> {    

	private static final long serialVersionUID = -2610935956059173656L;
	public static final String API_METHOD_NAME="cloudshops.waybill.update";
    
	private String channelId;
	
	private String tenantId;
	
	/**
	 * Null until setMap; getTextParams returns this same map, and this class does not write the
	 * three String fields below into it.
	 */
	private CloudShopsHashMap map = null;
	
	private Long timeStamp;
	
	/**
	 * All three ids are kept as given, with no check that they are present or non-empty.
	 */
	private String orderId;
	
	private String logisticsId;
	
	private String waybill;
	
	
	
    public String getOrderId() {
        return orderId;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public String getLogisticsId() {
        return logisticsId;
    }


    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }


    public String getWaybill() {
        return waybill;
    }


    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public void check() throws CloudShopsRuleException {
    }

    public String getApiMethodName() {
        return API_METHOD_NAME;
    }

    
    public Class<CloudsUpdateOrderWaybillRespose> getResponseClass() {
        return CloudsUpdateOrderWaybillRespose.class;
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
        // Fixed at 1, regardless of the order or waybill values.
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
