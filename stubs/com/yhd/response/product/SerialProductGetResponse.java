/* Stand-in for the Yihaodian SDK's com.yhd.response.product.SerialProductGetResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;
import com.yhd.object.product.SerialChildProdList;

public class SerialProductGetResponse extends Response {

	private SerialChildProdList serialChildProdList;

	public SerialChildProdList getSerialChildProdList() {
		return serialChildProdList;
	}
}
