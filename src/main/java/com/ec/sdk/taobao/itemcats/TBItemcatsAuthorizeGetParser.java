/*
 * Fetches the categories and brands the seller is authorised to use and turns them into generic
 * category and brand objects. parseRequest must run first, since it stores the channel that
 * getItemProps reads for credentials. For each category, parseResponse calls getItemProps, which
 * queries the category's properties and fills two JSON arrays, one of ordinary properties and one
 * of sale properties (specs). A parent property value makes getItemProps recurse with a longer
 * child path and append the child properties to the same arrays, so one category can cost many
 * gateway calls.
 */
package com.ec.sdk.taobao.itemcats;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.internal.utils.GoodsUtils;
import com.ec.api.item.domain.CloudBrand;
import com.ec.api.itemcats.domain.CloudItemCat;
import com.ec.api.itemcats.domain.CloudSellerAuthorize;
import com.ec.api.itemcats.response.CloudItemcatsAuthorizeGetResponse;
import com.ec.sdk.taobao.parser.TaobaoParser;
import com.ec.util.StringUtils;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Brand;
import com.taobao.api.domain.ItemCat;
import com.taobao.api.domain.ItemProp;
import com.taobao.api.domain.PropValue;
import com.taobao.api.domain.SellerAuthorize;
import com.taobao.api.request.ItemcatsAuthorizeGetRequest;
import com.taobao.api.request.ItempropsGetRequest;
import com.taobao.api.response.ItemcatsAuthorizeGetResponse;
import com.taobao.api.response.ItempropsGetResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

public class TBItemcatsAuthorizeGetParser implements TaobaoParser<CloudItemcatsAuthorizeGetResponse> {
	/**
	 * Set by parseRequest; getItemProps builds its client from this channel's app key and secret.
	 */
	private CloudShopsChannel channel;
	
	@Override
	public TaobaoRequest<?> parseRequest(CloudShopsRequest<CloudItemcatsAuthorizeGetResponse> request, CloudShopsChannel channel) throws CloudShopsException {
		this.channel = channel ;
		
		ItemcatsAuthorizeGetRequest req = new ItemcatsAuthorizeGetRequest();
		
		// Only brand and category fields are requested; property data is fetched separately for
		// each category.
		req.setFields("brand.vid,brand.name,item_cat.cid,item_cat.name,item_cat.status,item_cat.sort_order,item_cat.parent_cid,item_cat.is_parent");
		
		return req;
	}

	@Override
	public CloudItemcatsAuthorizeGetResponse parseResponse(TaobaoResponse response) throws CloudShopsException {
		ItemcatsAuthorizeGetResponse tbItemcatsGetResponse = (ItemcatsAuthorizeGetResponse)response;
		CloudItemcatsAuthorizeGetResponse cloudItemcatsGetResponse = new CloudItemcatsAuthorizeGetResponse(); 
		
		cloudItemcatsGetResponse.setBody(tbItemcatsGetResponse.getBody());
		if(tbItemcatsGetResponse.isSuccess()){
			CloudSellerAuthorize cloudSellerAuthorize = new CloudSellerAuthorize();
			
			List<CloudItemCat> cloudItemCats = new ArrayList<CloudItemCat>();
			
			SellerAuthorize sellerAuthorize = tbItemcatsGetResponse.getSellerAuthorize();
			List<CloudBrand> cloudBrands = new ArrayList<CloudBrand>();
			// With no authorisation data, the response still carries empty category and brand
			// lists.
			if(sellerAuthorize != null){
				List<ItemCat> itemCats = sellerAuthorize.getItemCats();
				if(itemCats != null && !itemCats.isEmpty()){
					for (ItemCat itemCat : itemCats) {
						CloudItemCat cloudItemCat = new CloudItemCat();
						
						int isParent = 0 ;
						if(itemCat.getIsParent()){
							isParent = 1 ;
						}
						// Fresh arrays are made per category; getItemProps appends into them, and
						// the results become typeProps and type_spec.
						JSONArray responseJson = new JSONArray();
						JSONArray specJson = new JSONArray();
						
						// A failed property lookup fails the whole response.
						try {
							// The boolean result, false when Taobao returned no property list, is
							// not checked, so the arrays just stay empty.
							getItemProps(itemCat.getCid(), null, responseJson, specJson);
						} catch (Exception e) { 
							throw new CloudShopsException(e);
						}
						String props = responseJson.toCompactString();
						String spec = specJson.toCompactString();
						cloudItemCat.setTypeId(itemCat.getCid());
						// These values are fixed for every category: channel type 1, physical 1,
						// schema 0, and no params or settings.
						cloudItemCat.setChannelTypeId(1L);
						cloudItemCat.setTypeName(itemCat.getName());
						cloudItemCat.setIsPhysical(1);
						cloudItemCat.setSchemaId(0);
						cloudItemCat.setTypeProps(props);
						cloudItemCat.setType_spec(spec);
						cloudItemCat.setTypeParams(null);
						cloudItemCat.setParentTypeId(StringUtils.getLong(itemCat.getParentCid()));
						cloudItemCat.setIsParent(isParent);
						cloudItemCat.setSortOrder(StringUtils.getInt(itemCat.getSortOrder()));
						cloudItemCat.setSettings(null);
						cloudItemCat.setState(itemCat.getStatus());
						
						cloudItemCats.add(cloudItemCat);
					}
				}
				
				List<Brand> tbBrands = sellerAuthorize.getBrands();
				if(tbBrands != null && tbBrands.size() > 0){
					for (Brand brand : tbBrands) {
						CloudBrand cloudBrand = new CloudBrand();
						// Brands are copied field by field, with no link made to the categories.
						cloudBrand.setvId(brand.getVid());
						cloudBrand.setName(brand.getName());
						cloudBrand.setpId(brand.getPid());
						cloudBrand.setPropName(brand.getPropName());
						cloudBrands.add(cloudBrand);
					}
					
				}
			}
			cloudSellerAuthorize.setItemCats(cloudItemCats);
			cloudSellerAuthorize.setBrands(cloudBrands);

			cloudItemcatsGetResponse.setAuthorize(cloudSellerAuthorize);
		}else{
			// On failure only the Taobao error fields are copied, and no authorisation object is
			// set.
			cloudItemcatsGetResponse.setErrorCode(tbItemcatsGetResponse.getErrorCode());
			cloudItemcatsGetResponse.setMsg(tbItemcatsGetResponse.getMsg());
			cloudItemcatsGetResponse.setSubCode(tbItemcatsGetResponse.getSubCode());
			cloudItemcatsGetResponse.setSubMsg(tbItemcatsGetResponse.getSubMsg());
		}
		return cloudItemcatsGetResponse;
	}
	 


