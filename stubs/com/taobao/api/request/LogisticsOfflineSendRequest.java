/* Stand-in for the Taobao SDK's com.taobao.api.request.LogisticsOfflineSendRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.LogisticsOfflineSendResponse;

public class LogisticsOfflineSendRequest implements TaobaoRequest<LogisticsOfflineSendResponse> {

	private Long tid;
	private String outSid;

	public void setTid(Long tid) {
		this.tid = tid;
	}

	public void setOutSid(String outSid) {
		this.outSid = outSid;
	}

	public Class<LogisticsOfflineSendResponse> getResponseClass() {
		return LogisticsOfflineSendResponse.class;
	}
}
