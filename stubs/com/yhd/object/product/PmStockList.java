/* Stand-in for the Yihaodian SDK's com.yhd.object.product.PmStockList: only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;
import java.util.List;

public class PmStockList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<PmStock> pmStock;

	public List<PmStock> getPmStock() {
		return pmStock;
	}
}
