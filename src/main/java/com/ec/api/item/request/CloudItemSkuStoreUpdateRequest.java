/*
 * Describes a request that sets one SKU's stock. It carries the item id, sku id, outer id and a
 * Long stock count, along with the channel, tenant and timestamp. The caller reads the method
 * name, version and response class from it.
 */
package com.ec.api.item.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.item.response.CloudItemSkuStoreUpdateResponse;

import java.util.Map;

/**
 * 修改 SKU 库存
 */
public class CloudItemSkuStoreUpdateRequest implements CloudShopsRequest<CloudItemSkuStoreUpdateResponse> {

	private static final long serialVersionUID = -3253671002720048729L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	/**
	 * Returned by getApiMethodName, so every instance names the same remote method.
	 */
	public static final String API_METHOD_NAME = "cloudshops.items.sku.store.update";

	/** 商品id */
	private String itemId;

	/**
	 * All three ids are kept side by side; nothing here requires any one of them or chooses
	 * between them.
	 */
	private String skuId;

	/** 商品外部ID */
	private String outerId;

	/** 库存 */
	private Long store;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public String getOuterId() {
		return outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public Long getStore() {
		return store;
	}

	/**
	 * Takes a Long while Sku keeps an Integer. Passing Sku.getStore() needs a conversion such as
	 * Long.valueOf(n), and unboxing a null Integer along the way throws NullPointerException.
	 */
	public void setStore(Long store) {
		this.store = store;
	}

	@Override
	public Map<String, String> getTextParams() {
		return null;
	}

	@Override
	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	/**
	 * Null until setTimeStamp is called, because the request never fills it itself.
	 */
	@Override
	public Long getTimeStamp() {
		return timestamp;
	}

	@Override
	public void setTimeStamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Fixed at 2 for every instance, whatever the field values.
	 */
	@Override
	public int getVersion() {
		return 2;
	}

	@Override
	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	/**
	 * Accepts any state, including every field null.
	 */
	@Override
	public void check() throws CloudShopsRuleException {

	}

	@Override
	public String getApiMethodName() {
		return API_METHOD_NAME;
	}

	/**
	 * Matches the type argument, so the answer is read into CloudItemSkuStoreUpdateResponse.
	 */
	@Override
	public Class<CloudItemSkuStoreUpdateResponse> getResponseClass() {
		return CloudItemSkuStoreUpdateResponse.class;
	}

}
