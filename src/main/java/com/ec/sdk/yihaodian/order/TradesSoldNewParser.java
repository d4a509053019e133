/*
 * Turns a paged query for sold trades into a remote order-list request, and turns the answer back
 * into Trade objects. parseRequest asks for orders waiting for shipment within a creation-time
 * window, and it saves the channel and page size in fields. parseResponse needs both fields, so it
 * must run after parseRequest on the same instance. For the listed orders, parseResponse makes one
 * invoice call for all codes and one detail call per code. It then maps each detail, its items and
 * its receiver into a Trade with sub-orders, a Customer and an invoice label.
 */
package com.ec.sdk.yihaodian.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.domain.Customer;
import com.ec.api.trade.domain.Trade;
import com.ec.api.trade.request.TradesSoldGetRequest;
import com.ec.api.trade.response.TradesSoldGetResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.util.StringUtils;
import com.yhd.YhdClient;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.ErrDetailInfoList;
import com.yhd.object.order.InvoiceInfo;
import com.yhd.object.order.InvoiceInfoList;
import com.yhd.object.order.Order;
import com.yhd.object.order.OrderDetail;
import com.yhd.object.order.OrderInfo;
import com.yhd.object.order.OrderInfoList;
import com.yhd.object.order.OrderItem;
import com.yhd.object.order.OrderItemList;
import com.yhd.object.order.OrderList;
import com.yhd.request.order.InvoicesGetRequest;
import com.yhd.request.order.OrdersDetailGetRequest;
import com.yhd.request.order.OrdersGetRequest;
import com.yhd.response.order.InvoicesGetResponse;
import com.yhd.response.order.OrdersDetailGetResponse;
import com.yhd.response.order.OrdersGetResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance carries state from one request into its response: parseRequest writes the channel
 * and pageSize fields, and parseResponse and getInvoiceInfo read them.
 */
public class TradesSoldNewParser implements YihaodianV20Parser<TradesSoldGetResponse> {

	/**
	 * One formatter serves both directions: it formats the request window bounds and parses
	 * order-create and delivery times from detail answers, all in the pattern yyyy-MM-dd HH:mm:ss.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Set by parseRequest. It supplies the seller id, app secret and session for every detail and
	 * invoice call, and the seller nick copied onto trades and sub-orders. It stays null until
	 * parseRequest runs.
	 */
	CloudShopsChannel channel = null;
	/**
	 * Remembered from the query so that parseResponse can compare the number of trades it built
	 * against it when deciding hasNext.
	 */
	Long pageSize = null;

	/**
	 * 获取订单信息
	 */
	@Override
	public Request<?> parseRequest(CloudShopsRequest<TradesSoldGetResponse> request, CloudShopsChannel channel) throws CloudShopsException {
		// Stored first because parseResponse and getInvoiceInfo have no other access to the
		// credentials.
		this.channel = channel;
		// The request must be a TradesSoldGetRequest; any other type fails here with a
		// ClassCastException.
		TradesSoldGetRequest tradesSoldGetRequest = (TradesSoldGetRequest) request;
		// 获取订单查询请求对象
		OrdersGetRequest getOrdersRequest = new OrdersGetRequest();
		// 等待发货
		getOrdersRequest.setOrderStatusList("ORDER_WAIT_SEND");
		// 下单时间
		getOrdersRequest.setDateType(1);

		// With no start time, the window opens at midnight fourteen days back: getDay(-14) returns
		// that day's date followed by 00:00:00.
		if (tradesSoldGetRequest.getStartCreated() != null) {
			// 订单开始搜索时间
			getOrdersRequest.setStartTime(dateFormat.format(tradesSoldGetRequest.getStartCreated()));
		} else {
			// 默认查询两周之内的
			getOrdersRequest.setStartTime(getDay(-14));
		}

		if (tradesSoldGetRequest.getEndCreated() != null) {
			// 订单结束搜索时间
			getOrdersRequest.setEndTime(dateFormat.format(tradesSoldGetRequest.getEndCreated()));
		} else {
			// With no end time, the window closes at the current moment. The default window
			// therefore runs from midnight two weeks ago up to now.
			getOrdersRequest.setEndTime(dateFormat.format(new Date()));
		}

		// 查询第几页
		getOrdersRequest.setCurPage(StringUtils.getInt(tradesSoldGetRequest.getPage()));
		// Kept in the field because parseResponse receives only the remote response, not the
		// original query.
		pageSize = tradesSoldGetRequest.getPageSize();
		// 每页数目
		getOrdersRequest.setPageRows(StringUtils.getInt(pageSize));

		// The caller executes this request, and its response comes back through parseResponse.
		return getOrdersRequest;
	}

