/*
 * Describes a request that adds one SKU to a product. It carries the item id, a pid:vid property
 * text, a decimal-text price and a text stock, plus the channel, tenant and timestamp. The caller
 * reads the method name, version and response class from it.
 */
package com.ec.api.item.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.item.response.CloudItemSkuAddResponse;

import java.util.Map;

/**
 * 新增 SKU
 */
public class CloudItemSkuAddRequest implements CloudShopsRequest<CloudItemSkuAddResponse> {

	private static final long serialVersionUID = -5379497590232994785L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	/**
	 * Returned by getApiMethodName, so every instance names the same remote method.
	 */
	public static final String API_METHOD_NAME = "cloudshops.item.sku.add";

	/** 商品id */
	private String itemId;

	/** 属性, pid:vid;pid:vid */
	private String properties;

	/** 销售价 */
	private String price;

	/** 库存 */
	private String storeNum;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getProperties() {
		return properties;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Stock is a text here, unlike the Integer in Sku. Copying it across with String.valueOf turns
	 * a null Integer into the text "null".
	 */
	public String getStoreNum() {
		return storeNum;
	}

	public void setStoreNum(String storeNum) {
		this.storeNum = storeNum;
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
	 * Matches the type argument, so the answer is read into CloudItemSkuAddResponse.
	 */
	@Override
	public Class<CloudItemSkuAddResponse> getResponseClass() {
		return CloudItemSkuAddResponse.class;
	}

}
