/* Stand-in for the Yihaodian SDK's com.yhd.request.order.OrdersGetRequest: only the members this project calls. */
package com.yhd.request.order;

import com.yhd.common.Request;
import com.yhd.response.order.OrdersGetResponse;

/**
 * Setters store values unchecked; Gateway logs the non-null fields and takes the first value that
 * names an answer file.
 */
public class OrdersGetRequest implements Request<OrdersGetResponse> {

	private String orderStatusList;
	private Integer dateType;
	private String startTime;
	private String endTime;
	private Integer curPage;
	private Integer pageRows;

	public void setOrderStatusList(String orderStatusList) {
		this.orderStatusList = orderStatusList;
	}

	public void setDateType(Integer dateType) {
		this.dateType = dateType;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setCurPage(Integer curPage) {
		this.curPage = curPage;
	}

	public void setPageRows(Integer pageRows) {
		this.pageRows = pageRows;
	}

	public Class<OrdersGetResponse> getResponseClass() {
		return OrdersGetResponse.class;
	}
}
