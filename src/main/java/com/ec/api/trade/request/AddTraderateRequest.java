/*
 * Describes one call to the cloudshops.traderate.add method as a CloudShopsRequest typed to
 * AddTraderateResponse. It carries channel, tenant and timestamp fields, a CloudShopsHashMap of
 * text parameters, and typed fields for the trade, sub-order, rating text, role, explanation and
 * anonymity flag. getApiMethodName, getResponseClass and getVersion return constants, while
 * getTextParams returns the map supplied through setMap.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.AddTraderateResponse;

import java.util.Map;

/**
 * CreateTraderate
 */
public class AddTraderateRequest implements CloudShopsRequest<AddTraderateResponse> {    

	private static final long serialVersionUID = 8740021932895170257L;

	public static final String API_METHOD_NAME="cloudshops.traderate.add";
    
	private String channelId;

	private String tenantId;
	
	/**
	 * Starts null, so getTextParams returns null until setMap is called; this class does not copy
	 * the typed fields into this map.
	 */
	private CloudShopsHashMap map = null;
	
	/**
	 * Boxed Long, so it reads as null until setTimeStamp is called.
	 */
	private Long timeStamp;
	
	/**
     * 交易的id
     */
    private Long tradeId;
    /**
     * 子订单id号
     */
    private Long oid;    
    /**
     * 子订单的评价内容
     */
    private String result;
    /**
     * 角色
     */
    private String role;
    /**
     * 解释内容
     */
    private String content;
    /**
     * 匿名评论
     */
    private Boolean anony;
    
    
    public Long getTradeId() {
        return tradeId;
    }


    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }


    public Long getOid() {
        return oid;
    }


    public void setOid(Long oid) {
        this.oid = oid;
    }


    public String getResult() {
        return result;
    }


    public void setResult(String result) {
        this.result = result;
    }


    public String getRole() {
        return role;
    }


    public void setRole(String role) {
        this.role = role;
    }


    public String getContent() {
        return content;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public Boolean getAnony() {
        return anony;
    }


    public void setAnony(Boolean anony) {
        this.anony = anony;
    }


    public void check() throws CloudShopsRuleException {
    }

    public String getApiMethodName() {
        return API_METHOD_NAME;
    }

    
    public Class<AddTraderateResponse> getResponseClass() {
        return AddTraderateResponse.class;
    }


    public String getTenantId() {
        return tenantId;
    }


    /**
     * Returns the same object as getMap, so edits through either view change the one map the
     * request holds.
     */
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
		// Fixed at 1; every instance reports the same version.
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
