/*
 * Exercises trade listing, shipping updates and refund search on channel 1, and checks how
 * platform errors show up in responses. soldPage builds a sold-trades request for one page with no
 * page size. The sold listing's pages 1, 2 and 3 give a full result, a refused session and no
 * answer. Refund search pages 1, 2 and 3 give two refunds, a call limit and a failed detail
 * lookup. None of these errors throw: each comes back as isSuccess false, with a code and message
 * on the response.
 */
package com.ec.sdk.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.ec.api.adapter.CloudShopsClientAdapter;
import com.ec.api.trade.domain.ReturnInfo;
import com.ec.api.trade.domain.Trade;
import com.ec.api.trade.request.AfterSearchRequest;
import com.ec.api.trade.request.OrderGetRequest;
import com.ec.api.trade.request.TradeUpdateStateRequest;
import com.ec.api.trade.request.TradesSoldGetRequest;
import com.ec.api.trade.response.AfterSearchResponse;
import com.ec.api.trade.response.OrderGetResponse;
import com.ec.api.trade.response.TradeUpdateStateResponse;
import com.ec.api.trade.response.TradesSoldGetResponse;
import com.ec.sdk.StandIn;

public class TaobaoOrderTest {

	/**
	 * Unlike the Jingdong helper, the channel is passed in, so one test can send two calls on the
	 * same channel and read both from a single log.
	 */
	private static <C extends CloudShopsResponse> C execute(CloudShopsRequest<C> request, CloudShopsChannel channel)
	    throws Exception {
		return CloudShopsClientAdapter.getInstance().execute(request, channel);
	}

	private static TradesSoldGetResponse soldPage(long page) throws Exception {
		TradesSoldGetRequest request = new TradesSoldGetRequest();
		request.setPage(page);
		return execute(request, StandIn.channel(1));
	}

	@Test
	public void soldGetMapsTradesWithTheirFullInfoMemos() throws Exception {
		TradesSoldGetResponse response = soldPage(1);
		// The first logged request must ask for alipay_no among its field names.
		assertTrue(TaobaoItemTest.fieldsOfFirstRequest().contains("alipay_no"));
		assertTrue(response.isSuccess());
		assertTrue(response.isHasNext());
		assertEquals(2, response.getTrades().size());
		Trade first = response.getTrades().get(0);
		assertEquals("1", first.getStatus());
		assertEquals("28.00", first.getTotalFee());
		assertEquals(Long.valueOf(3), first.getNum());
		assertEquals("浙江西湖区文三路1号", first.getReceiverAddress());
		assertEquals(Integer.valueOf(1), first.getSellerRate());
		assertEquals(Integer.valueOf(5), first.getBuyerObtainPointFee());
		// Each trade's memo is read from its full info, giving ABC for the first trade and D for
		// the second.
		assertEquals("ABC", first.getTradeMemo());
		assertEquals(Integer.valueOf(1), first.getOrders().get(1).getPayStatus());
		// The second order has pay status 1 and carries the trade number as a string.
		assertEquals("1001", first.getOrders().get(1).getTradeNo());
		Trade second = response.getTrades().get(1);
		assertEquals("7", second.getStatus());
		assertEquals(Integer.valueOf(5), second.getDealState());
		assertEquals("D", second.getTradeMemo());
	}

	@Test
	public void orderUpdateShipsOnlyTradesWaitingForShipment() throws Exception {
		CloudShopsChannel channel = StandIn.channel(1);
		TradeUpdateStateRequest request = new TradeUpdateStateRequest();
		request.setOrderId("1001");
		request.setShippingOutSid("SF1");
		// Only the first call's success is asserted; the second call's result is ignored.
		assertTrue(execute(request, channel).isSuccess());
		request.setOrderId("1002");
		execute(request, channel);
		String log = StandIn.requestsLog();
		// The tid goes out as a number even though the order id was set as the string "1001",
		// while outSid stays a string.
		assertTrue(log.contains("{\"request\":\"LogisticsOfflineSendRequest\",\"fields\":{\"tid\":1001,\"outSid\":\"SF1\"}}"));
		// A LogisticsOfflineSendRequest with no fields at all is also logged, which is the only
		// trace checked for order 1002.
		assertTrue(log.contains("{\"request\":\"LogisticsOfflineSendRequest\",\"fields\":{}}"));
	}

	@Test
	public void afterSearchFetchesEachRefund() throws Exception {
		AfterSearchRequest request = new AfterSearchRequest();
		request.setPage("1");
		request.setPageSize("20");
		AfterSearchResponse response = execute(request, StandIn.channel(1));
		assertTrue(response.isHasNext());
		assertEquals(Integer.valueOf(2), response.getTotalNum());
		assertEquals(2, response.getReturnInfo().size());
		ReturnInfo first = response.getReturnInfo().get(0);
		assertEquals(Long.valueOf(501), first.getReturnId());
		assertEquals(Long.valueOf(1001), first.getTradeId());
		// The modified time comes back as a formatted string, not a Date.
		assertEquals("2024-05-01 10:00:00", first.getModifidTime());
		assertEquals(Double.valueOf(12.5), first.getReturnItems().get(0).getPrice());
		assertEquals("尺码不合适", first.getReturnItems().get(0).getReturnReason());
		ReturnInfo second = response.getReturnInfo().get(1);
		assertEquals(Long.valueOf(502), second.getReturnId());
		// The second refund's item has no price, and it stays null rather than zero.
		assertNull(second.getReturnItems().get(0).getPrice());
	}

	@Test
	public void errorsComeBackInTheResponse() throws Exception {
		TradesSoldGetResponse refused = soldPage(2);
		assertFalse(refused.isSuccess());
		// A refused call keeps all four parts of the error: code, message, sub code and sub
		// message.
		assertEquals("27", refused.getErrorCode());
		assertEquals("Invalid session", refused.getMsg());
		assertEquals("isv.session-expired", refused.getSubCode());
		assertEquals("会话已过期", refused.getSubMsg());
		// The trade list is empty rather than null after the failure.
		assertTrue(refused.getTrades().isEmpty());

		TradesSoldGetResponse unanswered = soldPage(3);
		assertFalse(unanswered.isSuccess());
		// The code is a text prefix joined to the sub code no-answer.
		assertEquals("淘宝平台错误编码：no-answer", unanswered.getErrorCode());

		AfterSearchRequest limited = new AfterSearchRequest();
		limited.setPage("2");
		limited.setPageSize("20");
		AfterSearchResponse limitedResponse = execute(limited, StandIn.channel(1));
		assertFalse(limitedResponse.isSuccess());
		// Page 2 of the refund search gets the platform's call-limit error.
		assertEquals("7", limitedResponse.getErrorCode());
		assertEquals("App Call Limited", limitedResponse.getMsg());

		// the detail call of refund 503 gets no answer
		limited.setPage("3");
		AfterSearchResponse detailFailed = execute(limited, StandIn.channel(1));
		assertFalse(detailFailed.isSuccess());
		// A failed detail lookup turns the whole search into a failure with code taobao-0001.
		assertEquals("taobao-0001", detailFailed.getErrorCode());

		// OrderGetRequest is not handled on this channel, so the outer code is taobao-0001 and the
		// message contains taobao-0002.
		OrderGetResponse unsupported = execute(new OrderGetRequest(), StandIn.channel(1));
		assertEquals("taobao-0001", unsupported.getErrorCode());
		assertTrue(unsupported.getMsg().contains("taobao-0002"));
	}
}
