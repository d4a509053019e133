package com.ec.sdk.yihaodian.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.request.TradeUpdateStateRequest;
import com.ec.api.trade.response.TradeUpdateStateResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.util.StringUtils;
import com.yhd.YhdClient;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.ErrDetailInfoList;
import com.yhd.object.order.OrderDetail;
import com.yhd.object.order.OrderInfo;
import com.yhd.request.logistics.LogisticsOrderShipmentsUpdateRequest;
import com.yhd.request.order.OrderDetailGetRequest;
import com.yhd.response.logistics.LogisticsOrderShipmentsUpdateResponse;
import com.yhd.response.order.OrderDetailGetResponse;

/**
 * 订单状态更新Parser
 */
public class TradeUpdateStateNewParser implements YihaodianV20Parser<TradeUpdateStateResponse> {
    CloudShopsChannel channel=null;
	@Override
	public Request<?> parseRequest(CloudShopsRequest<TradeUpdateStateResponse> yiRequest, CloudShopsChannel channel)
			throws CloudShopsException {
	    // getOrderStatus reads this field, so it must be set before the status lookup below.
	    this.channel=channel;
		TradeUpdateStateRequest cloudshopsReq=(TradeUpdateStateRequest) yiRequest;
		LogisticsOrderShipmentsUpdateRequest yhdReq=new LogisticsOrderShipmentsUpdateRequest();
		String orderCode=cloudshopsReq.getOrderId();
		String status=getOrderStatus(orderCode);
		// Only an order in this status gets an order code, supplier id and tracking number; any
		// other status, or a lookup with no detail, returns the request with none of them set.
		if("ORDER_TRUNED_TO_DO".equals(status)){ //订单转待处理
			yhdReq.setOrderCode(orderCode);
			//1、物流ID 固定传0
			String logisticsId="0";
			yhdReq.setDeliverySupplierId(StringUtils.getLong(logisticsId));
			//2、物流单号
			yhdReq.setExpressNbr(cloudshopsReq.getShippingOutSid());
		}
		return yhdReq;
	}

	@Override
	public TradeUpdateStateResponse parseResponse(Response yiResponse) throws CloudShopsException {
		LogisticsOrderShipmentsUpdateResponse yhdRes=(LogisticsOrderShipmentsUpdateResponse) yiResponse;
		TradeUpdateStateResponse res = new TradeUpdateStateResponse();
		// Any update count other than exactly 1 is treated as a failure.
		if(yhdRes.getUpdateCount() != 1){
			ErrDetailInfoList errInfoList=yhdRes.getErrInfoList();
			if(errInfoList!=null&&!errInfoList.getErrDetailInfo().isEmpty()){
				// Each entry overwrites the previous one, so the response carries only the last
				// error.
				for(ErrDetailInfo errorInfo:errInfoList.getErrDetailInfo()){ //循环遍历订单失败信息
					res.setErrorCode(errorInfo.getErrorCode());
					res.setMsg(errorInfo.getErrorDes());
					res.setSubCode(errorInfo.getErrorCode());
					res.setSubMsg(errorInfo.getErrorDes());
				}
				return res;
			}
			// Used when the failure response carries no error entries.
			res.setErrorCode("yihaodian-TradeUpdateState-error");
			res.setMsg("yihaodian-TradeUpdateState-error");
			res.setSubCode("yihaodian-TradeUpdateState-error");
			res.setSubMsg("yihaodian-TradeUpdateState-error");
		}
		return res;
	}
	
	/*
	 * 获取订单状态
	 */
	private String getOrderStatus(String orderCode) throws CloudShopsException{
		OrderDetailGetRequest req=new OrderDetailGetRequest();
		req.setOrderCode(orderCode);
		YhdClient client = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(), 
				channel.getAccountToken().getAppSecret());
		OrderDetailGetResponse response=client.excute(req, channel.getAccountToken().getSession());
		// A reported error is thrown with its first entry; null when the order info or its detail
		// is absent.
		if(response.getErrorCount()==0){
			OrderInfo orderInfo=response.getOrderInfo();
			if(orderInfo!=null){
				OrderDetail orderDetail=orderInfo.getOrderDetail();
				if(orderDetail!=null){
					return orderDetail.getOrderStatus();
				}
			}
		}else if(response.getErrInfoList()!=null){
			ErrDetailInfo errorInfo=response.getErrInfoList().getErrDetailInfo().get(0);
			throw new CloudShopsException(errorInfo.getErrorCode(), errorInfo.getErrorDes());
		}
		return null;
	}
}
