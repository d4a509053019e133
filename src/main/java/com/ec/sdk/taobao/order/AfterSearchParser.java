/*
 * Lists the refunds that are waiting for the seller's agreement and turns each one into a
 * ReturnInfo filled in from a separate detail lookup. parseRequest builds a paged search over
 * refunds modified from midnight seven days ago until now, and saves the channel. parseResponse
 * then makes one refund-detail call per listed refund with that channel's key, secret and session,
 * so parseRequest must run first on the same instance. Each detail becomes a ReturnInfo that holds
 * a single ReturnItem.
 */
package com.ec.sdk.taobao.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.domain.ReturnInfo;
import com.ec.api.trade.domain.ReturnItem;
import com.ec.api.trade.request.AfterSearchRequest;
import com.ec.api.trade.response.AfterSearchResponse;
import com.ec.sdk.taobao.parser.TaobaoParser;
import com.ec.util.StringUtils;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Refund;
import com.taobao.api.request.RefundGetRequest;
import com.taobao.api.request.RefundsReceiveGetRequest;
import com.taobao.api.response.RefundGetResponse;
import com.taobao.api.response.RefundsReceiveGetResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AfterSearchParser implements TaobaoParser<AfterSearchResponse>{
	/**
	 * The same pattern parses the start time produced by getDay and formats each refund's modified
	 * time.
	 */
	SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Set by parseRequest and read for every detail call in parseResponse.
	 */
	CloudShopsChannel channel=null;
	@Override
	public TaobaoRequest<?> parseRequest(
			CloudShopsRequest<AfterSearchResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		this.channel=channel;
		AfterSearchRequest afterSearchRequest=(AfterSearchRequest)request;

		RefundsReceiveGetRequest req = new RefundsReceiveGetRequest();
		req.setFields("refund_id,tid,title,buyer_nick,seller_nick,total_fee,status,created,refund_fee");
		req.setStatus("WAIT_SELLER_AGREE");
		req.setType("fixed");
		try {
			// If parsing fails, the stack trace is printed and the start time is left unset, while
			// the end time is still set to now.
			req.setStartModified(dateFormat.parse(getDay(-7)));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		req.setEndModified(new Date());
		// Page number and page size arrive as text, and a null or non-numeric value makes
		// Long.parseLong throw NumberFormatException.
		req.setPageNo(Long.parseLong(afterSearchRequest.getPage()));
		req.setPageSize(Long.parseLong(afterSearchRequest.getPageSize()));
		return req;
	}

	@Override
	public AfterSearchResponse parseResponse(TaobaoResponse response)
			throws CloudShopsException {
		RefundsReceiveGetResponse refundsReceiveGetResponse=(RefundsReceiveGetResponse)response;
		AfterSearchResponse afterSearchResponse=new AfterSearchResponse();
		afterSearchResponse.setBody(refundsReceiveGetResponse.getBody());
		if(refundsReceiveGetResponse.isSuccess()){
			if(refundsReceiveGetResponse!=null){
				//总条数
				afterSearchResponse.setTotalNum(StringUtils.getInt(refundsReceiveGetResponse.getTotalResults()));
				//结果集
				List<Refund> refunds=refundsReceiveGetResponse.getRefunds();

				// Only refunds whose detail call succeeds are added here.
				List<ReturnInfo> returnInfos=new ArrayList<ReturnInfo>();
				// For an empty page, neither the return info nor hasNext is set.
				if(refunds!=null&&refunds.size()>0){
					for(Refund tbrefund:refunds){
						Long refundId=tbrefund.getRefundId();

						// A new client is built for each refund, with the channel's app key and
						// secret.
						TaobaoClient taobaoClient = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest",
								this.channel.getAccountToken().getAppKey(), this.channel.getAccountToken()
								.getAppSecret());
						RefundGetRequest req = new RefundGetRequest();
						// Only these fields come back, so the Refund getters used below are
						// limited to what this list requests.
						req.setFields("refund_id,alipay_no,tid,oid,buyer_nick,seller_nick,total_fee,status,created,refund_fee,good_status,has_good_return,payment,reason,desc,num_iid,title,price,num,good_return_time,company_name,sid,address,shipping_type,refund_remind_timeout");
						req.setRefundId(refundId);
						try {
							// A refund whose detail call fails is left out, so the result can be
							// shorter than the page. An ApiException fails the whole search.
							RefundGetResponse refundGetResponse =taobaoClient.execute(req,channel.getAccountToken().getSession());
							if(refundGetResponse.isSuccess()){
								// 退款信息
								Refund refund=refundGetResponse.getRefund();
								ReturnInfo returnInfo=new ReturnInfo();

								returnInfo.setReturnId(refund.getRefundId());
								returnInfo.setTradeId(refund.getTid());
								returnInfo.setReceiveState(refund.getOrderStatus());
								returnInfo.setCreateTime(refund.getCreated());
								returnInfo.setContactName(refund.getBuyerNick());
								// The modified time is stored as text in the shared date format,
								// and only when it is present.
								if (refund.getModified()!=null&&!"".equals(refund.getModified())) {
									returnInfo.setModifidTime(dateFormat.format(refund.getModified()));
								}
								List<ReturnItem> returnItems=new ArrayList<ReturnItem>();

								// Each refund yields exactly one ReturnItem, which carries the
								// refund's id, price, fee and reason.
								ReturnItem returnItem=new ReturnItem();
								returnItem.setReturnId(refund.getRefundId());
								if (refund.getPrice()!=null&&!"".equals(refund.getPrice())) {
									// The price arrives as text and is parsed to a double; a
									// non-numeric value throws NumberFormatException.
									returnItem.setPrice(Double.parseDouble(refund.getPrice()));
								}
								returnItem.setReturnType(refund.getRefundFee());
								returnItem.setReturnReason(refund.getReason());
								returnItems.add(returnItem);
								returnInfo.setReturnItems(returnItems);

								returnInfos.add(returnInfo);
							}
						} catch (ApiException e) {
							throw new CloudShopsException(e);
						}
					}
					afterSearchResponse.setReturnInfo(returnInfos);
				}
				//本页有数据则继续取下一页
				if(refunds!=null&&refunds.size()>0){
					// hasNext is set whenever the listing page had refunds, even if none of their
					// detail calls succeeded.
					afterSearchResponse.setHasNext(true);
				}
			}
		}else{
			//记录错误信息
			afterSearchResponse.setErrorCode(refundsReceiveGetResponse.getErrorCode());
			afterSearchResponse.setSubCode(refundsReceiveGetResponse.getSubCode());
			afterSearchResponse.setSubMsg(refundsReceiveGetResponse.getSubMsg());
			afterSearchResponse.setMsg(refundsReceiveGetResponse.getMsg());
		}

		return afterSearchResponse;
	}
    /**
     * Returns the date step days from today as text, followed by 00:00:00; for example, a step of
     * -7 gives the calendar day one week back at midnight. Calendar.add handles month and year
     * boundaries.
     */
    public String getDay(Integer step) {
		// 创建一个格式化日期对象
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 创建日历对象
		Calendar c = Calendar.getInstance();
		// 当前日期加上step天
		c.add(Calendar.DAY_OF_MONTH, step);
		// 取该日零点
		return sdf.format(c.getTime())+" 00:00:00";
	}
}
