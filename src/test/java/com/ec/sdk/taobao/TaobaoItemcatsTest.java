/*
 * Verifies that category listings and authorized category-and-brand lookups on channel 1 encode
 * each category's properties as a compact JSON array in typeProps, with sale properties kept apart
 * in type_spec. The single-letter keys are used as they stand. assertPropsOf50010 serves both the
 * get and the authorize tests, so both paths must produce the same encoding for that category. A
 * category without properties gives an empty string on the get path but "[]" on the authorize
 * path; a platform error with no sub code is also covered.
 */
package com.ec.sdk.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;
import org.junit.Test;

import com.ec.api.adapter.CloudShopsClientAdapter;
import com.ec.api.item.domain.CloudBrand;
import com.ec.api.itemcats.domain.CloudItemCat;
import com.ec.api.itemcats.request.CloudItemcatsAuthorizeGetRequest;
import com.ec.api.itemcats.request.CloudItemcatsGetRequest;
import com.ec.api.itemcats.response.CloudItemcatsAuthorizeGetResponse;
import com.ec.api.itemcats.response.CloudItemcatsGetResponse;
import com.ec.sdk.StandIn;

public class TaobaoItemcatsTest {

	/**
	 * Checks the encoding of category 50010's properties: the input kind f, key flag g, state i,
	 * and the sale property kept apart as a spec.
	 */
	private static void assertPropsOf50010(CloudItemCat cat) {
		assertEquals(Long.valueOf(50010), cat.getTypeId());
		JSONArray props = new JSONArray(cat.getTypeProps());
		// Exactly three entries are expected; the sale property 1627207 is not one of them.
		assertEquals(3, props.length());
		JSONObject brand = props.getJSONObject(0);
		assertEquals(4, brand.getInt("f"));
		assertEquals(2, brand.getInt("g"));
		assertEquals(1, brand.getInt("i"));
		assertEquals("X", brand.getJSONArray("o").getJSONObject(0).getString("k"));
		JSONObject multi = props.getJSONObject(1);
		assertEquals(2, multi.getInt("f"));
		assertEquals(1, multi.getInt("g"));
		assertEquals(0, multi.getInt("i"));
		assertEquals(3, props.getJSONObject(2).getInt("f"));
		// type_spec is parsed on its own, and its values entries carry specvalue text.
		JSONObject spec = new JSONArray(cat.getType_spec()).getJSONObject(0);
		assertEquals(1627207, spec.getInt("id"));
		assertEquals(1, spec.getInt("showtype"));
		assertEquals("红色", spec.getJSONArray("values").getJSONObject(0).getString("specvalue"));
	}

	@Test
	public void itemcatsGetMapsCategoriesWithTheirProps() throws Exception {
		CloudItemcatsGetRequest request = new CloudItemcatsGetRequest();
		request.setParentCid(16L);
		CloudItemcatsGetResponse response = CloudShopsClientAdapter.getInstance().execute(request, StandIn.channel(1));
		List<CloudItemCat> cats = response.getItemCats();
		// The get response exposes hasNext through getHasNext, not isHasNext.
		assertTrue(response.getHasNext());
		assertEquals(2, cats.size());
		assertPropsOf50010(cats.get(0));
		assertEquals(Integer.valueOf(0), cats.get(0).getIsParent());
		assertEquals(Long.valueOf(16), cats.get(0).getParentTypeId());
		// 50011 has no props
		assertEquals(Integer.valueOf(1), cats.get(1).getIsParent());
		// An empty string, not "[]" as on the authorize path below.
		assertEquals("", cats.get(1).getTypeProps());
	}

	@Test
	public void itemcatsGetFollowsParentValuesByTheirChildPath() throws Exception {
		CloudItemcatsGetRequest request = new CloudItemcatsGetRequest();
		request.setParentCid(18L);
		CloudItemcatsGetResponse response = CloudShopsClientAdapter.getInstance().execute(request, StandIn.channel(1));
		JSONArray props = new JSONArray(response.getItemCats().get(0).getTypeProps());
		// Two props come back for parent 18, with 30000 before 20509, and the later one's first
		// option has m set to true.
		assertEquals(2, props.length());
		assertEquals(30000, props.getJSONObject(0).getInt("a"));
		assertEquals(20509, props.getJSONObject(1).getInt("a"));
		assertTrue(props.getJSONObject(1).getJSONArray("o").getJSONObject(0).getBoolean("m"));
	}

	@Test
	public void itemcatsGetErrorWithoutSubCodeReadsAsFailed() throws Exception {
		CloudItemcatsGetRequest request = new CloudItemcatsGetRequest();
		request.setParentCid(17L);
		CloudItemcatsGetResponse response = CloudShopsClientAdapter.getInstance().execute(request, StandIn.channel(1));
		// With no sub code in the answer, the top-level code 27 and its message fill the response.
		assertFalse(response.isSuccess());
		assertEquals("27", response.getErrorCode());
		assertEquals("Invalid session", response.getMsg());
	}

	@Test
	public void itemcatsAuthorizeGetMapsCategoriesAndBrands() throws Exception {
		CloudItemcatsAuthorizeGetResponse response = CloudShopsClientAdapter.getInstance().execute(
		    new CloudItemcatsAuthorizeGetRequest(), StandIn.channel(1));
		List<CloudItemCat> cats = response.getAuthorize().getItemCats();
		assertEquals(2, cats.size());
		assertPropsOf50010(cats.get(0));
		// The authorize path gives "[]" for a category without props, where the get path gives "".
		assertEquals("[]", cats.get(1).getTypeProps());
		CloudBrand brand = response.getAuthorize().getBrands().get(0);
		// Brand ids come back as Long through getvId and getpId.
		assertEquals(Long.valueOf(3), brand.getvId());
		assertEquals(Long.valueOf(20000), brand.getpId());
		assertEquals("品牌", brand.getPropName());
	}
}
