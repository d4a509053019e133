/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareUpdateRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareUpdateResponse;

/**
 * Setters here only store their values and nothing reads them back, unlike the Jingdong SDK's
 * WareUpdateRequest, which sends each field that is set with the call.
 */
public class WareUpdateRequest implements JdRequest<WareUpdateResponse> {

	private String wareId;
	private String title;
	private String itemNum;
	private String attributes;
	private String costPrice;
	private String jdPrice;
	private String marketPrice;
	private String notes;
	private String packListing;
	private String service;
	private String wrap;
	private String skuPrices;
	private String skuProperties;
	private String skuStocks;
	private String length;
	private String high;
	private String wide;
	private String weight;

	public void setWareId(String wareId) {
		this.wareId = wareId;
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

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setPackListing(String packListing) {
		this.packListing = packListing;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setWrap(String wrap) {
		this.wrap = wrap;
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

	@Override
	public Class<WareUpdateResponse> getResponseClass() {
		return WareUpdateResponse.class;
	}
}
