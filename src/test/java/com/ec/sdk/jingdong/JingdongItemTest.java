/*
 * Tests the item calls of a channel of type 3. Each test fills a cloud request, runs it through
 * CloudShopsClientAdapter, then checks the Item or Sku mapped back. Where it matters, it also
 * checks the JSON the channel logged as sent. Reads split a ware's sale attribute into a spec and
 * keep the other attributes in props. Writes turn cloud props and SKU lists into caret-joined
 * attribute strings and pipe-joined SKU fields.
 */
package com.ec.sdk.jingdong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;
import org.junit.Test;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.ec.api.adapter.CloudShopsClientAdapter;
import com.ec.api.item.domain.Item;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudItemAddRequest;
import com.ec.api.item.request.CloudItemGetRequest;
import com.ec.api.item.request.CloudItemSkuAddRequest;
import com.ec.api.item.request.CloudItemSkuGetRequest;
import com.ec.api.item.request.CloudItemSkuPriceUpdateRequest;
import com.ec.api.item.request.CloudItemSkuStoreUpdateRequest;
import com.ec.api.item.request.CloudItemSkusGetRequest;
import com.ec.api.item.request.CloudItemUpdateDelistingRequest;
import com.ec.api.item.request.CloudItemUpdateListingRequest;
import com.ec.api.item.request.CloudItemUpdateRequest;
import com.ec.api.item.request.CloudItemsDownSaleRequest;
import com.ec.api.item.request.ItemsOnsaleGetRequest;
import com.ec.api.item.response.CloudItemAddResponse;
import com.ec.api.item.response.ItemsOnsaleGetResponse;
import com.ec.sdk.StandIn;

public class JingdongItemTest {

	/**
	 * The modified time carried back by the update, listing, delisting and SKU update answers.
	 */
	private static final String MODIFIED = "2024-01-02 03:04:05";

	/**
	 * Uses a fresh channel per call, and StandIn.channel deletes requests.log, so a log read
	 * afterwards holds only this call's requests.
	 */
	private static <C extends CloudShopsResponse> C execute(CloudShopsRequest<C> request) throws Exception {
		return CloudShopsClientAdapter.getInstance().execute(request, StandIn.channel(3));
	}

	/**
	 * These are plain substring checks, so each part must match the logged JSON's field order and
	 * quoting exactly. A failing part becomes the assertion message.
	 */
	private static void assertSent(String... parts) throws Exception {
		String log = StandIn.requestsLog();
		for (String part : parts) {
			assertTrue(part, log.contains(part));
		}
	}

	private static Sku sku(String price, Integer store, String properties) {
		Sku sku = new Sku();
		sku.setPrice(price);
		sku.setStore(store);
		sku.setProperties(properties);
		return sku;
	}

	private static JSONObject first(String array) {
		return new JSONArray(array).getJSONObject(0);
	}

	/**
	 * The item's sale props: attribute 100 with its value 1 looked up, kept as JSON text in "values".
	 */
	private static void assertItemSpec(Item item) {
		JSONObject spec = first(item.getSpec());
		assertEquals("颜色", spec.getString("name"));
		// values holds the text of a JSON array whose elements are themselves JSON texts, hence
		// the two parses.
		JSONObject value = new JSONObject(new JSONArray(spec.getString("values")).getString(0));
		assertEquals("红色", value.getString("specvalue"));
		assertEquals("100", value.getString("specId"));
	}

	/**
	 * A sku spec built from its attributes "100:1": the value's name under its attribute's name.
	 */
	private static void assertSkuSpec(Sku sku) {
		JSONObject spec = first(sku.getSpec());
		assertEquals("颜色", spec.getString("specName"));
		assertEquals("红色", spec.getString("specvalue"));
		assertEquals(2, spec.getInt("order"));
	}

	/**
	 * Returns only the "props" pairs, not the whole props JSON.
	 */
	private static String props(Item item) {
		return new JSONObject(item.getProps()).getString("props");
	}

	@Test
	public void onsaleGetFetchesEachWaresSkusAndSplitsSpecsFromProps() throws Exception {
		ItemsOnsaleGetRequest request = new ItemsOnsaleGetRequest();
		request.setPage(1L);
		ItemsOnsaleGetResponse response = execute(request);
		List<Item> items = response.getItems();
		// hasNext is true even though both of the two results are on this page.
		assertTrue(response.getHasNext());
		assertEquals(Long.valueOf(2), response.getTotalResults());
		assertEquals(2, items.size());
		Item first = items.get(0);
		assertEquals(Integer.valueOf(1), first.getIsMarketable());
		assertEquals(Integer.valueOf(0), first.getState());
		assertEquals(Integer.valueOf(1), first.getIsSpec());
		assertEquals("0.5", first.getWeight());
		// Attribute 200 stays in props as separate pairs in the answer's order, while sale
		// attribute 100 moves to the spec checked next.
		assertEquals("200:6;200:5", props(first));
		assertItemSpec(first);
		Sku sku = first.getSkus().get(0);
		assertEquals("111", sku.getSkuId());
		assertEquals("T恤", sku.getSkuName());
		assertEquals("9.90", sku.getPrice());
		assertEquals(Integer.valueOf(5), sku.getStore());
		assertEquals(Integer.valueOf(0), sku.getState());
		assertSkuSpec(sku);
		Item second = items.get(1);
		assertEquals(Integer.valueOf(0), second.getIsMarketable());
		assertEquals(Integer.valueOf(1), second.getState());
		// A ware with no sale attribute gets isSpec 0 and an empty spec array rather than null.
		assertEquals(Integer.valueOf(0), second.getIsSpec());
		assertEquals("[]", second.getSpec());
		assertEquals("121", second.getSkus().get(0).getSkuId());
		assertEquals(Integer.valueOf(1), second.getSkus().get(0).getState());
	}

