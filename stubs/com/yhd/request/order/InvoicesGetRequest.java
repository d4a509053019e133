/* Stand-in for the Yihaodian SDK's com.yhd.request.order.InvoicesGetRequest: only the members this project calls. */
package com.yhd.request.order;

import com.yhd.common.Request;
import com.yhd.response.order.InvoicesGetResponse;

public class InvoicesGetRequest implements Request<InvoicesGetResponse> {

	private String orderCodeList;

	public void setOrderCodeList(String orderCodeList) {
		this.orderCodeList = orderCodeList;
	}

	public Class<InvoicesGetResponse> getResponseClass() {
		return InvoicesGetResponse.class;
	}
}
