/* Stand-in for the Yihaodian SDK's com.yhd.response.order.InvoicesGetResponse: only the members this project calls. */
package com.yhd.response.order;

import com.yhd.common.Response;
import com.yhd.object.order.InvoiceInfoList;

public class InvoicesGetResponse extends Response {

	private InvoiceInfoList invoiceInfoList;

	public InvoiceInfoList getInvoiceInfoList() {
		return invoiceInfoList;
	}
}
