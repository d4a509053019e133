/* Stand-in for the Taobao SDK's com.taobao.api.response.ItemGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Item;

public class ItemGetResponse extends TaobaoResponse {

	private Item item;

	public Item getItem() {
		return item;
	}
}
