/*
 * Describes one call to cloudshops.traderate.list.add as a CloudShopsRequest typed to
 * AddTraderatelistResponse. Alongside the channel, tenant and timestamp fields and a
 * CloudShopsHashMap of text parameters, it holds a trade id, rating result, role, explanation
 * content and anonymity flag. Unlike AddTraderateRequest it has no sub-order id. The method name,
 * response class and version come back as constants.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.AddTraderatelistResponse;

import java.util.Map;

/**
 * CreateTraderateList
 */
public class AddTraderatelistRequest implements CloudShopsRequest<AddTraderatelistResponse> {    

	private static final long serialVersionUID = -3947834157133614616L;
	public static final String API_METHOD_NAME="cloudshops.traderate.list.add";
    
	
	private String channelId;

	private String tenantId;
	
	/**
	 * Null until setMap runs; getTextParams and getMap both return this same reference, and the
	 * typed fields below are not merged into it here.
	 */
	private CloudShopsHashMap map = null;
	
	private Long timeStamp;
	
	/**
     * 交易的id
     */
    private Long tradeId;
   /**
    * 评价内容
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
    
    
    /**
     * tradeId and anony are boxed, so an unset value reads as null rather than 0 or false.
     */
    public Long getTradeId() {
        return tradeId;
    }


    public void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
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

    
    public Class<AddTraderatelistResponse> getResponseClass() {
        return AddTraderatelistResponse.class;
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
		// Always 1 for this request type, whatever the fields hold.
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
