/*
 * Shows that on a channel of type 3, failures come back inside the response object rather than as
 * exceptions. Three causes are covered: an error answer from the platform, no answer at all, and a
 * request type the channel does not handle.
 */
package com.ec.sdk.jingdong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.ec.api.adapter.CloudShopsClientAdapter;
import com.ec.api.trade.request.GetPackageTrackingDetailsRequest;
import com.ec.api.trade.request.OrderGetRequest;
import com.ec.api.trade.request.TradesSoldGetRequest;
import com.ec.api.trade.response.GetPackageTrackingDetailsResponse;
import com.ec.api.trade.response.OrderGetResponse;
import com.ec.api.trade.response.TradesSoldGetResponse;
import com.ec.sdk.StandIn;

public class JingdongErrorTest {

	private static final CloudShopsClientAdapter ADAPTER = CloudShopsClientAdapter.getInstance();

	@Test
	public void errorsComeBackInTheResponseClass() throws Exception {
		TradesSoldGetRequest sold = new TradesSoldGetRequest();
		// Page 9 draws the error answer, whose code, message and sub-message are copied over while
		// trades stays null.
		sold.setPage(9L);
		sold.setPageSize(2L);
		TradesSoldGetResponse failed = ADAPTER.execute(sold, StandIn.channel(3));
		assertFalse(failed.isSuccess());
		assertEquals("10400", failed.getErrorCode());
		assertEquals("页码无效", failed.getMsg());
		assertEquals("invalid page", failed.getSubMsg());
		assertNull(failed.getTrades());

		OrderGetRequest get = new OrderGetRequest();
		get.setOrderId("1009");
		// Order 1009 has no answer, so the code gains a -no-answer suffix and the message names
		// the request class.
		OrderGetResponse missing = ADAPTER.execute(get, StandIn.channel(3));
		assertFalse(missing.isSuccess());
		assertEquals("360buy-0001-no-answer", missing.getErrorCode());
		assertEquals("No answer found for OrderGetRequest", missing.getMsg());

		GetPackageTrackingDetailsResponse unsupported = ADAPTER.execute(new GetPackageTrackingDetailsRequest(),
				StandIn.channel(3));
		// An unsupported request keeps the plain code and puts a more specific code at the head of
		// the message.
		assertEquals("360buy-0001", unsupported.getErrorCode());
		assertEquals("360buy-0002:不支持的API请求", unsupported.getMsg());
	}
}
