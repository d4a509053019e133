/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.ware.Ware: only the members this project calls. */
package com.jd.open.api.sdk.domain.ware;

import java.io.Serializable;
import java.util.List;

/**
 * Getters only; the SDK class pairs each field with a setter.
 */
public class Ware implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long wareId;
	private Long categoryId;
	private Long stockNum;
	private String title;
	private String itemNum;
	private String wareStatus;
	private String status;
	private String attributes;
	private String logo;
	private String cubage;
	private String desc;
	private String packListing;
	private String service;
	private String wrap;
	private String weight;
	private String costPrice;
	private String marketPrice;
	private String jdPrice;
	private String onlineTime;
	private String offlineTime;
	private List<Sku> skus;

	public Long getWareId() {
		return wareId;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public Long getStockNum() {
		return stockNum;
	}

	public String getTitle() {
		return title;
	}

	public String getItemNum() {
		return itemNum;
	}

	public String getWareStatus() {
		return wareStatus;
	}

	public String getStatus() {
		return status;
	}

	public String getAttributes() {
		return attributes;
	}

	public String getLogo() {
		return logo;
	}

	public String getCubage() {
		return cubage;
	}

	public String getDesc() {
		return desc;
	}

	public String getPackListing() {
		return packListing;
	}

	public String getService() {
		return service;
	}

	public String getWrap() {
		return wrap;
	}

	public String getWeight() {
		return weight;
	}

	public String getCostPrice() {
		return costPrice;
	}

	public String getMarketPrice() {
		return marketPrice;
	}

	public String getJdPrice() {
		return jdPrice;
	}

	public String getOnlineTime() {
		return onlineTime;
	}

	public String getOfflineTime() {
		return offlineTime;
	}

	public List<Sku> getSkus() {
		return skus;
	}
}
