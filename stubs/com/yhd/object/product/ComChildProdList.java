/* Stand-in for the type of the Yihaodian SDK's CombineProductGetResponse.getComChildProdList(): only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;
import java.util.List;

public class ComChildProdList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ComChildProd> comChildProd;

	public List<ComChildProd> getComChildProd() {
		return comChildProd;
	}
}
