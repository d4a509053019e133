/* Stand-in for the Taobao SDK's com.taobao.api.TaobaoRequest: only the members this project calls. */
package com.taobao.api;

/**
 * A Taobao API request whose answer decodes into T.
 */
public interface TaobaoRequest<T extends TaobaoResponse> {

	Class<T> getResponseClass();
}
