/*
 * Converts an item lookup request into a WareGetRequest and turns the returned Ware into the cloud
 * Item model, with its SKUs, dimensions, status flags and spec/props JSON. parseRequest stores the
 * channel in a field, and parseResponse depends on it. When the ware carries no SKUs, and while
 * building the spec and props JSON, parseResponse makes further remote calls, each through a new
 * client built from that channel's account token. So parseRequest must run on the same instance
 * before parseResponse. A JdException from any of these lookups is rethrown as CloudShopsException
 * and fails the whole conversion.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.internal.utils.GoodsUtils;
import com.ec.api.item.domain.Item;
import com.ec.api.item.request.CloudItemGetRequest;
import com.ec.api.item.response.CloudItemGetResponse;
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
import com.jd.open.api.sdk.request.ware.WareGetRequest;
import com.jd.open.api.sdk.request.ware.WareSkusGetRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse.Attribute;
import com.jd.open.api.sdk.response.category.CategoryAttributeValueSearchResponse;
import com.jd.open.api.sdk.response.ware.WareGetResponse;
import com.jd.open.api.sdk.response.ware.WareSkusGetResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

/**
 * 
 * @Description 京东平台获取商品信息接口。
 * @ClassName JDItemParser
 */
public class JDItemParser implements JingdongV20Parser<CloudItemGetResponse> {

	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Set by parseRequest and read by every remote lookup below; it holds whichever channel was
	 * passed last.
	 */
	private CloudShopsChannel channel;
	
