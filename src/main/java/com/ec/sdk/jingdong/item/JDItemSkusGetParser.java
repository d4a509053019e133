/*
 * Converts a cloud SKU-list request into a JD ware SKU query and maps the reply into cloud Sku
 * objects. parseRequest also stores the channel, which the spec helpers use to build their own JD
 * clients. parseResponse copies the message into the body and, only on code "0", converts each JD
 * SKU through getSkus and getCloudProperties; otherwise it records the code and message as an
 * error. formatProductsSpec chains getAttValue and getCategoryAttribute for each attribute, so
 * parseRequest must have run first on the same instance.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudItemSkusGetRequest;
import com.ec.api.item.response.CloudItemSkusGetResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.DefaultJdClient;
import com.jd.open.api.sdk.JdClient;
import com.jd.open.api.sdk.JdException;
import com.jd.open.api.sdk.domain.category.AttValue;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeSearchRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeValueSearchRequest;
import com.jd.open.api.sdk.request.ware.WareSkusGetRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeValueSearchResponse;
import com.jd.open.api.sdk.response.ware.WareSkusGetResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

public class JDItemSkusGetParser implements
		JingdongV20Parser<CloudItemSkusGetResponse> {

	/**
	 * Null until parseRequest sets it. getCategoryAttribute and getAttValue read its account token
	 * for the session, seller and marketplace, so formatProductsSpec requires an earlier
	 * parseRequest call.
	 */
	private CloudShopsChannel channel;
	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemSkusGetResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {

		CloudItemSkusGetRequest itemSkusGetRequest = (CloudItemSkusGetRequest) request;
		WareSkusGetRequest skusGetRequest = new WareSkusGetRequest();
		skusGetRequest.setFields("");
		skusGetRequest.setWareIds(itemSkusGetRequest.getItemId());
		this.channel=channel;
		return skusGetRequest;
	}

	@Override
	public CloudItemSkusGetResponse parseResponse(AbstractResponse response)
			throws CloudShopsException {

		WareSkusGetResponse skusGetResponse = (WareSkusGetResponse) response;
		CloudItemSkusGetResponse itemSkuGetResponse = new CloudItemSkusGetResponse();
		itemSkuGetResponse.setBody(skusGetResponse.getMsg());
		List<Sku> cloudSkus=null;
		// Any code other than "0", null included, counts as a failure and leaves skus null. A
		// success with no SKUs also yields null.
		if ("0".equals(skusGetResponse.getCode())) {
			cloudSkus=this.getSkus(skusGetResponse.getSkus());
		}else{
			itemSkuGetResponse.setErrorCode(skusGetResponse.getCode());
			itemSkuGetResponse.setMsg(skusGetResponse.getMsg());
		}
		itemSkuGetResponse.setSkus(cloudSkus);
		return itemSkuGetResponse;
	}

	/**
	 * Returns null, not an empty list, for a null or empty JD list; otherwise it returns one cloud
	 * Sku per JD SKU, in the same order.
	 */
	private  List<Sku> getSkus(List<com.jd.open.api.sdk.domain.ware.Sku> skus){
		List<Sku> cloudSkus=null;
		if(skus!=null && !skus.isEmpty()){
			Sku cloudSku=null;
			cloudSkus=new ArrayList<Sku>();
		    for(com.jd.open.api.sdk.domain.ware.Sku sku:skus){
		    	cloudSku=new Sku();
		    	cloudSku.setCost(sku.getCostPrice());
		    	cloudSku.setCreated(sku.getCreated());
		    	cloudSku.setItemId(StringUtils.getString(sku.getWareId()));
		    	cloudSku.setMktprice(sku.getMarketPrice());
		    	cloudSku.setModified(sku.getModified());
		    	cloudSku.setOuterId(sku.getOuterId());
		    	cloudSku.setPrice(sku.getJdPrice());
		    	cloudSku.setProperties(this.getCloudProperties(sku.getAttributes()));
		    	cloudSku.setSkuId(StringUtils.getString(sku.getSkuId()));
		    	// Status "Valid" in any letter case gives state 0; anything else, null included,
		    	// gives 1.
		    	if("Valid".equalsIgnoreCase(sku.getStatus())){
		    		cloudSku.setState(0);
		    	}else{
		    		cloudSku.setState(1);
		    	}
		    	cloudSku.setStore(StringUtils.getInt(sku.getStockNum()));
		    	cloudSku.setWeight(null);
		    	cloudSkus.add(cloudSku);
		    }
		}
		return cloudSkus;
	}
	
	/**
	 * Replaces each caret with a semicolon, so "a^b^c" becomes "a;b;c". Null or empty input gives
	 * null.
	 */
	private String getCloudProperties(String attributes){
	    String properties=null;
	    if(attributes!=null && !"".equals(attributes)){
	        properties=attributes.replace("^", ";");
	    }
	    return properties;
	}

	/**
	 * Runs one value search for each caret-separated piece and one attribute search for each
	 * returned value; each is a remote call that may throw JdException. Pieces whose search fails
	 * are skipped, so the array can end up empty. Null or empty input returns null.
	 */
	public String formatProductsSpec(String attributes,String cId) throws JdException{
		if(attributes!=null && !"".equals(attributes)){
			// The caret is escaped because split takes a regular expression, where a bare ^ is an
			// anchor.
			String[] attrs = attributes.split("\\^");
			JSONArray productSpec = new JSONArray();
			for(String attr:attrs){
				List<AttValue> attValues = getAttValue(attr);
				if(attValues==null)
					continue;
				JSONObject json = null;
				for(AttValue attValue : attValues){
					json = new JSONObject();
					json.put("id", attValue.getVid());//属性值id
					json.put("order", attValue.getIndexId());
					List<CategoryAttributeSearchResponse.Attribute> list = getCategoryAttribute(attValue.getAid(), cId);
					// The category's attribute name is preferred for specName. With no match, the
					// value name fills both specName and specvalue.
					if(list !=null && list.size()>0){
						CategoryAttributeSearchResponse.Attribute a = list.get(0);
						json.put("specName", a.getName());
					}else{
						json.put("specName", attValue.getName());
					}
					json.put("specvalue", attValue.getName());//属性值名称
					json.put("specId", attValue.getAid());//属性名id
					json.put("image", "");
					productSpec.put(json);
				}
			}
			return productSpec.toCompactString();
		}
		return null;
	}
	
	/**
	 * Builds a new client on each call and returns the matching attributes only on code "0", else
	 * null.
	 */
	private List<CategoryAttributeSearchResponse.Attribute> getCategoryAttribute(Long aId,String cId) throws JdException{
		List<CategoryAttributeSearchResponse.Attribute> attributes=null;
		JdClient client = new DefaultJdClient(
				"https://gw.api.360buy.com/routerjson",channel.getAccountToken().getSession(), channel.getAccountToken().getSellerId(), channel.getAccountToken().getMarketPlaceId());
		CategoryAttributeSearchRequest attributeSearchRequest=new CategoryAttributeSearchRequest();
		attributeSearchRequest.setCid(cId);
		attributeSearchRequest.setAid(Long.toString(aId));
		attributeSearchRequest.setFields("aid,name,"
				+"is_key_prop,is_sale_prop,"
				+"index_id,status,att_type,input_type,"
				+"is_req,is_fet,is_nav");
		CategoryAttributeSearchResponse response=client.execute(attributeSearchRequest);
		if(response.getCode().equals("0")){
			attributes=response.getAttributes();
		}
		return attributes;
	}
	
	/**
	 * Builds a new client on each call and returns the values only on code "0". A null result
	 * makes formatProductsSpec skip the piece.
	 */
	private List<AttValue> getAttValue(String attr) throws JdException{
		List<AttValue> attValue=null;
		JdClient client = new DefaultJdClient(
				"https://gw.api.360buy.com/routerjson",channel.getAccountToken().getSession(), channel.getAccountToken().getSellerId(), channel.getAccountToken().getMarketPlaceId());
		CategoryAttributeValueSearchRequest request=new CategoryAttributeValueSearchRequest();
		request.setAvs(attr);
		CategoryAttributeValueSearchResponse response=client.execute(request);
		if(response.getCode().equals("0")){
			attValue=response.getAttValues();
		}
		return attValue;
	}
}
