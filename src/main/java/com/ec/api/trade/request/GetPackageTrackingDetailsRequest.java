/*
 * Describes one call to "cloudshops.packageTrackingDetails.get", keyed by a package number, and
 * ties it to GetPackageTrackingDetailsResponse as the reply type. The channel, tenant, timestamp,
 * package number and an optional parameter map are set through setters and read back unchanged.
 * The method name and version 1 are fixed for every instance.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.GetPackageTrackingDetailsResponse;

import java.util.Map;

public class GetPackageTrackingDetailsRequest implements CloudShopsRequest<GetPackageTrackingDetailsResponse> {

    private static final long serialVersionUID = -4408152828924583113L;

    public static final String API_METHOD_NAME = "cloudshops.packageTrackingDetails.get";

    private String channelId;

    private String tenantId;

    /**
     * Null until setMap supplies one; getTextParams passes this field straight through, so this
     * field alone decides the text parameters.
     */
    private CloudShopsHashMap map = null;

    private Long timeStamp;
    /**
     * A boxed Integer, so it can be left null, and nothing here copies it into the map.
     */
    private java.lang.Integer packageNumber;

    /**
     * Empty, so a missing package number is not rejected at this point.
     */
    public void check() throws CloudShopsRuleException {

    }

    public java.lang.Integer getPackageNumber() {
        return this.packageNumber;
    }

    public void setPackageNumber(java.lang.Integer packageNumber) {
        this.packageNumber = packageNumber;
    }

    public String getApiMethodName() {
        return API_METHOD_NAME;
    }

    public Class<GetPackageTrackingDetailsResponse> getResponseClass() {
        return GetPackageTrackingDetailsResponse.class;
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
