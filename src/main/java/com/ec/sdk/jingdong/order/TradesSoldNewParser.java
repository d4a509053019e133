/*
 * Translates a paged sold-trades query into a JD order search for orders waiting for seller
 * stock-out, and turns each returned order into a Trade with its customer, line items, coupons and
 * print data. parseRequest must run first: it stores the channel, page size and order state in
 * fields that parseResponse and getOrderPrintData read. For each order, parseResponse makes up to
 * two extra gateway calls: one for print data (skipped when the mall type is 6) and one order
 * lookup for the coupon list. Coupon prices are summed per SKU and then subtracted from each line
 * item's payment.
 */
package com.ec.sdk.jingdong.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.domain.Customer;
import com.ec.api.trade.domain.Order;
import com.ec.api.trade.domain.Trade;
import com.ec.api.trade.domain.TradePromotionDetail;
import com.ec.api.trade.request.TradesSoldGetRequest;
import com.ec.api.trade.response.TradesSoldGetResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.sdk.jingdong.util.JdUtil;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.DefaultJdClient;
import com.jd.open.api.sdk.JdClient;
import com.jd.open.api.sdk.JdException;
import com.jd.open.api.sdk.domain.order.CouponDetail;
import com.jd.open.api.sdk.domain.order.ItemInfo;
import com.jd.open.api.sdk.domain.order.OrderPrintData;
import com.jd.open.api.sdk.domain.order.OrderSearchInfo;
import com.jd.open.api.sdk.domain.order.UserInfo;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.order.OrderGetRequest;
import com.jd.open.api.sdk.request.order.OrderPrintDataGetRequest;
import com.jd.open.api.sdk.request.order.OrderSearchRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.order.OrderGetResponse;
import com.jd.open.api.sdk.response.order.OrderPrintDataGetResponse;
import com.jd.open.api.sdk.response.order.OrderSearchResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradesSoldNewParser implements JingdongV20Parser<TradesSoldGetResponse> {

	/**
	 * Used by parseResponse to parse order start and end times. It is held as an instance field
	 * and shared by every call on this parser.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	Long pageSize = 0l;
	/**
	 * Set by parseRequest. parseResponse and getOrderPrintData read the account token from it to
	 * build sellers' nicks and API clients, so they need parseRequest to have run first.
	 */
	CloudShopsChannel channel = null;
	String orderState  = null;

	@Override
	public JdRequest<?> parseRequest(CloudShopsRequest<TradesSoldGetResponse> request, CloudShopsChannel channel) throws CloudShopsException {

		this.channel = channel;
		TradesSoldGetRequest tradesSoldGetRequest = (TradesSoldGetRequest) request;
		pageSize = tradesSoldGetRequest.getPageSize();
		OrderSearchRequest orderGetRequest = new OrderSearchRequest();
		// The state is fixed, and the per-order coupon call in parseResponse reuses it, so both
		// calls stay in step.
		orderState = JdUtil.WAIT_SELLER_STOCK_OUT;
		orderGetRequest.setOrderState(orderState);
		orderGetRequest.setOptionalFields("vender_id,order_id,pay_type,order_total_price,freight_price,seller_discount,order_payment,delivery_type,order_state,order_state_remark,invoice_info,order_remark,order_start_time,order_end_time,consignee_info,item_info_list");
		orderGetRequest.setPage(String.valueOf(tradesSoldGetRequest.getPage()));
		orderGetRequest.setPageSize(String.valueOf(tradesSoldGetRequest.getPageSize()));
		return orderGetRequest;
	}
	
	@Override
	public TradesSoldGetResponse parseResponse(AbstractResponse response) throws CloudShopsException {
		OrderSearchResponse orderSearchResponse = (OrderSearchResponse)response;
		TradesSoldGetResponse tradesSoldGetResponse = new TradesSoldGetResponse();
		tradesSoldGetResponse.setBody(orderSearchResponse.getMsg());
		// getCode() must be non-null here, since equals is called on it directly.
		if(orderSearchResponse.getCode().equals("0")){
			if(orderSearchResponse.getOrderInfoResult() != null) {
				Long totalResults = StringUtils.getLong(orderSearchResponse.getOrderInfoResult().getOrderTotal());
				tradesSoldGetResponse.setTotalResults(totalResults);
			}
			List<OrderSearchInfo> orderInfos = orderSearchResponse.getOrderInfoResult() != null ? orderSearchResponse.getOrderInfoResult().getOrderInfoList() : null;
			List<Trade> tradeList = new ArrayList<Trade>();
			if((orderInfos!= null) && (orderInfos.size() > 0)){
			for(OrderSearchInfo orderInfo : orderInfos){
				if(orderInfo!=null){
					
					Long num = 0L; 
					List<ItemInfo> itemInfos = orderInfo.getItemInfoList();
					UserInfo userInfo = orderInfo.getConsigneeInfo();
					Trade trade = new Trade();
					trade.setTradeId(StringUtils.getLong(orderInfo.getOrderId()));//唯一标识
					trade.setOuterId(orderInfo.getOrderId());//外部订单编号
					trade.setPayment(orderInfo.getOrderPayment());//金额
					trade.setTradeNo(orderInfo.getOrderId());//订单号
					// String concatenation turns a null delivery type or remark into the text
					// "null", so the message always has the form "type,remark".
					trade.setBuyerMessage(orderInfo.getDeliveryType() + "," + orderInfo.getOrderRemark());//买家留言
					trade.setShippingType("");//物流方式
					trade.setBuyerCodFee("0");//买家货到付款服务费
					trade.setSellerCodFee("0");//卖家货到付款服务费
					trade.setExpressAgencyfee(0L);//快递代收费
					trade.setBuyerMemo(orderInfo.getDeliveryType() + "," + orderInfo.getOrderRemark());//客户留言
					trade.setBuyerFlag(0L);//买家备注旗帜
					trade.setSellerFlag(0L);//卖家备注旗帜
					// getPayType splits the raw value once per call, so it runs twice here: index
					// 0 gives the code and index 1 gives the name.
					trade.setPayType(getPayType(orderInfo.getPayType())[0]);//支付方式
					trade.setPayTypeCn(getPayType(orderInfo.getPayType())[1]);//支付方式名称
					trade.setPayNo("");//支付单号
					trade.setCodFee(0L);//货到付款服务费
					trade.setSellerNick(channel.getAccountToken().getNick());
					trade.setType("fixed");
					// Both parses share one try block. If the start time fails to parse, the end
					// time is not parsed either, and the trade keeps no end time from the order.
					try {
						if(orderInfo.getOrderStartTime() != null && !"".equals(orderInfo.getOrderStartTime())){
							trade.setCreated(dateFormat.parse(orderInfo.getOrderStartTime()));
						}
						if(orderInfo.getOrderEndTime() != null && !"".equals(orderInfo.getOrderEndTime())){
							trade.setEndTime(dateFormat.parse(orderInfo.getOrderEndTime()));
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
					trade.setSellerRate(0);
					trade.setBuyerRate(0);
					trade.setTradeMemo(orderInfo.getOrderRemark());//订单备注
					trade.setPointFee(0);//points
					trade.setRealPointFee(0);//points
					trade.setPostFee(orderInfo.getFreightPrice());//邮费
					// The list is ordered as [status, payStatus, shipStatus]. Trade and order
					// status read index 0, and the line-item pay status reads index 1.
					List<Integer> allOrderStatus = getAllStatus(orderInfo.getOrderState());						
					trade.setStatus(StringUtils.getString(allOrderStatus.get(0)));//订单状态
					String buyerNick = null; 
					// Without consignee info the trade gets no customer, receiver fields or buyer
					// nick, and every line item's buyer nick stays null.
					if(userInfo != null){
						Customer customer = new Customer();
						//非空判断
						if(userInfo.getFullname()!= null && !"".equals(userInfo.getFullname())){
							customer.setCustomerName(userInfo.getFullname().trim());
						}
						customer.setAddr(userInfo.getFullAddress());
						if(userInfo.getMobile() != null && !"".equals(userInfo.getMobile())){
							customer.setMobile(userInfo.getMobile().trim());
						}
						if(userInfo.getTelephone()!=null && !"".equals(userInfo.getTelephone())){
							customer.setTel(userInfo.getTelephone().trim());
						}
						customer.setState("0");
						customer.setBirthDay(0);
						customer.setBirthMonth(0);
						customer.setBirthYear(0);
						customer.setCreateTime(new Date());
						customer.setStateTime(new Date());
						customer.setLevelId(0L);
						customer.setIsDelete(0);
						trade.setCustomer(customer);
						buyerNick =userInfo.getFullname();
						trade.setBuyerNick(buyerNick);//客户昵称
						trade.setReceiverAddress(userInfo.getFullAddress());//客户地址
						trade.setReceiverMobile(userInfo.getMobile());
						trade.setReceiverName(userInfo.getFullname());
						trade.setReceiverPhone(userInfo.getTelephone());
						// formatAddr returns null for every province except the four it lists. The
						// receiver fields then fall back to the consignee's own province, city and
						// county.
						String[] receiver = formatAddr(userInfo);
						if (receiver != null) {
							trade.setReceiverState(receiver[0]);//ship state
							trade.setReceiverCity(receiver[1]);//ship city
							trade.setReceiverDistrict(receiver[2]);//ship district
						}else{
							trade.setReceiverState(userInfo.getProvince());
							trade.setReceiverCity(userInfo.getCity());
							trade.setReceiverDistrict(userInfo.getCounty());
						}
					}
					trade.setPromotion("");
					trade.setInvoiceName(orderInfo.getInvoiceInfo());//发票抬头
					trade.setDiscountFee(orderInfo.getSellerDiscount());//卖家优惠总金额
					// Any mall type other than 6 costs one extra print-data call per order. The
					// result is attached only when that call returns data.
					if(channel.getMallType() !=6){
						trade.setSellerShippingType(1);//卖家寄件方式
						OrderPrintData orderPrintData = getOrderPrintData(orderInfo.getOrderId());
						com.ec.api.trade.domain.OrderPrintData orderPrint = new com.ec.api.trade.domain.OrderPrintData();
						if(orderPrintData != null && !"".equals(orderPrintData)){
							orderPrint.setSortingCode(orderPrintData.getSortingCode());//分拣码
							orderPrint.setPartnerName(orderPrintData.getPartner());//承运商名称
							if(orderPrintData.getCky2Name() != null && !"".equals(orderPrintData.getCky2Name())){
								orderPrint.setDistributionCenterName(orderPrintData.getCky2Name());//分发中心名称														
								// The distribution center code is set only when the name maps to a
								// known code. Otherwise only the name is kept.
								String lbpCode = getLBP(orderPrintData.getCky2Name());//分发二级配送中心编号，获取不到返回null
								if(lbpCode != null && lbpCode.length() != 0){
									orderPrint.setDistributionCenterCode(lbpCode);//分发中心编号
								}
							}
							trade.setOrderPrintData(orderPrint);
						}
					}
					trade.setBuyerObtainPointFee(StringUtils.getInt(orderInfo.getOrderPayment()));//会员积分		
					trade.setTotalFee(orderInfo.getOrderTotalPrice());//总金额
					// Status 7 marks the deal finished and replaces any parsed end time with the
					// current time. Status 5 marks it as dealState 1. Any other status leaves
					// dealState unset.
					if(allOrderStatus.get(0)==7){
						trade.setDealState(5);
						trade.setEndTime(Calendar.getInstance().getTime());
					}else if(allOrderStatus.get(0)==5){
						trade.setDealState(1);
					}
					// Maps SKU id to that SKU's total coupon price. The line-item loop below reads
					// it to set each order's discount. For example, coupons of 5 and 3 on one SKU
					// give 8.0.
					Map<String, Double> discountMap = new HashMap<String, Double>();
					// A new client is built for every order from the channel's session, seller id
					// and marketplace id. It makes the order lookup that returns
					// coupon_detail_list, which the search request does not include.
					JdClient jdClient = new DefaultJdClient("https://gw.api.360buy.com/routerjson", channel.getAccountToken().getSession(), channel.getAccountToken().getSellerId(), channel.getAccountToken().getMarketPlaceId());;
					OrderGetRequest request = new OrderGetRequest();
					request.setOrderId(orderInfo.getOrderId());
					// The lookup uses the same state as the search, so the order is looked up
					// under the state it was found in.
					request.setOrderState(orderState);
					request.setOptionalFields("vender_id,order_id,pay_type,order_total_price,freight_price,seller_discount,order_payment,delivery_type,order_state,order_state_remark,invoice_info,order_remark,order_start_time,order_end_time,consignee_info,item_info_list,coupon_detail_list");
					try {
						OrderGetResponse newOrderGetResponse = jdClient.execute(request);
						if(newOrderGetResponse.getCode().equals("0")){
							// This chain assumes the detail info, the order info and the coupon
							// list are all present when the code is "0". A null at any step throws
							// NullPointerException, which the JdException catch does not handle.
							List<CouponDetail> couponDetails = newOrderGetResponse.getOrderDetailInfo().getOrderInfo().getCouponDetailList();
							List<TradePromotionDetail> tradePromotionDetails = new ArrayList<TradePromotionDetail>();
							for(CouponDetail couponDetail :couponDetails){
								// A coupon is kept if at least one of price, type, order id or SKU
								// id is non-empty. Coupons with all four empty are dropped.
								if((couponDetail.getCouponPrice() !=null && !"".equals(couponDetail.getCouponPrice())) || (couponDetail.getCouponType() != null && !"".equals(couponDetail.getCouponType()))
										|| (couponDetail.getOrderId() !=null && !"".equals(couponDetail.getOrderId())) || (couponDetail.getSkuId() !=null && !"".equals(couponDetail.getSkuId()))){
									TradePromotionDetail tradePromotionDetail = new TradePromotionDetail();
									tradePromotionDetail.setTradeId(Long.parseLong(orderInfo.getOrderId()));
									tradePromotionDetail.setTradeNo(orderInfo.getOrderId());
									String couponType = couponDetail.getCouponType();
									String[] couponTypeArray = new String[2];
									// The literal text "null" is treated like a missing type. A
									// type such as "A-B" gives promotion type "A" and name "B". A
									// type without a dash sets only the promotion type.
									if(couponType != null && !"".equals(couponType) && !"null".equals(couponType)){
										couponTypeArray =couponType.split("-");
										if(couponTypeArray != null && couponTypeArray.length > 0){
											tradePromotionDetail.setPromotionType(couponTypeArray[0]);
											if(couponTypeArray.length > 1){
												tradePromotionDetail.setPromotionName(couponTypeArray[1]);
											}
										}
									}
									tradePromotionDetail.setDiscountFee(couponDetail.getCouponPrice());
									if(couponDetail.getCouponPrice() == null || "".equals(couponDetail.getCouponPrice())){
										// A coupon without a price adds nothing to its SKU's discount.
									}else if(discountMap.get(couponDetail.getSkuId()) != null){
										// couponPrice must parse as a double. Any
										// non-numeric price throws NumberFormatException, which
										// the JdException catch does not handle, so it ends
										// parseResponse.
										discountMap.put(couponDetail.getSkuId(), Double.parseDouble(couponDetail.getCouponPrice()) + discountMap.get(couponDetail.getSkuId()));
									}else{
										discountMap.put(couponDetail.getSkuId(), Double.parseDouble(couponDetail.getCouponPrice()));
									}
									tradePromotionDetail.setOuterSkuId(couponDetail.getSkuId());
									tradePromotionDetails.add(tradePromotionDetail);
								}
							}
							// The promotion detail list is attached only when at least one coupon
							// was kept, so a trade without coupons has no list set.
							if(tradePromotionDetails !=null && tradePromotionDetails.size()>0){
								trade.setTradePromotionDetail(tradePromotionDetails);
							}
						}
					} catch (JdException e) {
						e.printStackTrace();
					}		
					List<Order> orders = new ArrayList<Order>();
					// The item list must be non-null. Each item total must parse as an integer, or
					// Integer.parseInt throws and ends parseResponse.
					for(ItemInfo itemInfo : itemInfos){
						// Trade num is the sum of the item quantities across all line items. For
						// example, items of 2 and 3 give 5.
						num += Integer.parseInt(itemInfo.getItemTotal());
						Order order = new Order();
						order.setTradeId(StringUtils.getLong(orderInfo.getOrderId()));//所属订单ID
						order.setBuyerNick(buyerNick);
						order.setOrderNo(itemInfo.getSkuId());//子订单唯一标识
						order.setOuterGoodsId(itemInfo.getWareId());//外部商品ID （SPU ID）
						order.setOuterSkuId(itemInfo.getSkuId());//外部SKU ID
						order.setIsOverSold(0);//是否超卖
						order.setNum(Long.parseLong(itemInfo.getItemTotal()));//商品数量
						order.setOuterId(itemInfo.getSkuId());//外部SKU ID
						order.setBn(itemInfo.getOuterSkuId());
						order.setTradeNo(orderInfo.getOrderId());//子订单所属订单号（主订单号）
						order.setPrice(itemInfo.getJdPrice());//销售价
						order.setSellerNick(channel.getAccountToken().getNick());;
						order.setSellerType("B");// 此参数不存在 默认B
						order.setSkuPropertiesName(itemInfo.getSkuName());//货品 描述
						order.setTitle(itemInfo.getSkuName());//商品 描述
						order.setConfirm(1);
						order.setStatus(StringUtils.getString(allOrderStatus.get(0)));//子订单状态
						order.setPayStatus(allOrderStatus.get(1));//付款状态
						order.setShipStatus(0);//订单发货状态 0 NOT_SEND 
						order.setUserStatus(0);//用户状态
						order.setIsDelivery(0);//是否发货
						if(discountMap.get(itemInfo.getSkuId()) != null){
							// Double.toString always gives a decimal form, so a summed discount of
							// 8 is stored as "8.0". The payment step below parses it back.
							order.setDiscountFee(Double.toString(discountMap.get(itemInfo.getSkuId())));//优惠金额
						}
						if(userInfo != null){
							order.setBuyerNick(userInfo.getFullname());//订单客户昵称
						}
						String price = itemInfo.getJdPrice();
						String itemTotal = itemInfo.getItemTotal();
						String discountFee = order.getDiscountFee();
						if(price != null && !"".equals(price) && itemTotal != null && !"".equals(itemTotal)){
							// Payment is price times quantity minus the SKU's coupon total. For
							// example, price "12.5", quantity "2" and discount "3.0" give 22.0.
							// When price or quantity is empty, no payment is set.
							Double pay =(Double.parseDouble(price))* (Integer.parseInt(itemTotal));
							if(discountFee != null && !"".equals(discountFee)){
								pay -= Double.parseDouble(discountFee);
							}
							order.setPayment(StringUtils.getString(pay));
						}
						orders.add(order);						
					}
					trade.setNum(num);
					trade.setOrders(orders);
					tradeList.add(trade);
				}
			}
			}
			// hasNext is true whenever this page produced at least one trade. A caller that pages
			// on it stops at the first empty page.
			if((tradeList != null) && (tradeList.size() >0)){
				tradesSoldGetResponse.setHasNext(true);
			}
			tradesSoldGetResponse.setTrades(tradeList);	
		}else {
			tradesSoldGetResponse.setErrorCode(orderSearchResponse.getCode());
			tradesSoldGetResponse.setMsg(orderSearchResponse.getZhDesc());
			tradesSoldGetResponse.setSubCode(orderSearchResponse.getCode());
			tradesSoldGetResponse.setSubMsg(orderSearchResponse.getEnDesc());
		}
		return tradesSoldGetResponse;
	}
	
	
	/**
	 * Maps a JD order state to three codes: waiting for stock-out gives 5,1,0; waiting for receipt
	 * confirmation gives 6,2,1; finished gives 7,2,1. Any other state gives 0,0,0. The list always
	 * has exactly three entries.
	 */
	public List<Integer> getAllStatus(String jdStatus){
		int status = 0;
		int payStatus = 0;
		int shipStatus = 0;
		List<Integer> allStatus = new ArrayList<Integer>();
		// jdStatus must be non-null; only the three listed states map to non-zero values.
		if(jdStatus.equals(JdUtil.WAIT_SELLER_STOCK_OUT)){
			status = 5;
			payStatus = 1;
			shipStatus = 0;
		}else if(jdStatus.equals(JdUtil.WAIT_GOODS_RECEIVE_CONFIRM)){
			status = 6;
			payStatus = 2;
			shipStatus = 1;
		}else if(jdStatus.equals(JdUtil.FINISHED_L)){
			status = 7;
			payStatus = 2;
			shipStatus = 1;
		}
		allStatus.add(0,status);
		allStatus.add(1,payStatus);
		allStatus.add(2,shipStatus);
		return allStatus;
	}
	
	/**
	 * For the four province names it compares against, it returns the province, a fixed city name
	 * derived from it, and the consignee's city moved into the district slot. For any other
	 * province it returns null so the caller can fall back.
	 */
	private String[] formatAddr(UserInfo consignee) {
		String[] parts = null;
		boolean isbejing = "北京".equals(consignee.getProvince());
		boolean isshanghai = "上海".equals(consignee.getProvince());
		boolean ischongqing = "重庆".equals(consignee.getProvince());
		boolean istianjin = "天津".equals(consignee.getProvince());
		if (isbejing) {
			parts = new String[3];
			parts[0] = consignee.getProvince();
			parts[1] = "北京市";
			parts[2] = consignee.getCity();
		} else if (isshanghai) {
			parts = new String[3];
			parts[0] = consignee.getProvince();
			parts[1] = "上海市";
			parts[2] = consignee.getCity();
		} else if (ischongqing) {
			parts = new String[3];
			parts[0] = consignee.getProvince();
			parts[1] = "重庆市";
			parts[2] = consignee.getCity();
		} else if (istianjin) {
			parts = new String[3];
			parts[0] = consignee.getProvince();
			parts[1] = "天津市";
			parts[2] = consignee.getCity();
		}
		return parts;
	}
	/**
	 * Takes the first character as the pay-type code and everything from index 2 onward as its
	 * name, skipping the separator at index 1. For example, "1-X" gives "1" and "X". A null input
	 * gives two nulls, and a non-null value shorter than two characters throws
	 * StringIndexOutOfBoundsException.
	 */
	private String[] getPayType(String payType) {
		String[] parts = new String[2];
		if (payType != null) {
			parts[0] = payType.substring(0, 1);
			parts[1] = payType.substring(2, payType.length());

		}
		return parts;
	}
	
	private String getLBP(String lbpName){
		        String lbpCode = null;
		        // Removes every " - " before matching, so "LBP - name" and "LBPname" both match
		        // the same entry. lbpName must be non-null, and names not in the list return null.
		        String lbpNameStr = lbpName.replace(" - ","");
		        if("LBP北京".equals(lbpNameStr) || "SOPL北京".equals(lbpNameStr)){
		                lbpCode = "360BUY-BEIJING";
		        }else if("LBP上海".equals(lbpNameStr) || "SOPL上海".equals(lbpNameStr)){
		                lbpCode = "360BUY-SHANGHAI";
		        }else if("LBP广州".equals(lbpNameStr) || "SOPL广州".equals(lbpNameStr)){
		                lbpCode = "360BUY-GUANGZHOU";
		        }else if("LBP成都".equals(lbpNameStr) || "SOPL成都".equals(lbpNameStr)){
		                lbpCode = "360BUY-CHENGDU";
		        }else if("LBP武汉".equals(lbpNameStr) || "SOPL武汉".equals(lbpNameStr)){
		                lbpCode = "360BUY-WUHAN";
		        }else if("LBP沈阳".equals(lbpNameStr) || "SOPL沈阳".equals(lbpNameStr)){
		                lbpCode = "360BUY-SHENYANG";
		        }
		        return lbpCode;
	}
	
	/**
	 * Makes one print-data call for the order. It returns null when the response code is not "0"
	 * or when the call throws JdException, and the caller then attaches no print data.
	 */
	private OrderPrintData getOrderPrintData(String orderId){
		OrderPrintData orderPrintData = null;
		JdClient jdClient = new DefaultJdClient("https://gw.api.360buy.com/routerjson", channel.getAccountToken().getSession(), channel.getAccountToken().getSellerId(), channel.getAccountToken().getMarketPlaceId());
		OrderPrintDataGetRequest request = new OrderPrintDataGetRequest();
		request.setOrderId(orderId);
		try {
			OrderPrintDataGetResponse response = jdClient.execute(request);
			if(response.getCode().equals("0")){
				orderPrintData = response.getApiOrderPrintData();
			}
		} catch (JdException e) {
			e.printStackTrace();
		}
		return orderPrintData;
	}
	
	/**
	 * Returns a date offset by step days from today, set to midnight. For example, step -1 gives
	 * yesterday's date followed by " 00:00:00". Calendar.add rolls over month and year boundaries.
	 */
	public String getDay(Integer step) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, step);
		return sdf.format(c.getTime()) + " 00:00:00";
	}
	
}
