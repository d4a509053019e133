/* Stand-in for the Yihaodian SDK's com.yhd.request.product.GeneralProductsSearchRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.GeneralProductsSearchResponse;

/**
 * Setters store values unchecked; Gateway logs non-null fields and picks an answer file by their
 * values.
 */
public class GeneralProductsSearchRequest implements Request<GeneralProductsSearchResponse> {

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

	public Class<GeneralProductsSearchResponse> getResponseClass() {
		return GeneralProductsSearchResponse.class;
	}
}
