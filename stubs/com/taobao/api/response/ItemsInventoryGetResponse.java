/* Stand-in for the Taobao SDK's com.taobao.api.response.ItemsInventoryGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Item;
import java.util.List;

public class ItemsInventoryGetResponse extends TaobaoResponse {

	private Long totalResults;
	private List<Item> items;

	public Long getTotalResults() {
		return totalResults;
	}

	public List<Item> getItems() {
		return items;
	}
}
