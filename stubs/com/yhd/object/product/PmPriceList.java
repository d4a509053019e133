/* Stand-in for the Yihaodian SDK's com.yhd.object.product.PmPriceList: only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;
import java.util.List;

public class PmPriceList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<PmPrice> pmPrice;

	public List<PmPrice> getPmPrice() {
		return pmPrice;
	}
}
