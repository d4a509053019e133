/*
 * Turns a SKU-id lookup into a WareSkuGetRequest and maps the returned SKU onto the cloud Sku
 * model. parseRequest also stores the channel, which the public formatProductsSpec needs. That
 * method resolves a SKU attribute string into a spec JSON array through two kinds of remote
 * lookup, each using a new client built from the channel's account token. So parseRequest must run
 * on the instance before formatProductsSpec is called. parseResponse itself makes no remote calls
 * and fills no spec.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudItemSkuGetRequest;
import com.ec.api.item.response.CloudItemSkuGetResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.DefaultJdClient;
import com.jd.open.api.sdk.JdClient;
import com.jd.open.api.sdk.JdException;
import com.jd.open.api.sdk.domain.category.AttValue;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeSearchRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeValueSearchRequest;
import com.jd.open.api.sdk.request.ware.WareSkuGetRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse.Attribute;
import com.jd.open.api.sdk.response.category.CategoryAttributeValueSearchResponse;
import com.jd.open.api.sdk.response.ware.WareSkuGetResponse;

import java.util.List;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

/**
 * 
 * @Description 根据sku id 获取某个SKU
 * @ClassName JDItemSkuGetParser
 */
public class JDItemSkuGetParser implements JingdongV20Parser<CloudItemSkuGetResponse> {

	/**
	 * Assigned only in parseRequest; the two lookup methods read it, because they receive no
	 * channel argument.
	 */
	private CloudShopsChannel channel;
	/**
	 * @name com.ec.sdk.jingdong.item.JDItemSkuGetParser#parseRequest
	 * @param request
	 * @param channel
	 * @return
	 * @throws CloudShopsException
	 * @Description  入参转换
	 */
	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemSkuGetResponse> request,CloudShopsChannel channel)
			throws CloudShopsException {
		CloudItemSkuGetRequest itemExReq = (CloudItemSkuGetRequest) request;
		WareSkuGetRequest skuGetRequest = new WareSkuGetRequest();
		skuGetRequest.setFields("");
		skuGetRequest.setSkuId(itemExReq.getSkuId());
		this.channel = channel;
		return skuGetRequest;
	}
	
	

	/**
	 * @name com.ec.sdk.jingdong.item.JDItemSkuGetParser#parseResponse
	 * @param response
	 * @return
	 * @throws CloudShopsException
	 * @Description 出参转换
	 */
	@Override
	public CloudItemSkuGetResponse parseResponse(AbstractResponse response) throws CloudShopsException {
		WareSkuGetResponse wareSkuGetResponse = (WareSkuGetResponse) response;
		
		CloudItemSkuGetResponse cloudResponse = new CloudItemSkuGetResponse();
		cloudResponse.setBody(wareSkuGetResponse.getMsg());
		Sku cloudSku = null;
		// Success is code "0". A success that returns no SKU yields a null SKU and no error code.
		// The message is copied to the body either way.
		if ("0".equals(wareSkuGetResponse.getCode())) {
			cloudSku = toCloudSku(wareSkuGetResponse.getSku());
		} else {
			cloudResponse.setErrorCode(wareSkuGetResponse.getCode());
			cloudResponse.setMsg(wareSkuGetResponse.getMsg());
		}
		cloudResponse.setSku(cloudSku);
		return cloudResponse;
	}
	
	/**
	 * Copies the platform SKU field by field. State is 0 for "Valid" in any letter case and 1
	 * otherwise, weight is always null, and a null input gives null.
	 */
	private Sku toCloudSku(com.jd.open.api.sdk.domain.ware.Sku sku) {
		Sku cloudSku = null;
		if (sku == null) {
			return cloudSku;
		}
		cloudSku = new Sku();
		cloudSku.setCost(sku.getCostPrice());
		cloudSku.setCreated(sku.getCreated());
		cloudSku.setItemId(StringUtils.getString(sku.getWareId()));
		cloudSku.setMktprice(sku.getMarketPrice());
		cloudSku.setModified(sku.getModified());
		cloudSku.setOuterId(sku.getOuterId());
		cloudSku.setPrice(sku.getJdPrice());
		cloudSku.setProperties(getCloudProperties(sku.getAttributes()));
		cloudSku.setSkuId(StringUtils.getString(sku.getSkuId()));
		if ("Valid".equalsIgnoreCase(sku.getStatus())) {
			cloudSku.setState(0);
		} else {
			cloudSku.setState(1);
		}
		cloudSku.setStore(StringUtils.getInt(sku.getStockNum()));
		cloudSku.setWeight(null);
		return cloudSku;
	}

	/**
	 * Replaces every '^' with ';', so "1:2^3:4" becomes "1:2;3:4"; null or empty input gives null.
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
	 * @name com.ec.sdk.jingdong.item.JDItemSkuGetParser#formatProductsSpec
	 * @param attributes
	 * @param cid
	 * @return
	 * @throws JdException
	 * @Description 将SKU属性串转换为规格JSON数组字符串
	 */
	public String formatProductsSpec(String attributes, String cid)
			throws JdException {

		// Null or empty attributes return null without any remote call.
		if (attributes ==null || "".equals(attributes))
			return null;
		String[] attrs = attributes.split("\\^");
		// 规格
		JSONArray productSpec = new JSONArray();

		// Each '^'-separated segment is passed whole to the value lookup. Every value it returns
		// becomes one spec object with id, order, specName, specvalue, specId and an empty image.
		for (String attr : attrs) {
			// 获取商品属性
			List<AttValue> attValues = getAttValue(attr);
			// A segment whose value lookup fails is skipped, so if all segments fail the result is
			// an empty array.
			if (attValues == null)
				continue;
			// 遍历所有属性值
			JSONObject j = null;
			List<Attribute> list = null;
			for (AttValue a : attValues) {
				j = new JSONObject();
				j.put("id", a.getVid());
				j.put("order", a.getIndexId());
				// The attribute name found within cid is preferred for specName; without it, the
				// value's name fills both specName and specvalue.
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
		// Unlike JDItemParser.formatProductsSpec, which returns toString output, this returns
		// toCompactString output.
		return productSpec.toCompactString();
	}
	
	/**
	 * 
	 * @name com.ec.sdk.jingdong.item.JDItemSkuGetParser#getCategoryAttribute
	 * @param aid
	 * @param cid
	 * @return
	 * @throws JdException
	 * @Description 根据aid获取相应的属性Attributes
	 */
	private List<Attribute> getCategoryAttribute(Long aid, String cid) throws JdException {
		// Returns the attributes for aid within cid, or null when the response code is not "0"; a
		// JdException from the call propagates to the caller.
		List<Attribute> attrs = null;
		JdClient jdClient = new DefaultJdClient("https://gw.api.360buy.com/routerjson",
				channel.getAccountToken().getSession(),
				channel.getAccountToken().getSellerId(),
				channel.getAccountToken().getMarketPlaceId());

		CategoryAttributeSearchRequest catAttrSearch = new CategoryAttributeSearchRequest();
		catAttrSearch.setCid(cid);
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
	 * @name com.ec.sdk.jingdong.item.JDItemSkuGetParser#getAttValue
	 * @param attr
	 * @return
	 * @throws JdException
	 * @Description 获取相应Attribute 的值
	 */
	private List<AttValue> getAttValue(String attr) throws JdException {
		// Queries by an aid:vid string and returns null when the response code is not "0".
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
}
