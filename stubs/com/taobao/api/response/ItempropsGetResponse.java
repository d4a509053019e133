/* Stand-in for the Taobao SDK's com.taobao.api.response.ItempropsGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.ItemProp;
import java.util.List;

public class ItempropsGetResponse extends TaobaoResponse {

	private List<ItemProp> itemProps;

	public List<ItemProp> getItemProps() {
		return itemProps;
	}
}
