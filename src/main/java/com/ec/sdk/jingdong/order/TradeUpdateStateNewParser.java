/*
 * Handles a neutral trade-state update by sending a JD order outstorage request, then maps the
 * outstorage reply into a TradeUpdateStateResponse. parseRequest copies the order id, sends
 * shippingOutSid as the waybill and adds a random 12-digit trade number. parseResponse keeps the
 * message as the body and sets the error fields on any code other than "0". The two methods share
 * no state, either with each other or across calls.
 */
package com.ec.sdk.jingdong.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.request.TradeUpdateStateRequest;
import com.ec.api.trade.response.TradeUpdateStateResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.order.OrderSopOutstorageRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.order.OrderSopOutstorageResponse;

import java.util.Random;

public class TradeUpdateStateNewParser implements JingdongV20Parser<TradeUpdateStateResponse> {

	@Override
	public JdRequest<?> parseRequest(CloudShopsRequest<TradeUpdateStateResponse> request, CloudShopsChannel channel)
			throws CloudShopsException {
		// The cast expects only TradeUpdateStateRequest instances; any other type raises
		// ClassCastException.
		TradeUpdateStateRequest tradeUpdateStateRequest = (TradeUpdateStateRequest)request;
		OrderSopOutstorageRequest orderSopOutstorageRequest = new OrderSopOutstorageRequest();
		orderSopOutstorageRequest.setOrderId(tradeUpdateStateRequest.getOrderId());
		//云商提交的快递公司代码(logistics_id)将为空
		if(tradeUpdateStateRequest.getLogisticsId() != null && !"".equals(tradeUpdateStateRequest.getLogisticsId())){
			String jdLogisticsId = null;
			orderSopOutstorageRequest.setLogisticsId(jdLogisticsId);
		}
		// The waybill is set whether or not a logistics id was supplied.
		orderSopOutstorageRequest.setWaybill(tradeUpdateStateRequest.getShippingOutSid());
		// A fresh trade number is generated on every call.
		orderSopOutstorageRequest.setTradeNo(createNO());		
		return orderSopOutstorageRequest;
	}

	@Override
	public TradeUpdateStateResponse parseResponse(AbstractResponse response) throws CloudShopsException {
		// The reply is cast to the outstorage response type that matches the request built above;
		// any other response type raises ClassCastException.
		OrderSopOutstorageResponse orderSopOutstorageResponse=(OrderSopOutstorageResponse)response;
		TradeUpdateStateResponse tradeUpdateStateResponse=new TradeUpdateStateResponse();
		tradeUpdateStateResponse.setBody(orderSopOutstorageResponse.getMsg());
		// On failure the JD code fills both errorCode and subCode, with the Chinese description as
		// msg and the English one as subMsg.
		if(!orderSopOutstorageResponse.getCode().equals("0")){
			tradeUpdateStateResponse.setErrorCode(orderSopOutstorageResponse.getCode());
			tradeUpdateStateResponse.setMsg(orderSopOutstorageResponse.getZhDesc());
			tradeUpdateStateResponse.setSubCode(orderSopOutstorageResponse.getCode());
			tradeUpdateStateResponse.setSubMsg(orderSopOutstorageResponse.getEnDesc());
		}
		return tradeUpdateStateResponse;
	}
	/**
	 * Builds a 12-digit string one random digit at a time from a new Random; leading zeros
	 * survive, as in "090215733846".
	 */
	public String createNO(){
		int maxNum = 12;
	    String str = "0123456789";
	    int i;
	    int count = 0;
	    Random r = new Random();
	    StringBuffer sb = new StringBuffer();
	    while(count <maxNum){
	        i = Math.abs(r.nextInt(str.length()));
	        sb.append(str.charAt(i));
	        count ++;
	    }
	    return sb.toString();
	}
}
