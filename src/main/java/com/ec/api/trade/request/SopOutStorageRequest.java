/*
 * Describes one call to "cloudshops.order.out", carrying an order id, a logistics id and a
 * shipping id, with SopOutStorageResponse as the reply type. It matches LBPOutStorageRequest
 * except for the method name, the reply type and the lack of a quantity field. Values are stored
 * by setters and returned as given, and getTextParams exposes only the map set through setMap.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.SopOutStorageResponse;

import java.util.Map;

public class SopOutStorageRequest implements CloudShopsRequest<SopOutStorageResponse> {

    private static final long serialVersionUID = -5020007344894822093L;

    public static final String API_METHOD_NAME = "cloudshops.order.out";

    private String channelId;

    private String tenantId;

    /**
     * Null unless setMap is called; the three order fields are not copied into it here.
     */
    private CloudShopsHashMap map = null;

    private Long timeStamp;
    private java.lang.String orderId;
    private java.lang.String logisticsId;
    /**
     * Held as an opaque string, with no length or format rule applied.
     */
    private java.lang.String shippingOutSid;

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

    /**
     * No checks run, so missing ids are not caught here.
     */
    public void check() throws CloudShopsRuleException {

    }

    public String getApiMethodName() {
        return API_METHOD_NAME;
    }

    public Class<SopOutStorageResponse> getResponseClass() {
        return SopOutStorageResponse.class;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    /**
     * Returns the stored map itself rather than a copy.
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
