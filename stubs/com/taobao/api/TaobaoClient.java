/* Stand-in for the Taobao SDK's com.taobao.api.TaobaoClient: only the members this project calls. */
package com.taobao.api;

/**
 * Sends Taobao API requests, without or with a shop's session key.
 */
public interface TaobaoClient {

	<T extends TaobaoResponse> T execute(TaobaoRequest<T> request) throws ApiException;

	<T extends TaobaoResponse> T execute(TaobaoRequest<T> request, String session) throws ApiException;
}
