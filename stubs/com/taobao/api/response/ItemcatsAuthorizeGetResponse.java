/* Stand-in for the Taobao SDK's com.taobao.api.response.ItemcatsAuthorizeGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.SellerAuthorize;

public class ItemcatsAuthorizeGetResponse extends TaobaoResponse {

	private SellerAuthorize sellerAuthorize;

	public SellerAuthorize getSellerAuthorize() {
		return sellerAuthorize;
	}
}
