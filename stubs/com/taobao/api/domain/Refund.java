/* Stand-in for the Taobao SDK's com.taobao.api.domain.Refund: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Getters only, unlike the SDK class's setters, so fields stay null unless filled by reflection.
 */
public class Refund implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long refundId;
	private Long tid;
	private String orderStatus;
	private String buyerNick;
	private String price;
	private String refundFee;
	private String reason;
	private Date created;
	private Date modified;

	public Long getRefundId() {
		return refundId;
	}

	public Long getTid() {
		return tid;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getBuyerNick() {
		return buyerNick;
	}

	public String getPrice() {
		return price;
	}

	public String getRefundFee() {
		return refundFee;
	}

	public String getReason() {
		return reason;
	}

	public Date getCreated() {
		return created;
	}

	public Date getModified() {
		return modified;
	}
}
