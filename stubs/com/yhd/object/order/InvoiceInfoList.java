/* Stand-in for the Yihaodian SDK's com.yhd.object.order.InvoiceInfoList: only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;
import java.util.List;

public class InvoiceInfoList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<InvoiceInfo> invoiceInfo;

	public List<InvoiceInfo> getInvoiceInfo() {
		return invoiceInfo;
	}
}
