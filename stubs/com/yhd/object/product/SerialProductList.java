/* Stand-in for the type of the Yihaodian SDK's SerialProductsSearchResponse.getSerialProductList(): only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;
import java.util.List;

public class SerialProductList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<SerialProduct> serialProduct;

	public List<SerialProduct> getSerialProduct() {
		return serialProduct;
	}
}
