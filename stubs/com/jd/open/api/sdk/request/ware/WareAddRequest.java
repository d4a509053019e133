/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareAddRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareAddResponse;

/**
 * Setters here only store their values: this stub has no getters and never turns the fields into
 * request parameters, unlike the Jingdong SDK's WareAddRequest, which sends each field that is set
 * as a parameter of the call.
 */
public class WareAddRequest implements JdRequest<WareAddResponse> {

	private String cid;
	private String title;
	private String itemNum;
	private String attributes;
	private String costPrice;
	private String jdPrice;
	private String marketPrice;
	private String stockNum;
	private String notes;
	private String optionType;
	private String packListing;
	private String producter;
	private String service;
	private String shopCategory;
	private String skuPrices;
	private String skuProperties;
	private String skuStocks;
	private String tradeNo;
	private String upcCode;
	private String length;
	private String high;
	private String wide;
	private String weight;
	private String wrap;
	private byte[] wareImage;

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setItemNum(String itemNum) {
		this.itemNum = itemNum;
	}

	public void setAttributes(String attributes) {
		this.attributes = attributes;
	}

	public void setCostPrice(String costPrice) {
		this.costPrice = costPrice;
	}

	public void setJdPrice(String jdPrice) {
		this.jdPrice = jdPrice;
	}

	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	public void setStockNum(String stockNum) {
		this.stockNum = stockNum;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setOptionType(String optionType) {
		this.optionType = optionType;
	}

	public void setPackListing(String packListing) {
		this.packListing = packListing;
	}

	public void setProducter(String producter) {
		this.producter = producter;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setShopCategory(String shopCategory) {
		this.shopCategory = shopCategory;
	}

	public void setSkuPrices(String skuPrices) {
		this.skuPrices = skuPrices;
	}

	public void setSkuProperties(String skuProperties) {
		this.skuProperties = skuProperties;
	}

	public void setSkuStocks(String skuStocks) {
		this.skuStocks = skuStocks;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public void setUpcCode(String upcCode) {
		this.upcCode = upcCode;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public void setHigh(String high) {
		this.high = high;
	}

	public void setWide(String wide) {
		this.wide = wide;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setWrap(String wrap) {
		this.wrap = wrap;
	}

	public void setWareImage(byte[] wareImage) {
		this.wareImage = wareImage;
	}

	@Override
	public Class<WareAddResponse> getResponseClass() {
		return WareAddResponse.class;
	}
}
