/* Stand-in for the Yihaodian SDK's com.yhd.request.product.SerialProductsSearchRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.SerialProductsSearchResponse;

/**
 * Setters only store values; Gateway logs non-null fields and picks answer files.
 */
public class SerialProductsSearchRequest implements Request<SerialProductsSearchResponse> {

	private Integer curPage;
	private Integer pageRows;

	public void setCurPage(Integer curPage) {
		this.curPage = curPage;
	}

	public void setPageRows(Integer pageRows) {
		this.pageRows = pageRows;
	}

	public Class<SerialProductsSearchResponse> getResponseClass() {
		return SerialProductsSearchResponse.class;
	}
}
