/*
 * Response to a tracking-number lookup for one package. It holds the carrier details, the ship
 * date and estimated arrival date, the destination address, the current status, the person who
 * signed for it and the event history. Each field is a plain holder with a getter and setter pair,
 * no field is computed from another, and all start as null until set.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.trade.domain.TrackingAddress;
import com.ec.api.trade.domain.TrackingEvent;

import java.util.Date;
import java.util.List;

/**
 * 根据物流单号查询物流信息
 *
 */
public class GetPackageTrackingDetailsResponse  extends CloudShopsResponse {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 3206643346404089110L;
	/**
	 * A boxed Integer, so an unset package number reads as null rather than 0.
	 */
	private Integer packageNumber;
	private String trackingNumber;
	private String carrierCode;
	private String carrierPhoneNumber;
	private String carrierURL;
	/**
	 * Ship and estimated arrival times are mutable java.util.Date values, and the getters return
	 * the stored instance itself.
	 */
	private Date shipDate;
	private TrackingAddress shipToAddress;
	/**
	 * Status and signer are free-form Strings; nothing here restricts them to a fixed set of
	 * values.
	 */
	private String currentStatus;
	private String signedForBy;
	private Date estimatedArrivalDate;
	/**
	 * Event history exactly as given to the setter; nothing here sorts it, so its order is
	 * whatever the caller supplied.
	 */
	private List<TrackingEvent> trackingEvents ;
	private String additionalLocationInfo;
	public Integer getPackageNumber() {
		return packageNumber;
	}
	public void setPackageNumber(Integer packageNumber) {
		this.packageNumber = packageNumber;
	}
	public String getTrackingNumber() {
		return trackingNumber;
	}
	public void setTrackingNumber(String trackingNumber) {
		this.trackingNumber = trackingNumber;
	}
	public String getCarrierCode() {
		return carrierCode;
	}
	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}
	public String getCarrierPhoneNumber() {
		return carrierPhoneNumber;
	}
	public void setCarrierPhoneNumber(String carrierPhoneNumber) {
		this.carrierPhoneNumber = carrierPhoneNumber;
	}
	public String getCarrierURL() {
		return carrierURL;
	}
	public void setCarrierURL(String carrierURL) {
		this.carrierURL = carrierURL;
	}
	public Date getShipDate() {
		return shipDate;
	}
	public void setShipDate(Date shipDate) {
		this.shipDate = shipDate;
	}
	public TrackingAddress getShipToAddress() {
		return shipToAddress;
	}
	public void setShipToAddress(TrackingAddress shipToAddress) {
		this.shipToAddress = shipToAddress;
	}
	public String getCurrentStatus() {
		return currentStatus;
	}
	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}
	public String getSignedForBy() {
		return signedForBy;
	}
	public void setSignedForBy(String signedForBy) {
		this.signedForBy = signedForBy;
	}
	public Date getEstimatedArrivalDate() {
		return estimatedArrivalDate;
	}
	public void setEstimatedArrivalDate(Date estimatedArrivalDate) {
		this.estimatedArrivalDate = estimatedArrivalDate;
	}
	public List<TrackingEvent> getTrackingEvents() {
		return trackingEvents;
	}
	public void setTrackingEvents(List<TrackingEvent> trackingEvents) {
		this.trackingEvents = trackingEvents;
	}
	public String getAdditionalLocationInfo() {
		return additionalLocationInfo;
	}
	public void setAdditionalLocationInfo(String additionalLocationInfo) {
		this.additionalLocationInfo = additionalLocationInfo;
	}
}
