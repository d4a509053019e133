/* Stand-in for the Taobao SDK's com.taobao.api.response.ItemcatsGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.ItemCat;
import java.util.List;

public class ItemcatsGetResponse extends TaobaoResponse {

	private List<ItemCat> itemCats;

	public List<ItemCat> getItemCats() {
		return itemCats;
	}
}
