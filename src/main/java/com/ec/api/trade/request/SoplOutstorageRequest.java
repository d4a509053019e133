/*
 * Describes one call to "cloudshops.sopl.order.out", carrying an order id, a sender type and a
 * quantity held as text, with SoplOutstorageResponse as the reply type. Unlike the other
 * out-storage requests, it has no logistics or shipping id. Each field is set and read through
 * plain accessors, while the text parameters are whatever map was last given to setMap.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.SoplOutstorageResponse;

import java.util.Map;

public class SoplOutstorageRequest implements CloudShopsRequest<SoplOutstorageResponse> {

    private static final long serialVersionUID = 3575795823793223519L;

    public static final String API_METHOD_NAME = "cloudshops.sopl.order.out";

    private String channelId;

    private String tenantId;

    /**
     * Left null until setMap is called; orderId, senderType and num stay outside it.
     */
    private CloudShopsHashMap map = null;

    private Long timeStamp;
    private java.lang.String orderId;
    /**
     * Free-form string; no list of valid sender types is enforced here.
     */
    private java.lang.String senderType;
    /**
     * Kept as a String, so values such as "3" or "abc" are stored alike without parsing.
     */
    private java.lang.String num;

    public java.lang.String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(java.lang.String orderId) {
        this.orderId = orderId;
    }

    public java.lang.String getSenderType() {
        return this.senderType;
    }

    public void setSenderType(java.lang.String senderType) {
        this.senderType = senderType;
    }

    public java.lang.String getNum() {
        return this.num;
    }

    public void setNum(java.lang.String num) {
        this.num = num;
    }

    /**
     * Empty, so this request never fails validation.
     */
    public void check() throws CloudShopsRuleException {

    }

    public String getApiMethodName() {
        return API_METHOD_NAME;
    }

    public Class<SoplOutstorageResponse> getResponseClass() {
        return SoplOutstorageResponse.class;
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
