/* Stand-in for the type of the Yihaodian SDK's SerialProductGetResponse.getSerialChildProdList(): only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;
import java.util.List;

public class SerialChildProdList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<SerialChildProd> serialChildProd;

	public List<SerialChildProd> getSerialChildProd() {
		return serialChildProd;
	}
}
