/*
 * Marks a trade as shipped offline, but first checks the trade's current status on Taobao.
 * parseRequest queries that status with a separate full-info call and fills in tid and the
 * shipping out sid only when the trade is waiting for the seller to ship. parseResponse copies the
 * raw body, and on failure also the error code and messages.
 */
package com.ec.sdk.taobao.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.request.TradeUpdateStateRequest;
import com.ec.api.trade.response.TradeUpdateStateResponse;
import com.ec.sdk.taobao.parser.TaobaoParser;
import com.ec.util.StringUtils;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;
import com.taobao.api.request.LogisticsOfflineSendRequest;
import com.taobao.api.request.TradeFullinfoGetRequest;
import com.taobao.api.response.LogisticsOfflineSendResponse;
import com.taobao.api.response.TradeFullinfoGetResponse;

public class TradeUpdateStateParser implements TaobaoParser<TradeUpdateStateResponse> {

    @Override
    public TaobaoRequest<?> parseRequest(CloudShopsRequest<TradeUpdateStateResponse> request, CloudShopsChannel channel) throws CloudShopsException {
        TradeUpdateStateRequest tradeUpdateStateRequest=(TradeUpdateStateRequest)request;
        LogisticsOfflineSendRequest logisticsOfflineSendRequest=new LogisticsOfflineSendRequest();
        //判断状态是否是待发货，否则不能进行发货
        Long tid=null;

        // When the order id is null or empty, tid stays null and the status lookup still runs with
        // a null tid.
        if(tradeUpdateStateRequest.getOrderId()!=null&&!"".equals(tradeUpdateStateRequest.getOrderId())){
            tid=StringUtils.getLong(tradeUpdateStateRequest.getOrderId());
        }
        // Any other status, including "undefined" from an unsuccessful lookup, returns the request
        // with neither tid nor out sid set.
        String state=getTaobaoState(tid,channel);
        if(state.equals("WAIT_SELLER_SEND_GOODS")){
            if(tradeUpdateStateRequest.getOrderId()!=null&&!"".equals(tradeUpdateStateRequest.getOrderId())){
                // The order id is parsed again in the same way as tid above.
                logisticsOfflineSendRequest.setTid(StringUtils.getLong(tradeUpdateStateRequest.getOrderId()));
            }
            logisticsOfflineSendRequest.setOutSid(tradeUpdateStateRequest.getShippingOutSid());
        }
        return logisticsOfflineSendRequest;
    }

    @Override
    public TradeUpdateStateResponse parseResponse(TaobaoResponse response) throws CloudShopsException {
        LogisticsOfflineSendResponse logisticsOfflineSendResponse=(LogisticsOfflineSendResponse)response;
        TradeUpdateStateResponse tbTaobaoTradeUpdateStateResponse=new TradeUpdateStateResponse();
        tbTaobaoTradeUpdateStateResponse.setBody(logisticsOfflineSendResponse.getBody());
        // A successful send leaves all error fields unset.
        if(!logisticsOfflineSendResponse.isSuccess()){
            //设置错误信息
            tbTaobaoTradeUpdateStateResponse.setErrorCode(logisticsOfflineSendResponse.getErrorCode());
            tbTaobaoTradeUpdateStateResponse.setMsg(logisticsOfflineSendResponse.getMsg());
            tbTaobaoTradeUpdateStateResponse.setSubCode(logisticsOfflineSendResponse.getSubCode());
            tbTaobaoTradeUpdateStateResponse.setSubMsg(logisticsOfflineSendResponse.getSubMsg());
        }
        return tbTaobaoTradeUpdateStateResponse;
    }

    //根据orderid取得淘宝上订单的状态
    private String getTaobaoState(Long orderId,CloudShopsChannel channel) throws CloudShopsException {
        // Returned unchanged when the call reports failure; an ApiException is rethrown as
        // CloudShopsException.
        String state="undefined";

        TaobaoClient client = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest", channel.getAccountToken().getAppKey(),
                channel.getAccountToken().getAppSecret());
        TradeFullinfoGetRequest req = new TradeFullinfoGetRequest();
        // Only the status field is requested, because nothing else is read from the trade.
        req.setFields("status");
        req.setTid(orderId);
        try {
            // The trade lookup is made with the channel's session.
            TradeFullinfoGetResponse response = client.execute(req,channel.getAccountToken().getSession());
            if(response.isSuccess()) {
            	state=response.getTrade().getStatus();
            }
        } catch (ApiException e) {
            throw new CloudShopsException(e);
        }
        return state;
    }
}
