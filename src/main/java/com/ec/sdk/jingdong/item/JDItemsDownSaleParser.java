/*
 * Turns a request for off-sale items into a JD ware delisting query and maps the paged reply back
 * into the cloud Item model. parseRequest has to run first, because it stores the channel whose
 * account token every later JD call uses. parseResponse passes each returned Ware to toItem.
 * toItem fills in SKUs, fetching them separately when the ware carries none, builds per-SKU spec
 * JSON, and splits the ware's attribute string into sale specs and plain props. Each attribute or
 * value lookup is its own synchronous gateway call, so a single ware can cost many requests.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.internal.utils.GoodsUtils;
import com.ec.api.item.domain.Item;
import com.ec.api.item.request.CloudItemsDownSaleRequest;
import com.ec.api.item.response.CloudItemsDownSaleResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.DefaultJdClient;
import com.jd.open.api.sdk.JdClient;
import com.jd.open.api.sdk.JdException;
import com.jd.open.api.sdk.domain.category.AttValue;
import com.jd.open.api.sdk.domain.ware.Ware;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeSearchRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeValueSearchRequest;
import com.jd.open.api.sdk.request.ware.WareDelistingGetRequest;
import com.jd.open.api.sdk.request.ware.WareSkusGetRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeValueSearchResponse;
import com.jd.open.api.sdk.response.ware.WareDelistingGetResponse;
import com.jd.open.api.sdk.response.ware.WareSkusGetResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

public class JDItemsDownSaleParser implements JingdongV20Parser<CloudItemsDownSaleResponse> {
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Set by parseRequest and read by every lookup helper, so it must be assigned before
	 * parseResponse triggers any SKU or attribute lookup; the parser therefore carries per-call
	 * state.
	 */
	private CloudShopsChannel channel;

	@Override
	public JdRequest<?> parseRequest(CloudShopsRequest<CloudItemsDownSaleResponse> request,CloudShopsChannel channel)throws CloudShopsException {
		this.channel = channel;
		CloudItemsDownSaleRequest cloudItemsDownSaleRequest = (CloudItemsDownSaleRequest) request;
		WareDelistingGetRequest delistingGetRequest = new WareDelistingGetRequest();  

		// The query window is on modification time, taken directly from the request's start and
		// end times.
		delistingGetRequest.setEndModified(cloudItemsDownSaleRequest.getEndTime());
		delistingGetRequest.setStartModified(cloudItemsDownSaleRequest.getStartTime());
		delistingGetRequest.setFields("");
		// Page number and page size travel to JD as strings, converted through
		// StringUtils.getString.
		delistingGetRequest.setPage(StringUtils.getString(cloudItemsDownSaleRequest.getPage()));
		delistingGetRequest.setPageSize(StringUtils.getString(cloudItemsDownSaleRequest.getPageSize()));
		return delistingGetRequest;
	}

	@Override
	public CloudItemsDownSaleResponse parseResponse(AbstractResponse response)throws CloudShopsException {
		WareDelistingGetResponse delistingGetResponse = (WareDelistingGetResponse) response;
		CloudItemsDownSaleResponse cloudItemsDownSaleResponse = new CloudItemsDownSaleResponse();
		// The message and total are copied whether or not the call succeeded, so a failed reply
		// still carries its message as the body.
		cloudItemsDownSaleResponse.setBody(delistingGetResponse.getMsg());
		cloudItemsDownSaleResponse.setTotalResults(StringUtils.getLong(delistingGetResponse.getTotal()));
		if ("0".equals(delistingGetResponse.getCode())) {
			List<Item> items = new ArrayList<Item>();

			List<Ware> wareBaseInfos = delistingGetResponse.getWareInfos();
			if (wareBaseInfos != null && wareBaseInfos.size() > 0) {
				// hasNext is true whenever the page holds at least one ware, regardless of the
				// total, so a caller that pages on this flag stops only at an empty page.
				cloudItemsDownSaleResponse.setHasNext(true);
				for (Ware baseInfo : wareBaseInfos) {
					try {
						Item item = toItem(baseInfo);
						if (item != null) {
							items.add(item);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			} else {
				cloudItemsDownSaleResponse.setHasNext(false);
			}
			cloudItemsDownSaleResponse.setItems(items);

		} else {
			// On a non-"0" code the items list is never set, and only the error code and message
			// are filled.
			cloudItemsDownSaleResponse.setErrorCode(delistingGetResponse.getCode());
			cloudItemsDownSaleResponse.setMsg(delistingGetResponse.getMsg());
		}

		return cloudItemsDownSaleResponse;
	}
	
	/**
	 * Maps one Ware field by field; fields the JD ware does not supply get fixed defaults such as
	 * class 0, "new" stuff status and a seller-paid freight setting.
	 */
	private Item toItem(Ware baseInfo) throws ParseException, CloudShopsException {
		Item item = new Item();
		item.setCatalogId(baseInfo.getCategoryId());
		item.setCost(baseInfo.getCostPrice());
		item.setItemImage(baseInfo.getLogo());
		item.setDownTime(baseInfo.getOfflineTime());
		item.setGoodsKeyWords(null);
		item.setItemClass(0);
		item.setStuffStatus("new");
		item.setIsMarketable(0);
		item.setOuterId(baseInfo.getItemNum());
		item.setItemId(StringUtils.getString(baseInfo.getWareId()));
		item.setItemName(baseInfo.getTitle());
		item.setMktprice(baseInfo.getMarketPrice());
		item.setPackListing(baseInfo.getPackListing());
		item.setPrice(baseInfo.getJdPrice());
		item.setService(baseInfo.getService());

		// 设置SKUS信息
		List<com.ec.api.item.domain.Sku> skusList = getSkus(baseInfo.getSkus(), StringUtils.getString(baseInfo.getWareId()), baseInfo.getCategoryId(), baseInfo.getTitle());
		// isSpec becomes 1 as soon as any SKU has a non-empty spec, and the loop breaks there; for
		// example, specs [null, "[...]"] set 0 on the first pass, then 1 on the second. With no
		// SKUs it stays 0.
		if (skusList != null && skusList.size() > 0) {
			item.setSkus(skusList);
			for (com.ec.api.item.domain.Sku sku : skusList) {
				if (sku.getSpec() != null && !"".equals(sku.getSpec())) {
					item.setIsSpec(1);
					break;
				}else{
					item.setIsSpec(0);
				}
			}
		}else{
			item.setIsSpec(0);
		}
		item.setFreightPayer("seller");
		//商品状态
		if("Valid".equalsIgnoreCase(baseInfo.getStatus())) {
			item.setState(0);
		}else {
			item.setState(1);
		}
		item.setStoreNum(StringUtils.getInt(baseInfo.getStockNum()));
		item.setUpTime(baseInfo.getOnlineTime());

		Double weight = null;
		// Weight is set only when it is non-empty and not the literal text "null"; it is parsed to
		// a Double and written back as a string, otherwise it stays unset.
		if(baseInfo.getWeight()!=null&&!"".equals(baseInfo.getWeight())&&!"null".equals(baseInfo.getWeight())){
			weight = StringUtils.getDouble(baseInfo.getWeight());
			item.setWeight(StringUtils.getString(weight));
		}
		item.setWrap(baseInfo.getWrap());
		item.setReleaseState(1);
		
		Map<String,String> propMap;
		try {
			propMap = formatProp(baseInfo);
			// A lookup that throws JdException fails the whole page.
			if(propMap!=null&&!propMap.isEmpty()) {
				// specs holds the JSON array of sale attributes; props holds a JSON object whose
				// GOODSPROPS entry lists the plain attributes.
				item.setSpec(propMap.get("specs"));
				item.setProps(propMap.get("props"));
			}
		} catch (JdException e) {
			throw new CloudShopsException(e);
		}
		return item;
	}
	
	private List<com.ec.api.item.domain.Sku> getSkus(List<com.jd.open.api.sdk.domain.ware.Sku> skus, String itemId,
			Long catagoryId, String itemName) throws CloudShopsException {
		// The SKU list embedded in the ware is preferred; only when it is null or empty is a
		// separate lookup by ware id made, and null is returned if that also yields nothing.
		if (skus == null || skus.isEmpty()) {
			skus = getSkuByWareId(itemId);
		}

		if (skus == null || skus.isEmpty()) {
			return null;
		}

		List<com.ec.api.item.domain.Sku> list = new ArrayList<com.ec.api.item.domain.Sku>();
		for (com.jd.open.api.sdk.domain.ware.Sku skuinfo : skus) {
			com.ec.api.item.domain.Sku sku = new com.ec.api.item.domain.Sku();
			sku.setCost(skuinfo.getCostPrice());
			sku.setCreated(skuinfo.getCreated());
			// The item id comes from the SKU's own ware id, while the SKU name is always the ware
			// title.
			sku.setItemId(StringUtils.getString(skuinfo.getWareId()));
			sku.setMktprice(skuinfo.getMarketPrice());
			sku.setSkuName(itemName);
			sku.setModified(skuinfo.getModified());
			sku.setOuterId(skuinfo.getOuterId());
			sku.setPrice(skuinfo.getJdPrice());
			// properties is the raw attribute string with separators swapped, whereas spec below
			// needs remote lookups per attribute.
			sku.setProperties(getCloudProperties(skuinfo.getAttributes()));
			sku.setSkuId(StringUtils.getString(skuinfo.getSkuId()));
			try {
				sku.setSpec(formatProductsSpec(skuinfo.getAttributes(),catagoryId));
			} catch (JdException e) {
				throw new CloudShopsException(e);
			}
			if("Valid".equalsIgnoreCase(skuinfo.getStatus())) {
				sku.setState(0);
			}else {
				sku.setState(1);
			}
			sku.setStore(StringUtils.getInt(skuinfo.getStockNum()));
			// SKU weight is always left null.
			sku.setWeight(null);
			list.add(sku);
		}
		return list;

	}
	
	
	/**
	 * Creates a new client for each call against the JD router endpoint, authenticated with the
	 * session, seller id and marketplace id from the stored channel's token.
	 */
	public List<com.jd.open.api.sdk.domain.ware.Sku> getSkuByWareId(String wareId) throws CloudShopsException{
		List<com.jd.open.api.sdk.domain.ware.Sku> skus = null;
		JdClient client = new DefaultJdClient("https://gw.api.360buy.com/routerjson",channel.getAccountToken().getSession(),
				channel.getAccountToken().getSellerId(),channel.getAccountToken().getMarketPlaceId());
		WareSkusGetRequest skusGetRequest=new WareSkusGetRequest();
		skusGetRequest.setWareIds(wareId);
		// The field list includes attributes, which getSkus needs to build each SKU's properties
		// and spec.
		skusGetRequest.setFields("sku_id,ware_id,status,attributes,stock_num,jd_price,cost_price,market_price,outer_id,created,modified");
		try {
			WareSkusGetResponse res = client.execute(skusGetRequest);
			// A non-"0" code yields null, which is treated the same as a ware with no SKUs. A
			// JdException fails the whole page.
			if ("0".equals(res.getCode())) {
				skus = res.getSkus();
			}
		} catch (JdException e) {
			throw new CloudShopsException(e);
		}
		return skus;
	}
	
	/**
	 * Swaps every ^ separator for ;, for example "1001:2002^1003:2004" becomes
	 * "1001:2002;1003:2004"; null or empty input gives null.
	 */
	private String getCloudProperties(String attributes) {
		String properties = null;
		if (attributes != null && !"".equals(attributes)) {
			properties = attributes.replace("^", ";");
		}
		return properties;
	}
	
	/**
	 * Splits the attribute string on ^ and looks up each piece as an attribute value, adding one
	 * JSON object per returned value. A piece with no values is skipped, so the result can be
	 * "[]"; empty input gives null.
	 */
	private String formatProductsSpec(String attributes,Long cId) throws JdException {
		if (attributes != null && !"".equals(attributes)) {
			String[] attrs = attributes.split("\\^");
			JSONArray productSpec = new JSONArray();
			for(String attr : attrs){
				JSONObject json = null;
				List<AttValue> attValues = getAttValue(attr);
				if(attValues==null) {
					continue;
				}
				for(AttValue attValue : attValues){
				  json = new JSONObject();
				  json.put("id", attValue.getVid());
				  json.put("order", attValue.getIndexId());
				  // Each value triggers a further category attribute lookup; the attribute's name
				  // is preferred as specName, falling back to the value's own name when the
				  // category has no match.
				  List<CategoryAttributeSearchResponse.Attribute> list = getCategoryAttribute(attValue.getAid(), cId);
				  if(list!=null&&list.size()>0) {
					  CategoryAttributeSearchResponse.Attribute attribute = list.get(0);
					  json.put("specName",attribute.getName());
				  }else{
					  json.put("specName", attValue.getName());
				  }
				  json.put("specvalue", attValue.getName());
				  json.put("specId", attValue.getAid());
				  json.put("image", "");
				  productSpec.put(json);
				}
				
			}
			
			return productSpec.toString();
		}
		return null;
	
	}
	
	/**
	 * Returns the values only for code "0" and null otherwise, which callers treat as no match; a
	 * JdException from the call propagates.
	 */
	private List<AttValue> getAttValue(String attr) throws JdException{
		List<AttValue> attValue = null;
		JdClient client = new DefaultJdClient("https://gw.api.360buy.com/routerjson",channel.getAccountToken().getSession(),
				channel.getAccountToken().getSellerId(),channel.getAccountToken().getMarketPlaceId());
		CategoryAttributeValueSearchRequest request = new CategoryAttributeValueSearchRequest();
		request.setAvs(attr);
		CategoryAttributeValueSearchResponse response = client.execute(request);
		if(response.getCode().equals("0")) {
			attValue = response.getAttValues();
		}
		return attValue;
	}
	/**
	 * A first pass sorts each "aid:values" piece by looking up its attribute in the ware's
	 * category; the lists are then rendered separately into the two map entries.
	 */
	private Map<String,String> formatProp(Ware baseInfo) throws JdException {
		Map<String,String> map = new HashMap<String, String>();
		
		JSONObject propObject = new JSONObject();
		JSONArray specArray = new JSONArray();
		
		// The input-props entry is always present and always empty.
		propObject.put(GoodsUtils.GOODSINPUTPROPS, "");
		

		Map<String, CategoryAttributeSearchResponse.Attribute> specMap = new HashMap<>();
		Map<String, CategoryAttributeSearchResponse.Attribute> propMap = new HashMap<>();

		List<String> propList = new ArrayList<>();
		List<String> specList = new ArrayList<>();

		String attributes = baseInfo.getAttributes();
		if (attributes != null && attributes.length() > 0) {
			String[] attrVals = attributes.split("\\^");
			for (int i = 0; i < attrVals.length; i++) {
				String[] attr = attrVals[i].split("\\:");

				// The part before the colon must parse as a long, or a NumberFormatException
				// escapes; attributes the category lookup cannot find are dropped from both specs
				// and props.
				List<CategoryAttributeSearchResponse.Attribute> attrList = getCategoryAttribute(Long.parseLong(attr[0]),baseInfo.getCategoryId());
						
				if (attrList != null && attrList.size() > 0) {
					CategoryAttributeSearchResponse.Attribute attribute = attrList.get(0);
					// Sale attributes become specs and all others become props; the attribute is
					// also kept by id so the second pass can read its name.
					if (attribute.getSaleProp()) {
						specMap.put(Long.toString(attribute.getAid()), attribute);
						specList.add(attrVals[i]);
					} else {
						propMap.put(Long.toString(attribute.getAid()), attribute);
						propList.add(attrVals[i]);
					}
				}
			}
		}
		for (String spec : specList) {
			String[] sArray = spec.split("\\:");
			String specId = sArray[0];
			String specValueIds = sArray[1];
			String[] valueArray = specValueIds.split("\\,");
			CategoryAttributeSearchResponse.Attribute attr = specMap.get(specId);
			JSONObject json = new JSONObject();
            json.put("id", specId);
            json.put("name", attr.getName());
            JSONArray array = new JSONArray();
            for(String value : valueArray) {
            	// Each comma-separated value id is looked up on its own as "specId:value", and
            	// only the first returned value is used.
            	List<AttValue> attValues = getAttValue(specId+":"+value);
            	if(attValues!=null&&attValues.size()>0) {
            		AttValue attValue = attValues.get(0);
            		JSONObject specValue = new JSONObject();
            		specValue.put("id", attValue.getVid());
            		specValue.put("specId", specId);
            		specValue.put("id", attValue.getVid());
            		specValue.put("specName", attr.getName());
            		specValue.put("specvalue", attValue.getName());
            		specValue.put("image", "");
            		specValue.put("order", attValue.getIndexId());
            		// Each value object is added as a JSON string, and the whole array is stored
            		// under "values" as a string, so consumers must decode nested JSON text.
            		array.put(specValue.toString());
            	}
            }
            json.put("values", array.toString());
            specArray.put(json);
		}
		map.put("specs", specArray.toString());
		
		String propString = "";
		
		for (String prop : propList) {
			String[] sArray = prop.split("\\:");
			String specId = sArray[0];
			String specValueIds = sArray[1];
			String[] valueArray = specValueIds.split("\\,");
			// A multi-value piece is split into one "id:value" pair per value; a single-value
			// piece is kept as it is.
			if(valueArray!=null&&valueArray.length>1) {
				for(String value:valueArray) {
					// Pairs are prepended, which reverses their order; for example,
					// ["10:1,2","11:3"] builds "11:3;10:2;10:1;", and the trailing ";" is then
					// removed.
					propString = specId+":"+value+";"+propString;
				}
			}else {
				propString = prop+";"+propString;
			}
		}
		// The trailing separator is stripped only when something was added, so an item with no
		// props stores an empty string.
		if(propString!=null&&propString.length()>0) {
			propString = propString.substring(0,propString.length()-1);
		}
		propObject.put(GoodsUtils.GOODSPROPS, propString);
		map.put("props", propObject.toString());
		return map;
	}
	
	/**
	 * Creates a new client each time and queries one attribute within one category. The field list
	 * includes is_sale_prop, which formatProp reads through getSaleProp, and callers use only the
	 * first returned attribute.
	 */
	private List<CategoryAttributeSearchResponse.Attribute> getCategoryAttribute(Long aId,Long cId) throws JdException{
		List<CategoryAttributeSearchResponse.Attribute> attributes = null;
		JdClient client = new DefaultJdClient("https://gw.api.360buy.com/routerjson",channel.getAccountToken().getSession(),
				channel.getAccountToken().getSellerId(),channel.getAccountToken().getMarketPlaceId());
		CategoryAttributeSearchRequest attributeSearchRequest = new CategoryAttributeSearchRequest();  
		attributeSearchRequest.setCid(Long.toString(cId));  
		attributeSearchRequest.setAid(Long.toString(aId));  
		attributeSearchRequest.setFields("aid,name,is_key_prop,is_sale_prop,index_id,status,att_type,input_type,is_req,is_fet,is_nav");  
		
		CategoryAttributeSearchResponse response = client.execute(attributeSearchRequest);
		// A non-"0" code returns null, which every caller treats as the attribute being unknown.
		if(response.getCode().equals("0")) {
			attributes = response.getAttributes();
		}
		return attributes;
	}
	
}
