/* Stand-in for the Taobao SDK's com.taobao.api.request.RefundsReceiveGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.RefundsReceiveGetResponse;
import java.util.Date;

/**
 * The filter, date and page setters only store values that nothing here reads, unlike the SDK,
 * which sends each one as a request parameter.
 */
public class RefundsReceiveGetRequest implements TaobaoRequest<RefundsReceiveGetResponse> {

	private String fields;
	private String status;
	private String type;
	private Date startModified;
	private Date endModified;
	private Long pageNo;
	private Long pageSize;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setStartModified(Date startModified) {
		this.startModified = startModified;
	}

	public void setEndModified(Date endModified) {
		this.endModified = endModified;
	}

	public void setPageNo(Long pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}

	public Class<RefundsReceiveGetResponse> getResponseClass() {
		return RefundsReceiveGetResponse.class;
	}
}
