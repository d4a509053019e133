/*
 * Covers item listings, serial and combined items, and listing, delisting, price and stock updates
 * on channel 6. Read tests go through assertItem and assertSku, which compare id, name or parent
 * id, price and stock. Update tests check exact request lines with assertSent, which passes if the
 * line appears anywhere in StandIn.requestsLog(), so other requests may come before or after it.
 * Failed updates, and the fixed spec text from YihaodianUtils, are covered too.
 */
package com.ec.sdk.yihaodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.apache.tapestry5.json.JSONArray;
import org.junit.Test;

import com.ec.api.CloudShopsResponse;
import com.ec.api.adapter.CloudShopsClientAdapter;
import com.ec.api.item.domain.Item;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudCombineItemsDownSaleRequest;
import com.ec.api.item.request.CloudCombineItemsOnsaleRequest;
import com.ec.api.item.request.CloudItemSkuPriceUpdateRequest;
import com.ec.api.item.request.CloudItemSkuStoreUpdateRequest;
import com.ec.api.item.request.CloudItemUpdateDelistingRequest;
import com.ec.api.item.request.CloudItemUpdateListingRequest;
import com.ec.api.item.request.CloudItemsDownSaleRequest;
import com.ec.api.item.request.CloudSerialItemsGetRequest;
import com.ec.api.item.request.ItemsOnsaleGetRequest;
import com.ec.api.item.response.CloudCombineItemsDownSaleResponse;
import com.ec.api.item.response.CloudCombineItemsOnsaleResponse;
import com.ec.api.item.response.CloudItemsDownSaleResponse;
import com.ec.api.item.response.CloudSerialItemsGetResponse;
import com.ec.api.item.response.ItemsOnsaleGetResponse;
import com.ec.sdk.StandIn;
import com.ec.sdk.yihaodian.utils.YihaodianUtils;

public class YihaodianItemTest {

	/**
	 * The adapter is fetched once, but every test still asks StandIn for its own channel 6.
	 */
	private static final CloudShopsClientAdapter ADAPTER = CloudShopsClientAdapter.getInstance();

	/**
	 * The store goes through assertEquals(Object, Object), so an expected null matches a null
	 * stock, as in the bare serial case.
	 */
	private static void assertItem(Item item, String id, String name, String price, Integer store) {
		assertEquals(id, item.getItemId());
		assertEquals(name, item.getItemName());
		assertEquals(price, item.getPrice());
		assertEquals(store, item.getStoreNum());
	}

	private static void assertSku(Sku sku, String id, String itemId, String price, Integer store) {
		assertEquals(id, sku.getSkuId());
		assertEquals(itemId, sku.getItemId());
		assertEquals(price, sku.getPrice());
		assertEquals(store, sku.getStore());
	}

	/**
	 * A containment check, not a whole-log match like the Jingdong send helper; the log is the
	 * failure message.
	 */
	private static void assertSent(String line) throws Exception {
		assertTrue(StandIn.requestsLog(), StandIn.requestsLog().contains(line));
	}

	@Test
	public void onsaleItemsWithPriceAndStock() throws Exception {
		ItemsOnsaleGetRequest request = new ItemsOnsaleGetRequest();
		request.setPage(2L);
		request.setPageSize(2L);
		ItemsOnsaleGetResponse response = ADAPTER.execute(request, StandIn.channel(6));
		assertEquals(Long.valueOf(4), response.getTotalResults());
		assertTrue(response.getHasNext());
		List<Item> items = response.getItems();
		assertEquals(2, items.size());
		// Prices are compared as strings, so 20.0 must come back as exactly "20.0", not "20" or
		// "20.00".
		assertItem(items.get(0), "101", "茶", "49.75", 7);
		assertItem(items.get(1), "102", "咖啡", "20.0", 0);
		assertEquals(Integer.valueOf(1), items.get(0).getIsMarketable());
		// A plain item gets one sku that reuses the item id as both its sku id and item id, and
		// carries the outer id.
		assertSku(items.get(1).getSkus().get(0), "102", "102", "20.0", 0);
		assertEquals("T-102", items.get(1).getSkus().get(0).getOuterId());
	}

