/*
 * Holds one return or exchange record: its ids, the trade it belongs to, send type and receive
 * state, contact details and address, three times, and the list of returned items. Each accessor
 * stores or returns its field unchanged, with no checks, so unset fields read as null.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

import java.util.Date;
import java.util.List;

/**
 * 退换货单
 */
public class ReturnInfo extends CloudShopsObject {

	private static final long serialVersionUID = 6803261383496491853L;

	private Long returnId;

	/** 外部退换货单号 */
	private String outerId;

	/** 所属订单ID */
	private Long tradeId;

	/** 发货方式 */
	private String sendType;

	/** 收货状态 */
	private String receiveState;

	private String contactName;

	private String contactPhone;

	private String returnAddress;

	/**
	 * createTime is a Date while sendTime and modifidTime are Strings, so comparing or sorting
	 * these times first needs the Strings parsed.
	 */
	private Date createTime;

	private String sendTime;

	/** 修改时间 */
	private String modifidTime;

	/**
	 * Each ReturnItem also carries a returnId, and nothing here keeps those equal to this record's
	 * returnId. The list passed to setReturnItems is stored by reference.
	 */
	private List<ReturnItem> returnItems;

	public Long getReturnId() {
		return returnId;
	}

	public void setReturnId(Long returnId) {
		this.returnId = returnId;
	}

	public String getOuterId() {
		return outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	/**
	 * A Long, like Trade's tradeId; the link is by value only and is not checked here.
	 */
	public Long getTradeId() {
		return tradeId;
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}

	public String getSendType() {
		return sendType;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public String getReceiveState() {
		return receiveState;
	}

	public void setReceiveState(String receiveState) {
		this.receiveState = receiveState;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getReturnAddress() {
		return returnAddress;
	}

	public void setReturnAddress(String returnAddress) {
		this.returnAddress = returnAddress;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getModifidTime() {
		return modifidTime;
	}

	public void setModifidTime(String modifidTime) {
		this.modifidTime = modifidTime;
	}

	public List<ReturnItem> getReturnItems() {
		return returnItems;
	}

	public void setReturnItems(List<ReturnItem> returnItems) {
		this.returnItems = returnItems;
	}

}
