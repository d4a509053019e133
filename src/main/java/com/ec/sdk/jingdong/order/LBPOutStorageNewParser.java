/*
 * Builds a Jingdong LBP out-of-storage request for one order and reports whether it succeeded.
 * parseRequest derives the logistics id and waybill from the caller's values, then adds the
 * package count and a random trade number from createNO. parseResponse only fills error fields
 * when the code is not "0". The methods share no state.
 */
package com.ec.sdk.jingdong.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.request.LBPOutStorageRequest;
import com.ec.api.trade.response.LBPOutStorageResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.order.OrderLbpOutstorageRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.order.OrderLbpOutstorageResponse;

import java.util.Random;

/**
 * 拣货出库
 * 
 */
public class LBPOutStorageNewParser implements JingdongV20Parser<LBPOutStorageResponse> {
    
    @Override
    public JdRequest<?> parseRequest(CloudShopsRequest<LBPOutStorageResponse> request,
            CloudShopsChannel channel) throws CloudShopsException {
        LBPOutStorageRequest LBPOutStorageRequest = (LBPOutStorageRequest) request;
        OrderLbpOutstorageRequest orderLbpOutstorageRequest = new OrderLbpOutstorageRequest();
        orderLbpOutstorageRequest
                .setOrderId(LBPOutStorageRequest.getOrderId());
        // lo becomes "0" when the caller's logistics id is null, empty or exactly "0". Any other
        // value leaves lo null, and then no logistics id is set on the request. For example, null
        // gives "0", "0" gives "0", and "1234" gives none.
        String lo = null;
        if (LBPOutStorageRequest.getLogisticsId() != null && !"".equals(LBPOutStorageRequest.getLogisticsId())) {
            String logisticsId = LBPOutStorageRequest.getLogisticsId();
            if("0".equals(logisticsId)){
                lo = "0";
            }
        }else{
            lo = "0";
        }
        
        if (lo != null && !"".equals(lo) && !"null".equals(lo)) {
            orderLbpOutstorageRequest.setLogisticsId(lo);
        }
        String ws = "";
        // When lo is "0" the waybill is always empty. Otherwise the caller's shipping sid is used
        // unless it is null, empty or the text "null", in which case it falls back to empty.
        if("0".equals(lo)){
            ws = "";
        }else{
            if (LBPOutStorageRequest.getShippingOutSid() != null
                    && !"".equals(LBPOutStorageRequest.getShippingOutSid())
                    && !"null".equals(LBPOutStorageRequest.getShippingOutSid())) {
                ws = LBPOutStorageRequest.getShippingOutSid();
            }else{
                ws = "";
            }
        }
        orderLbpOutstorageRequest
                .setWaybill(ws);
        // The package count is passed through unchanged.
        orderLbpOutstorageRequest
        .setPackageNum(LBPOutStorageRequest.getNum());
        // Each request gets a new random trade number.
        orderLbpOutstorageRequest.setTradeNo(createNO());
        return orderLbpOutstorageRequest;
    }
    
    @Override
    public LBPOutStorageResponse parseResponse(AbstractResponse response)
            throws CloudShopsException {
        OrderLbpOutstorageResponse orderLbpOutstorageResponse = (OrderLbpOutstorageResponse) response;
        LBPOutStorageResponse ret = new LBPOutStorageResponse();
        ret.setBody(orderLbpOutstorageResponse.getMsg());
        // On success every field except body stays unset. On failure the code fills errorCode and
        // subCode, zhDesc goes into msg and enDesc into subMsg.
        if(!orderLbpOutstorageResponse.getCode().equals("0")){
            ret.setErrorCode(orderLbpOutstorageResponse.getCode());
            ret.setMsg(orderLbpOutstorageResponse.getZhDesc());
            ret.setSubCode(orderLbpOutstorageResponse.getCode());
            ret.setSubMsg(orderLbpOutstorageResponse.getEnDesc());
        }
        return ret;
    }
    
    /** Builds a random 12-character upper-case trade number. */
    public String createNO() {
        int length = 12;
        // Letters are upper-cased at the end, so the result uses only A to Z and 0 to 9.
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random rnd = new Random();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int rd = rnd.nextInt(chars.length());
            buf.append(chars.charAt(rd));
        }
        return buf.toString().toUpperCase();
    }


}
