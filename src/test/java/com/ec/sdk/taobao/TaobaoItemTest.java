/*
 * Checks that on-sale and down-sale item listings on channel 1 map the platform's items, their
 * details and their skus into Item and Sku, and that a failed sku lookup fails the whole listing.
 * fieldsOfFirstRequest reads the first line of StandIn.requestsLog() and splits the comma list
 * held in its fields.fields value, so tests can check which field names the listing asked for;
 * TaobaoOrderTest reuses it. Both listings end with the same sku-less item, which assertDefaultSku
 * checks.
 */
package com.ec.sdk.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;
import org.junit.Test;

import com.ec.api.adapter.CloudShopsClientAdapter;
import com.ec.api.item.domain.Item;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudItemsDownSaleRequest;
import com.ec.api.item.request.ItemsOnsaleGetRequest;
import com.ec.api.item.response.CloudItemsDownSaleResponse;
import com.ec.api.item.response.ItemsOnsaleGetResponse;
import com.ec.sdk.StandIn;

public class TaobaoItemTest {

	private static JSONObject firstSpec(String json) {
		// Spec strings are JSON arrays, and these tests look only at their first entry.
		return new JSONArray(json).getJSONObject(0);
	}

	/**
	 * The field names that the first request sent since the channel was made asked for.
	 */
	static List<String> fieldsOfFirstRequest() throws Exception {
		String first = StandIn.requestsLog().split("\n")[0];
		return Arrays.asList(new JSONObject(first).getJSONObject("fields").getString("fields").split(","));
	}

	/**
	 * An item without skus gets one default sku built from the item itself.
	 */
	private static void assertDefaultSku(Item item) {
		// An isSpec of 0 marks the item as having no spec of its own.
		assertEquals(Integer.valueOf(0), item.getIsSpec());
		Sku sku = item.getSkus().get(0);
		assertEquals("2002", sku.getSkuId());
		assertEquals("19.00", sku.getPrice());
		assertEquals(Integer.valueOf(7), sku.getStore());
	}

	@Test
	public void onsaleGetMapsItemsWithTheirDetailsAndSkus() throws Exception {
		ItemsOnsaleGetRequest request = new ItemsOnsaleGetRequest();
		request.setPage(1L);
		ItemsOnsaleGetResponse response = CloudShopsClientAdapter.getInstance().execute(request, StandIn.channel(1));
		List<Item> items = response.getItems();
		assertTrue(fieldsOfFirstRequest().contains("modified"));
		assertTrue(response.isSuccess());
		assertEquals(2, items.size());
		Item first = items.get(0);
		assertEquals("详情1", first.getIntro());
		assertEquals(Long.valueOf(61), first.getPostageId());
		assertEquals(1, first.getItemImgs().size());
		assertEquals(Integer.valueOf(1), first.getIsMarketable());
		// props is a JSON object whose inputprops value holds id:value pairs separated by
		// semicolons.
		assertEquals("1:a;2:b", new JSONObject(first.getProps()).getString("inputprops"));
		Sku sku = first.getSkus().get(0);
		assertEquals(Integer.valueOf(1), sku.getState());
		JSONObject spec = firstSpec(sku.getSpec());
		assertEquals("颜色", spec.getString("specName"));
		// the alias list also holds 1627207:283201, whose entry starts with this pair's text
		assertEquals("深红", spec.getString("specvalue"));
		JSONObject itemSpec = firstSpec(first.getSpec());
		assertEquals("1627207", itemSpec.getString("id"));
		// The item spec's values entry is itself a JSON string and is parsed again; its id 28320
		// must stay apart from the longer 283201 that shares its prefix.
		assertEquals(28320, firstSpec(itemSpec.getString("values")).getInt("id"));
		assertEquals("详情2", items.get(1).getIntro());
		assertDefaultSku(items.get(1));
	}

	@Test
	public void downsaleGetMapsItemsWithTheirDetailsAndSkus() throws Exception {
		CloudItemsDownSaleRequest request = new CloudItemsDownSaleRequest();
		request.setPage(1L);
		CloudItemsDownSaleResponse response = CloudShopsClientAdapter.getInstance().execute(request, StandIn.channel(1));
		List<Item> items = response.getItems();
		assertTrue(fieldsOfFirstRequest().contains("modified"));
		assertEquals(2, items.size());
		Item first = items.get(0);
		assertEquals("详情3", first.getIntro());
		assertEquals(Long.valueOf(62), first.getPostageId());
		// Down-sale items come back not marketable, and their skus have state 0, where the on-sale
		// ones have 1.
		assertEquals(Integer.valueOf(0), first.getIsMarketable());
		Sku sku = first.getSkus().get(0);
		assertEquals("3003", sku.getSkuId());
		assertEquals(Integer.valueOf(0), sku.getState());
		assertEquals("红色", firstSpec(sku.getSpec()).getString("specvalue"));
		assertEquals("详情2", items.get(1).getIntro());
		assertDefaultSku(items.get(1));
	}

	@Test
	public void downsaleGetFailsWhenASkuLookupFails() throws Exception {
		// item 2004 of page 2 gets no answer to its sku call
		CloudItemsDownSaleRequest request = new CloudItemsDownSaleRequest();
		request.setPage(2L);
		CloudItemsDownSaleResponse response = CloudShopsClientAdapter.getInstance().execute(request, StandIn.channel(1));
		// The whole listing reports failure, and no partial list of items passes as success.
		assertFalse(response.isSuccess());
		assertEquals("taobao-0001", response.getErrorCode());
	}
}
