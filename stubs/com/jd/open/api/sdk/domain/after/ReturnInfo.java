/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.after.ReturnInfo: only the members this project calls. */
package com.jd.open.api.sdk.domain.after;

import java.io.Serializable;
import java.util.List;

/**
 * Getters only; the SDK class also has setters.
 */
public class ReturnInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String returnId;
	private String sendType;
	private String receiveState;
	private String consignor;
	private String returnAddress;
	private String phone;
	private String modifidTime;
	private String sendTime;
	private List<ReturnItem> returnItemList;

	public String getReturnId() {
		return returnId;
	}

	public String getSendType() {
		return sendType;
	}

	public String getReceiveState() {
		return receiveState;
	}

	public String getConsignor() {
		return consignor;
	}

	public String getReturnAddress() {
		return returnAddress;
	}

	public String getPhone() {
		return phone;
	}

	public String getModifidTime() {
		return modifidTime;
	}

	public String getSendTime() {
		return sendTime;
	}

	public List<ReturnItem> getReturnItemList() {
		return returnItemList;
	}
}
