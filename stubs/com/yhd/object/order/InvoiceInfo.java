/* Stand-in for the Yihaodian SDK's com.yhd.object.order.InvoiceInfo: only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;

/**
 * Getters only, unlike the SDK bean's setters, so fields are filled only by reflection.
 */
public class InvoiceInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderCode;
	private String invoiceTitle;
	private InvoiceContentList invoiceContents;
	private DetailAmountList detailAmounts;

	public String getOrderCode() {
		return orderCode;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public InvoiceContentList getInvoiceContents() {
		return invoiceContents;
	}

	public DetailAmountList getDetailAmounts() {
		return detailAmounts;
	}
}
