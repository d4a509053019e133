/*
 * Sends a return-state update for one return id and maps the result back. parseRequest attaches a
 * new random trade number from createNO to each request. parseResponse copies the return id,
 * modification time and vendor id on success, and the description texts on failure.
 */
package com.ec.sdk.jingdong.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.request.AfterStateUpdateRequest;
import com.ec.api.trade.response.AfterStateUpdateResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.AbstractResponse;

import java.util.Random;

public class AfterStateUpdateNewParser implements
		JingdongV20Parser<AfterStateUpdateResponse> {

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<AfterStateUpdateResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		AfterStateUpdateRequest afterStateUpdateRequest = (AfterStateUpdateRequest) request;
		com.jd.open.api.sdk.request.after.AfterStateUpdateRequest updateRequest = new com.jd.open.api.sdk.request.after.AfterStateUpdateRequest();
		updateRequest.setReturnId(afterStateUpdateRequest.getReturnId());
		// A fresh number is generated on every call, so sending the same update again carries a
		// different trade number.
		String tradeNo = createNO();
		updateRequest.setTradeNo(tradeNo);
		return updateRequest;
	}

	@Override
	public AfterStateUpdateResponse parseResponse(AbstractResponse response)
			throws CloudShopsException {
		com.jd.open.api.sdk.response.after.AfterStateUpdateResponse jdAfterStateUpdateResponse = (com.jd.open.api.sdk.response.after.AfterStateUpdateResponse) response;
		AfterStateUpdateResponse ret = new AfterStateUpdateResponse();
		ret.setBody(jdAfterStateUpdateResponse.getMsg());
		if ("0".equals(jdAfterStateUpdateResponse.getCode())) {
			ret.setReturnId(jdAfterStateUpdateResponse.getReturnId());
			ret.setModified(jdAfterStateUpdateResponse.getModified());
			// The vendor id arrives as a string, and Long.parseLong throws on a null or
			// non-numeric value.
			ret.setVenderId(Long.parseLong(jdAfterStateUpdateResponse
					.getVenderId()));
		} else {
			// On failure enDesc goes into subCode and zhDesc into subMsg, while errorCode and msg
			// stay unset.
			ret.setSubCode(jdAfterStateUpdateResponse.getEnDesc());
            ret.setSubMsg(jdAfterStateUpdateResponse.getZhDesc());
		}
		return ret;
	}
	
    /** Builds a random 12-character upper-case trade number. */
    public String createNO() {
        int length = 12;
        // After upper-casing, each position holds one of 36 symbols, A to Z or 0 to 9, which gives
        // 36^12 possible numbers.
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        // A new Random is created on each call.
        Random rnd = new Random();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int rd = rnd.nextInt(chars.length());
            buf.append(chars.charAt(rd));
        }
        return buf.toString().toUpperCase();
    }


}
