/*
 * Tests that requests run through CloudShopsClientAdapter on StandIn channel 3 turn into the
 * expected platform calls, and that the answers map back into trades, returns and update
 * responses. Read tests call execute and check the mapped fields. Update tests call send, which
 * also matches StandIn.requestsLog() against one logged line: a JSON object naming the request
 * class and its fields in order. The trade number in that line is matched only by a 12-character
 * pattern, not by value.
 */
package com.ec.sdk.jingdong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.ec.api.adapter.CloudShopsClientAdapter;
import com.ec.api.trade.domain.ReturnInfo;
import com.ec.api.trade.domain.Trade;
import com.ec.api.trade.request.AfterSearchRequest;
import com.ec.api.trade.request.AfterStateUpdateRequest;
import com.ec.api.trade.request.CloudsUpdateOrderWaybillRequest;
import com.ec.api.trade.request.LBPOutStorageRequest;
import com.ec.api.trade.request.OrderGetRequest;
import com.ec.api.trade.request.SopOutStorageRequest;
import com.ec.api.trade.request.SoplOutstorageRequest;
import com.ec.api.trade.request.TradeUpdateStateRequest;
import com.ec.api.trade.request.TradesSoldGetRequest;
import com.ec.api.trade.response.AfterSearchResponse;
import com.ec.api.trade.response.AfterStateUpdateResponse;
import com.ec.api.trade.response.CloudsUpdateOrderWaybillRespose;
import com.ec.api.trade.response.TradesSoldGetResponse;
import com.ec.sdk.StandIn;

public class JingdongOrderTest {

	/**
	 * The generic C lets each request's own response type come back without a cast; every test
	 * except the mall-type one goes through this shared channel 3.
	 */
	private static <C extends CloudShopsResponse> C execute(CloudShopsRequest<C> request) throws Exception {
		return CloudShopsClientAdapter.getInstance().execute(request, StandIn.channel(3));
	}

	/**
	 * Runs an update that succeeds and checks the one JD request it sent: its class and its fields (a regex).
	 */
	private static <C extends CloudShopsResponse> C send(CloudShopsRequest<C> request, String jdRequest, String fields)
			throws Exception {
		// The update must succeed before the log is read, so a failed call stops here and not at
		// the pattern check.
		C response = execute(request);
		assertTrue(response.isSuccess());
		String log = StandIn.requestsLog();
		// Pattern.quote makes the prefix's braces and quotes literal, while fields stays a raw
		// regex such as \d{12}. Pattern.matches needs the whole log to match, so the log must hold
		// exactly this one line plus its newline, and any second logged request fails the test;
		// the log is passed as the failure message.
		assertTrue(log, Pattern.matches(Pattern.quote("{\"request\":\"" + jdRequest + "\",\"fields\":{") + fields + "\\}\\}\n", log));
		return response;
	}