	/**
	 * Returns true when the properties were processed and false when a successful response had no
	 * property list. An unsuccessful response or any client error is thrown as an Exception with a
	 * fixed message that wraps the cause.
	 */
	public boolean getItemProps(Long cid, String childPath, JSONArray responseJson, JSONArray SpecJson) throws Exception {
		try {
			List<ItemProp> itemProps = new ArrayList<ItemProp>();
			
			TaobaoClient client = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest",channel.getAccountToken().getAppKey(),channel.getAccountToken().getAppSecret());
			ItempropsGetRequest req = new ItempropsGetRequest();
			req.setFields("pid,name,parent_pid,parent_vid,must,multi,prop_values,is_sale_prop,is_key_prop,is_input_prop,is_enum_prop,is_item_prop,status");
			req.setCid(cid);
			// An empty childPath is treated as absent, so the top-level properties of cid are
			// queried.
			if(childPath != null && !"".equals(childPath)){
				req.setChildPath(childPath);
			} 
			ItempropsGetResponse response = null;
			// An ApiException is rethrown, and the outer catch wraps it like any other failure.
			try {
				response = client.execute(req);
			} catch (ApiException e) {
				throw e;
			}
			if (response.isSuccess()) {
				itemProps = response.getItemProps();
				if (itemProps != null) {
					int itemPropsSize = itemProps.size();
					for (int j = 0; j < itemPropsSize; j++) {
						ItemProp itemProp = itemProps.get(j);
						// Non-sale properties go to responseJson, and sale properties go to
						// SpecJson.
						if (!itemProp.getIsSaleProp()) {
							JSONObject jsonProp = new JSONObject();
							// The keys are the short names in GoodsUtils, which readers must
							// use too.
							jsonProp.put(GoodsUtils.PID, itemProp.getPid());
							jsonProp.put(GoodsUtils.PNAME, itemProp.getName());
							jsonProp.put(GoodsUtils.PARENTPID, itemProp.getParentPid());
							jsonProp.put(GoodsUtils.PARENTVID, itemProp.getParentVid());
							jsonProp.put(GoodsUtils.MUST, itemProp.getMust());
							jsonProp.put(GoodsUtils.SORTORDER, itemProp.getSortOrder());
							// Status "normal", in exact case, gives 1 and anything else gives 0.
							int state = 0;
							if (itemProp.getStatus().equals("normal")) {
								state = 1;
							}
							jsonProp.put(GoodsUtils.STATUS, state);

							boolean isEnum = itemProp.getIsEnumProp();
							boolean isInput = itemProp.getIsInputProp();
							boolean isMutil = itemProp.getMulti();

							// For the input method, enum gives 1, an enum that also allows input
							// gives 4, and non-enum gives 3, while multi overrides all of these
							// with 2; for example, a property that is enum, input and multi at
							// once ends as 2.
							if (isEnum == true) {
								jsonProp.put(GoodsUtils.INPUTMETHOD, 1);
								if (isInput == true) {
									jsonProp.put(GoodsUtils.INPUTMETHOD, 4);
								}
							} else {
								jsonProp.put(GoodsUtils.INPUTMETHOD, 3);
							}

							if (isMutil == true) {
								jsonProp.put(GoodsUtils.INPUTMETHOD, 2);
							}

							// Key properties get prop type 2, and all others get 1.
							if (itemProp.getIsKeyProp()) {
								jsonProp.put(GoodsUtils.PROPTYPE, 2);
							} else {
								jsonProp.put(GoodsUtils.PROPTYPE, 1);
							}

							List<PropValue> propValues = itemProp.getPropValues();
							JSONArray jsonPropValues = new JSONArray();
							if (propValues != null) {
								int propValuesSize = propValues.size();
								for (int k = 0; k < propValuesSize; k++) {
									JSONObject jsonPropValue = new JSONObject();
									PropValue propValue = propValues.get(k);
									jsonPropValue.put(GoodsUtils.vId, propValue.getVid());
									jsonPropValue.put(GoodsUtils.vName, propValue.getName());
									jsonPropValue.put(GoodsUtils.aliasName, propValue.getNameAlias());
									jsonPropValue.put(GoodsUtils.SORTORDER, propValue.getSortOrder());
									jsonPropValue.put(GoodsUtils.PID, propValue.getPid());
									Boolean isParent = propValue.getIsParent();
									// A parent value triggers a recursive call before this
									// property is appended, so child properties land in
									// responseJson ahead of their parent. The child path chains
									// pid:vid pairs with semicolons; for example, pid 20000 and
									// vid 3 under the path 1:2 give 1:2;20000:3.
									if (isParent!=null&&isParent.booleanValue()==true) {
										String theChildPath = null;
										if(childPath != null && !"".equals(childPath)){
											theChildPath = childPath + ";" + itemProp.getPid()+ ":" + propValue.getVid();
										}else {
											theChildPath = itemProp.getPid()+ ":" + propValue.getVid();
										}
										// The boolean result of the recursive call is ignored.
										getItemProps(cid, theChildPath, responseJson, SpecJson);
										jsonPropValue.put(GoodsUtils.isParent, true);
									}else {
										jsonPropValue.put(GoodsUtils.isParent, false);
									}
									jsonPropValues.put(k, jsonPropValue);
								}
							}
							jsonProp.put(GoodsUtils.PROPVALUES, jsonPropValues);
							// Appends at the end, which keeps Taobao's order apart from the
							// children inserted earlier by recursion.
							responseJson.put(responseJson.length(), jsonProp);
						}else {
							// Sale properties are recorded only at the top level; any returned for
							// a child path are dropped.
							if(childPath == null){
								JSONObject jsonSpec = new JSONObject();
						  		List<PropValue> itemcatguige = itemProp.getPropValues();
								// type is always 0, and showtype is 1 for enum properties and 0
								// otherwise, including when the flag is null.
								int type = 0;
								int showtype = 0;
								if (itemProp.getIsEnumProp() != null && itemProp.getIsEnumProp() == true){
									showtype = 1;
								} else if (itemProp.getIsEnumProp() != null && itemProp.getIsEnumProp() == false){
									showtype = 0;
								}
								JSONArray jsonspecValues = new JSONArray();
								if (itemcatguige != null && itemcatguige.size() > 0) {
									for (int t = 0; t < itemcatguige.size(); t++) {
										PropValue itemcatguigezhi = itemcatguige.get(t);
										Long id = itemcatguigezhi.getVid();
										String specvalue = itemcatguigezhi.getName();
										JSONObject jobject = new JSONObject();
										 // Each spec value keeps only its vid as id and its name
										 // as specvalue.
										 jobject.put("id", id);
										 jobject.put("specvalue", specvalue);
										 jsonspecValues.put(t, jobject);
				
									}
								}
								jsonSpec.put("id", itemProp.getPid());
								jsonSpec.put("values", jsonspecValues);
								jsonSpec.put("name", itemProp.getName());
								jsonSpec.put("type", type);
								jsonSpec.put("showtype", showtype);
						  		
						  		SpecJson.put(jsonSpec);
							}
					  		
						}
					}
					
				}else {
					return false;
				}
			}else {
				// An unsuccessful response is raised here and then wrapped again by the catch
				// below.
				throw new Exception(""+response.getErrorCode()+"-"+response.getMsg(),null);
			}
		} catch (Exception e) {
			// Every failure is printed and rethrown with a fixed message, keeping the original
			// exception as the cause.
			e.printStackTrace();
			throw new Exception("调用淘宝类目属性api错误",e);
		}

		return true;
	}
	
	
}