	@Test
	public void downsaleItemsWithPriceAndStock() throws Exception {
		CloudItemsDownSaleRequest request = new CloudItemsDownSaleRequest();
		request.setPage(3L);
		request.setPageSize(5L);
		CloudItemsDownSaleResponse response = ADAPTER.execute(request, StandIn.channel(6));
		assertFalse(response.getHasNext());
		// Page 3 of size 5 holds one item and has no next page.
		assertEquals(1, response.getItems().size());
		assertItem(response.getItems().get(0), "102", "咖啡", "20.0", 0);
		// The down-sale listing marks items not marketable, where on-sale gives 1.
		assertEquals(Integer.valueOf(0), response.getItems().get(0).getIsMarketable());
	}

	@Test
	public void serialItemsWithTheirChildrenAsSkus() throws Exception {
		CloudSerialItemsGetRequest request = new CloudSerialItemsGetRequest();
		// The serial tests set only the page size, 2, 3 and 4, and each size leads to a different
		// outcome.
		request.setPageSize(2L);
		CloudSerialItemsGetResponse response = ADAPTER.execute(request, StandIn.channel(6));
		assertTrue(response.getHasNext());
		List<Item> items = response.getItems();
		assertItem(items.get(0), "201", "T恤", "99.0", 5);
		assertItem(items.get(1), "202", "衬衫", "199.0", 6);
		// Each series child becomes a sku whose item id is its parent's, with its own price and
		// stock.
		assertSku(items.get(0).getSkus().get(0), "211", "201", "89.0", 3);
		assertSku(items.get(1).getSkus().get(0), "221", "202", "189.0", 4);
		assertEquals("衬衫 M", items.get(1).getSkus().get(0).getSkuName());
	}

	@Test
	public void serialAnswersWithoutTheirListsGiveEmptyResults() throws Exception {
		CloudSerialItemsGetRequest request = new CloudSerialItemsGetRequest();
		request.setPageSize(3L);
		CloudSerialItemsGetResponse none = ADAPTER.execute(request, StandIn.channel(6));
		assertTrue(none.isSuccess());
		// An answer without its list still succeeds, with items null rather than empty.
		assertNull(none.getItems());

		// Price and stock answers without their lists, and no answer for the series' children.
		request.setPageSize(4L);
		CloudSerialItemsGetResponse bare = ADAPTER.execute(request, StandIn.channel(6));
		assertTrue(bare.isSuccess());
		// Price and stock stay null, and the item still gets an empty sku list rather than null.
		assertItem(bare.getItems().get(0), "203", "外套", null, null);
		assertTrue(bare.getItems().get(0).getSkus().isEmpty());
	}

	@Test
	public void onsaleCombineItemsWithTheirChildrenAsSkus() throws Exception {
		CloudCombineItemsOnsaleRequest request = new CloudCombineItemsOnsaleRequest();
		request.setPage(2L);
		request.setPageSize(2L);
		CloudCombineItemsOnsaleResponse response = ADAPTER.execute(request, StandIn.channel(6));
		assertTrue(response.getHasNext());
		List<Item> items = response.getItems();
		assertItem(items.get(0), "301", "茶礼盒", "30.0", 8);
		assertItem(items.get(1), "302", "咖啡礼盒", "60.0", 9);
		assertEquals(Integer.valueOf(1), items.get(0).getIsMarketable());
		// Combined items, like serial ones, turn their children into skus that point back to the
		// parent.
		assertSku(items.get(0).getSkus().get(0), "311", "301", "15.0", 2);
		assertSku(items.get(1).getSkus().get(0), "321", "302", "35.0", 1);
	}

	@Test
	public void downsaleCombineItemsPricedOneByOne() throws Exception {
		CloudCombineItemsDownSaleRequest request = new CloudCombineItemsDownSaleRequest();
		request.setPage(3L);
		request.setPageSize(2L);
		CloudCombineItemsDownSaleResponse response = ADAPTER.execute(request, StandIn.channel(6));
		assertEquals(Long.valueOf(2), response.getTotalResults());
		List<Item> items = response.getItems();
		assertItem(items.get(0), "301", "茶礼盒", "30.0", 8);
		assertItem(items.get(1), "302", "咖啡礼盒", "60.0", 9);
		// Only the down-sale combined listing checks costs, on both the item and its child sku.
		assertEquals("42.0", items.get(1).getCost());
		assertEquals(Integer.valueOf(0), items.get(0).getIsMarketable());
		assertSku(items.get(0).getSkus().get(0), "311", "301", "15.0", 2);
		assertSku(items.get(1).getSkus().get(0), "321", "302", "35.0", 1);
		assertEquals("25.0", items.get(1).getSkus().get(0).getCost());
	}

