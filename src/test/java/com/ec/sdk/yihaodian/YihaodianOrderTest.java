/*
 * Tests trade listing and shipping updates on channel 6. sold asks for one page of size 2, and
 * update ships one order code with waybill SF100. The listing joins search results with per-order
 * detail and invoice data, and drops an order whose detail is missing. The update first looks up
 * the order's detail, so a failed lookup returns its error before any shipment request is logged.
 */
package com.ec.sdk.yihaodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

import com.ec.api.CloudShopsChannel;
import com.ec.api.adapter.CloudShopsClientAdapter;
import com.ec.api.trade.domain.Trade;
import com.ec.api.trade.request.OrderGetRequest;
import com.ec.api.trade.request.TradeUpdateStateRequest;
import com.ec.api.trade.request.TradesSoldGetRequest;
import com.ec.api.trade.response.OrderGetResponse;
import com.ec.api.trade.response.TradeUpdateStateResponse;
import com.ec.api.trade.response.TradesSoldGetResponse;
import com.ec.sdk.StandIn;

public class YihaodianOrderTest {

	private static final CloudShopsClientAdapter ADAPTER = CloudShopsClientAdapter.getInstance();

	/**
	 * The page size is fixed at 2, and the tests pick their case by page: 3 for full data, 4 for a
	 * missing detail, 9 for an error.
	 */
	private static TradesSoldGetResponse sold(CloudShopsChannel channel, long page) throws Exception {
		TradesSoldGetRequest request = new TradesSoldGetRequest();
		request.setPage(page);
		request.setPageSize(2L);
		return ADAPTER.execute(request, channel);
	}

	private static TradeUpdateStateResponse update(CloudShopsChannel channel, String orderId) throws Exception {
		TradeUpdateStateRequest request = new TradeUpdateStateRequest();
		request.setOrderId(orderId);
		request.setShippingOutSid("SF100");
		return ADAPTER.execute(request, channel);
	}

	@Test
	public void soldTradesFromSearchDetailsAndInvoices() throws Exception {
		TradesSoldGetResponse response = sold(StandIn.channel(6), 3);
		assertTrue(response.isSuccess());
		assertEquals(Long.valueOf(5), response.getTotalResults());
		assertTrue(response.isHasNext());
		assertEquals(2, response.getTrades().size());
		Trade first = response.getTrades().get(0);
		assertEquals(Long.valueOf(11), first.getTradeId());
		assertEquals("2024-05-01 10:00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(first.getCreated()));
		assertEquals("5", first.getStatus());
		// Payment and postage are strings, so "6.0" must keep its decimal.
		assertEquals("105.5", first.getPayment());
		assertEquals("6.0", first.getPostFee());
		assertEquals("放门口加急", first.getTradeMemo());
		assertEquals("张三", first.getReceiverName());
		assertEquals("上海上海市浦东1号", first.getReceiverAddress());
		// The invoice text is labelled parts joined by semicolons, and the expected string keeps
		// the space after the content and amount values.
		assertEquals("发票抬头:ACME;发票内容:办公用品 ;发票金额:99.5 ;发票类型:新版普通", first.getInvoiceName());
		assertEquals(Long.valueOf(2), first.getNum());
		assertEquals("49.75", first.getOrders().get(0).getPrice());
		assertEquals("Y1", first.getOrders().get(0).getTradeNo());
		assertEquals("shop-nick", first.getSellerNick());
		Trade second = response.getTrades().get(1);
		assertEquals(Long.valueOf(12), second.getTradeId());
		assertEquals("7", second.getStatus());
		assertEquals(Integer.valueOf(5), second.getDealState());
		// A trade without an invoice gets a fixed text rather than null.
		assertEquals("不需要开具发票", second.getInvoiceName());
		assertEquals(Long.valueOf(4), second.getNum());
		// A zero price comes back as "0", not "0.0" like the other prices.
		assertEquals("0", second.getOrders().get(1).getPrice());
		assertEquals("李四", second.getCustomer().getCustomerName());
	}

	@Test
	public void soldSkipsAnOrderWithoutItsDetail() throws Exception {
		TradesSoldGetResponse response = sold(StandIn.channel(6), 4);
		assertTrue(response.isSuccess());
		// The order without detail is dropped, the call still succeeds, and only trade 12 remains.
		assertEquals(1, response.getTrades().size());
		assertEquals(Long.valueOf(12), response.getTrades().get(0).getTradeId());
	}

	@Test
	public void updateShipsAnOrderWaitingToBeDone() throws Exception {
		TradeUpdateStateResponse response = update(StandIn.channel(6), "Y1");
		assertTrue(response.isSuccess());
		// The order is looked up by code before the shipment is sent.
		assertTrue(StandIn.requestsLog().contains("{\"request\":\"OrderDetailGetRequest\",\"fields\":{\"orderCode\":\"Y1\"}}"));
		// With no logistics id set, deliverySupplierId goes out as 0 and the waybill as
		// expressNbr.
		assertTrue(StandIn.requestsLog().contains(
				"{\"request\":\"LogisticsOrderShipmentsUpdateRequest\",\"fields\":{\"orderCode\":\"Y1\",\"deliverySupplierId\":0,\"expressNbr\":\"SF100\"}}"));
	}

	@Test
	public void errorsComeBackInTheResponseClass() throws Exception {
		TradesSoldGetResponse failed = sold(StandIn.channel(6), 9);
		assertFalse(failed.isSuccess());
		// The error is in the sub code and sub message, and trades stay null here, unlike the
		// empty list on the Taobao listing.
		assertEquals("yhd.orders.get.error", failed.getSubCode());
		assertEquals("时间范围无效", failed.getSubMsg());
		assertNull(failed.getTrades());

		// No answer for the status lookup: its error comes back and no update is sent.
		TradeUpdateStateResponse missing = update(StandIn.channel(6), "Y9");
		assertFalse(missing.isSuccess());
		assertEquals("yhd.no.answer", missing.getErrorCode());
		// The message is the code, a colon, then the text naming the request that got no answer.
		assertEquals("yhd.no.answer:No answer found for OrderDetailGetRequest", missing.getMsg());
		assertFalse(StandIn.requestsLog().contains("LogisticsOrderShipmentsUpdateRequest"));

		OrderGetResponse unsupported = ADAPTER.execute(new OrderGetRequest(), StandIn.channel(6));
		// Unsupported requests get code yihaodian-0002, and the message puts that code before its
		// text.
		assertEquals("yihaodian-0002", unsupported.getErrorCode());
		assertEquals("yihaodian-0002:不支持的API请求", unsupported.getMsg());
	}
}
