/*
 * Describes a request that creates one product. It carries the catalog, name, code, decimal-text
 * prices, properties JSON, stock, main image file name, description, packaging, size texts and an
 * SKU list, along with the channel, tenant and timestamp. The caller reads the method name,
 * version and response class from it. Every setter stores its value unchanged.
 */
package com.ec.api.item.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.response.CloudItemAddResponse;

import java.util.List;
import java.util.Map;

/**
 * 新增商品
 */
public class CloudItemAddRequest implements CloudShopsRequest<CloudItemAddResponse> {

	private static final long serialVersionUID = -1870299467561550698L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	/**
	 * Returned by getApiMethodName, so every instance names the same remote method.
	 */
	public static final String API_METHOD_NAME = "cloudshops.item.add";

	/** 类目id */
	private Long catalogId;

	/**
	 * Product title, stored without any length or null check.
	 */
	private String itemName;

	/** 商家货号 */
	private String itemCode;

	/** 销售价 */
	private String price;

	/** 市场价 */
	private String mktprice;

	/** 成本价 */
	private String cost;

	/** 属性, JSON: {"props":"pid:vid;pid:vid","inputprops":"pid:值;pid:值"} */
	private String props;

	/** 库存 */
	private Integer storeNum;

	/** 主图文件名, 在 $tenantId/ 下 */
	private String itemImage;

	/** 商品描述 */
	private String intro;

	/** 包装清单 */
	private String packListing;

	/** 售后服务 */
	private String service;

	/** 包装 */
	private String wrap;

	/**
	 * Size and weight are texts, so their units and format come from whoever fills them.
	 */
	private String length;

	private String wide;

	private String height;

	private String weight;

	/**
	 * SKUs sent with the new item. The list is kept by reference, so changes made to it after
	 * setSkus still show through getSkus.
	 */
	private List<Sku> skus;

	public Long getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(Long catalogId) {
		this.catalogId = catalogId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getPrice() {
		return price;
	}

	/**
	 * Prices are decimal texts such as "99.00"; nothing here checks that the sale price, market
	 * price and cost relate to each other.
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	public String getMktprice() {
		return mktprice;
	}

	public void setMktprice(String mktprice) {
		this.mktprice = mktprice;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getProps() {
		return props;
	}

	public void setProps(String props) {
		this.props = props;
	}

	/**
	 * Integer, so stock that was never set stays null rather than 0.
	 */
	public Integer getStoreNum() {
		return storeNum;
	}

	public void setStoreNum(Integer storeNum) {
		this.storeNum = storeNum;
	}

	/**
	 * Returns only the file name; the tenant folder is not joined onto it here.
	 */
	public String getItemImage() {
		return itemImage;
	}

	public void setItemImage(String itemImage) {
		this.itemImage = itemImage;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getPackListing() {
		return packListing;
	}

	public void setPackListing(String packListing) {
		this.packListing = packListing;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getWrap() {
		return wrap;
	}

	public void setWrap(String wrap) {
		this.wrap = wrap;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getWide() {
		return wide;
	}

	public void setWide(String wide) {
		this.wide = wide;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public List<Sku> getSkus() {
		return skus;
	}

	public void setSkus(List<Sku> skus) {
		this.skus = skus;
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
	 * Matches the type argument, so the answer is read into CloudItemAddResponse.
	 */
	@Override
	public Class<CloudItemAddResponse> getResponseClass() {
		return CloudItemAddResponse.class;
	}

}
