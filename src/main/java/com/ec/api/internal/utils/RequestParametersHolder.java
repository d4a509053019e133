/*
 * Plain holder that groups request parameters into three CloudShopsHashMap sets: protocol must,
 * protocol optional and application parameters. Each one starts null, and the getters return the
 * stored map itself, so changes made through a getter reach the holder.
 */
package com.ec.api.internal.utils;

public class RequestParametersHolder {

    private CloudShopsHashMap protocalMustParams;
    private CloudShopsHashMap protocalOptParams;
    private CloudShopsHashMap applicationParams;

    public CloudShopsHashMap getProtocalMustParams() {
        return protocalMustParams;
    }

    /**
     * This replaces the reference; the map passed in is shared, not copied.
     */
    public void setProtocalMustParams(CloudShopsHashMap protocalMustParams) {
        this.protocalMustParams = protocalMustParams;
    }

    public CloudShopsHashMap getProtocalOptParams() {
        return protocalOptParams;
    }

    public void setProtocalOptParams(CloudShopsHashMap protocalOptParams) {
        this.protocalOptParams = protocalOptParams;
    }

    public CloudShopsHashMap getApplicationParams() {
        return applicationParams;
    }

    public void setApplicationParams(CloudShopsHashMap applicationParams) {
        this.applicationParams = applicationParams;
    }



}
