/*
 * Describes one call to the remote method "cloudshops.delivery.send" and names
 * DeliverySendResponse as the type its reply is read into. The caller fills in the channel,
 * tenant, timestamp, a list of orders and an optional parameter map through the setters, and the
 * getters hand these back unchanged.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.domain.AmazonOrder;
import com.ec.api.trade.response.DeliverySendResponse;

import java.util.List;
import java.util.Map;

public class DeliverySendRequest implements CloudShopsRequest<DeliverySendResponse> {

    private static final long serialVersionUID = 1718454907217035177L;

    public static final String API_METHOD_NAME = "cloudshops.delivery.send";

    private String channelId;

    private String tenantId;

    /**
     * Stays null until setMap is called, so getTextParams returns null for a request built without
     * one.
     */
    private CloudShopsHashMap map = null;

    private Long timeStamp;
    private List<AmazonOrder> orders;

    /**
     * Performs no validation and never throws, so null or empty fields pass unchecked.
     */
    public void check() throws CloudShopsRuleException {

    }

    public String getApiMethodName() {
        return API_METHOD_NAME;
    }

    public Class<DeliverySendResponse> getResponseClass() {
        return DeliverySendResponse.class;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    /**
     * Returns the map object itself, not a copy, and the orders list is not added to it here.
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

    public List<AmazonOrder> getOrders() {
        return this.orders;
    }

    public void setOrders(List<AmazonOrder> orders) {
        this.orders = orders;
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
