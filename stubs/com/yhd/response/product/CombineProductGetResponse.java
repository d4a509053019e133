/* Stand-in for the Yihaodian SDK's com.yhd.response.product.CombineProductGetResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;
import com.yhd.object.product.ComChildProdList;

public class CombineProductGetResponse extends Response {

	private ComChildProdList comChildProdList;

	public ComChildProdList getComChildProdList() {
		return comChildProdList;
	}
}
