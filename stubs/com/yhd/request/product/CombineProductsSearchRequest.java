/* Stand-in for the Yihaodian SDK's com.yhd.request.product.CombineProductsSearchRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.CombineProductsSearchResponse;

/**
 * Setters store values unchecked; Gateway logs non-null fields and picks an answer file by their
 * values.
 */
public class CombineProductsSearchRequest implements Request<CombineProductsSearchResponse> {

	private Integer canShow;
	private Integer canSale;
	private Integer curPage;
	private Integer pageRows;

	public void setCanShow(Integer canShow) {
		this.canShow = canShow;
	}

	public void setCanSale(Integer canSale) {
		this.canSale = canSale;
	}

	public void setCurPage(Integer curPage) {
		this.curPage = curPage;
	}

	public void setPageRows(Integer pageRows) {
		this.pageRows = pageRows;
	}

	public Class<CombineProductsSearchResponse> getResponseClass() {
		return CombineProductsSearchResponse.class;
	}
}
