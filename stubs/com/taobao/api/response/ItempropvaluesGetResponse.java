/* Stand-in for the Taobao SDK's com.taobao.api.response.ItempropvaluesGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.PropValue;
import java.util.List;

public class ItempropvaluesGetResponse extends TaobaoResponse {

	private List<PropValue> propValues;

	public List<PropValue> getPropValues() {
		return propValues;
	}
}
