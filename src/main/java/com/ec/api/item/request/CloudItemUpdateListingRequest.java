/*
 * Request for the listing operation, carrying an item id, an outer id and a store count, plus
 * tenant and channel ids and a timestamp. Each of these is a plain settable field, the method name
 * and version are fixed, and check accepts any state.
 */
package com.ec.api.item.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.item.response.CloudItemUpdateListingResponse;

import java.util.Map;

/**
 * 
 * 上架
 *
 */
public class CloudItemUpdateListingRequest implements
		CloudShopsRequest<CloudItemUpdateListingResponse> {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 232199723583827736L;
	
	private String channelId;
	
	private String tenantId;
	
	/**
	 * Boxed, so it stays null until setTimeStamp is called.
	 */
	private Long timestamp;
	
	public static final String API_METHOD_NAME = "cloudshops.item.update.listing";
	
	/**
	 * 商品id
	 */
	private String itemId;
	
	/**
	 * 商品外部ID
	 */
	private String outerId;
	
	/**
	 * 库存
	 */
	private Long store;

	public String getOuterId() {
		return outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public Long getStore() {
		return store;
	}

	public void setStore(Long store) {
		this.store = store;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getItemId() {
		return itemId;
	}

	@Override
	public Map<String, String> getTextParams() {
		// Returns null, so none of this request's fields are exposed as text parameters through
		// this method.
		return null;
	}

	@Override
	public String getTenantId() {
		return tenantId;
	}
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	@Override
	public Long getTimeStamp() {
		return timestamp;
	}

	@Override
	public void setTimeStamp(Long timestamp) {
		this.timestamp=timestamp;
		
	}

	@Override
	public int getVersion() {
		// Constant 2, where the promotion-get request returns 0.
		return 2;
	}

	@Override
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	@Override
	public void check() throws CloudShopsRuleException {

	}

	@Override
	public String getApiMethodName() {
		return API_METHOD_NAME;
	}

	@Override
	public Class<CloudItemUpdateListingResponse> getResponseClass() {
		// The adapter also uses this to build an error response when the call fails.
		return CloudItemUpdateListingResponse.class;
	}

}