	@Test
	public void downsaleGetKeepsListedSkusAndFetchesMissingOnes() throws Exception {
		CloudItemsDownSaleRequest request = new CloudItemsDownSaleRequest();
		request.setPage(1L);
		List<Item> items = execute(request).getItems();
		assertEquals(2, items.size());
		Item first = items.get(0);
		assertEquals(Integer.valueOf(0), first.getIsMarketable());
		assertEquals(Integer.valueOf(0), first.getState());
		assertEquals(Integer.valueOf(1), first.getIsSpec());
		// The item spec is empty here although isSpec is 1 and its sku has a spec, so the item
		// spec and the sku spec are filled separately.
		assertEquals("[]", first.getSpec());
		assertEquals("200:6;200:5", props(first));
		assertEquals("131", first.getSkus().get(0).getSkuId());
		assertSkuSpec(first.getSkus().get(0));
		Item second = items.get(1);
		assertEquals(Integer.valueOf(1), second.getState());
		// Sku 121 is the same one the onsale test maps for its second ware.
		assertEquals("121", second.getSkus().get(0).getSkuId());
	}

	@Test
	public void itemGetMapsTheWareWithCubageSpecsAndProps() throws Exception {
		CloudItemGetRequest request = new CloudItemGetRequest();
		request.setItemId("14");
		Item item = execute(request).getItem();
		// The lookup sends exactly one field, wareId.
		assertSent("{\"request\":\"WareGetRequest\",\"fields\":{\"wareId\":\"14\"}}");
		assertEquals("14", item.getItemId());
		assertEquals("详情", item.getIntro());
		// The ware's cubage is split into length 30, wide 20 and height 10, all as text.
		assertEquals("30", item.getLength());
		assertEquals("20", item.getWide());
		assertEquals("10", item.getHeight());
		assertEquals(Integer.valueOf(1), item.getIsMarketable());
		assertEquals(Integer.valueOf(1), item.getState());
		assertEquals(Integer.valueOf(1), item.getIsSpec());
		// Unlike the onsale read, these props come grouped per attribute, with the values joined
		// by commas.
		assertEquals("200:5,6", props(item));
		assertItemSpec(item);
		assertSkuSpec(item.getSkus().get(0));
	}

	@Test
	public void itemAddSendsAttributesSkusAndDefaultSizes() throws Exception {
		CloudItemAddRequest request = new CloudItemAddRequest();
		request.setCatalogId(9L);
		// Attribute 100 appears twice and inputprops is set, to check the grouping and that input
		// props are left out.
		request.setProps("{\"props\":\"100:1;200:5;100:2\",\"inputprops\":\"x\"}");
		request.setStoreNum(7);
		request.setSkus(Arrays.asList(sku("9.90", 5, "100:1;200:5"), sku("8", 2, "100:2")));
		assertEquals("15", execute(request).getItem().getItemId());
		// Attributes group 100:1 and 100:2 as 100:1,2 beside 200:5. SKU prices, stocks and
		// properties are pipe-joined in SKU order, with each SKU's semicolons turned into carets.
		// storeNum goes out as stockNum. With no sizes given, length, high and wide go out as 10
		// and weight as 0.01. The new ware is sent offsale.
		assertSent("\"cid\":\"9\"", "\"attributes\":\"100:1,2^200:5\"", "\"optionType\":\"offsale\"",
				"\"skuPrices\":\"9.90|8\"", "\"skuProperties\":\"100:1^200:5|100:2\"", "\"skuStocks\":\"5|2\"",
				"\"stockNum\":\"7\"", "\"length\":\"10\",\"high\":\"10\",\"wide\":\"10\",\"weight\":\"0.01\"");
	}

	@Test
	public void itemAddFailsWhenItsImageCannotBeFetched() throws Exception {
		CloudItemAddRequest request = new CloudItemAddRequest();
		request.setCatalogId(9L);
		// When the item image cannot be fetched, the add returns code 360buy-0001 and no item
		// instead of throwing.
		request.setTenantId("t1");
		request.setItemImage("a.jpg");
		CloudItemAddResponse response = execute(request);
		assertEquals("360buy-0001", response.getErrorCode());
		assertNull(response.getItem());
	}

