/*
 * Builds the full item category list from JD for the shared CloudItemcatsGetResponse. parseRequest
 * stores the channel and returns a category search with a fixed field list; parseResponse maps
 * each returned category into a CloudItemCat and sets the list directly on the response. Level-3
 * categories also get their attributes and attribute values through extra remote calls that use
 * the stored channel, so parseRequest must be called first on the same instance. Ordinary
 * attributes are serialized into the props JSON and sale attributes into the spec JSON.
 */
package com.ec.sdk.jingdong.itemcats;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.internal.utils.GoodsUtils;
import com.ec.api.itemcats.domain.CloudItemCat;
import com.ec.api.itemcats.response.CloudItemcatsGetResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.DefaultJdClient;
import com.jd.open.api.sdk.JdClient;
import com.jd.open.api.sdk.JdException;
import com.jd.open.api.sdk.domain.category.AttValue;
import com.jd.open.api.sdk.domain.category.Category;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeSearchRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeValueSearchRequest;
import com.jd.open.api.sdk.request.category.CategorySearchRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse.Attribute;
import com.jd.open.api.sdk.response.category.CategoryAttributeValueSearchResponse;
import com.jd.open.api.sdk.response.category.CategorySearchResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

public class JDItemcatsParser implements
		JingdongV20Parser<CloudItemcatsGetResponse> {

	/**
	 * Holds the channel from the latest parseRequest; the helper calls use its account token for
	 * the session, seller id and market place id.
	 */
	private CloudShopsChannel channel = null;

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemcatsGetResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		this.channel = channel;

		CategorySearchRequest categorySearchRequest = new CategorySearchRequest();
		// Requests exactly the category fields that parseResponse maps below.
		categorySearchRequest.setFields("id,fid,status,lev,name,index_id,is_parent");

		return categorySearchRequest;
	}

	@Override
	public CloudItemcatsGetResponse parseResponse(AbstractResponse response)
			throws CloudShopsException {
		CategorySearchResponse categorySearchResponse = (CategorySearchResponse) response;

		CloudItemcatsGetResponse itemcatsGetResponse = new CloudItemcatsGetResponse();
		// The body carries the reply message whether or not the call succeeded.
		itemcatsGetResponse.setBody(categorySearchResponse.getMsg());

		if ("0".equals(categorySearchResponse.getCode())) {
			List<CloudItemCat> itemCats = new ArrayList<CloudItemCat>();


			List<Category> categories = categorySearchResponse.getCategory();
			if (categories != null && categories.size() > 0) {
				for (Category category : categories) {
					// Built anew for each category; a category with no fetched attributes
					// serializes both arrays as "[]".
					JSONArray responseJson=new JSONArray();
					JSONArray specJson=new JSONArray();

					// Attributes are fetched only for level 3; other levels get "[]" for both JSON
					// fields. A JdException fails the whole response.
					if(category.getLev()==3){
						try {
							List<Attribute> attributes=getCategoryAttribute(category.getId());
							convertCategoryAttribute(attributes,responseJson,specJson);
						} catch (JdException e) {
							throw new CloudShopsException(e);
						}
					}
					String props = responseJson.toCompactString();
					String spec = specJson.toCompactString();


					int isParent = 0;
					if (category.isParent()) {
						isParent = 1;
					}




					CloudItemCat itemCat = new CloudItemCat();
					// The category id becomes typeId and fid becomes parentTypeId; channel type is
					// always 3, physical is 1 and schema is 0.
					itemCat.setTypeId(StringUtils.getLong(category.getId()));
					itemCat.setChannelTypeId(3L);
					itemCat.setTypeName(category.getName());
					itemCat.setIsPhysical(1);
					itemCat.setSchemaId(0);
					itemCat.setTypeProps(props);
					itemCat.setType_spec(spec);
					itemCat.setTypeParams(null);
					itemCat.setParentTypeId(StringUtils.getLong(category.getFid()));
					itemCat.setIsParent(isParent);
					itemCat.setSortOrder(category.getIndexId());
					itemCat.setSettings(null);

					// Statuses are matched without regard to case; anything other than VALID and
					// DELETED leaves state unset.
					if (category.getStatus().equalsIgnoreCase("VALID")) {
						itemCat.setState("normal");
					} else if (category.getStatus().equalsIgnoreCase("DELETED")) {
						itemCat.setState("deleted");
					}

					itemCats.add(itemCat);
				}
			}

			// A success reply with no categories still sets an empty list and a lastModified of
			// the parse time.
			itemcatsGetResponse.setItemCats(itemCats);
			itemcatsGetResponse.setLastModified(new Date());
		} else {
			// A non-"0" code yields no item list, only the code and message.
			itemcatsGetResponse.setErrorCode(categorySearchResponse.getCode());
			itemcatsGetResponse.setMsg(categorySearchResponse.getMsg());
		}
		return itemcatsGetResponse;
	}

	/**
	 * Routes each attribute by its sale flag. Sale attributes become spec objects with id, values,
	 * name, type and showtype; the others become property objects with GoodsUtils keys and a
	 * PROPVALUES array. Each attribute costs one value search, so a category with three attributes
	 * makes four remote calls in total, counting the attribute search. A null or empty list
	 * returns without writing anything.
	 */
	private void convertCategoryAttribute(List<Attribute> attributes,JSONArray responseJson,JSONArray specJson) throws JdException {
		if(attributes==null||attributes.size()==0){
			return;
		}

		for(Attribute attribute:attributes)
		{
			List<AttValue> attValues=getCategoryAttributeValue(attribute);

			if(attribute.getSaleProp())
			{
				JSONObject jsonSpec=new JSONObject();

				int type=0;
				// For sale attributes, input types 1 and 2 map to showtype 1; type 3 and unknown
				// types keep 0, and type stays 0.
				int showtype=0;
				if(attribute.getInputType()==1){
					showtype=1;
				}
				else if(attribute.getInputType()==2){
					showtype=1;
				}
				else if(attribute.getInputType()==3){
					showtype=0;
				}

				JSONArray jsonspecValues=new JSONArray();

				if(attValues!=null && attValues.size()>0)
				{
					for(AttValue attValue : attValues)
					{
						JSONObject jobject=new JSONObject();
						// Each spec value pairs the value id with its name under "id" and
						// "specvalue".
						jobject.put("id", attValue.getVid());
						jobject.put("specvalue", attValue.getName());
						jsonspecValues.put(jobject);

					}

				}

				jsonSpec.put("id", attribute.getAid());
				jsonSpec.put("values", jsonspecValues);
				jsonSpec.put("name", attribute.getName());
				jsonSpec.put("type", type);
				jsonSpec.put("showtype", showtype);

				specJson.put(jsonSpec);
			}
			else
			{
				JSONObject jsonProp=new JSONObject();
				jsonProp.put(GoodsUtils.PID, attribute.getAid());
				jsonProp.put(GoodsUtils.PNAME, attribute.getName());
				// Parent pid and vid are always "0", which marks the property as top-level.
				jsonProp.put(GoodsUtils.PARENTPID, "0");
				jsonProp.put(GoodsUtils.PARENTVID, "0");

				// Only "true", ignoring case, writes true for MUST.
				if(attribute.getReq().equalsIgnoreCase("true"))
				{
					jsonProp.put(GoodsUtils.MUST, true);
				}
				else
				{
					jsonProp.put(GoodsUtils.MUST, false);
				}

				jsonProp.put(GoodsUtils.SORTORDER, attribute.getIndexId());
				jsonProp.put(GoodsUtils.STATUS, attribute.getStatus());

				long inputType=attribute.getInputType();

				// INPUTMETHOD is written only for input types 1, 2 and 3.
				if(inputType==1)
				{
					jsonProp.put(GoodsUtils.INPUTMETHOD, 1);
				}
				else if(inputType==2)
				{
					jsonProp.put(GoodsUtils.INPUTMETHOD, 2);
				}
				else if(inputType==3)
				{
					jsonProp.put(GoodsUtils.INPUTMETHOD, 3);
				}

				// Key attributes get PROPTYPE 2, others 1.
				if(attribute.getKeyProp())
				{
					jsonProp.put(GoodsUtils.PROPTYPE, 2);
				}
				else
				{
					jsonProp.put(GoodsUtils.PROPTYPE, 1);
				}

				JSONArray jsonPropValues=new JSONArray();

				// Without values, PROPVALUES is still written as an empty array.
				if(attValues!=null && attValues.size()>0)
				{
					for(AttValue attValue : attValues)
					{
						JSONObject jsonPropValue=new JSONObject();
						jsonPropValue.put(GoodsUtils.vId, attValue.getVid());
						jsonPropValue.put(GoodsUtils.vName, attValue.getName());
						// Alias is empty and isParent is false for every value.
						jsonPropValue.put(GoodsUtils.aliasName, "");
						jsonPropValue.put(GoodsUtils.SORTORDER, attValue.getIndexId());
						jsonPropValue.put(GoodsUtils.PID, attValue.getAid());
						jsonPropValue.put(GoodsUtils.isParent, false);

						jsonPropValues.put(jsonPropValue);
					}

				}

				jsonProp.put(GoodsUtils.PROPVALUES, jsonPropValues);

				responseJson.put(jsonProp);

			}

		}


	}

	/**
	 * Creates a client for each call and searches the attributes of one category. A non-"0" reply
	 * yields null, and a JdException goes to the caller, where parseResponse wraps it.
	 */
	private List<Attribute> getCategoryAttribute(int cId) throws JdException {
		JdClient client = new DefaultJdClient("https://gw.api.360buy.com/routerjson", channel.getAccountToken().getSession(),
				channel.getAccountToken().getSellerId(), channel.getAccountToken().getMarketPlaceId());
		CategoryAttributeSearchRequest attributeSearchRequest = new CategoryAttributeSearchRequest();
		attributeSearchRequest.setCid(Integer.toString(cId));
		attributeSearchRequest.setFields("aid,name,is_key_prop,is_sale_prop,index_id,status,att_type,input_type,is_req,is_fet,is_nav");

		CategoryAttributeSearchResponse response = client.execute(attributeSearchRequest);
		List<Attribute> attributes = null;
		if (response.getCode().equals("0")) {
			attributes = response.getAttributes();
		}
		return attributes;
	}

	/**
	 * Searches the values of one attribute, using its aid as the avs string; a non-"0" reply
	 * yields null.
	 */
	private List<AttValue> getCategoryAttributeValue(Attribute attribute) throws JdException {
		JdClient client = new DefaultJdClient("https://gw.api.360buy.com/routerjson", channel.getAccountToken().getSession(),
				channel.getAccountToken().getSellerId(), channel.getAccountToken().getMarketPlaceId());
		List<AttValue> attValues = null;

		CategoryAttributeValueSearchRequest request = new CategoryAttributeValueSearchRequest();
		request.setAvs(String.valueOf(attribute.getAid()));
		request.setFields("aid,vid,name,status,index_id");
		CategoryAttributeValueSearchResponse response = client.execute(request);
		if (response.getCode().equals("0")) {
			attValues = response.getAttValues();
		}
		return attValues;
	}
}
