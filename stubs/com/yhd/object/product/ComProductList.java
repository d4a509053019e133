/* Stand-in for the type of the Yihaodian SDK's CombineProductsSearchResponse.getComProductList(): only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;
import java.util.List;

public class ComProductList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ComProduct> comProduct;

	public List<ComProduct> getComProduct() {
		return comProduct;
	}
}
