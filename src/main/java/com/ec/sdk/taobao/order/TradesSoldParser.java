/*
 * Converts between the shop SDK's sold-trades request and response types and Taobao's API types.
 * parseRequest builds a Taobao sold-trades query for orders created from midnight fourteen days
 * ago up to now, filtered by a status picked from the channel type, and stores the channel in a
 * field. parseResponse turns each returned Taobao trade into a Trade with its Orders and a
 * Customer, and for each trade with an id makes a second, full-info call through getBuyMessage.
 * That call uses the stored channel, so parseRequest must run first on the same instance.
 * getStatus maps Taobao status strings to numeric codes, and getDay builds the start-date string.
 */
package com.ec.sdk.taobao.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.internal.utils.OrderStatus;
import com.ec.api.trade.domain.Customer;
import com.ec.api.trade.domain.Order;
import com.ec.api.trade.domain.Trade;
import com.ec.api.trade.request.TradesSoldGetRequest;
import com.ec.api.trade.response.TradesSoldGetResponse;
import com.ec.sdk.taobao.parser.TaobaoParser;
import com.ec.util.StringUtils;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;
import com.taobao.api.request.TradeFullinfoGetRequest;
import com.taobao.api.response.TradeFullinfoGetResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The instance holds per-request state in channel, so each parseRequest call replaces the channel
 * that later parseResponse calls on this instance will use.
 */
public class TradesSoldParser implements TaobaoParser<TradesSoldGetResponse> {

	/**
	 * The pattern matches the string getDay returns, so parseRequest can parse that string back
	 * into a Date.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Null until parseRequest sets it; getBuyMessage reads the app key, secret and session from
	 * it.
	 */
	CloudShopsChannel channel = null;

