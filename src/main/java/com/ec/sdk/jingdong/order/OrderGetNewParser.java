/*
 * Translates a neutral order query into a JD order-get request that carries only the order id,
 * then maps the JD reply back into a neutral OrderGetResponse. parseRequest and parseResponse
 * share no state. On success only the order state is copied into a new detail object, and any
 * other reply code fills the error fields instead.
 */
package com.ec.sdk.jingdong.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.domain.OrderInfo;
import com.ec.api.trade.request.OrderGetRequest;
import com.ec.api.trade.response.OrderGetResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.jd.open.api.sdk.domain.order.OrderDetailInfo;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.AbstractResponse;

public class OrderGetNewParser implements JingdongV20Parser<OrderGetResponse> {

	public JdRequest<?> parseRequest(CloudShopsRequest<OrderGetResponse> request,CloudShopsChannel channel) throws CloudShopsException {
		// The cast expects only OrderGetRequest instances to reach this parser; any other request
		// type raises ClassCastException.
		OrderGetRequest orderGetRequest = (OrderGetRequest) request;
		com.jd.open.api.sdk.request.order.OrderGetRequest newOrderGetRequest=new com.jd.open.api.sdk.request.order.OrderGetRequest();
		newOrderGetRequest.setOrderId(orderGetRequest.getOrderId());
		return newOrderGetRequest;
	}

	public OrderGetResponse parseResponse(AbstractResponse response) throws CloudShopsException {

		com.jd.open.api.sdk.response.order.OrderGetResponse newOrderGetResponse=(com.jd.open.api.sdk.response.order.OrderGetResponse)response;
		OrderGetResponse orderGetResponse=new OrderGetResponse();
		// The raw message becomes the body on both the success and the error path.
		orderGetResponse.setBody(newOrderGetResponse.getMsg());
		// Code "0" is the success case; even if JD sends no order info, the response still gets an
		// empty detail object rather than null.
		if(newOrderGetResponse.getCode().equals("0")){
			OrderDetailInfo jdOrderDetailInfo=newOrderGetResponse.getOrderDetailInfo();
			com.ec.api.trade.domain.OrderDetailInfo orderDetailInfo=new com.ec.api.trade.domain.OrderDetailInfo();
			if(null!=jdOrderDetailInfo && jdOrderDetailInfo.getOrderInfo()!= null){
				OrderInfo orderInfo=new OrderInfo();
				com.jd.open.api.sdk.domain.order.OrderInfo jdOrderInfo=jdOrderDetailInfo.getOrderInfo();
				if(jdOrderInfo != null)
					orderInfo.setOrderState(jdOrderInfo.getOrderState());
				orderDetailInfo.setOrderInfo(orderInfo);
			}
			orderGetResponse.setOrderDetailInfo(orderDetailInfo);
		}else{
			// The JD code is used as both errorCode and subCode, with the Chinese description as
			// msg and the English one as subMsg.
			orderGetResponse.setErrorCode(newOrderGetResponse.getCode());
			orderGetResponse.setMsg(newOrderGetResponse.getZhDesc());
			orderGetResponse.setSubCode(newOrderGetResponse.getCode());
			orderGetResponse.setSubMsg(newOrderGetResponse.getEnDesc());
		}
		return orderGetResponse;
	}
}
