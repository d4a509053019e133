/*
 * Converts a cloud-shop waybill update request into a JD order waybill update request, and
 * converts the JD reply back into the cloud-shop waybill response. parseRequest copies the order
 * id and waybill, sets the logistics id to null and stamps a trade number from createNO.
 * parseResponse uses the reply code to choose between the success fields and the error fields.
 */
package com.ec.sdk.jingdong.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.request.CloudsUpdateOrderWaybillRequest;
import com.ec.api.trade.response.CloudsUpdateOrderWaybillRespose;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.order.OrderSopWaybillUpdateRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.order.OrderSopWaybillUpdateResponse;

import java.util.Random;

public class UpdateOrderWaybillParser implements JingdongV20Parser<CloudsUpdateOrderWaybillRespose> {
	
	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudsUpdateOrderWaybillRespose> request,
			CloudShopsChannel channel) throws CloudShopsException {
		
		// The cast holds only while the factory routes nothing but CloudsUpdateOrderWaybillRequest
		// here; any other request type fails with ClassCastException.
		CloudsUpdateOrderWaybillRequest cloudRequest = ((CloudsUpdateOrderWaybillRequest) request);
		OrderSopWaybillUpdateRequest orderSopWaybillUpdateRequest = new OrderSopWaybillUpdateRequest();
		orderSopWaybillUpdateRequest.setOrderId(cloudRequest.getOrderId());
		orderSopWaybillUpdateRequest.setLogisticsId(null);
		orderSopWaybillUpdateRequest.setWaybill(cloudRequest.getWaybill());
		// A new number is drawn on each call, so building the request twice for one order gives
		// two different trade numbers.
		orderSopWaybillUpdateRequest.setTradeNo(createNO());
		return orderSopWaybillUpdateRequest;
	}
	
	@Override
	public CloudsUpdateOrderWaybillRespose parseResponse(AbstractResponse response)
			throws CloudShopsException {
		OrderSopWaybillUpdateResponse orderSopWaybillUpdateResponse = (OrderSopWaybillUpdateResponse) response;
		CloudsUpdateOrderWaybillRespose waybillResponse = new CloudsUpdateOrderWaybillRespose();
		  // The message always goes into the body. Code "0" is the only success value; any other
		  // code, null included, fills the error fields instead.
		  waybillResponse.setBody(orderSopWaybillUpdateResponse.getMsg());
	        if("0".equals(orderSopWaybillUpdateResponse.getCode())){
	        	waybillResponse.setOrderId(StringUtils.getString(orderSopWaybillUpdateResponse.getOrderId()));
	        	waybillResponse.setModified(orderSopWaybillUpdateResponse.getModified());
			}else{
				waybillResponse.setErrorCode(orderSopWaybillUpdateResponse.getCode());
				waybillResponse.setSubCode(orderSopWaybillUpdateResponse.getCode());
				waybillResponse.setMsg(orderSopWaybillUpdateResponse.getMsg());
			}
		return waybillResponse;
	}
	
	/**
	 * Each of the 12 positions picks one of the ten digits uniformly, so the result always has
	 * exactly 12 digits and may begin with zero, for example "004719283650".
	 */
	public String createNO(){
		//生成12位随机数字串
		int len = 12;
		String base = "0123456789";       
	    Random random = new Random();       
	    StringBuffer sb = new StringBuffer();       
	    for(int i=0;i<len;i++){       
	        int number = random.nextInt(base.length());       
	        sb.append(base.charAt(number));         
	    }     
	    return sb.toString();       
	}

}
