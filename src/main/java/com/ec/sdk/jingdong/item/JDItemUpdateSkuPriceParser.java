/*
 * Maps a cloud SKU price change onto a JD SKU price update and maps the reply back. parseRequest
 * sends the price, the SKU id as a string, and a fresh 12-character trade number from createNO.
 * parseResponse copies the message into the body. On code "0" it returns a Sku with the id and
 * modified time; otherwise it returns the code and message as an error.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudItemSkuPriceUpdateRequest;
import com.ec.api.item.response.CloudItemSkuPriceUpdateResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.ware.WareSkuPriceUpdateRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.ware.WareSkuPriceUpdateResponse;

import java.util.Random;

public class JDItemUpdateSkuPriceParser implements
		JingdongV20Parser<CloudItemSkuPriceUpdateResponse> {

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemSkuPriceUpdateResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {

		CloudItemSkuPriceUpdateRequest priceRequest = (CloudItemSkuPriceUpdateRequest) request;
		WareSkuPriceUpdateRequest wareSkuPriceUpdateRequest = new WareSkuPriceUpdateRequest();
		wareSkuPriceUpdateRequest.setPrice(priceRequest.getPrice());
		wareSkuPriceUpdateRequest.setSkuId(StringUtils.getString(priceRequest.getSkuId()));
		// A new trade number is generated on each call, so building the request twice for the same
		// change sends two different numbers.
		wareSkuPriceUpdateRequest.setTradeNo(createNO());
		return wareSkuPriceUpdateRequest;
	}

	@Override
	public CloudItemSkuPriceUpdateResponse parseResponse(
			AbstractResponse response) throws CloudShopsException {
		WareSkuPriceUpdateResponse wareSkuPriceUpdateResponse=(WareSkuPriceUpdateResponse)response;
		CloudItemSkuPriceUpdateResponse updateSkuPriceResponse=new CloudItemSkuPriceUpdateResponse();
		updateSkuPriceResponse.setBody(wareSkuPriceUpdateResponse.getMsg());
		if(("0").equals(wareSkuPriceUpdateResponse.getCode())){
			Sku sku=new Sku();
			sku.setModified(wareSkuPriceUpdateResponse.getModified());
			sku.setSkuId(wareSkuPriceUpdateResponse.getSkuId());
			updateSkuPriceResponse.setSku(sku);
		}else{
			updateSkuPriceResponse.setErrorCode(wareSkuPriceUpdateResponse.getCode());
			updateSkuPriceResponse.setMsg(wareSkuPriceUpdateResponse.getMsg());
		}
		return updateSkuPriceResponse;
	}

	/** 
     * 创建流水号 
     */  
    public static String createNO() {  
        //长度  
        int length = 12;  
        //创建一个字母数字字符串  
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";  
        //创建一个随机  
        Random random = new Random();  
        // Each of the 12 characters is drawn independently from the 36 lowercase letters and
        // digits, so every result has length 12. A new Random is created on every call.
        StringBuffer sb  = new StringBuffer();  
        for(int i=0;i<length;i++){  
        int number = random.nextInt(chars.length());  
        //从字母数字字符串中截取一个字符添加到StringBuffer  
        	sb.append(chars.charAt(number));  
        }  
        return sb.toString();  
    }  
}
