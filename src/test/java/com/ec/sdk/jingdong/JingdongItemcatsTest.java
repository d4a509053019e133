/*
 * Tests the category calls of a channel of type 3. The category list and the authorized list both
 * return categories with their attributes folded in as JSON text, and one shared helper checks
 * them. A leaf category's attributes need their own attribute search, so hiding that answer makes
 * both calls fail. The attribute and attribute value lookups are checked against their mapped
 * cloud objects.
 */
package com.ec.sdk.jingdong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;
import org.junit.Test;

import com.ec.api.CloudShopsChannel;
import com.ec.api.adapter.CloudShopsClientAdapter;
import com.ec.api.itemcats.domain.CloudItemCat;
import com.ec.api.itemcats.domain.CloudItemProp;
import com.ec.api.itemcats.domain.CloudItemPropValue;
import com.ec.api.itemcats.request.CloudItemPropsGetRequest;
import com.ec.api.itemcats.request.CloudItemPropvaluesGetRequest;
import com.ec.api.itemcats.request.CloudItemcatsAuthorizeGetRequest;
import com.ec.api.itemcats.request.CloudItemcatsGetRequest;
import com.ec.sdk.StandIn;

public class JingdongItemcatsTest {

	private static final CloudShopsClientAdapter ADAPTER = CloudShopsClientAdapter.getInstance();

	/**
	 * Level-3 category 30 gets its attributes: sale attribute 100 as a spec with its values, 200 as
	 * a prop (required e, input type f, key flag g); level-2 category 3 gets none.
	 */
	private static void assertCategories(List<CloudItemCat> cats) {
		// Both categories come back, with leaf category 30 first.
		assertEquals(2, cats.size());
		CloudItemCat cat = cats.get(0);
		assertEquals(Long.valueOf(30), cat.getTypeId());
		assertEquals(Long.valueOf(3), cat.getParentTypeId());
		// The category carries the channel's type, 3.
		assertEquals(Long.valueOf(3), cat.getChannelTypeId());
		assertEquals(Integer.valueOf(0), cat.getIsParent());
		assertEquals("normal", cat.getState());
		// type_spec holds the sale attributes as JSON array text, each attribute with its values
		// in order.
		JSONObject spec = new JSONArray(cat.getType_spec()).getJSONObject(0);
		assertEquals(100, spec.getInt("id"));
		assertEquals(1, spec.getInt("showtype"));
		assertEquals("蓝色", spec.getJSONArray("values").getJSONObject(1).getString("specvalue"));
		// typeProps holds only attribute 200, so the sale attribute is not repeated among the
		// props.
		JSONArray props = new JSONArray(cat.getTypeProps());
		assertEquals(1, props.length());
		JSONObject prop = props.getJSONObject(0);
		assertEquals(200, prop.getInt("a"));
		assertTrue(prop.getBoolean("e"));
		assertEquals(3, prop.getInt("f"));
		assertEquals(2, prop.getInt("g"));
		assertEquals("棉", prop.getJSONArray("o").getJSONObject(0).getString("k"));
		CloudItemCat parent = cats.get(1);
		assertEquals(Integer.valueOf(1), parent.getIsParent());
		assertEquals("deleted", parent.getState());
		// A parent category gets empty arrays in both fields instead of null.
		assertEquals("[]", parent.getTypeProps());
		assertEquals("[]", parent.getType_spec());
	}

	@Test
	public void itemcatsGetMapsCategoriesWithTheirAttributes() throws Exception {
		assertCategories(ADAPTER.execute(new CloudItemcatsGetRequest(), StandIn.channel(3)).getItemCats());
	}

	@Test
	public void itemcatsAuthorizeGetMapsCategoriesWithTheirAttributes() throws Exception {
		// The authorize call wraps the same list and is checked identically.
		assertCategories(ADAPTER.execute(new CloudItemcatsAuthorizeGetRequest(), StandIn.channel(3))
				.getAuthorize().getItemCats());
	}

	/**
	 * With no answer for category 30's attribute search, as on a gateway failure, both category
	 * jobs fail.
	 */
	@Test
	public void itemcatsFailWhenAnAttributeLookupFails() throws Exception {
		// The channel is made before the rename, which hides category 30's answer so that its
		// attribute search finds none.
		CloudShopsChannel channel = StandIn.channel(3);
		File answer = new File("target/test-classes/jingdong/CategoryAttributeSearchRequest-30.json");
		File hidden = new File(answer.getPath() + ".hidden");
		// Asserted so the test cannot pass with the answer still in place.
		assertTrue(answer.renameTo(hidden));
		try {
			assertEquals("360buy-0001", ADAPTER.execute(new CloudItemcatsGetRequest(), channel).getErrorCode());
			// One failed lookup fails the whole job rather than leaving category 30 without
			// attributes.
			assertEquals("360buy-0001", ADAPTER.execute(new CloudItemcatsAuthorizeGetRequest(), channel).getErrorCode());
		} finally {
			// Restores the answer even when an assertion fails, so later tests still find it.
			hidden.renameTo(answer);
		}
	}

	@Test
	public void itempropsGetMapsEachAttributeWithItsValues() throws Exception {
		CloudItemPropsGetRequest request = new CloudItemPropsGetRequest();
		request.setCid(30L);
		List<CloudItemProp> props = ADAPTER.execute(request, StandIn.channel(3)).getItemProps();
		assertEquals(2, props.size());
		CloudItemProp sale = props.get(0);
		assertTrue(sale.getIsSaleProp());
		// Status is mapped per attribute; here the sale attribute reads deleted.
		assertEquals("deleted", sale.getStatus());
		assertEquals(2, sale.getPropValues().size());
		CloudItemProp material = props.get(1);
		assertEquals(Long.valueOf(200), material.getPid());
		assertFalse(material.getIsSaleProp());
		assertTrue(material.getIsKeyProp());
		assertTrue(material.getMust());
		assertEquals("normal", material.getStatus());
		assertEquals(Integer.valueOf(4), material.getSortOrder());
		assertEquals(Long.valueOf(5), material.getPropValues().get(0).getVid());
	}

	@Test
	public void itempropvaluesGetMapsTheValues() throws Exception {
		CloudItemPropvaluesGetRequest request = new CloudItemPropvaluesGetRequest();
		// childPath 100 names the attribute whose values are wanted, and pid 100 comes back on the
		// first value.
		request.setChildPath("100");
		List<CloudItemPropValue> values = ADAPTER.execute(request, StandIn.channel(3)).getPropValues();
		assertEquals(2, values.size());
		CloudItemPropValue red = values.get(0);
		assertEquals(Long.valueOf(100), red.getPid());
		assertEquals(Long.valueOf(1), red.getVid());
		assertEquals("红色", red.getName());
		assertEquals(Integer.valueOf(1), red.getSortOrder());
		assertEquals("normal", red.getStatus());
		// The second value maps to deleted, so status is kept per value.
		assertEquals("deleted", values.get(1).getStatus());
	}
}