	@Test
	public void listingAndDelistingSendTheProduct() throws Exception {
		CloudItemUpdateListingRequest listing = new CloudItemUpdateListingRequest();
		listing.setItemId("101");
		listing.setOuterId("T-101");
		assertTrue(ADAPTER.execute(listing, StandIn.channel(6)).isSuccess());
		// Exact text is matched, so field order counts: outerId comes before productId, which goes
		// out as a number.
		assertSent("{\"request\":\"ProductShelvesupUpdateRequest\",\"fields\":{\"outerId\":\"T-101\",\"productId\":101}}");

		CloudItemUpdateDelistingRequest delisting = new CloudItemUpdateDelistingRequest();
		delisting.setItemId("101");
		delisting.setOuterId("T-101");
		assertTrue(ADAPTER.execute(delisting, StandIn.channel(6)).isSuccess());
		assertSent("{\"request\":\"ProductShelvesdownUpdateRequest\",\"fields\":{\"outerId\":\"T-101\",\"productId\":101}}");
	}

	private static CloudShopsResponse updatePrice(String itemId) throws Exception {
		CloudItemSkuPriceUpdateRequest request = new CloudItemSkuPriceUpdateRequest();
		request.setItemId(itemId);
		// The outer id is derived as T- plus the item id, so 101 gives T-101.
		request.setOuterId("T-" + itemId);
		request.setPrice("52.5");
		return ADAPTER.execute(request, StandIn.channel(6));
	}

	@Test
	public void priceUpdateSubmitsTheProductForVerification() throws Exception {
		assertTrue(updatePrice("101").isSuccess());
		// The string price "52.5" is sent as the number 52.5.
		assertSent("{\"request\":\"ProductPriceUpdateRequest\",\"fields\":{\"productId\":101,\"outerId\":\"T-101\",\"price\":52.5}}");
		// After the price change, a verify submit follows, with the product id sent as a string
		// list.
		assertSent("{\"request\":\"ProductsVerifySubmitRequest\",\"fields\":{\"productIdList\":\"101\"}}");
	}

	@Test
	public void storeUpdateSendsTheVirtualStock() throws Exception {
		CloudItemSkuStoreUpdateRequest request = new CloudItemSkuStoreUpdateRequest();
		request.setItemId("101");
		request.setOuterId("T-101");
		request.setStore(7L);
		assertTrue(ADAPTER.execute(request, StandIn.channel(6)).isSuccess());
		// The requested store of 7 goes out as virtualStockNum.
		assertSent("{\"request\":\"ProductStockUpdateRequest\",\"fields\":{\"outerId\":\"T-101\",\"productId\":101,\"virtualStockNum\":7}}");
	}

	@Test
	public void failedUpdatesCarryTheirErrors() throws Exception {
		// For item 102 the price update fails, and the response carries yhd.verify.error with its
		// message.
		CloudShopsResponse verify = updatePrice("102");
		assertFalse(verify.isSuccess());
		assertEquals("yhd.verify.error", verify.getErrorCode());
		assertEquals("审核中", verify.getMsg());

		// Not updated and no error details: the listing's own code and message.
		CloudItemUpdateListingRequest listing = new CloudItemUpdateListingRequest();
		listing.setItemId("102");
		listing.setOuterId("T-102");
		CloudShopsResponse listed = ADAPTER.execute(listing, StandIn.channel(6));
		assertFalse(listed.isSuccess());
		// The code and the message are the same listing-specific text.
		assertEquals("yihaodian-ItemUpdateListing-error", listed.getErrorCode());
		assertEquals("yihaodian-ItemUpdateListing-error", listed.getMsg());
	}

	@Test
	public void specIsTheFixedDefault() {
		String spec = YihaodianUtils.getYihaodianSpec();
		// Comparing parsed arrays checks content without depending on how the string is laid out.
		assertEquals(new JSONArray("[{\"order\":0,\"specName\":\"一号店\",\"specvalue\":\"一号店规格\",\"specId\":\"\",\"image\":\"1\"}]"),
				new JSONArray(spec));
		// A separate check requires the returned string to be compact, with no spaces.
		assertFalse(spec.contains(" "));
	}
}
