/* Stand-in for the Taobao SDK's com.taobao.api.response.LogisticsOfflineSendResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

public class LogisticsOfflineSendResponse extends TaobaoResponse {
}
