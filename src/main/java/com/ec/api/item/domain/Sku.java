/*
 * Holds one SKU of a product: its ids, property and spec texts, three decimal-text prices, stock,
 * weight, state, and time texts. Setters store values unchanged, and nothing links itemId to any
 * Item instance.
 */
package com.ec.api.item.domain;

import com.ec.api.CloudShopsObject;

/**
 * SKU. Prices are decimal texts; times are texts.
 */
public class Sku extends CloudShopsObject {

	private static final long serialVersionUID = -3808408778166447647L;

	private String skuId;

	/** 商品id */
	private String itemId;

	/** 商家外部编码 */
	private String outerId;

	private String skuName;

	/** 属性, pid:vid;pid:vid */
	private String properties;

	/** 规格, JSON 数组 */
	private String spec;

	/** 销售价 */
	private String price;

	/** 市场价 */
	private String mktprice;

	/** 成本价 */
	private String cost;

	/** 库存 */
	private Integer store;

	/**
	 * Weight is a text, with no unit or number check here.
	 */
	private String weight;

	/** 状态: 0 正常 */
	private Integer state;

	/** 创建时间, yyyy-MM-dd HH:mm:ss */
	private String created;

	/** 修改时间, yyyy-MM-dd HH:mm:ss */
	private String modified;

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getOuterId() {
		return outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public String getSkuName() {
		return skuName;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	/**
	 * Returns pairs in pid:vid;pid:vid form. For example, "1:2;3:4" splits first on ';' and then
	 * on ':' into the pairs (1,2) and (3,4).
	 */
	public String getProperties() {
		return properties;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getPrice() {
		return price;
	}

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

	/**
	 * Integer, so an unset stock is null, and unboxing it into an int throws NullPointerException.
	 */
	public Integer getStore() {
		return store;
	}

	public void setStore(Integer store) {
		this.store = store;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	/**
	 * The time text has fixed-width fields, so comparing two such texts as strings orders them by
	 * time.
	 */
	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

}
