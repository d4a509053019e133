/* Stand-in for the type of the Yihaodian SDK's InvoiceInfo.getDetailAmounts(): only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;
import java.util.List;

public class DetailAmountList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Double> detailAmount;

	public List<Double> getDetailAmount() {
		return detailAmount;
	}
}
