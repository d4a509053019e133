/* Stand-in for the Taobao SDK's com.taobao.api.response.ItemSkusGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Sku;
import java.util.List;

public class ItemSkusGetResponse extends TaobaoResponse {

	private List<Sku> skus;

	public List<Sku> getSkus() {
		return skus;
	}
}
