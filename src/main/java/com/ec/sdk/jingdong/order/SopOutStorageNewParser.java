/*
 * Builds a JD order outstorage request from the neutral shipping request and turns the JD reply
 * into a SopOutStorageResponse. parseRequest copies the order id, logistics id and waybill, and
 * adds a fresh random trade number from createNO. parseResponse keeps the message as the body and
 * fills the error fields only when the code is not "0". No state is kept between calls.
 */
package com.ec.sdk.jingdong.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.request.SopOutStorageRequest;
import com.ec.api.trade.response.SopOutStorageResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.order.OrderSopOutstorageRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.order.OrderSopOutstorageResponse;

import java.util.Random;

public class SopOutStorageNewParser implements JingdongV20Parser<SopOutStorageResponse>{

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<SopOutStorageResponse> request, CloudShopsChannel channel)
			throws CloudShopsException {
		SopOutStorageRequest sopOutStorageRequest=(SopOutStorageRequest)request;
		OrderSopOutstorageRequest orderSopOutstorageRequest=new OrderSopOutstorageRequest();
		orderSopOutstorageRequest.setOrderId(sopOutStorageRequest.getOrderId());
		orderSopOutstorageRequest.setLogisticsId(sopOutStorageRequest.getLogisticsId());
		// The neutral shippingOutSid is sent as JD's waybill.
		orderSopOutstorageRequest.setWaybill(sopOutStorageRequest.getShippingOutSid());
		// A new trade number is generated on every call, so two requests for the same order carry
		// different numbers.
		orderSopOutstorageRequest.setTradeNo(createNO());
		return orderSopOutstorageRequest;
	}
	@Override
	public SopOutStorageResponse parseResponse(AbstractResponse response)
			throws CloudShopsException {
		OrderSopOutstorageResponse orderSopOutstorageResponse=(OrderSopOutstorageResponse)response;
		SopOutStorageResponse sopOutStorageResponse=new SopOutStorageResponse();
		sopOutStorageResponse.setBody(orderSopOutstorageResponse.getMsg());
		// On code "0" only the body is set; otherwise the code becomes both errorCode and subCode,
		// with the Chinese and English descriptions as msg and subMsg.
		if(!orderSopOutstorageResponse.getCode().equals("0")){
			sopOutStorageResponse.setErrorCode(orderSopOutstorageResponse.getCode());
			sopOutStorageResponse.setMsg(orderSopOutstorageResponse.getZhDesc());
			sopOutStorageResponse.setSubCode(orderSopOutstorageResponse.getCode());
			sopOutStorageResponse.setSubMsg(orderSopOutstorageResponse.getEnDesc());
		}
		return sopOutStorageResponse;
	}
	 /**
	  * Returns a 12-character string of decimal digits, each drawn from a new Random; leading
	  * zeros are kept, as in "004718293560", so the value is a string and parsing it as a number
	  * would drop them.
	  */
	 public String createNO(){  
		 	int maxNum = 12;
	        String str = "0123456789";
	        int i;
	        int count = 0;  
	        Random r = new Random();  
	        StringBuffer sb = new StringBuffer();  
	        while(count <maxNum){  
	            // nextInt(10) yields 0 to 9, which indexes directly into the digit string.
	            i = Math.abs(r.nextInt(str.length()));  
	            sb.append(str.charAt(i)); 
	            count ++;  
	        }  
	        return sb.toString();  
	 }   
}
