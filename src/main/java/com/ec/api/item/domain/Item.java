/*
 * Carries one product's data: identity, catalog, prices, stock, images, description, property and
 * spec texts, the SKU list, sale and state flags, freight, packaging, size and time fields. Every
 * field is a plain mutable property whose getter and setter return and store the value unchanged.
 * Nothing here parses the decimal, JSON or time texts or keeps them consistent with each other.
 * Images and SKUs are held as lists set by reference.
 */
package com.ec.api.item.domain;

import com.ec.api.CloudShopsObject;

import java.util.List;

/**
 * 商品. Prices are decimal texts; times are texts.
 */
public class Item extends CloudShopsObject {

	private static final long serialVersionUID = -6930034383328223742L;

	/** 商品id */
	private String itemId;

	/** 商家外部编码 */
	private String outerId;

	private String itemName;

	/** 类目id */
	private Long catalogId;

	/** 销售价 */
	private String price;

	/** 市场价 */
	private String mktprice;

	/** 成本价 */
	private String cost;

	/** 库存 */
	private Integer storeNum;

	/** 主图 */
	private String itemImage;

	/** 商品图片 */
	private List<ItemImg> itemImgs;

	/** 商品描述 */
	private String intro;

	/** 属性, JSON: {"props":"pid:vid;pid:vid","inputprops":"pid:值;pid:值"} */
	private String props;

	/** 规格, JSON 数组 */
	private String spec;

	/** 1 有规格, 0 无规格 */
	private Integer isSpec;

	/**
	 * SKUs of this product, stored by reference. Nothing here checks isSpec against whether this
	 * list is empty or null.
	 */
	private List<Sku> skus;

	/** 1 上架, 0 下架 */
	private Integer isMarketable;

	/** 状态: 0 正常 */
	private Integer state;

	/** 发布状态 */
	private Integer releaseState;

	/** 类别 */
	private Integer itemClass;

	/** 新旧程度, 如 new */
	private String stuffStatus;

	/** 运费承担方: seller 或 buyer */
	private String freightPayer;

	/** 运费模版id */
	private Long postageId;

	/** 商品关键词 */
	private String goodsKeyWords;

	/** 包装清单 */
	private String packListing;

	/** 售后服务 */
	private String service;

	/** 包装 */
	private String wrap;

	/**
	 * Dimensions and weight are texts, so their units and number format come from whatever fills
	 * them; nothing here converts them.
	 */
	private String length;

	private String wide;

	private String height;

	private String weight;

	/** 上架时间, yyyy-MM-dd HH:mm:ss */
	private String upTime;

	/** 下架时间, yyyy-MM-dd HH:mm:ss */
	private String downTime;

	/** 修改时间, yyyy-MM-dd HH:mm:ss */
	private String modified;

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

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Long getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(Long catalogId) {
		this.catalogId = catalogId;
	}

	/**
	 * Returns the decimal text as stored, for example "12.50". Parsing it with BigDecimal keeps
	 * the cents exact, whereas double can round a value such as 0.1.
	 */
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
	 * Integer, so stock that was never set reads back as null rather than 0; unboxing that null
	 * into an int throws NullPointerException.
	 */
	public Integer getStoreNum() {
		return storeNum;
	}

	public void setStoreNum(Integer storeNum) {
		this.storeNum = storeNum;
	}

	public String getItemImage() {
		return itemImage;
	}

	public void setItemImage(String itemImage) {
		this.itemImage = itemImage;
	}

	public List<ItemImg> getItemImgs() {
		return itemImgs;
	}

	public void setItemImgs(List<ItemImg> itemImgs) {
		this.itemImgs = itemImgs;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	/**
	 * Returns the whole JSON text; splitting it into its props and inputprops pairs is left to the
	 * caller.
	 */
	public String getProps() {
		return props;
	}

	public void setProps(String props) {
		this.props = props;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public Integer getIsSpec() {
		return isSpec;
	}

	public void setIsSpec(Integer isSpec) {
		this.isSpec = isSpec;
	}

	public List<Sku> getSkus() {
		return skus;
	}

	public void setSkus(List<Sku> skus) {
		this.skus = skus;
	}

	/**
	 * Same null rule as the stock field: an unset flag is null, which is neither 1 nor 0.
	 */
	public Integer getIsMarketable() {
		return isMarketable;
	}

	public void setIsMarketable(Integer isMarketable) {
		this.isMarketable = isMarketable;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getReleaseState() {
		return releaseState;
	}

	public void setReleaseState(Integer releaseState) {
		this.releaseState = releaseState;
	}

	public Integer getItemClass() {
		return itemClass;
	}

	public void setItemClass(Integer itemClass) {
		this.itemClass = itemClass;
	}

	public String getStuffStatus() {
		return stuffStatus;
	}

	public void setStuffStatus(String stuffStatus) {
		this.stuffStatus = stuffStatus;
	}

	public String getFreightPayer() {
		return freightPayer;
	}

	public void setFreightPayer(String freightPayer) {
		this.freightPayer = freightPayer;
	}

	public Long getPostageId() {
		return postageId;
	}

	public void setPostageId(Long postageId) {
		this.postageId = postageId;
	}

	public String getGoodsKeyWords() {
		return goodsKeyWords;
	}

	public void setGoodsKeyWords(String goodsKeyWords) {
		this.goodsKeyWords = goodsKeyWords;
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

	/**
	 * The text has fixed-width, zero-padded fields, so comparing two such texts as strings orders
	 * them by time.
	 */
	public String getUpTime() {
		return upTime;
	}

	public void setUpTime(String upTime) {
		this.upTime = upTime;
	}

	public String getDownTime() {
		return downTime;
	}

	public void setDownTime(String downTime) {
		this.downTime = downTime;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

}
