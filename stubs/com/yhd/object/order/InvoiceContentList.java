/* Stand-in for the type of the Yihaodian SDK's InvoiceInfo.getInvoiceContents(): only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;
import java.util.List;

public class InvoiceContentList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> invoiceContent;

	public List<String> getInvoiceContent() {
		return invoiceContent;
	}
}
