/*
 * Turns an on-sale item listing query into a ware-listing request, then converts the listing
 * response into Items with SKUs, specs and props. parseRequest stores the channel in a field.
 * parseResponse and every remote lookup read that field for the channel id and account token, so
 * parseRequest must run first on the same instance. parseResponse calls toItem for each ware, and
 * toItem calls getSkus and formatProp. Those two, through formatProductsSpec, issue
 * getCategoryAttribute and getAttValue calls, and each call builds its own client. A JdException
 * from any lookup surfaces as CloudShopsException and fails the whole page.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.internal.utils.GoodsUtils;
import com.ec.api.item.domain.Item;
import com.ec.api.item.request.ItemsOnsaleGetRequest;
import com.ec.api.item.response.ItemsOnsaleGetResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.DefaultJdClient;
import com.jd.open.api.sdk.JdClient;
import com.jd.open.api.sdk.JdException;
import com.jd.open.api.sdk.domain.category.AttValue;
import com.jd.open.api.sdk.domain.ware.Sku;
import com.jd.open.api.sdk.domain.ware.Ware;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeSearchRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeValueSearchRequest;
import com.jd.open.api.sdk.request.ware.WareListingGetRequest;
import com.jd.open.api.sdk.request.ware.WareSkusGetRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse.Attribute;
import com.jd.open.api.sdk.response.category.CategoryAttributeValueSearchResponse;
import com.jd.open.api.sdk.response.ware.WareListingGetResponse;
import com.jd.open.api.sdk.response.ware.WareSkusGetResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

public class JDItemsOnsaleParser implements JingdongV20Parser<ItemsOnsaleGetResponse> {
	/**
	 * Written only by parseRequest and read by parseResponse and all remote lookups, so an
	 * instance carries state for one request/response pair at a time.
	 */
	private CloudShopsChannel channel;

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<ItemsOnsaleGetResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		this.channel = channel;
		// The caller must pass an ItemsOnsaleGetRequest, otherwise this cast throws
		// ClassCastException.
		ItemsOnsaleGetRequest itemsOnsaleGetRequest = (ItemsOnsaleGetRequest) request;
		WareListingGetRequest wareListingGetRequest = new WareListingGetRequest();
		wareListingGetRequest.setPage(String.valueOf(itemsOnsaleGetRequest
				.getPage()));
		wareListingGetRequest.setPageSize(String.valueOf(itemsOnsaleGetRequest
				.getPageSize()));
		// A null or empty start or end time leaves that modified-time bound unset, so the listing
		// is not filtered on that side.
		if (itemsOnsaleGetRequest.getStartTime() != null
				&& !"".equals(itemsOnsaleGetRequest.getStartTime())) {
			wareListingGetRequest.setStartModified(itemsOnsaleGetRequest
					.getStartTime());
		}
		if (itemsOnsaleGetRequest.getEndTime() != null
				&& !"".equals(itemsOnsaleGetRequest.getEndTime())) {
			wareListingGetRequest.setEndModified(itemsOnsaleGetRequest
					.getEndTime());
		}
		return wareListingGetRequest;
	}

	@Override
	public ItemsOnsaleGetResponse parseResponse(AbstractResponse response)
			throws CloudShopsException {
		WareListingGetResponse wareListingGetResponse = (WareListingGetResponse) response;

		ItemsOnsaleGetResponse itemsOnsaleGetResponse = new ItemsOnsaleGetResponse();
		// The body takes the remote message whatever the code, and the total is copied before the
		// code check, so error responses carry both.
		itemsOnsaleGetResponse.setBody(wareListingGetResponse.getMsg());
		List<Item> items = new ArrayList<Item>();
		itemsOnsaleGetResponse.setTotalResults(StringUtils
				.getLong(wareListingGetResponse.getTotal()));
		// Only code "0" counts as success; any other code copies the code and message and leaves
		// the item list empty.
		if ("0".equals(wareListingGetResponse.getCode())) {
			List<Ware> wareBaseInfos = wareListingGetResponse.getWareInfos();
			if (wareBaseInfos != null && wareBaseInfos.size() > 0) {
				// hasNext is true whenever this page returned at least one ware, so paging stops
				// only when a page comes back empty.
				itemsOnsaleGetResponse.setHasNext(true);
				for (Ware ware : wareBaseInfos) {
					try {
						Item item = toItem(ware);
						if (item != null) {
							items.add(item);
						}
					} catch (ParseException e) {
						// A ParseException skips just this ware, but a CloudShopsException from
						// toItem is not caught here and fails the whole response.
						e.printStackTrace();
					}
				}
			} else {
				itemsOnsaleGetResponse.setHasNext(false);
			}
		} else {
			itemsOnsaleGetResponse.setErrorCode(wareListingGetResponse
					.getCode());
			itemsOnsaleGetResponse.setMsg(wareListingGetResponse.getMsg());
		}
		// The list is never null; on error or an empty page it is simply empty.
		itemsOnsaleGetResponse.setItems(items);
		itemsOnsaleGetResponse.setChannelId(StringUtils.getString(channel
				.getChannelId()));
		return itemsOnsaleGetResponse;
	}

	/**
	 * When the ware carries no SKUs, they are fetched remotely by ware id. The result is null if
	 * there are still none. Every SKU gets the ware title as its name, and its spec costs further
	 * remote lookups through formatProductsSpec.
	 */
	private List<com.ec.api.item.domain.Sku> getSkus(List<Sku> skus,
			String wareId, Long cid, String name) throws CloudShopsException {
		List<com.ec.api.item.domain.Sku> cloudSkus = null;
		if (skus == null || skus.isEmpty()) {
			skus = this.getSkuByWareId(wareId);
		}
		if (skus != null && skus.size() > 0) {
			com.ec.api.item.domain.Sku cloudSku = null;
			cloudSkus = new ArrayList<com.ec.api.item.domain.Sku>();
			for (Sku sku : skus) {
				cloudSku = new com.ec.api.item.domain.Sku();
				/* 成本价 */
				cloudSku.setCost(sku.getCostPrice());
				/* 创建时间 */
				cloudSku.setCreated(sku.getCreated());
				/* 商品ID */
				cloudSku.setItemId(StringUtils.getString(sku.getWareId()));
				/* 市场价 */
				cloudSku.setMktprice(sku.getMarketPrice());
				/* 修改时间 */
				cloudSku.setModified(sku.getModified());
				/* sku的自定义名称 */
				cloudSku.setSkuName(name);
				/* 商品货号 */
				cloudSku.setOuterId(sku.getOuterId());
				/* 销售价 */
				cloudSku.setPrice(sku.getJdPrice());
				/* 属性 */
				cloudSku.setProperties(this.getCloudProperties(sku
						.getAttributes()));
				/* SkuID */
				cloudSku.setSkuId(StringUtils.getString(sku.getSkuId()));
				/* SKU规格 */
				try {
					// A failed lookup fails the whole page.
					cloudSku.setSpec(this.formatProductsSpec(
							sku.getAttributes(), cid));
				} catch (JdException e) {
					throw new CloudShopsException(e);
				}
				// "Valid" in any letter case maps to state 0, and every other status, null
				// included, maps to 1.
				if ("Valid".equalsIgnoreCase(sku.getStatus())) {
					cloudSku.setState(0);
				} else {
					cloudSku.setState(1);
				}
				/* 数量 */
				cloudSku.setStore(StringUtils.getInt(sku.getStockNum()));
				/* 重量 */
				cloudSku.setWeight(null);

				cloudSkus.add(cloudSku);
			}
			return cloudSkus;
		}
		return cloudSkus;
	}

	/**
	 * A "^"-separated attribute string becomes ";"-separated, e.g. "10:1^20:3" gives "10:1;20:3".
	 * Null or empty input gives null.
	 */
	private String getCloudProperties(String attributes) {
		String properties = null;
		if (attributes != null && !"".equals(attributes)) {
			/* 属性 */
			properties = attributes.replace("^", ";");

		}
		return properties;
	}

	private Item toItem(Ware ware) throws ParseException, CloudShopsException {
		Item item = new Item();
		/* 类目ID */
		item.setCatalogId(ware.getCategoryId());
		/* 成本 */
		item.setCost(ware.getCostPrice());

		item.setItemImage(ware.getLogo());
		/* 下架时间 */
		item.setDownTime(ware.getOfflineTime());
		/* 商品关键词 */
		item.setGoodsKeyWords(null);
		/* 类别 */
		item.setItemClass(0);

		item.setStuffStatus("new");
		// wareStatus is dereferenced directly, so it must be present. "ON_SALE" in any case makes
		// the item marketable (1), anything else 0.
		if (ware.getWareStatus().equalsIgnoreCase("ON_SALE")) {
			item.setIsMarketable(1);
		} else {
			item.setIsMarketable(0);
		}
		item.setOuterId(ware.getItemNum());
		/* 商品ID */
		item.setItemId(StringUtils.getString(ware.getWareId()));
		/* 商品名称 */
		item.setItemName(ware.getTitle());
		/* 市场价 */
		item.setMktprice(ware.getMarketPrice());

		/* 包装清单 */
		item.setPackListing(ware.getPackListing());
		/* 价格 */
		item.setPrice(ware.getJdPrice());

		/* 售后服务 */
		item.setService(ware.getService());
		/* SKU列表 */
		List<com.ec.api.item.domain.Sku> skus = this.getSkus(ware.getSkus(),
				StringUtils.getString(ware.getWareId()), ware.getCategoryId(),
				ware.getTitle());
		// isSpec becomes 1 as soon as one SKU has a non-empty spec and the loop stops there. With
		// no SKUs or no specs it stays 0.
		if (skus != null && skus.size() > 0) {
			item.setSkus(skus);
			for (com.ec.api.item.domain.Sku sku : skus) {
				if (sku.getSpec() != null && !"".equals(sku.getSpec())) {
					item.setIsSpec(1);
					break;
				} else {
					item.setIsSpec(0);
				}
			}

		} else {
			item.setIsSpec(0);
		}

		item.setFreightPayer("seller");
		// The same "Valid" rule as for SKUs decides the item state.
		if ("Valid".equalsIgnoreCase(ware.getStatus())) {
			item.setState(0);
		} else {
			item.setState(1);
		}
		/* 库存 */
		item.setStoreNum(StringUtils.getInt(ware.getStockNum()));
		/* 上架时间 */
		item.setUpTime(ware.getOnlineTime());
		/* 重量 */
		Double weight = null;
		// The literal string "null" is treated like a missing weight. Otherwise the value goes
		// through a double and back to a string, because Item stores weight as a String.
		if (ware.getWeight() != null && !"".equals(ware.getWeight())
				&& !"null".equals(ware.getWeight())) {

			weight = StringUtils.getDouble(ware.getWeight());

			/* Item 的 weight 为 String */

			item.setWeight(StringUtils.getString(weight));
		}
		item.setWrap(ware.getWrap());
		item.setReleaseState(1);
		try {// 规格 属性
			// A lookup failure fails the whole page.
			Map<String, String> propMap = this.formatProp(ware);
			// The map from formatProp holds "specs" and "props" keys, so either both fields are
			// set or neither is.
			if (propMap != null && !propMap.isEmpty()) {
				item.setSpec(propMap.get("specs"));
				item.setProps(propMap.get("props"));
			}
		} catch (JdException e) {
			throw new CloudShopsException(e);
		}
		return item;
	}

	/**
	 * Parses ware attributes shaped like "aid:vid1,vid2^aid:vid". Each aid is looked up remotely
	 * and routed by its sale-prop flag. Sale props become the "specs" JSON array and the rest
	 * become the "props" JSON object. Entries whose lookup returns nothing are dropped.
	 */
	private Map<String, String> formatProp(Ware ware) throws JdException {
		Map<String, String> map = new HashMap<String, String>();
		JSONObject propObject = new JSONObject();
		JSONArray specArray = new JSONArray();
		// 输入属性 暂时不处理
		propObject.put(GoodsUtils.GOODSINPUTPROPS, "");
		// 规格列表
		Map<String, Attribute> specMap = new HashMap<String, Attribute>();
		// 属性列表
		Map<String, Attribute> propMap = new HashMap<String, Attribute>();
		List<String> propList = new ArrayList<String>();
		List<String> specList = new ArrayList<String>();
		String attributes = ware.getAttributes();
		if (attributes != null && attributes.length() > 0) {
			String[] attrVals = attributes.split("\\^");
			for (int i = 0; i < attrVals.length; i++) {
				// attr[0] must be numeric or Long.parseLong throws NumberFormatException. Later
				// stages also need a ":" followed by value ids.
				String[] attr = attrVals[i].split("\\:");
				List<Attribute> attrList = this.getCategoryAttribute(
						Long.parseLong(attr[0]), ware.getCategoryId());
				if (attrList != null && attrList.size() > 0) {
					Attribute attribute = attrList.get(0);
					// 规格属性
					if (attribute.getSaleProp()) {
						specMap.put(Long.toString(attribute.getAid()),
								attribute);
						specList.add(attrVals[i]);
					} else {
						// 非规格属性
						propMap.put(Long.toString(attribute.getAid()),
								attribute);
						propList.add(attrVals[i]);
					}
				}
			}
		}
		// 处理规格
		for (String spec : specList) {
			String[] sArray = spec.split("\\:");
			String specId = sArray[0];
			String specValueIds = sArray[1];
			String[] valueArray = specValueIds.split("\\,");
			// The map is keyed by the aid the lookup returned, so this finds the attribute only
			// when that aid matches the id taken from the string.
			Attribute attr = specMap.get(specId);
			JSONObject json = new JSONObject();
			json.put("id", specId);
			json.put("name", attr.getName());
			JSONArray array = new JSONArray();
			for (String value : valueArray) {
				// This makes one remote value lookup per "aid:vid" pair, and pairs with no result
				// are left out of "values".
				List<AttValue> attValues = this.getAttValue(specId + ":"
						+ value);
				if (attValues != null && attValues.size() > 0) {
					AttValue attValue = attValues.get(0);
					JSONObject specValue = new JSONObject();
					specValue.put("id", attValue.getVid());
					specValue.put("specId", specId);
					specValue.put("id", attValue.getVid());
					specValue.put("specName", attr.getName());
					specValue.put("specvalue", attValue.getName());
					// 规格图片
					specValue.put("image", "");
					specValue.put("order", attValue.getIndexId());
					// Each value is stored as a compact JSON string inside the array, not as a
					// nested object.
					array.put(specValue.toCompactString());
				}
			}
			// "values" therefore holds a serialized array string.
			json.put("values", array.toCompactString());
			specArray.put(json);
		}
		map.put("specs", specArray.toCompactString());
		// 属性
		String propString = "";
		// Each pair is prepended with a trailing ";", so order is reversed. For ["10:1,2","20:3"]
		// this gives "10:1;", then "10:2;10:1;", then "20:3;10:2;10:1;".
		for (String prop : propList) {
			String[] sArray = prop.split("\\:");
			String specId = sArray[0];
			String specValueIds = sArray[1];
			String[] valueArray = specValueIds.split("\\,");
			// A single-value entry such as "20:3" is prepended unchanged. Only multi-value entries
			// are split into one pair per value.
			if (valueArray != null && valueArray.length > 1) {
				for (String value : valueArray) {
					propString = specId + ":" + value + ";" + propString;
				}
			} else {
				propString = prop + ";" + propString;
			}
		}
		// The last ";" is cut off, so the example yields "20:3;10:2;10:1".
		if (propString != null && propString.length() > 0) {
			propString = propString.substring(0, propString.length() - 1);
		}
		propObject.put(GoodsUtils.GOODSPROPS, propString);
		// The props object carries the empty input-props entry plus the props string and is
		// serialized whole.
		map.put("props", propObject.toString());
		return map;
	}

	// 获取SKU
	public List<Sku> getSkuByWareId(String wareId) throws CloudShopsException {
		List<Sku> list = null;
		JdClient client = new DefaultJdClient("https://gw.api.360buy.com/routerjson",
				channel.getAccountToken().getSession(), channel.getAccountToken().getSellerId(),channel.getAccountToken().getMarketPlaceId());
		WareSkusGetRequest skusGetRequest = new WareSkusGetRequest();
		skusGetRequest.setWareIds(wareId);
		skusGetRequest
				.setFields("sku_id,ware_id,status,attributes,stock_num,jd_price,cost_price,market_price,outer_id,created,modified");
		try {
			WareSkusGetResponse res = client.execute(skusGetRequest);
			// A non-"0" code returns null, which the caller treats as no SKUs. A JdException
			// fails the whole page.
			if ("0".equals(res.getCode())) {
				list = res.getSkus();
			}
		} catch (JdException e) {
			throw new CloudShopsException(e);
		}
		return list;
	}

	// 商品类目属性
	private List<Attribute> getCategoryAttribute(Long aId, Long cId)
			throws JdException {
		List<Attribute> attributes = null;
		JdClient client = new DefaultJdClient("https://gw.api.360buy.com/routerjson",
				channel.getAccountToken().getSession(), channel.getAccountToken().getSellerId(),channel.getAccountToken().getMarketPlaceId());
		CategoryAttributeSearchRequest attributeSearchRequest = new CategoryAttributeSearchRequest();
		attributeSearchRequest.setCid(Long.toString(cId));
		attributeSearchRequest.setAid(Long.toString(aId));
		attributeSearchRequest
				.setFields("aid,name,is_key_prop,is_sale_prop,index_id,status,att_type,input_type,is_req,is_fet,is_nav");
		CategoryAttributeSearchResponse response = client
				.execute(attributeSearchRequest);
		if (response.getCode().equals("0")) {
			attributes = response.getAttributes();
		}
		return attributes;
	}

	// 规格属性
	private List<AttValue> getAttValue(String attr) throws JdException {
		List<AttValue> attValue = null;
		JdClient client = new DefaultJdClient("https://gw.api.360buy.com/routerjson",
				channel.getAccountToken().getSession(), channel.getAccountToken().getSellerId(),channel.getAccountToken().getMarketPlaceId());
		CategoryAttributeValueSearchRequest request = new CategoryAttributeValueSearchRequest();
		request.setAvs(attr);
		CategoryAttributeValueSearchResponse response = client.execute(request);
		if (response.getCode().equals("0")) {
			attValue = response.getAttValues();
		}
		return attValue;
	}

	// 组装规格
	private String formatProductsSpec(String attributes, Long cId)
			throws JdException {
		String productSpec = null;
		if (attributes != null && !"".equals(attributes)) {
			String[] attrs = attributes.split("\\^");
			JSONArray array = new JSONArray();
			for (String attr : attrs) {
				List<AttValue> attValues = this.getAttValue(attr);
				if (attValues == null) {
					continue;
				}
				for (AttValue attValue : attValues) {
					JSONObject json = new JSONObject();
					json.put("id", attValue.getVid());
					json.put("order", attValue.getIndexId());
					List<Attribute> list = this.getCategoryAttribute(
							attValue.getAid(), cId);
					if (list != null && list.size() > 0) {
						Attribute a = list.get(0);
						json.put("specName", a.getName());
					} else {
						json.put("specName", attValue.getName());
					}
					json.put("specvalue", attValue.getName());
					json.put("specId", attValue.getAid());
					json.put("image", "");
					array.put(json);
				}
			}
			// Segments with no values still yield a string, "[]" when nothing matched. Only null
			// or empty attributes give a null spec.
			productSpec = array.toCompactString();
		}

		return productSpec;
	}
}