	@Test
	public void soldGetBuildsTradesFromSearchDetailsAndPrintData() throws Exception {
		TradesSoldGetRequest request = new TradesSoldGetRequest();
		request.setPage(1L);
		request.setPageSize(2L);
		// The channel is built here rather than in execute so setMallType(1) can be set on it
		// before the call.
		CloudShopsChannel channel = StandIn.channel(3);
		channel.setMallType(1);
		TradesSoldGetResponse response = CloudShopsClientAdapter.getInstance().execute(request, channel);
		assertTrue(response.isSuccess());
		// Page 1 of size 2 out of 5 results, so two trades come back and more remain.
		assertEquals(Long.valueOf(5), response.getTotalResults());
		assertTrue(response.isHasNext());
		assertEquals(2, response.getTrades().size());
		Trade first = response.getTrades().get(0);
		assertEquals(Long.valueOf(1001), first.getTradeId());
		assertEquals("2024-05-01 10:00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(first.getCreated()));
		assertEquals("4", first.getPayType());
		assertEquals("在线支付", first.getPayTypeCn());
		assertEquals("工作日,轻放", first.getBuyerMessage());
		assertEquals("5", first.getStatus());
		assertEquals(Integer.valueOf(1), first.getDealState());
		assertEquals(Integer.valueOf(29), first.getBuyerObtainPointFee());
		assertEquals("张三", first.getCustomer().getCustomerName());
		assertEquals("北京市", first.getReceiverCity());
		assertEquals("朝阳区", first.getReceiverDistrict());
		assertEquals(Long.valueOf(4), first.getNum());
		// The first order carries a discount fee; the second has none, and its discount stays null
		// rather than becoming zero.
		assertEquals("8.5", first.getOrders().get(0).getDiscountFee());
		assertEquals("21.5", first.getOrders().get(0).getPayment());
		assertEquals("5.0", first.getOrders().get(1).getPayment());
		assertNull(first.getOrders().get(1).getDiscountFee());
		// The promotion list holds three entries here, while the second trade has no promotions
		// and gets null rather than an empty list.
		assertEquals(3, first.getTradePromotionDetail().size());
		assertEquals("20", first.getTradePromotionDetail().get(0).getPromotionType());
		assertEquals("满减", first.getTradePromotionDetail().get(0).getPromotionName());
		assertEquals("A1", first.getOrderPrintData().getSortingCode());
		assertEquals("京东快递", first.getOrderPrintData().getPartnerName());
		assertEquals("360BUY-BEIJING", first.getOrderPrintData().getDistributionCenterCode());
		Trade second = response.getTrades().get(1);
		assertEquals(Long.valueOf(1002), second.getTradeId());
		// The trades pair status 5 with deal state 1, and status 7 with deal state 5.
		assertEquals("7", second.getStatus());
		assertEquals(Integer.valueOf(5), second.getDealState());
		assertEquals("杭州", second.getReceiverCity());
		assertNull(second.getTradePromotionDetail());
		assertEquals("杭州仓", second.getOrderPrintData().getDistributionCenterName());
		// The second trade's print data has a center name but no code; the missing field is left
		// null.
		assertNull(second.getOrderPrintData().getDistributionCenterCode());
		assertEquals("20.0", second.getOrders().get(0).getPayment());
	}

	@Test
	public void orderUpdateSendsTheWaybillAsSopOutstorage() throws Exception {
		TradeUpdateStateRequest request = new TradeUpdateStateRequest();
		request.setOrderId("1001");
		request.setLogisticsId("467");
		request.setShippingOutSid("SF1");
		// A logistics id is set, but the expected fields hold no logisticsId, unlike the
		// SopOutStorageRequest test below, which sends it.
		send(request, "OrderSopOutstorageRequest", "\"orderId\":\"1001\",\"waybill\":\"SF1\",\"tradeNo\":\"\\d{12}\"");
	}

	@Test
	public void orderStateGetReadsTheOrderState() throws Exception {
		OrderGetRequest request = new OrderGetRequest();
		request.setOrderId("1001");
		// The state is read three levels down: detail info, then order info, then state.
		assertEquals("WAIT_SELLER_STOCK_OUT", execute(request).getOrderDetailInfo().getOrderInfo().getOrderState());
	}

	@Test
	public void orderOutSendsLogisticsAndWaybill() throws Exception {
		SopOutStorageRequest request = new SopOutStorageRequest();
		request.setOrderId("1001");
		request.setLogisticsId("467");
		request.setShippingOutSid("SF1");
		send(request, "OrderSopOutstorageRequest",
				"\"orderId\":\"1001\",\"logisticsId\":\"467\",\"waybill\":\"SF1\",\"tradeNo\":\"\\d{12}\"");
	}

	@Test
	public void soplOrderOutSendsPackagesAndSendType() throws Exception {
		SoplOutstorageRequest request = new SoplOutstorageRequest();
		request.setOrderId("1001");
		// setNum is sent as packageNum and setSenderType as sendType.
		request.setNum("2");
		request.setSenderType("1");
		send(request, "OrderSoplOutstorageRequest",
				"\"orderId\":\"1001\",\"packageNum\":\"2\",\"sendType\":\"1\",\"tradeNo\":\"\\d{12}\"");
	}

	@Test
	public void lbpOrderOutWithoutLogisticsSendsLogisticsZeroAndNoWaybill() throws Exception {
		LBPOutStorageRequest request = new LBPOutStorageRequest();
		request.setOrderId("1001");
		request.setShippingOutSid("SF1");
		request.setNum("2");
		// With no logistics id set, logisticsId goes out as "0" and the waybill as empty even
		// though shippingOutSid is SF1; this trade number may also contain uppercase letters.
		send(request, "OrderLbpOutstorageRequest",
				"\"orderId\":\"1001\",\"logisticsId\":\"0\",\"waybill\":\"\",\"packageNum\":\"2\",\"tradeNo\":\"[A-Z0-9]{12}\"");
	}

	@Test
	public void waybillUpdateSendsTheWaybillAndReadsTheAnswer() throws Exception {
		CloudsUpdateOrderWaybillRequest request = new CloudsUpdateOrderWaybillRequest();
		request.setOrderId("1001");
		request.setLogisticsId("467");
		request.setWaybill("SF1");
		CloudsUpdateOrderWaybillRespose response = send(request, "OrderSopWaybillUpdateRequest",
				"\"orderId\":\"1001\",\"waybill\":\"SF1\",\"tradeNo\":\"\\d{12}\"");
		// The order id and modified time come from the platform's answer, not from the request.
		assertEquals("1001", response.getOrderId());
		assertEquals("2024-05-02 10:00:00", response.getModified());
	}

	@Test
	public void afterSearchMapsReturnsAndTheirItems() throws Exception {
		AfterSearchRequest request = new AfterSearchRequest();
		request.setPage("1");
		AfterSearchResponse response = execute(request);
		// A single return on page 1, so hasNext is false.
		assertEquals(Integer.valueOf(1), response.getTotalNum());
		assertFalse(response.isHasNext());
		ReturnInfo info = response.getReturnInfo().get(0);
		assertEquals(Long.valueOf(301), info.getReturnId());
		assertEquals("王五", info.getContactName());
		// The missing send time stays null, as does the item's return type below.
		assertNull(info.getSendTime());
		assertEquals(Long.valueOf(1001), info.getTradeId());
		assertEquals(Long.valueOf(5001), info.getReturnItems().get(0).getProductId());
		assertEquals(Double.valueOf(10), info.getReturnItems().get(0).getPrice());
		assertNull(info.getReturnItems().get(0).getReturnType());
		assertEquals("破损", info.getReturnItems().get(0).getReturnReason());
	}

	@Test
	public void afterSearchWithoutReturnGoodsGivesNoReturns() throws Exception {
		AfterSearchRequest request = new AfterSearchRequest();
		// Page 2's answer has no return goods; the call still succeeds and gives an empty list,
		// not null.
		request.setPage("2");
		AfterSearchResponse response = execute(request);
		assertTrue(response.isSuccess());
		assertTrue(response.getReturnInfo().isEmpty());
	}

	@Test
	public void afterStateUpdateSendsTheReturnAndReadsTheAnswer() throws Exception {
		AfterStateUpdateRequest request = new AfterStateUpdateRequest();
		request.setReturnId("301");
		AfterStateUpdateResponse response = send(request, "AfterStateUpdateRequest",
				"\"returnId\":\"301\",\"tradeNo\":\"[A-Z0-9]{12}\"");
		// The return id, vender id and modified time are all read back from the answer.
		assertEquals("301", response.getReturnId());
		assertEquals(Long.valueOf(88), response.getVenderId());
		assertEquals("2024-05-03 10:00:00", response.getModified());
	}
}
