/*
 * Describes one call to "cloudshops.lbp.order.out", carrying an order id, a quantity held as text,
 * a logistics id and a shipping id, with LBPOutStorageResponse as the reply type. All values
 * arrive through setters and are returned unchanged by the getters. The text parameters come only
 * from the map given to setMap; the four order fields are held separately and are not merged into
 * it by this class.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.LBPOutStorageResponse;

import java.util.Map;

public class LBPOutStorageRequest implements CloudShopsRequest<LBPOutStorageResponse> {

    private static final long serialVersionUID = 2190339995756588896L;

    public static final String API_METHOD_NAME = "cloudshops.lbp.order.out";

    private String channelId;

    private String tenantId;

    /**
     * Starts null, so getTextParams yields null unless setMap was called first.
     */
    private CloudShopsHashMap map = null;

    private Long timeStamp;
    private java.lang.String orderId;
    /**
     * Stored as a String, so no numeric range or format is enforced here.
     */
    private java.lang.String num;
    private java.lang.String logisticsId;
    private java.lang.String shippingOutSid;

    public java.lang.String getShippingOutSid() {
        return this.shippingOutSid;
    }

    public void setShippingOutSid(java.lang.String shippingOutSid) {
        this.shippingOutSid = shippingOutSid;
    }

    public java.lang.String getLogisticsId() {
        return this.logisticsId;
    }

    public void setLogisticsId(java.lang.String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public java.lang.String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(java.lang.String orderId) {
        this.orderId = orderId;
    }

    public java.lang.String getNum() {
        return this.num;
    }

    public void setNum(java.lang.String num) {
        this.num = num;
    }

    /**
     * Has no body, so any combination of null or blank fields passes.
     */
    public void check() throws CloudShopsRuleException {

    }

    public String getApiMethodName() {
        return API_METHOD_NAME;
    }

    public Class<LBPOutStorageResponse> getResponseClass() {
        return LBPOutStorageResponse.class;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    /**
     * Hands out the map itself, so changes a caller makes to it show up in this request.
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
