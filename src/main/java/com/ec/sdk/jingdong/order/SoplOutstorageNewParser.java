/*
 * Builds a JD order outstorage request for the Sopl flow from the neutral request and maps the JD
 * reply back into a SoplOutstorageResponse. parseRequest copies the order id, package count and
 * sender type and adds a random 12-digit trade number from createNO. parseResponse always keeps
 * the raw message as the body and fills the error fields only when the code is not "0". The two
 * methods are independent and hold no state.
 */
package com.ec.sdk.jingdong.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.request.SoplOutstorageRequest;
import com.ec.api.trade.response.SoplOutstorageResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.order.OrderSoplOutstorageRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.order.OrderSoplOutstorageResponse;

import java.util.Random;

public class SoplOutstorageNewParser implements JingdongV20Parser<SoplOutstorageResponse>{

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<SoplOutstorageResponse> request, CloudShopsChannel channel)
			throws CloudShopsException {
		SoplOutstorageRequest soplOutstorageRequest=(SoplOutstorageRequest)request;
		OrderSoplOutstorageRequest orderSoplOutstorageRequest=new OrderSoplOutstorageRequest();
		orderSoplOutstorageRequest.setOrderId(soplOutstorageRequest.getOrderId());
		// The neutral num field is sent as JD's package count, and senderType as its send type;
		// both are passed through unchanged.
		orderSoplOutstorageRequest.setPackageNum(soplOutstorageRequest.getNum());
		orderSoplOutstorageRequest.setSendType(soplOutstorageRequest.getSenderType());
		// Each call draws a new trade number, so a repeated request does not reuse the earlier
		// one.
		orderSoplOutstorageRequest.setTradeNo(createNO());
		return orderSoplOutstorageRequest;
	}
	@Override
	public SoplOutstorageResponse parseResponse(AbstractResponse response)
			throws CloudShopsException {
		OrderSoplOutstorageResponse orderSoplOutstorageResponse=(OrderSoplOutstorageResponse)response;
		SoplOutstorageResponse soplOutstorageResponse=new SoplOutstorageResponse();
		soplOutstorageResponse.setBody(orderSoplOutstorageResponse.getMsg());
		// Any code other than "0" is copied into both errorCode and subCode, with the Chinese
		// description as msg and the English one as subMsg.
		if(!orderSoplOutstorageResponse.getCode().equals("0")){
			soplOutstorageResponse.setErrorCode(orderSoplOutstorageResponse.getCode());
			soplOutstorageResponse.setMsg(orderSoplOutstorageResponse.getZhDesc());
			soplOutstorageResponse.setSubCode(orderSoplOutstorageResponse.getCode());
			soplOutstorageResponse.setSubMsg(orderSoplOutstorageResponse.getEnDesc());
		}
		return soplOutstorageResponse;
	}
	 /**
	  * The loop runs exactly maxNum times and appends one digit per pass, so the result always has
	  * 12 characters; draws of 3, 0, 7 and so on give "307...".
	  */
	 public String createNO(){  
	      int maxNum = 12;  
	      String str = "0123456789";
	      int i;//生成的随机数
	      int count = 0; //已生成的位数  
	        //随机数生成器
	        Random r = new Random();  
	        StringBuffer sb = new StringBuffer();  
	        while(count <maxNum){  
	            //生成随机数，取绝对值，防止生成负数，  
	            i = Math.abs(r.nextInt(str.length()));  //生成的数最大为10-1
	            sb.append(str.charAt(i));  
	            count ++;  
	        }
	        return sb.toString();  
	 }  
}
