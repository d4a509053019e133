/*
 * Bundles four print strings: a sorting code, a carrier name, and a distribution center name and
 * code. Trade refers to one instance through orderPrintData, and each accessor passes its String
 * through unchanged.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 订单打印数据
 */
public class OrderPrintData extends CloudShopsObject {

	private static final long serialVersionUID = -4478973866653332468L;

	/** 分拣码 */
	private String sortingCode;

	/** 承运商名称 */
	private String partnerName;

	/** 分发中心名称 */
	private String distributionCenterName;

	/** 分发中心编号 */
	private String distributionCenterCode;

	public String getSortingCode() {
		return sortingCode;
	}

	public void setSortingCode(String sortingCode) {
		this.sortingCode = sortingCode;
	}

	public String getPartnerName() {
		return partnerName;
	}

	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}

	public String getDistributionCenterName() {
		return distributionCenterName;
	}

	public void setDistributionCenterName(String distributionCenterName) {
		this.distributionCenterName = distributionCenterName;
	}

	/**
	 * The center's name and code are separate fields; setting one neither updates nor checks the
	 * other.
	 */
	public String getDistributionCenterCode() {
		return distributionCenterCode;
	}

	public void setDistributionCenterCode(String distributionCenterCode) {
		this.distributionCenterCode = distributionCenterCode;
	}

}