	/**
	 * 将返回的信息封装到对象内
	 */
	@Override
	public TradesSoldGetResponse parseResponse(Response response) throws CloudShopsException {

		// The response must be the OrdersGetResponse matching the request built above.
		OrdersGetResponse getOrdersResponse = (OrdersGetResponse) response;
		// 成功的订单集合
		TradesSoldGetResponse tradesSoldGetResponse = new TradesSoldGetResponse();

		// A null response gives an empty result with no trades, no total and no error code.
		if (getOrdersResponse != null) {
			// 总记录数
			tradesSoldGetResponse.setTotalResults(StringUtils.getLong(getOrdersResponse.getTotalCount()));

			// 错误订单数为0，证明查询成功
			if (getOrdersResponse.getErrorCount() == 0) {
				// When the error count is zero but no order list came back, only the total is set
				// and the final return is used.
				if (getOrdersResponse.getOrderList() != null) {
					// 订单列表
					OrderList orderList = getOrdersResponse.getOrderList();
					// First pass: join every non-empty order code with commas for a single invoice
					// call. For example, codes A1 and B2 give "A1,B2" once the trailing comma is
					// cut off. With no usable code, orderCodes stays null and is still passed on.
					String orderCodes = null;
					StringBuffer sb = new StringBuffer();
					if (orderList != null) {
						for (Order order : orderList.getOrder()) {
							if (order != null && order.getOrderCode() != null && !"".equals(order.getOrderCode())) {
								sb.append(order.getOrderCode()).append(",");
							}
						}
					}
					if (sb != null && sb.length() > 0 && sb.toString().endsWith(",")) {
						orderCodes = sb.substring(0, sb.toString().length() - 1);
					}
					// 发票信息
					Map<String, String> invoiceInfoMap = this.getInvoiceInfo(orderCodes);

					List<Trade> tradeList = new ArrayList<Trade>();
					// Second pass over the same orders. Each non-empty code gets its own detail
					// call with a newly built client, so n usable codes cost n detail calls plus
					// the one invoice call made before this loop.
					for (Order order : orderList.getOrder()) {
						// Created for every listed order, but added to the list only when a detail
						// with an OrderDetail is found.
						Trade trade = new Trade();
						if (order != null) {
							String orderCode = order.getOrderCode();
							if (orderCode != null && !"".equals(orderCode)) {
								// 获取订单请求对象
								OrdersDetailGetRequest getDetailOrderRequest = new OrdersDetailGetRequest();
								// 设置订单
								getDetailOrderRequest.setOrderCodeList(orderCode);

								// 执行获取订单，创建1号店对象
								YhdClient yihaodianClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(),
										channel.getAccountToken().getAppSecret());

								// 获取订单返回对象
								OrdersDetailGetResponse getDetailOrderResponse = yihaodianClient.excute(getDetailOrderRequest, channel.getAccountToken().getSession());
								// A null detail answer or one reporting errors skips this order
								// without a trace. Unlike list-level errors, nothing is copied
								// into the response.
								if (getDetailOrderResponse != null && getDetailOrderResponse.getErrorCount() == 0) {
									// 订单详细信息
									OrderInfoList orderInfoList = getDetailOrderResponse.getOrderInfoList();
									// 订单详细信息集合
									List<OrderInfo> orderInfos = orderInfoList.getOrderInfo();

									if (orderInfos != null) {
										for (OrderInfo orderInfo : orderInfos) {
											// An order info without its detail builds no trade.
											if (orderInfo != null && orderInfo.getOrderDetail() != null) {
												// Declared outside the detail block because the
												// sub-orders built below copy the same mapped
												// status.
												Integer orderStatus = null;
												OrderDetail orderDetail = orderInfo.getOrderDetail();
												if (orderDetail != null) {
													// 父订单编号
													trade.setTradeId(orderDetail.getOrderId());
													// 商家编码
													trade.setOuterId(orderDetail.getOrderCode());
													// 订单号
													trade.setTradeNo(orderDetail.getOrderCode());
													// 买家留言
													trade.setBuyerMessage(orderDetail.getDeliveryRemark());

													// 下单时间
													if (orderDetail != null && orderDetail.getOrderCreateTime() != null) {
														try {
															// A create time that does not match the formatter
															// pattern prints the stack trace and leaves created
															// unset; the trade is still built.
															trade.setCreated((dateFormat.parse(orderDetail.getOrderCreateTime())));
														} catch (ParseException e) {
															e.printStackTrace();
														}
													}

													// 配送方式
													trade.setShippingType(null);
													// 货到付款额
													trade.setBuyerCodFee("0");
													// 代收货款管理费
													trade.setSellerCodFee("1");
													// 物流宝物流费用
													trade.setExpressAgencyfee(0L);
													// 卖家手工调整金额
													trade.setAdjustFee("0");
													// 买家留言备注
													trade.setBuyerMemo(orderDetail.getDeliveryRemark());
													// 买家备注旗帜
													trade.setBuyerFlag(0l);
													// 卖家备注
													trade.setSellerMemo(orderDetail.getMerchantRemark());
													// 卖家备注旗帜
													trade.setSellerFlag(0l);
													// 支付方式
													trade.setPayType("alipay");
													// 支付单号
													trade.setPayNo("");
													// 使用积分抵扣金额
													trade.setBuyerObtainPointFee(0);

													// 订单状态
													orderStatus = this.getTradeState(orderDetail.getOrderStatus());
													// The mapped number is stored as text; for example,
													// ORDER_WAIT_SEND maps to 5 and is stored as "5".
													// Only ORDER_FINISH, mapped to 7, also sets deal
													// state 5 and stamps the end time with the moment of
													// parsing.
													trade.setStatus(StringUtils.getString(orderStatus));

													// 交易状态
													if (orderStatus == 7) {
														// 已完成
														trade.setDealState(5);
														// 交易完成时间
														trade.setEndTime(new Date());
													}
													// 货到付款服务费
													trade.setCodFee(0L);
													// 买家昵称
													trade.setBuyerNick(orderDetail.getGoodReceiverName());
													// 卖家昵称
													trade.setSellerNick(channel.getAccountToken().getNick());
													// 交易类型
													trade.setType("fixed");
													// 实付金额
													trade.setPayment(StringUtils.getString(orderDetail.getOrderAmount()));
													// 商品金额
													trade.setTotalFee(StringUtils.getString(orderDetail.getProductAmount()));
													// 优惠金额
													trade.setDiscountFee(null);
													// 卖家是否已评价
													trade.setSellerRate(0);
													// 买家是否已评价
													trade.setBuyerRate(0);

													// The memo joins the delivery remark and the
													// merchant remark in that order, with no separator.
													// Null, empty and literal "null" values are skipped.
													// For example, "leave at door" and "fragile" become
													// "leave at doorfragile".
													StringBuffer stringBuffer = new StringBuffer();
													if (orderDetail.getDeliveryRemark() != null && !"".equals(orderDetail.getDeliveryRemark())
															&& !"null".equals(orderDetail.getDeliveryRemark())) {
														stringBuffer.append(orderDetail.getDeliveryRemark());
													}
													if (orderDetail.getMerchantRemark() != null && !"".equals(orderDetail.getMerchantRemark())
															&& !"null".equals(orderDetail.getMerchantRemark())) {
														stringBuffer.append(orderDetail.getMerchantRemark());
													}
													if (stringBuffer != null && !"".equals(stringBuffer)) {
														// 订单备注
														trade.setTradeMemo(stringBuffer.toString());
													} else {
														// 订单备注
														trade.setTradeMemo("");
													}
													// 使用积分
													trade.setPointFee(0);
													// 实物积分
													trade.setRealPointFee(0);
													// 物流费用
													trade.setPostFee(String.valueOf(StringUtils.getDouble(orderDetail.getOrderDeliveryFee())));

													// The receiver name is trimmed only when present and
													// non-empty; otherwise receiverName stays unset.
													if (orderDetail.getGoodReceiverName() != null && !"".equals(orderDetail.getGoodReceiverName())) {
														// 收件人姓名
														trade.setReceiverName(orderDetail.getGoodReceiverName().trim());
													}
													// 收件人地址-省
													trade.setReceiverState(orderDetail.getGoodReceiverProvince());
													// 收件人地址-市
													trade.setReceiverCity(orderDetail.getGoodReceiverCity());
													// 收件人地址-区
													trade.setReceiverDistrict(orderDetail.getGoodReceiverCounty());
													// 收件人详细地址
													String address = (orderDetail.getGoodReceiverProvince() + orderDetail.getGoodReceiverCity()
															+ orderDetail.getGoodReceiverCounty() + orderDetail.getGoodReceiverAddress());
													// The full address is province, city, county and
													// street detail concatenated with no separators,
													// while the first three parts are also stored in
													// their own fields.
													trade.setReceiverAddress(address);
													// 收件人邮政编码
													trade.setReceiverZip(orderDetail.getGoodReceiverPostCode());
													// 手机号码
													if (orderDetail.getGoodReceiverMoblie() != null && !"".equals(orderDetail.getGoodReceiverMoblie())) {
														// The mobile number is trimmed, but the landline
														// below is copied untrimmed onto the trade.
														trade.setReceiverMobile(orderDetail.getGoodReceiverMoblie().trim());
													}
													// 固定电话
													if (orderDetail.getGoodReceiverPhone() != null && !"".equals(orderDetail.getGoodReceiverPhone())) {
														trade.setReceiverPhone(orderDetail.getGoodReceiverPhone());
													}
													// 发货时间
													if (orderDetail != null && orderDetail.getDeliveryDate() != null) {
														try {
															// The consign time comes from the delivery date. A
															// parse failure leaves it unset, as with the create
															// time.
															trade.setConsignTime(dateFormat.parse(orderDetail.getDeliveryDate()));
														} catch (ParseException e) {
															e.printStackTrace();
														}
													}
													// Invoice label rules: if the invoice map is empty,
													// or the need flag is null or 0, the label is
													// "不需要开具发票". Flags 1, 2 and 3 append the type to
													// this order's map entry. For example, flag 3 gives
													// "<entry>;发票类型:增值税发票". Any other flag leaves the
													// label null.
													String invoiceName = null;
													if (invoiceInfoMap != null && invoiceInfoMap.size() > 0) {
														if (orderDetail.getOrderNeedInvoice() != null) {
															if (orderDetail.getOrderNeedInvoice() == 0) {
																invoiceName = "不需要开具发票";
															} else if (orderDetail.getOrderNeedInvoice() == 1) {
																invoiceName = invoiceInfoMap.get(orderDetail.getOrderCode()) + ";发票类型:" + "旧版普通";
															} else if (orderDetail.getOrderNeedInvoice() == 2) {
																invoiceName = invoiceInfoMap.get(orderDetail.getOrderCode()) + ";发票类型:" + "新版普通";
															} else if (orderDetail.getOrderNeedInvoice() == 3) {
																invoiceName = invoiceInfoMap.get(orderDetail.getOrderCode()) + ";发票类型:" + "增值税发票";
															}
														} else {
															invoiceName = "不需要开具发票";
														}
													} else {
														invoiceName = "不需要开具发票";
													}
													trade.setInvoiceName(invoiceName);
												}

												// 子订单列表
												List<com.ec.api.trade.domain.Order> orders = new ArrayList<com.ec.api.trade.domain.Order>();
												// 商品数
												OrderItemList orderItemList = orderInfo.getOrderItemList();
												// The total quantity is the sum of the item
												// quantities; for example, items with quantities 2
												// and 3 give a trade num of 5.
												Long num = 0l;
												if (orderItemList != null) {
													List<OrderItem> orderItems = orderItemList.getOrderItem();
													if (orderItems != null && orderItems.size() > 0) {
														for (OrderItem orderItem : orderItems) {
															if (orderItem != null) {
																// 子订单列表
																com.ec.api.trade.domain.Order subOrder = new com.ec.api.trade.domain.Order();
																// 订单ID
																subOrder.setOrderId(orderItem.getId());
																// 商品ID
																subOrder.setProductId(orderItem.getProductId());
																// 子订单商品是否已被确认
																subOrder.setConfirm(1);
																// 交易订单状态
																subOrder.setStatus(StringUtils.getString(orderStatus));
																// 子订单发货状态
																subOrder.setShipStatus(0);
																// 买家的售后维权状态
																subOrder.setUserStatus(0);
																// 子订单的skuId
																subOrder.setSkuId(StringUtils.getString(orderItem.getProductId()));
																// 子订单的在售状态
																subOrder.setIsDelivery(0);
																// 子订单的货品编码信息
																subOrder.setBn(StringUtils.getString(orderItem.getProductId()));
																// 订单编号,非必填
																subOrder.setTradeNo(orderDetail.getOrderCode());
																// 父订单编号
																subOrder.setTradeId(orderDetail.getOrderId());
																// 卖家手工调整金额 ,为正表示增加
																subOrder.setAdjustFee("0");
																// 支付状态
																subOrder.setPayStatus(0);
																// 买家昵称
																subOrder.setBuyerNick(orderDetail.getGoodReceiverName());
																// 子订单编号
																subOrder.setOrderNo(String.valueOf(orderItem.getId()));
																// 子订单外部编号
																subOrder.setOuterId(String.valueOf(orderItem.getId()));
																// 子订单优惠金额
																subOrder.setDiscountFee("0");
																// 子订单的商品价格
																if (orderItem.getOrderItemPrice() != null && !"".equals(orderItem.getOrderItemPrice())) {
																	// The item price is copied as text when present; a
																	// missing price becomes "0".
																	subOrder.setPrice(String.valueOf(orderItem.getOrderItemPrice()));
																} else {
																	subOrder.setPrice("0");
																}
																// 子订单的商品货号
																subOrder.setOuterGoodsId(String.valueOf(orderItem.getProductId()));
																// 子订单的sku外部ID
																subOrder.setOuterSkuId(String.valueOf(orderItem.getProductId()));
																// 子订单实付金额
																subOrder.setPayment(String.valueOf(orderItem.getOrderItemAmount()));
																// 是否支持此子订单超卖
																subOrder.setIsOverSold(1);
																// 子订单的商品数量
																subOrder.setNum(StringUtils.getLong(orderItem.getOrderItemNum()));
																// 子订单的商品图
																subOrder.setPicPath("");
																// 交易卖家昵称
																subOrder.setSellerNick(channel.getAccountToken().getNick());
																// 卖家类型
																subOrder.setSellerType("B");
																// 子订单的商品title
																subOrder.setTitle(orderItem.getProductCName());
																// 子订单的总金额
																subOrder.setTotalFee(String.valueOf(orderItem.getOrderItemAmount()));
																orders.add(subOrder);
																// Quantities are summed only for items that produced
																// a sub-order, so null entries in the item list add
																// nothing.
																num += orderItem.getOrderItemNum();
															}
														}
													}
												}
												// With no item list, or an empty one, the trade
												// still gets num 0 and an empty sub-order list.
												trade.setNum(num);

												// 客户信息
												Customer customer = new Customer();
												// 外部顾客id
												if (orderDetail.getGoodReceiverName() != null && !"".equals(orderDetail.getGoodReceiverName())) {
													// The customer's outer id is the raw receiver name,
													// while customerName below is its trimmed form. The
													// two can differ by surrounding spaces.
													customer.setOuterId(orderDetail.getGoodReceiverName());
												}
												// 生日日期
												customer.setBirthDay(0);
												// 生日月份
												customer.setBirthMonth(0);
												// 生日年份
												customer.setBirthYear(0);
												// 地址
												customer.setAddr(orderDetail.getGoodReceiverAddress());
												// 客户姓名
												if (orderDetail.getGoodReceiverName() != null && !"".equals(orderDetail.getGoodReceiverName())) {
													customer.setCustomerName(orderDetail.getGoodReceiverName().trim());
												}
												// 手机号码
												if (orderDetail.getGoodReceiverMoblie() != null && !"".equals(orderDetail.getGoodReceiverMoblie())) {
													customer.setMobile(orderDetail.getGoodReceiverMoblie().trim());
												}
												// 固定电话
												if (orderDetail.getGoodReceiverPhone() != null && !"".equals(orderDetail.getGoodReceiverPhone())) {
													customer.setTel(orderDetail.getGoodReceiverPhone().trim());
												}
												// 邮编
												customer.setZip(orderDetail.getGoodReceiverPostCode());
												// 创建时间
												if (orderDetail != null && orderDetail.getOrderCreateTime() != null) {
													try {
														// The customer create time repeats the trade
														// create-time parse, and it is left unset on the
														// same parse failure.
														customer.setCreateTime((dateFormat.parse(orderDetail.getOrderCreateTime())));
													} catch (ParseException e) {
														e.printStackTrace();
													}
												}
												// 是否计算折扣,0为计算
												customer.setState("0");
												// 计算时间
												customer.setStateTime(new Date());
												// 是否删除
												customer.setIsDelete(0);
												// 会员等级id
												customer.setLevelId(0L);
												// 历史积分
												customer.setPointHistory(0L);
												// 冻结积分
												customer.setPointFreeze(0L);
												// 当前积分
												customer.setPoint(0L);
												trade.setCustomer(customer);
												trade.setOrders(orders);
												// The trade is added once for each OrderInfo that
												// carries an OrderDetail, together with the customer
												// and sub-orders built for it.
												tradeList.add(trade);
											}
										}
									}
								}
							}
						}
					}
					// hasNext is inferred, not reported by the remote side: 50 built trades
					// against a page size of 50 sets it. Orders skipped because their details were
					// missing lower the count and can hide a following page.
					if (tradeList.size() >= pageSize) {
						tradesSoldGetResponse.setHasNext(true);
					}
					tradesSoldGetResponse.setTrades(tradeList);
					return tradesSoldGetResponse;
				}
			} else {
				// The error branch copies each entry's code and message onto the same two fields,
				// so the last entry wins. For example, with two errors, the second one's code and
				// message are kept. No trades are set.
				if (getOrdersResponse.getErrInfoList() != null) {
					ErrDetailInfoList errDetailInfoList = getOrdersResponse.getErrInfoList();
					List<ErrDetailInfo> errDetailInfos = errDetailInfoList.getErrDetailInfo();
					for (ErrDetailInfo errDetailInfo : errDetailInfos) {
						tradesSoldGetResponse.setSubCode(errDetailInfo.getErrorCode());
						tradesSoldGetResponse.setSubMsg(errDetailInfo.getErrorDes());
					}
					return tradesSoldGetResponse;
				}
			}
		}

