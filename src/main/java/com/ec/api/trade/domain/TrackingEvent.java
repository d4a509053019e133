/*
 * Models a single tracking event as a serializable bean on CloudShopsObject: a date, a
 * TrackingAddress and a String event code. Each is stored and returned by reference with no
 * validation.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

import java.util.Date;

public class TrackingEvent extends CloudShopsObject {

	private static final long serialVersionUID = -7790569373740132584L;

	private Date eventDate;

	private TrackingAddress eventAddress;

	private String eventCode;

	public Date getEventDate() {
		return eventDate;
	}

	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	public TrackingAddress getEventAddress() {
		return eventAddress;
	}

	public void setEventAddress(TrackingAddress eventAddress) {
		this.eventAddress = eventAddress;
	}

	public String getEventCode() {
		return eventCode;
	}

	public void setEventCode(String eventCode) {
		this.eventCode = eventCode;
	}

}
