/*
 * Checks two adapter rules. A channel type with no client makes execute throw rather than return
 * an error response, and OrderStatus maps each channel type to its status filter text.
 */
package com.ec.api.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.internal.utils.OrderStatus;
import com.ec.api.item.request.CloudItemUpdateListingRequest;

public class CloudShopsClientAdapterTest {

	@Test
	public void unsupportedChannelTypeThrows() {
		CloudShopsChannel channel = new CloudShopsChannel();
		channel.setChannelTypeId(2);
		try {
			CloudShopsClientAdapter.getInstance().execute(new CloudItemUpdateListingRequest(), channel);
			// Reached only if execute returned normally, which would mean type 2 was accepted.
			fail();
		} catch (CloudShopsException e) {
			assertEquals("CloudShops-0001", e.getErrCode());
		}
	}

	@Test
	public void orderStatusByChannelType() {
		assertEquals("WAIT_SELLER_SEND_GOODS", OrderStatus.getOrderStatus(1));
		assertEquals("WAIT_SELLER_STOCK_OUT,WAIT_SELLER_DELIVERY,TRADE_CANCELED", OrderStatus.getOrderStatus(3));
		// Type 6 has no mapping, so the result is null.
		assertNull(OrderStatus.getOrderStatus(6));
	}
}