		// Reached for a null response, for a success without an order list, and for an error count
		// without an error list.
		return tradesSoldGetResponse;
	}

	/**
	 * Sends one invoice request for the comma-joined codes and maps each order code to a
	 * "发票抬头:…;发票内容:…;发票金额:…" line. A reported error is thrown with its first entry and any
	 * other failure is rethrown, so a failed call labels no trade. An answer without invoices gives an
	 * empty map, which makes every trade read "不需要开具发票".
	 */
	private Map<String, String> getInvoiceInfo(String orderCode) throws CloudShopsException {
		// The map is keyed by the order code that each invoice reports. A later invoice for the
		// same code replaces the earlier entry.
		Map<String, String> map = new HashMap<String, String>();
		// 调用一号店创建一号店对象
		YhdClient yihaodianClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
		InvoicesGetRequest getInvoicesRequest = new InvoicesGetRequest();
		// The whole comma-joined string goes into a single request rather than one request per
		// order.
		getInvoicesRequest.setOrderCodeList(orderCode);
		InvoicesGetResponse getInvoicesResponse;
		try {
			getInvoicesResponse = yihaodianClient.excute(getInvoicesRequest, channel.getAccountToken().getSession());
			if (getInvoicesResponse != null) {
				// An error is raised only when a count and a list are both present. A non-zero
				// count with no list falls through to reading whatever invoices came back.
				if (getInvoicesResponse.getErrorCount() != 0 && getInvoicesResponse.getErrInfoList() != null) {
					ErrDetailInfo errorInfo = getInvoicesResponse.getErrInfoList().getErrDetailInfo().get(0);
					throw new CloudShopsException(errorInfo.getErrorCode(), errorInfo.getErrorDes());
				}
				InvoiceInfoList invoiceInfos = getInvoicesResponse.getInvoiceInfoList();
				if (invoiceInfos != null) {
					for (InvoiceInfo invoiceInfo : invoiceInfos.getInvoiceInfo()) {
						// Content lines are joined with a trailing space each; for example,
						// entries X and Y give "X Y ".
						List<String> invoiceContents = invoiceInfo.getInvoiceContents() == null ? null : invoiceInfo.getInvoiceContents().getInvoiceContent();
						StringBuffer invoiceContent = new StringBuffer();
						if (invoiceContents != null && invoiceContents.size() > 0) {
							for (String iContent : invoiceContents) {
								invoiceContent.append(iContent).append(" ");
							}
						}
						// Amounts are joined the same way using Double's text form; for example,
						// 12.5 and 3.0 give "12.5 3.0 ".
						List<Double> detailAmounts = invoiceInfo.getDetailAmounts() == null ? null : invoiceInfo.getDetailAmounts().getDetailAmount();
						StringBuffer detailAmount = new StringBuffer();
						if (detailAmounts != null && detailAmounts.size() > 0) {
							for (int i = 0; i < detailAmounts.size(); i++) {
								detailAmount.append(detailAmounts.get(i)).append(" ");
							}
						}
						String content = null;
						if (invoiceContent != null && !"".equals(invoiceContent)) {
							content = invoiceContent.toString();
						}
						String amount = null;
						if (detailAmount != null && !"".equals(detailAmount)) {
							amount = detailAmount.toString();
						}
						// A missing title, content or amount appears in the line in its string
						// form.
						map.put(invoiceInfo.getOrderCode(), "发票抬头:" + invoiceInfo.getInvoiceTitle() + ";发票内容:" + content + ";发票金额:" + amount);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The exception is printed, then rethrown. Because the method declares only
			// CloudShopsException, only that checked type or an unchecked one leaves here. It
			// propagates out of parseResponse, so no trades are returned for the page.
			throw e;
		}
		return map;
	}

	/**
	 * Maps a remote order status string to a numeric trade state. The mapping is: waiting for
	 * payment is 0; waiting to send or able to leave the warehouse is 5; turned into an outbound
	 * order or sending is 1; packed for logistics is 2; received is 4; finished is 7. Null or an
	 * unknown status also gives 0, which cannot be told apart from waiting for payment. For
	 * example, ORDER_RECEIVED gives 4.
	 */
	public Integer getTradeState(String orderStatus) {
		int status = 0;
		// ORDER_WAIT_PAY=等待支付，ORDER_WAIT_SEND=等待发货，ORDER_CAN_OUT_OF_WH=能够进行销售出库操作，ORDER_TRUNED_TO_DO=转换为出库单，
		// ORDER_ON_SENDING=发货中，ORDER_SENDED_TO_LOGITSIC=已经复核并打包，等待物流配送,ORDER_RECEIVED=签收，ORDER_FINISH=订单完成，
		// 其他状态均为0
		if ("ORDER_WAIT_PAY".equals(orderStatus)) {
			status = 0;
		} else if ("ORDER_WAIT_SEND".equals(orderStatus) || "ORDER_CAN_OUT_OF_WH".equals(orderStatus)) {
			status = 5;
		} else if ("ORDER_TRUNED_TO_DO".equals(orderStatus) || "ORDER_ON_SENDING".equals(orderStatus)) {
			status = 1;
		} else if ("ORDER_SENDED_TO_LOGITSIC".equals(orderStatus)) {
			status = 2;
		} else if ("ORDER_RECEIVED".equals(orderStatus)) {
			status = 4;
		} else if ("ORDER_FINISH".equals(orderStatus)) {
			status = 7;
		}
		return status;
	}

	/**
	 * Returns midnight of the day step days away from today, in the default time zone, formatted
	 * to match the request window. For example, a step of -14 gives the date two weeks back
	 * followed by 00:00:00.
	 */
	public String getDay(Integer step) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		// Calendar.add carries across month and year boundaries, so large or negative steps still
		// give a valid date.
		c.add(Calendar.DATE, step);
		return sdf.format(c.getTime()) + " 00:00:00";
	}

}