	@Test
	public void itemUpdateSendsAttributesAndSkus() throws Exception {
		CloudItemUpdateRequest request = new CloudItemUpdateRequest();
		request.setItemId("15");
		request.setProps("{\"props\":\"200:5;200:6\"}");
		request.setHeight("3");
		request.setSkus(Arrays.asList(sku("7.5", 2, "100:1")));
		Item item = execute(request).getItem();
		assertEquals("15", item.getItemId());
		assertEquals(MODIFIED, item.getModified());
		// The whole field object is matched, so request fields left unset are not sent, and height
		// goes out as high after the SKU fields.
		assertSent("{\"wareId\":\"15\",\"attributes\":\"200:5,6\",\"skuPrices\":\"7.5\",\"skuProperties\":\"100:1\","
				+ "\"skuStocks\":\"2\",\"high\":\"3\"}");
	}

	@Test
	public void listingSendsTheWareId() throws Exception {
		CloudItemUpdateListingRequest request = new CloudItemUpdateListingRequest();
		request.setItemId("15");
		Item item = execute(request).getItem();
		assertEquals("15", item.getItemId());
		assertEquals(MODIFIED, item.getModified());
		// Listing sends only the ware id, under WareUpdateListingRequest.
		assertSent("{\"request\":\"WareUpdateListingRequest\",\"fields\":{\"wareId\":\"15\"}}");
	}

	@Test
	public void delistingSendsTheWareId() throws Exception {
		CloudItemUpdateDelistingRequest request = new CloudItemUpdateDelistingRequest();
		request.setItemId("15");
		Item item = execute(request).getItem();
		assertEquals("15", item.getItemId());
		assertEquals(MODIFIED, item.getModified());
		// Delisting mirrors listing, under WareUpdateDelistingRequest.
		assertSent("{\"request\":\"WareUpdateDelistingRequest\",\"fields\":{\"wareId\":\"15\"}}");
	}

	@Test
	public void skusGetMapsTheWaresSkus() throws Exception {
		CloudItemSkusGetRequest request = new CloudItemSkusGetRequest();
		request.setItemId("11");
		Sku sku = execute(request).getSkus().get(0);
		assertEquals("111", sku.getSkuId());
		assertEquals("11", sku.getItemId());
		assertEquals("100:1", sku.getProperties());
		assertEquals("9.90", sku.getPrice());
		assertEquals(Integer.valueOf(5), sku.getStore());
		assertEquals(Integer.valueOf(0), sku.getState());
	}

	@Test
	public void skuGetMapsTheSku() throws Exception {
		CloudItemSkuGetRequest request = new CloudItemSkuGetRequest();
		request.setSkuId("121");
		Sku sku = execute(request).getSku();
		assertEquals("12", sku.getItemId());
		// The attributes come back in cloud form, with pairs split by semicolons rather than
		// carets.
		assertEquals("100:1;200:5", sku.getProperties());
		assertEquals(Integer.valueOf(3), sku.getStore());
		assertEquals(Integer.valueOf(1), sku.getState());
	}

	@Test
	public void skuAddSendsTheAttributes() throws Exception {
		CloudItemSkuAddRequest request = new CloudItemSkuAddRequest();
		request.setItemId("15");
		request.setProperties("100:2;200:5");
		request.setPrice("8.00");
		request.setStoreNum("4");
		assertEquals("151", execute(request).getSku().getSkuId());
		// The price goes out as jdPrice and storeNum as stockNum, with an empty tradeNo.
		assertSent("{\"wareId\":\"15\",\"attributes\":\"100:2^200:5\",\"jdPrice\":\"8.00\",\"stockNum\":\"4\",\"tradeNo\":\"\"}");
	}

	@Test
	public void skuPriceUpdateSendsThePriceWithATradeNumber() throws Exception {
		CloudItemSkuPriceUpdateRequest request = new CloudItemSkuPriceUpdateRequest();
		request.setSkuId("151");
		request.setPrice("59.90");
		Sku sku = execute(request).getSku();
		assertEquals("151", sku.getSkuId());
		assertEquals(MODIFIED, sku.getModified());
		// Here tradeNo carries twelve lowercase letters or digits, so a regex replaces assertSent.
		// (?s) lets .* run across the log's lines.
		assertTrue(StandIn.requestsLog().matches("(?s).*\\{\"skuId\":\"151\",\"price\":\"59.90\",\"tradeNo\":\"[a-z0-9]{12}\"}.*"));
	}

	@Test
	public void skuStoreUpdateSendsTheQuantity() throws Exception {
		CloudItemSkuStoreUpdateRequest request = new CloudItemSkuStoreUpdateRequest();
		request.setSkuId("151");
		request.setStore(6L);
		Sku sku = execute(request).getSku();
		assertEquals("151", sku.getSkuId());
		assertEquals(MODIFIED, sku.getModified());
		// The store goes out as quantity, in text form.
		assertSent("{\"skuId\":\"151\",\"quantity\":\"6\"}");
	}
}
