/* Stand-in for the Yihaodian SDK's com.yhd.request.logistics.LogisticsOrderShipmentsUpdateRequest: only the members this project calls. */
package com.yhd.request.logistics;

import com.yhd.common.Request;
import com.yhd.response.logistics.LogisticsOrderShipmentsUpdateResponse;

/**
 * Setters only store values; Gateway logs the non-null fields and picks answer files by their
 * values.
 */
public class LogisticsOrderShipmentsUpdateRequest implements Request<LogisticsOrderShipmentsUpdateResponse> {

	private String orderCode;
	private Long deliverySupplierId;
	private String expressNbr;

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setDeliverySupplierId(Long deliverySupplierId) {
		this.deliverySupplierId = deliverySupplierId;
	}

	public void setExpressNbr(String expressNbr) {
		this.expressNbr = expressNbr;
	}

	public Class<LogisticsOrderShipmentsUpdateResponse> getResponseClass() {
		return LogisticsOrderShipmentsUpdateResponse.class;
	}
}
