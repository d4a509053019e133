/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.order.OrderPrintData: only the members this project calls. */
package com.jd.open.api.sdk.domain.order;

import java.io.Serializable;

public class OrderPrintData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sortingCode;
	private String partner;
	private String cky2Name;

	public String getSortingCode() {
		return sortingCode;
	}

	public String getPartner() {
		return partner;
	}

	public String getCky2Name() {
		return cky2Name;
	}
}