	/**
	 * @name com.ec.sdk.jingdong.item.JDItemParser#parseRequest
	 * @param request
	 * @param channel
	 * @return
	 * @throws CloudShopsException
	 * @Description 入参转换。
	 */
	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemGetResponse> request, CloudShopsChannel channel)
			throws CloudShopsException {
		this.channel = channel;
		WareGetRequest req = new WareGetRequest();
		// The item id is taken from the cast request and converted to the string form the ware
		// request expects.
		req.setWareId(StringUtils.getString(((CloudItemGetRequest) request).getItemId()));
		return req;
	}

	/**
	 * @name com.ec.sdk.jingdong.item.JDItemParser#parseResponse
	 * @param response
	 * @return
	 * @throws CloudShopsException
	 * @Description 出参转换。
	 */
	@Override
	public CloudItemGetResponse parseResponse(AbstractResponse response) throws CloudShopsException {
		WareGetResponse wareResponse = (WareGetResponse)response;
		
		CloudItemGetResponse cloudResponse = new CloudItemGetResponse();
		cloudResponse.setBody(wareResponse.getMsg());
		Item cloudItem = null;
		// Only code "0" counts as success; the message was already copied into the body, whichever
		// way the call went.
		if ("0".equals(wareResponse.getCode())) {
			Ware ware = wareResponse.getWare();
			// A successful call that returns no ware leaves the item null and sets no error code.
			if(ware != null){
				try {
					cloudItem = toItem(ware);
				} catch (ParseException e) {
					// A ParseException from the conversion becomes a fixed error code plus its
					// message, and the item stays null.
					cloudResponse.setMsg(e.getMessage());
					cloudResponse.setErrorCode("360buy-CloudItemGetResponse");
				}
			}
		} else {
			// On failure the platform's code and message are passed through unchanged.
			cloudResponse.setErrorCode(wareResponse.getCode());
			cloudResponse.setMsg(wareResponse.getMsg());
		}
		cloudResponse.setItem(cloudItem);
		return cloudResponse;
	}

	/*
	 * 获取SKU适配
	 */
	private List<com.ec.api.item.domain.Sku> getSkus(List<com.jd.open.api.sdk.domain.ware.Sku> itemSkus,String wareId,Long cid) throws CloudShopsException {
		// Returns null, not an empty list, when no SKUs are found either on the ware or through
		// the separate lookup.
		List<com.ec.api.item.domain.Sku> skus = null;
		// When the ware came back without SKUs, they are fetched by ware id with an extra remote
		// call, which needs the stored channel.
		if(itemSkus == null || itemSkus.isEmpty()){//判断Item获取返回的属性是否有SKU
			itemSkus = getSkuByWareId(wareId);
		}
		if (itemSkus == null || itemSkus.isEmpty()) {
			return skus;
		}
		com.ec.api.item.domain.Sku sku = null;
		skus = new ArrayList<com.ec.api.item.domain.Sku>();
		for (com.jd.open.api.sdk.domain.ware.Sku itemSku : itemSkus) {
			sku = new com.ec.api.item.domain.Sku();
			sku.setCost(itemSku.getCostPrice());
			sku.setCreated(itemSku.getCreated());
			sku.setItemId(StringUtils.getString(itemSku.getWareId()));
			sku.setMktprice(itemSku.getMarketPrice());
			sku.setModified(itemSku.getModified());
			sku.setOuterId(itemSku.getOuterId());
			sku.setPrice(itemSku.getJdPrice());
			// Properties keep the raw attribute string with '^' turned into ';', while spec is
			// JSON built from the same string through remote lookups.
			sku.setProperties(getCloudProperties(itemSku.getAttributes()));
			sku.setSkuId(StringUtils.getString(itemSku.getSkuId()));
			try {
				// A failed spec lookup fails the whole item.
				sku.setSpec(formatProductsSpec(itemSku.getAttributes(),cid));
			} catch (JdException e) {
				throw new CloudShopsException(e);
			}
			// State is 0 for a status of "Valid" in any letter case, and 1 for anything else,
			// including null.
			if ("Valid".equalsIgnoreCase(itemSku.getStatus())) {
				sku.setState(0);
			} else {
				sku.setState(1);
			}
			sku.setStore(StringUtils.getInt(itemSku.getStockNum()));
			sku.setWeight(null);
			skus.add(sku);
		}
		return skus;
	}

	/**
	 * Turns '^' separators into ';', so "1000:2000^1001:2001" becomes "1000:2000;1001:2001"; null
	 * or empty input gives null.
	 */
	private String getCloudProperties(String properties) {
		String cloudProperties = null;
		
		if(properties == null || "".equals(properties)){
			return cloudProperties;
		}
		cloudProperties = properties.replace("^", ";");
		
		return cloudProperties;
	}
	

	/**
	 * 
	 * @name com.ec.sdk.jingdong.item.JDItemParser#toItem
	 * @param ware
	 * @return
	 * @Description 数据转化
	 */
	private Item toItem(Ware ware) throws ParseException, CloudShopsException {
		// Copies ware fields onto a new Item and fills fixed values: item class 0, stuff status
		// "new", freight payer "seller" and release state 1. It then adds SKUs and spec/props,
		// both built from remote lookups.
		Item cloudItem = new Item();
		cloudItem.setCatalogId(ware.getCategoryId());
		cloudItem.setCost(ware.getCostPrice());
		cloudItem.setItemImage(ware.getLogo());
		cloudItem.setDownTime(ware.getOfflineTime());
		cloudItem.setGoodsKeyWords(null);
		// The cubage string is split on ':' into length, width and height, so "10:20:30" gives
		// length 10, wide 20 and height 30.
		if(ware.getCubage() != null && !"".equals(ware.getCubage())){
			String length[] = ware.getCubage().split(":");
			cloudItem.setLength(length[0]);
			cloudItem.setWide(length[1]);
			cloudItem.setHeight(length[2]);
		}
		
		cloudItem.setIntro(ware.getDesc());
		cloudItem.setItemClass(0);
		cloudItem.setStuffStatus("new");
		// Marketable is 1 only for a ware status of ON_SALE, ignoring case; any other status gives
		// 0.
		if(ware.getWareStatus().equalsIgnoreCase("ON_SALE")){
			cloudItem.setIsMarketable(1);
		}else{
			cloudItem.setIsMarketable(0);
		}
		cloudItem.setOuterId(ware.getItemNum());
		cloudItem.setItemId(StringUtils.getString(ware.getWareId()));				//获取JD的id
		
		cloudItem.setItemName(ware.getTitle());
		cloudItem.setMktprice(ware.getMarketPrice());
		cloudItem.setPackListing(ware.getPackListing());
		cloudItem.setPrice(ware.getJdPrice());
		cloudItem.setService(ware.getService());
		// The ware id and category id are passed down so that SKUs can be fetched if missing and
		// their spec attributes resolved within that category.
		cloudItem.setSkus(getSkus(ware.getSkus(),StringUtils.getString(ware.getWareId()),ware.getCategoryId()));
		cloudItem.setFreightPayer("seller");
		if ("Valid".equalsIgnoreCase(ware.getStatus())) {
			cloudItem.setState(0);
		} else {
			cloudItem.setState(1);
		}
		cloudItem.setStoreNum(StringUtils.getInt(ware.getStockNum()));
		cloudItem.setUpTime(ware.getOnlineTime());
		cloudItem.setWeight(ware.getWeight());
		cloudItem.setWrap(ware.getWrap());
		cloudItem.setReleaseState(1);
		Map<String,String> spec;
		
		try {
			// A lookup failure fails the whole item.
			spec = formatProp(ware);
			// formatProp always fills both the "specs" and "props" keys, so whenever it returns,
			// both values are set on the item.
			if (spec != null && !spec.isEmpty()) {
				cloudItem.setSpec(spec.get("specs"));
				cloudItem.setProps(spec.get("props"));
			}
		} catch (JdException e) {
			throw new CloudShopsException(e);
		}
		
		 List<com.jd.open.api.sdk.domain.ware.Sku> skuList = ware.getSkus();
		 // IsSpec is 1 only when there is exactly one SKU and its attribute string is non-empty.
		 // No SKUs, several SKUs, or one SKU without attributes all give 0. It reads the SKUs
		 // carried on the ware, not any fetched by getSkuByWareId.
		 if( skuList != null && skuList.size() > 0 ) {
			 if(skuList.size() == 1) {
				 Sku sku = skuList.get(0);
				 if(sku.getAttributes() != null && !"".equals(sku.getAttributes())) {
					 cloudItem.setIsSpec(1);
				 } else {
					 cloudItem.setIsSpec(0);
				 }
			 } else {
				 cloudItem.setIsSpec(0);
			 }
			 
		 } else {
			 cloudItem.setIsSpec(0);
		 }
		return cloudItem;
	}
	
	/**
	 * 将商品属性拆分为销售规格和普通属性，返回 specs 与 props 的 JSON 字符串
	 */
	private Map<String,String> formatProp(Ware ware) throws JdException {
		// Splits the ware's attribute string into sale attributes and other attributes. Sale
		// attributes become the "specs" JSON array, and the others become the props value inside a
		// JSON object. The returned map always holds both keys.
		Map<String, String> itemSpec = new HashMap<String, String>();

		JSONObject itemProp = new JSONObject();
		JSONArray itemSpecs = new JSONArray();
		// The input-props entry is always present in the props object, set to an empty string.
		itemProp.put(GoodsUtils.GOODSINPUTPROPS, "");
		
		Map<String,Attribute> specTemp = new HashMap<String, Attribute>();
		Map<String,Attribute> proTemp = new HashMap<String, Attribute>();
		List<String> prop = new ArrayList<String>();
		List<String> spec = new ArrayList<String>();
		
		String attributes = ware.getAttributes();
		if(attributes != null && attributes.length() > 0) {
			// Segments are separated by '^' and each has the form aid:vid[,vid...], for example
			// "100:201,202".
			String[] attrs_temp = attributes.split("\\^");
			
			for(int i=0;i<attrs_temp.length;i++) {
				String[] attrs = attrs_temp[i].split("\\:");
				// Makes one remote attribute lookup per segment. A non-numeric aid makes
				// Long.parseLong throw NumberFormatException, which is not caught here.
				List<Attribute> list = this.getCategoryAttribute(Long.parseLong(attrs[0]), ware.getCategoryId());
				// Only the first returned attribute is used. A segment whose lookup returns
				// nothing goes into neither list and is dropped.
				if(list !=null && list.size()>0) {
					Attribute attr = list.get(0);
					
					// Attributes are keyed by their aid as a string, so the spec loop below can
					// find each one again by the segment's first part.
					if(attr.getSaleProp()) {
						specTemp.put(Long.toString(attr.getAid()), attr);
						spec.add(attrs_temp[i]);
					}
					else {
						proTemp.put(Long.toString(attr.getAid()), attr);
						prop.add(attrs_temp[i]);
					}
				}	
			}
		}
		
		for(String temp: spec) {
			String[] tempString = temp.split("\\:");
			String id = tempString[0];
			String tempStringID = tempString[1];
			// Every value id in the segment gets its own lookup, so "100:201,202" queries
			// "100:201" and then "100:202"; ids with no result are skipped.
			String[] tempStringIDs = tempStringID.split("\\,");
			Attribute attr = specTemp.get(id);
			JSONObject obj = new JSONObject();
			obj.put("id", id);
			obj.put("name", attr.getName());
			
			JSONArray itemSpecValues = new JSONArray();
			for(String tempID: tempStringIDs) {
				List<AttValue> valueList = this.getAttValue(id+":"+tempID);
				if (valueList != null && valueList.size()>0){
					AttValue attValue = valueList.get(0);
					JSONObject value = new JSONObject();
					
					value.put("id",attValue.getVid());
					value.put("specId", id);
					value.put("id", attValue.getVid());
					value.put("specName", attr.getName());
					value.put("specvalue", attValue.getName());
					value.put("image", "");
					value.put("order", attValue.getIndexId());
					// Each value is added as its JSON text, and the values array is stored as text
					// below too, so "specs" nests JSON strings rather than objects.
					itemSpecValues.put(value.toString());
				}
			}
			obj.put("values", itemSpecValues.toString());
			itemSpecs.put(obj);
		}
		
		itemSpec.put("specs", itemSpecs.toString());
		
		String propString = "";
		// Each segment is prepended, which reverses their order: segments "1:2" and "3:4" give
		// "3:4;1:2;", and removing the trailing ';' below leaves "3:4;1:2".
		for (String temp : prop) {
			propString = temp + ";" + propString;
		}
		if (propString != null && propString.length() > 0) {
			propString = propString.substring(0, propString.length() - 1);
		}
		itemProp.put(GoodsUtils.GOODSPROPS, propString);
		itemSpec.put("props", itemProp.toString());
		return itemSpec;
	}
	
	/**
	 * 
	 * @name com.ec.sdk.jingdong.item.JDItemParser#getSkuByWareId
	 * @param wareId
	 * @return
	 * @Description 根据wareId获取SKU
	 */
	public List<Sku> getSkuByWareId( String wareId) throws CloudShopsException{
		List<Sku> skuList = null;
		// Builds a new client from the stored channel's session, seller id and marketplace id, so
		// the channel must already have been set by parseRequest.
		JdClient jdClient = new DefaultJdClient("https://gw.api.360buy.com/routerjson",
				channel.getAccountToken().getSession(),
				channel.getAccountToken().getSellerId(),
				channel.getAccountToken().getMarketPlaceId());
		
		WareSkusGetRequest skusGetRequest = new WareSkusGetRequest();
		skusGetRequest.setWareIds(wareId);
		// Requests exactly the fields that getSkus copies onto each cloud SKU.
		skusGetRequest.setFields("sku_id,ware_id,status,attributes,stock_num,jd_price,cost_price,market_price,outer_id,created,modified");
		WareSkusGetResponse res;
		try {
			res = jdClient.execute(skusGetRequest);
			// Returns null when the code is not "0". A JdException fails the whole item.
			if ("0".equals(res.getCode())) {
				skuList = res.getSkus();
				
			}
		} catch (JdException e) {
			throw new CloudShopsException(e);
		}
		return skuList;
	}

	/**
	 * 
	 * @name com.ec.sdk.jingdong.item.JDItemParser#getCategoryAttribute
	 * @param aid
	 * @param cid
	 * @return
	 * @throws JdException
	 * @Description 根据aid获取相应的属性Attributes
	 */
	private List<Attribute> getCategoryAttribute(Long aid, Long cid) throws JdException {
		// Looks up the attribute with this aid within category cid; returns null when the response
		// code is not "0", and a JdException from the call propagates.
		List<Attribute> attrs = null;
		JdClient jdClient = new DefaultJdClient("https://gw.api.360buy.com/routerjson",
				channel.getAccountToken().getSession(),
				channel.getAccountToken().getSellerId(),
				channel.getAccountToken().getMarketPlaceId());

		CategoryAttributeSearchRequest catAttrSearch = new CategoryAttributeSearchRequest();
		catAttrSearch.setCid(Long.toString(cid));
		catAttrSearch.setAid(Long.toString(aid));
		catAttrSearch.setFields("aid,name,is_key_prop,is_sale_prop,index_id,status,att_type,input_type,is_req,is_fet,is_nav");
		CategoryAttributeSearchResponse res = jdClient.execute(catAttrSearch);
		if (res.getCode().equals("0")) {
			attrs = res.getAttributes();
		}
		return attrs;
	}

	/**
	 * 
	 * @name com.ec.sdk.jingdong.item.JDItemParser#getAttValue
	 * @param attr
	 * @return
	 * @throws JdException
	 * @Description 获取相应Attribute 的值
	 */
	private List<AttValue> getAttValue(String attr) throws JdException {
		// Looks up the values named by an aid:vid string; returns null when the response code is
		// not "0".
		List<AttValue> attrVals = null;
		JdClient jdClient = new DefaultJdClient("https://gw.api.360buy.com/routerjson",
				channel.getAccountToken().getSession(),
				channel.getAccountToken().getSellerId(),
				channel.getAccountToken().getMarketPlaceId());

		CategoryAttributeValueSearchRequest catAttValues = new CategoryAttributeValueSearchRequest();
		catAttValues.setAvs(attr); 
		CategoryAttributeValueSearchResponse res = jdClient.execute(catAttValues);
		if (res.getCode().equals("0")) {
			attrVals = res.getAttValues();
		}
		return attrVals;
	}
	
	/**
	 * 将SKU属性串转换为规格JSON数组字符串
	 */
	private String formatProductsSpec(String attributes, Long cid)
			throws JdException {

		// Null or empty attributes return null without any remote call, which leaves the SKU spec
		// unset.
		if (attributes ==null || "".equals(attributes))
			return null;
		String[] attrs = attributes.split("\\^");
		// 规格
		JSONArray productSpec = new JSONArray();

		for (String attr : attrs) {
			// 获取商品属性
			List<AttValue> attValues = getAttValue(attr);
			// A segment whose value lookup fails is skipped; if every segment is skipped, the
			// result is an empty JSON array.
			if (attValues == null)
				continue;
			// 遍历所有属性值
			JSONObject j = null;
			List<Attribute> list = null;
			for (AttValue a : attValues) {
				j = new JSONObject();
				j.put("id", a.getVid());
				j.put("order", a.getIndexId());
				// A second lookup for each value fetches the attribute name; when it returns
				// nothing, the value's own name fills specName as well as specvalue.
				list  = getCategoryAttribute(a.getAid(), cid);
				if(list != null && list.size() > 0) {
					Attribute att = list.get(0);
					j.put("specName", att.getName());
				}else {
					j.put("specName", a.getName());
				}
				j.put("specvalue", a.getName());
				j.put("specId", a.getAid());
				j.put("image", "");
				productSpec.put(j);
			}

		}
		return productSpec.toString();
	}
}