	@Override
	public TaobaoRequest<?> parseRequest(CloudShopsRequest<TradesSoldGetResponse> request, CloudShopsChannel channel)
			throws CloudShopsException {
		// A request of any other CloudShopsRequest subtype fails here with a ClassCastException.
		TradesSoldGetRequest tRequest = (TradesSoldGetRequest) request;
		this.channel = channel;
		com.taobao.api.request.TradesSoldGetRequest trequest = new com.taobao.api.request.TradesSoldGetRequest();
		// This list decides which trade and order properties Taobao fills in; a property not
		// listed here is not requested, so its getter in parseResponse may return null and the
		// null checks there skip it.
		trequest.setFields("seller_nick,buyer_nick,title,type,created,sid,tid,seller_rate,buyer_rate,"
				+ "status,payment,discount_fee,adjust_fee,post_fee,total_fee,pay_time,end_time,"
				+ "modified,consign_time,buyer_obtain_point_fee,point_fee,real_point_fee,received_payment,"
				+ "commission_fee,pic_path,num_iid,num_iid,num,price,cod_fee,cod_status,shipping_type,"
				+ "receiver_name,receiver_state,receiver_city,receiver_district,receiver_address,"
				+ "receiver_zip,receiver_mobile,receiver_phone,orders.title,orders.pic_path,orders.price,orders.num,"
				+ "orders.iid,orders.num_iid,orders.sku_id,orders.refund_status,orders.status,orders.oid,"
				+ "orders.total_fee,orders.payment,orders.discount_fee,orders.adjust_fee,"
				+ "orders.sku_properties_name,orders.item_meal_name,orders.buyer_rate,orders.seller_rate,"
				+ "orders.outer_iid,orders.outer_sku_id,orders.refund_id,orders.seller_type,orders.buyer_nick,buyer_message,seller_flag,alipay_no");
		trequest.setPageNo(tRequest.getPage());
		trequest.setPageSize(tRequest.getPageSize());
		try {
			// getDay(-14) gives midnight fourteen days back, e.g. run on the 20th of a month it
			// yields the 6th at 00:00:00. If parsing fails, the start bound is left unset and only
			// the stack trace is printed.
			trequest.setStartCreated(dateFormat.parse(getDay(-14)));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		trequest.setEndCreated(new Date());
		// The channel type id is parsed to an Integer and OrderStatus picks the status filter for
		// that type.
		Integer typeId = StringUtils.getInt(channel.getChannelTypeId());
		trequest.setStatus(OrderStatus.getOrderStatus(typeId));
		trequest.setRateStatus(tRequest.getRateStatus());//是否评价了买家
		trequest.setTimestamp(tRequest.getTimeStamp());
		return trequest;
	}

	@Override
	public TradesSoldGetResponse parseResponse(TaobaoResponse response) throws CloudShopsException {
		com.taobao.api.response.TradesSoldGetResponse tradesSoldGetResponse = (com.taobao.api.response.TradesSoldGetResponse) response;
		TradesSoldGetResponse tResponse = new TradesSoldGetResponse();
		// Body and total count are copied whether or not the call succeeded.
		tResponse.setBody(tradesSoldGetResponse.getBody());
		tResponse.setTotalResults(tradesSoldGetResponse.getTotalResults());
		List<Trade> trades = new ArrayList<Trade>();
		if (tradesSoldGetResponse.isSuccess()) {
			List<com.taobao.api.domain.Trade> tradeList = tradesSoldGetResponse
					.getTrades();
			if (tradeList != null && tradeList.size() > 0) {
				// hasNext depends only on whether this page has trades, not on totalResults; an
				// empty or failed page leaves it unset.
				tResponse.setHasNext(true);
				for (com.taobao.api.domain.Trade tTrade : tradeList) {
					Trade trade = new Trade();
					trade.setTradeId(tTrade.getTid());
					String tradeNo = null;
					Long tradeId = null;
					// tid is a Long, so the comparison with the empty string never matches and
					// only the null check decides. The tid is kept both as a number and as a
					// string so each order built below can carry the same trade id and number.
					if(tTrade.getTid() != null && !"".equals(tTrade.getTid())){
						tradeId = tTrade.getTid();
						tradeNo = StringUtils.getString(tTrade.getTid());	
						trade.setOuterId(StringUtils.getString(tTrade.getTid()));
						trade.setTradeNo(tradeNo);	
					}	
					trade.setBuyerMessage(tTrade.getBuyerMessage());
					trade.setEndTime(tTrade.getEndTime());
					trade.setShippingType(tTrade.getShippingType());
					trade.setBuyerCodFee(tTrade.getBuyerCodFee());
					trade.setSellerCodFee(tTrade.getSellerCodFee());
					if(tTrade.getExpressAgencyFee() != null && !"".equals(tTrade.getExpressAgencyFee())){
					 trade.setExpressAgencyfee(StringUtils.getLong(tTrade.getExpressAgencyFee()));
					}
					trade.setAdjustFee(tTrade.getAdjustFee());
					trade.setBuyerMemo(tTrade.getBuyerMemo());
					trade.setBuyerFlag(tTrade.getBuyerFlag());
					trade.setSellerFlag(tTrade.getSellerFlag());
					// Every trade gets the fixed pay type "alipay", with the Alipay number as its
					// pay number.
					trade.setPayType("alipay");
					trade.setPayNo(tTrade.getAlipayNo());
					trade.setPayTime(tTrade.getPayTime());// 付款时间
					trade.setModified(tTrade.getModified());// 交易修改时间
					if(tTrade.getBuyerObtainPointFee() != null && !"".equals(tTrade.getBuyerObtainPointFee())){
						trade.setBuyerObtainPointFee(StringUtils.getInt(tTrade.getBuyerObtainPointFee()));
					}
					trade.setCodFee(tTrade.getCodFee());
					String buyerNick = tTrade.getBuyerNick();
					trade.setBuyerNick(buyerNick);									
					// Each trade with an id costs one more remote call, so a page of N trades
					// makes N+1 calls in all.
					if (tTrade.getTid() != null) {
						com.taobao.api.domain.Trade tbTrade = getBuyMessage(tTrade.getTid());
						if(tbTrade != null){
							// Parts are joined in this order with no separator: buyer memo, buyer
							// message, trade memo, seller memo. For example, buyer message "A"
							// plus seller memo "B" gives "AB". Empty parts are skipped, and if all
							// are empty, tradeMemo is not set.
							StringBuffer tradeMemo = new StringBuffer();
							if(tbTrade.getBuyerMemo() != null && !"".equals(tbTrade.getBuyerMemo())){
								tradeMemo.append(tbTrade.getBuyerMemo());
							}	
							if(tbTrade.getBuyerMessage() != null && !"".equals(tbTrade.getBuyerMessage())){
								tradeMemo.append(tbTrade.getBuyerMessage());
							}	
							if(tbTrade.getTradeMemo() != null && !"".equals(tbTrade.getTradeMemo())){
								tradeMemo.append(tbTrade.getTradeMemo());
							}	
							if(tbTrade.getSellerMemo() != null && !"".equals(tbTrade.getSellerMemo())){
								tradeMemo.append(tbTrade.getSellerMemo());
								trade.setSellerMemo(tbTrade.getSellerMemo());
							}
							if(tradeMemo != null && !"".equals(tradeMemo.toString())){
								trade.setTradeMemo(String.valueOf(tradeMemo));
							}			
						}
					}
					trade.setSellerNick(tTrade.getSellerNick());
					trade.setType(tTrade.getType());
					trade.setCreated(tTrade.getCreated());
					trade.setPayment(tTrade.getPayment());
					trade.setDiscountFee(tTrade.getDiscountFee());
					// Taobao's Boolean becomes 1 or 0; a null rating leaves the field unset.
					if (tTrade.getSellerRate() != null && !"".equals(tTrade.getSellerRate())) {
						if (tTrade.getSellerRate()) {
							trade.setSellerRate(1);
						} 
						else {
							trade.setSellerRate(0);
						}
					}
					if (tTrade.getBuyerRate() != null && !"".equals(tTrade.getBuyerRate())) {
						if (tTrade.getBuyerRate()) {
							trade.setBuyerRate(1);
						} 
						else {
							trade.setBuyerRate(0);
						}
					}
					if(tTrade.getPointFee() != null && !"".equals(tTrade.getPointFee())){
					   trade.setPointFee(StringUtils.getInt(tTrade.getPointFee()));
					}
					if(tTrade.getRealPointFee() != null && !"".equals(tTrade.getRealPointFee())){
					 trade.setRealPointFee(StringUtils.getInt(tTrade.getRealPointFee()));
					}
					trade.setPostFee(tTrade.getPostFee());
					trade.setReceiverState(tTrade.getReceiverState());
					trade.setReceiverName(tTrade.getReceiverName());
					trade.setBuyerArea(tTrade.getBuyerArea());
					trade.setConsignTime(tTrade.getConsignTime());
					trade.setPayment(tTrade.getPayment());
					trade.setReceiverCity(tTrade.getReceiverCity());
					trade.setReceiverDistrict(tTrade.getReceiverDistrict());
					trade.setReceiverMobile(tTrade.getReceiverMobile());
					trade.setReceiverPhone(tTrade.getReceiverPhone());
					trade.setReceiverZip(tTrade.getReceiverZip());
					// StringBuilder appends a null part as the text "null", which the replace
					// below removes. For example, state "Zhejiang", city null and district "Xihu"
					// join as "ZhejiangnullXihu…" and end up as "ZhejiangXihu…".
					String receiverAddressStr = new StringBuilder().append(tTrade.getReceiverState()).append(tTrade.getReceiverCity())
							.append(tTrade.getReceiverDistrict()).append(tTrade.getReceiverAddress()).toString();
					String receiverAddress = receiverAddressStr.replace("null", "");
					trade.setReceiverAddress(receiverAddress);
					List<Integer> orderStatus = null;
					// getStatus returns the codes in the order status, payStatus, shipStatus; only
					// the first becomes the trade status.
					if (tTrade.getStatus() != null && !"".equals(tTrade.getStatus())) {
						orderStatus = getStatus(tTrade.getStatus());
					}
					String status = null;
					if (orderStatus != null && orderStatus.size() > 0) {
						status = StringUtils.getString(orderStatus.get(0));
						trade.setStatus(status);
						// Status code 7 comes from TRADE_CLOSED_BY_TAOBAO or TRADE_NO_CREATE_PAY,
						// and both set dealState to 5.
						if(orderStatus.get(0) == 7){
							trade.setDealState(5);
						}
					}				
					trade.setPromotion(tTrade.getPromotion());
					trade.setInvoiceName(tTrade.getInvoiceName());

					List<Order> orders = new ArrayList<Order>();
					List<com.taobao.api.domain.Order> tOrders = tTrade
							.getOrders();
					// The trade's quantity and total are summed over its orders instead of being
					// copied from Taobao's total_fee. For example, an order priced "10.50" with
					// num 2 plus one priced "3.00" with num 1 gives num 3 and totalPrice 24.0. A
					// price that Double.parseDouble cannot read throws and ends the whole
					// conversion.
					Long num = 0L;
					double totalPrice = 0.0d;
					if (tOrders != null && tOrders.size() > 0) {
						for (com.taobao.api.domain.Order tOrder : tOrders) {
							num += tOrder.getNum();
							totalPrice += Double.parseDouble(tOrder.getPrice())
									* tOrder.getNum();
							Order order = new Order();
							order.setOrderId(tOrder.getOid());
							// Confirm, ship, user and delivery flags start at fixed values; only
							// payStatus comes from the mapped Taobao status.
							order.setConfirm(1);
							order.setStatus(status);
							order.setSkuId(tOrder.getSkuId());
							// Index 1 of the getStatus list holds the pay status.
							order.setPayStatus(orderStatus.get(1));
							order.setShipStatus(0);
							order.setUserStatus(0);
							order.setIsDelivery(0);
							order.setBn(tOrder.getOuterSkuId());
							order.setTradeNo(tradeNo);
							order.setTradeId(tradeId);
							order.setAdjustFee(tOrder.getAdjustFee());
							// This is replaced further down by the order's own buyer nick, and a
							// null order-level value wins over this one.
							order.setBuyerNick(buyerNick);								
							if(tOrder.getOid() != null && !"".equals(tOrder.getOid())){
						     order.setOrderNo(StringUtils.getString(tOrder.getOid()));
							}						
							order.setDiscountFee(tOrder.getDiscountFee());
							if (tOrder.getIsOversold() != null && !"".equals(tOrder.getIsOversold())) {
								if (tOrder.getIsOversold()) {
									order.setIsOverSold(1);
								} 
								else {
									order.setIsOverSold(0);
								}
							}
							order.setNum(tOrder.getNum());
							order.setModified(tOrder.getModified());
							if(tOrder.getOid() != null && !"".equals(tOrder.getOid())){
							 order.setOuterId(StringUtils.getString(tOrder.getOid()));
							}
							order.setPayment(tOrder.getPayment());
							order.setPicPath(tOrder.getPicPath());
							order.setPrice(tOrder.getPrice());
							order.setSellerNick(tOrder.getSellerNick());
							order.setSellerRate(tOrder.getSellerRate());
							order.setSellerType(tOrder.getSellerType());
							order.setSkuPropertiesName(tOrder
									.getSkuPropertiesName());
							order.setTitle(tOrder.getTitle());
							order.setTotalFee(tOrder.getTotalFee());
							order.setCid(tOrder.getCid());
							order.setOuterSkuId(tOrder.getSkuId());
							if(tOrder.getNumIid() != null && !"".equals(tOrder.getNumIid())){
							 order.setOuterGoodsId(StringUtils.getString(tOrder.getNumIid()));
							}							
							// Overrides the trade-level buyer nick set earlier in this loop.
							order.setBuyerNick(tOrder.getBuyerNick());
							order.setBuyerRate(tOrder.getBuyerRate());
							orders.add(order);
						}
					}
					// doubleToString formats the summed price; a trade with no orders gets the
					// formatted value of 0.0 and num 0.
					trade.setTotalFee(StringUtils.doubleToString(totalPrice));
					trade.setNum(num);
					trade.setOrders(orders);

					// One Customer is built per trade from the buyer nick and receiver contact
					// data, with zero or empty defaults for the other fields. Name, mobile and
					// phone are trimmed, but outerId keeps the untrimmed nick.
					Customer customer = new Customer();
					customer.setAddr(tTrade.getReceiverAddress());
					customer.setBirthMonth(0);
					customer.setBirthDay(0);
					customer.setBirthYear(0);
					if(tTrade.getBuyerNick() != null && !"".equals(tTrade.getBuyerNick())){
					 customer.setCustomerName(tTrade.getBuyerNick().trim());
					}
					customer.setIsDelete(0);
					customer.setLevelId(0L);			
					if(tTrade.getReceiverMobile() != null && !"".equals(tTrade.getReceiverMobile())){
					 customer.setMobile(tTrade.getReceiverMobile().trim());
					}
					customer.setOuterId(tTrade.getBuyerNick());
					customer.setPassword("");
					customer.setPasswordAnswer("");
					customer.setPasswordQuestion("");
					customer.setPointFreeze(0L);
					customer.setSecurityEmail("");
					customer.setState("0");
					customer.setStateTime(new Date());
					if(tTrade.getReceiverPhone() != null && !"".equals(tTrade.getReceiverPhone())){
					 customer.setTel(tTrade.getReceiverPhone().trim());
					}
					customer.setZip(tTrade.getReceiverZip());
					customer.setCreateTime(new Date());
					trade.setCustomer(customer);
					trades.add(trade);
				}
			}
		} 
		else {
			// On failure the error fields are copied and trades stays an empty list.
			tResponse.setMsg(tradesSoldGetResponse.getMsg());
			tResponse.setErrorCode(tradesSoldGetResponse.getErrorCode());
			tResponse.setSubCode(tradesSoldGetResponse.getSubCode());
			tResponse.setSubMsg(tradesSoldGetResponse.getSubMsg());
		}
		tResponse.setTrades(trades);
		return tResponse;
	}

	/**
	 * Unmatched strings, including any status not listed here, fall through as [0,0,0], the same
	 * as WAIT_BUYER_PAY. For example, "WAIT_SELLER_SEND_GOODS" gives [1,1,0] and "TRADE_CLOSED"
	 * gives [6,1,0]. A null argument throws, which is why parseResponse checks the status first.
	 */
	public List<Integer> getStatus(String taobaoStatus) {
		int status = 0;
		int payStatus = 0;
		int shipStatus = 0;
		List<Integer> allStatus = new ArrayList<Integer>();
		if (taobaoStatus.equals("TRADE_FINISHED")) {// 交易成功 status
			status = 4;
			payStatus = 1;
			shipStatus = 1;
		} else if (taobaoStatus.equals("TRADE_CLOSED_BY_TAOBAO")) {// 交易被淘宝关闭
			status = 7;
			payStatus = 0;
			shipStatus = 0;
		} else if (taobaoStatus.equals("WAIT_BUYER_PAY")) {// 等待买家付款
			status = 0;
			payStatus = 0;
			shipStatus = 0;
		} else if (taobaoStatus.equals("TRADE_NO_CREATE_PAY")) {// 没有创建支付宝交易
			status = 7;
			payStatus = 0;
			shipStatus = 0;
		} else if (taobaoStatus.equals("WAIT_SELLER_SEND_GOODS")) {// 等待卖家发货
			status = 1;
			payStatus = 1;
			shipStatus = 0;
		} else if (taobaoStatus.equals("WAIT_BUYER_CONFIRM_GOODS")) {// 等待买家确认收货
			status = 2;
			payStatus = 1;
			shipStatus = 1;
		} else if (taobaoStatus.equals("TRADE_BUYER_SIGNED")) {// 买家已签收
			status = 3;
			payStatus = 1;
			shipStatus = 1;
		} else if (taobaoStatus.equals("TRADE_CLOSED")) {// 付款以后用户退款成功，交易自动关闭
			status = 6;
			payStatus = 1;
			shipStatus = 0;
		}
		// Callers read by position, so the order status, payStatus, shipStatus must stay fixed.
		allStatus.add(0, status);
		allStatus.add(1, payStatus);
		allStatus.add(2, shipStatus);
		return allStatus;
	}

	/**
	 * A new client is built on each call from the channel's app key and secret, and the full trade
	 * is fetched with the channel's session. Both an unsuccessful response and an ApiException
	 * return null, so parseResponse then sets no memo for that trade.
	 */
	private com.taobao.api.domain.Trade getBuyMessage(Long tId) {
		TaobaoClient client = new DefaultTaobaoClient(
				"https://gw.api.taobao.com/router/rest",
				channel.getAccountToken().getAppKey(), channel
						.getAccountToken().getAppSecret());
		TradeFullinfoGetRequest req = new TradeFullinfoGetRequest();
		// Unlike the sold-trades field list, this one asks for seller_memo, which parseResponse
		// copies into the trade's seller memo.
		req.setFields("seller_nick,buyer_nick,title,type,created,sid,tid,seller_rate,buyer_rate,"
				+ "status,payment,discount_fee,adjust_fee,post_fee,total_fee,pay_time,end_time,"
				+ "modified,consign_time,buyer_obtain_point_fee,point_fee,real_point_fee,received_payment,"
				+ "commission_fee,pic_path,num_iid,num_iid,num,price,cod_fee,cod_status,shipping_type,"
				+ "receiver_name,receiver_state,receiver_city,receiver_district,receiver_address,"
				+ "receiver_zip,receiver_mobile,receiver_phone,orders.title,orders.pic_path,orders.price,orders.num,"
				+ "orders.iid,orders.num_iid,orders.sku_id,orders.refund_status,orders.status,orders.oid,"
				+ "orders.total_fee,orders.payment,orders.discount_fee,orders.adjust_fee,"
				+ "orders.sku_properties_name,orders.item_meal_name,orders.buyer_rate,orders.seller_rate,"
				+ "orders.outer_iid,orders.outer_sku_id,orders.refund_id,orders.seller_type,buyer_message,seller_memo");
		req.setTid(tId);
		try {
			TradeFullinfoGetResponse response = client.execute(req,channel.getAccountToken().getSession());
			if (!response.isSuccess()) {
				return null;
			}
			return response.getTrade();
		} catch (ApiException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取距今 step 天那一天的零点，格式为 yyyy-MM-dd 00:00:00
	 * @param step 相对今天的天数
	 * @return
	 */
	public String getDay(Integer step) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		// Calendar.add rolls across month and year boundaries, so step -14 on the 3rd lands in the
		// previous month.
		c.add(Calendar.DATE, step);// 加 step 天
		// The time part is a fixed string, so the result always parses to midnight in the default
		// time zone.
		return sdf.format(c.getTime()) + " 00:00:00";
	}
}
