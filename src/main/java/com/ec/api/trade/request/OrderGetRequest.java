/*
 * Describes one call to "cloudshops.order.state.get" for a single order, with OrderGetResponse as
 * the reply type. It holds an order id and an order state string alongside the channel, tenant,
 * timestamp and parameter map, all set and read through plain accessors.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.OrderGetResponse;

import java.util.Map;

public class OrderGetRequest implements CloudShopsRequest<OrderGetResponse> {

    private static final long serialVersionUID = 8255395835197188247L;

    public static final String API_METHOD_NAME = "cloudshops.order.state.get";

    private String channelId;

    private String tenantId;

    /**
     * Null by default; the order id and state are not written into it here, so they appear among
     * the text parameters only if they are already in the map passed to setMap.
     */
    private CloudShopsHashMap map = null;

    private Long timeStamp;
    private java.lang.String orderId;
    /**
     * Free text; no set of allowed states is checked in this class.
     */
    private java.lang.String orderState;

    public java.lang.String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(java.lang.String orderId) {
        this.orderId = orderId;
    }

    public java.lang.String getOrderState() {
        return this.orderState;
    }

    public void setOrderState(java.lang.String orderState) {
        this.orderState = orderState;
    }

    /**
     * Empty body, so no field is required.
     */
    public void check() throws CloudShopsRuleException {

    }

    public String getApiMethodName() {
        return API_METHOD_NAME;
    }

    public Class<OrderGetResponse> getResponseClass() {
        return OrderGetResponse.class;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public Map<String, String> getTextParams() {
        return this.map;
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

    /**
     * Fixed at 1 for this request, whatever the field values.
     */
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
