/*
 * Converts a Taobao category query into the platform's category list, and adds to each returned
 * category its property and specification definitions, which it fetches with a second API call.
 * parseRequest builds the category request and stores the channel in a field. parseResponse later
 * reads that field through getItemProps, so both must be called on the same instance, with
 * parseRequest first. For each category, getItemProps walks the property tree recursively through
 * every parent property value and fills two JSON arrays: ordinary properties go into one, and
 * top-level sale (specification) properties go into the other. Both arrays are stored on the
 * resulting CloudItemCat as compact JSON strings.
 */
package com.ec.sdk.taobao.itemcats;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.internal.utils.GoodsUtils;
import com.ec.api.itemcats.domain.CloudItemCat;
import com.ec.api.itemcats.request.CloudItemcatsGetRequest;
import com.ec.api.itemcats.response.CloudItemcatsGetResponse;
import com.ec.sdk.taobao.parser.TaobaoParser;
import com.ec.util.StringUtils;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.ItemCat;
import com.taobao.api.domain.ItemProp;
import com.taobao.api.domain.PropValue;
import com.taobao.api.request.ItemcatsGetRequest;
import com.taobao.api.request.ItempropsGetRequest;
import com.taobao.api.response.ItemcatsGetResponse;
import com.taobao.api.response.ItempropsGetResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

public class TBItemcatsParser implements TaobaoParser<CloudItemcatsGetResponse> {
	
	/**
	 * Set by parseRequest and read by getItemProps for the app key and secret. While it is still
	 * null, building the property client throws, and parseResponse reports that as a
	 * CloudShopsException.
	 */
	CloudShopsChannel channel=null;
    @Override
    public TaobaoRequest<?> parseRequest(CloudShopsRequest<CloudItemcatsGetResponse> request, CloudShopsChannel channel) throws CloudShopsException {
        this.channel=channel;
        CloudItemcatsGetRequest cloudItemcatsGetRequest=(CloudItemcatsGetRequest)request;

        ItemcatsGetRequest req = new ItemcatsGetRequest();
        // The response can only carry the fields listed here, so the ItemCat getters used in
        // parseResponse depend on this list.
        req.setFields("cid,status,name,parent_cid,is_parent,sort_order");
        // Each filter is copied only when it is non-null and not empty, so an absent filter leaves
        // the parameter unset instead of sending an empty value.
        if(cloudItemcatsGetRequest.getCids()!=null&&!"".equals(cloudItemcatsGetRequest.getCids())){
            req.setCids(cloudItemcatsGetRequest.getCids());
        }

        if(cloudItemcatsGetRequest.getParentCid()!=null&&!"".equals(cloudItemcatsGetRequest.getParentCid())){
            req.setParentCid(cloudItemcatsGetRequest.getParentCid());
        }
        return req;
    }

    @Override
    public CloudItemcatsGetResponse parseResponse(TaobaoResponse response) throws CloudShopsException {
        ItemcatsGetResponse tbItemcatsGetResponse=(ItemcatsGetResponse)response;
        CloudItemcatsGetResponse cloudItemcatsGetResponse=new CloudItemcatsGetResponse();
        // The raw body is kept on both success and failure.
        cloudItemcatsGetResponse.setBody(tbItemcatsGetResponse.getBody());
        if(tbItemcatsGetResponse.isSuccess()) {
            List<CloudItemCat> cloudItemCats=new ArrayList<CloudItemCat>();
            List<ItemCat> itemCats=tbItemcatsGetResponse.getItemCats();
            // A null or empty list sets last to true and leaves hasNext untouched. A non-empty
            // batch sets hasNext true and last false, so only an empty batch reports last.
            if(itemCats!=null&&itemCats.size()>0){
            	
                for(ItemCat itemCat:itemCats){
                	
				// 循环读取淘宝类目属性到JSON中
					CloudItemCat cloudItemCat=new CloudItemCat();
					// The Boolean flag becomes 1 for a parent category and 0 for a leaf, the
					// integer form that CloudItemCat stores.
					int isParent = 0;
					if (itemCat.getIsParent()) {
						isParent = 1;
					} else {
						isParent = 0;
					}
					// New arrays are made for each category so that one category's properties
					// never end up in the next category's strings.
					JSONArray responseJson = new JSONArray();
					JSONArray specJson = new JSONArray();
					String props = "";
					String spec = "";
					// A failed property lookup fails the whole response.
					try {
						// The top-level call passes a null child path, which is the only case in
						// which sale properties are collected into specJson.
						this.getItemProps(itemCat.getCid(), null, responseJson,
								specJson);
					} catch (Exception e) {
						throw new CloudShopsException(e);
					}
					// An empty array leaves the field as the empty string rather than "[]".
					if (responseJson != null && responseJson.length() != 0) {
						props = responseJson.toCompactString();
					}
					if (specJson != null && specJson.length() != 0) {
						spec = specJson.toCompactString();
					}
                    cloudItemCat.setTypeId(itemCat.getCid());
                    cloudItemCat.setChannelTypeId(1l);
                    cloudItemCat.setTypeName(itemCat.getName());
                    cloudItemCat.setIsPhysical(1);
                    cloudItemCat.setSchemaId(0);     //0:自定义
                    cloudItemCat.setTypeProps(props);  //类目扩展属性
                    cloudItemCat.setType_spec(spec); ///规格属性
                    cloudItemCat.setTypeParams(null);
                    // The parent cid is converted with StringUtils.getLong before it is stored as
                    // the parent type id.
                    cloudItemCat.setParentTypeId(StringUtils.getLong(itemCat.getParentCid()));
                    cloudItemCat.setIsParent(isParent);
                    cloudItemCat.setSortOrder(StringUtils.getInt(itemCat.getSortOrder()));
                    cloudItemCat.setSettings(null);
                    cloudItemCat.setState(itemCat.getStatus());

                    cloudItemCats.add(cloudItemCat);
                }
                //还有下一页
                cloudItemcatsGetResponse.setHasNext(true);
                cloudItemcatsGetResponse.setLast(false);
            }else{
                cloudItemcatsGetResponse.setLast(true);
            }
            // On success the list is always set, even when it is empty.
            cloudItemcatsGetResponse.setItemCats(cloudItemCats);
        }else{
            // On failure only the error code and messages are copied, and the item category list
            // stays unset.
            cloudItemcatsGetResponse.setErrorCode(tbItemcatsGetResponse.getErrorCode());
            cloudItemcatsGetResponse.setMsg(tbItemcatsGetResponse.getMsg());
            cloudItemcatsGetResponse.setSubCode(tbItemcatsGetResponse.getSubCode());
            cloudItemcatsGetResponse.setSubMsg(tbItemcatsGetResponse.getSubMsg());
        }
        return cloudItemcatsGetResponse;
    }
    
	/**
	 * Fetches the properties of category cid, narrowed to a sub-tree when childPath is given, and
	 * appends them to the two arrays passed in. Those arrays act as accumulators shared by every
	 * level of the recursion. Returns true when the API returns a property list and false when it
	 * returns none. Any API failure or other exception is printed and rethrown wrapped in a new
	 * Exception, once per level of recursion.
	 */
	public boolean getItemProps(Long cid, String childPath,
			JSONArray responseJson, JSONArray SpecJson) throws Exception {
		try {
			// 连接淘宝取得类目属性值关系列表
			TaobaoClient client = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest",
					this.channel.getAccountToken().getAppKey(), this.channel.getAccountToken()
							.getAppSecret());
			ItempropsGetRequest req = new ItempropsGetRequest();
			req.setFields("pid,name,parent_pid,parent_vid,must,multi,prop_values,is_sale_prop,is_key_prop,is_input_prop,is_enum_prop,is_item_prop,status");
			req.setCid(cid);
			// The child path is sent only when it is non-empty, so a null or empty path queries
			// the category's top-level properties.
			if (childPath != null && !"".equals(childPath))
				req.setChildPath(childPath);

			ItempropsGetResponse response = null;
			try {
				// This call passes no session, unlike the trade and refund calls, which pass the
				// channel's session.
				response = client.execute(req);
			} catch (ApiException e1) {
				throw e1;

			}
			// If execute threw, its ApiException is wrapped by the outer catch.
			if (response.isSuccess()) {
				// 读取到的属性值关系列表
				List<ItemProp> itemProps = response.getItemProps();
				if (itemProps != null) {

					// 根据父属性:属性值关系列表得到其下属属性
					for (int j = 0, itemPropsSize = itemProps.size(); j < itemPropsSize; j++) {
						// Non-sale properties become entries of responseJson at every depth, while
						// sale properties go to the spec array only when childPath is null.
						ItemProp itemProp = itemProps.get(j);
						// 输入型、单选型、多选型属性

						if (!itemProp.getIsSaleProp()) {
							// 商品属性关系对象，构成JSON时使用
							JSONObject jsonProp = new JSONObject();
							jsonProp.put(GoodsUtils.PID, itemProp.getPid()); // 属性标识

							jsonProp.put(GoodsUtils.PNAME, itemProp.getName()); // 属性名
							jsonProp.put(GoodsUtils.PARENTPID, itemProp.getParentPid()); // 父属性标识
							jsonProp.put(GoodsUtils.PARENTVID, itemProp.getParentVid()); // 父属性值标识
							jsonProp.put(GoodsUtils.MUST, itemProp.getMust());		//必填
							jsonProp.put(GoodsUtils.SORTORDER, itemProp.getSortOrder());		//排序号
							int state = 0;
							// Only the status "normal" maps to 1, and any other status maps to 0.
							if(itemProp.getStatus().equals("normal"))
								state = 1;
							jsonProp.put(GoodsUtils.STATUS, state);
							boolean isEnum = itemProp.getIsEnumProp();
							boolean isInput = itemProp.getIsInputProp();
							boolean isMutil = itemProp.getMulti();
							// Each later matching rule overwrites the earlier one, so the last
							// match wins. An enum, input, single-choice property ends at 4; an
							// enum multi-choice property ends at 2; a non-enum, single-choice
							// property ends at 3.
							if (isEnum) // 备选属性
								jsonProp.put(GoodsUtils.INPUTMETHOD, 1);
							if (isEnum && isInput) // 备选+可录入属性
								jsonProp.put(GoodsUtils.INPUTMETHOD, 4);
							if (!isEnum) // 输入属性
								jsonProp.put(GoodsUtils.INPUTMETHOD, 3);
							if (isMutil) // 多选属性
								jsonProp.put(GoodsUtils.INPUTMETHOD, 2);

							// 是否关键属性
							if (itemProp.getIsKeyProp()) {
								// Key properties are type 2 and all others are type 1.
								jsonProp.put(GoodsUtils.PROPTYPE, 2);
							} else {
								jsonProp.put(GoodsUtils.PROPTYPE, 1);
							}
							List<PropValue> propValues = itemProp
									.getPropValues();
							JSONArray jsonPropValues = new JSONArray();
							// A property with no values still gets an empty values array.
							if (propValues != null) {
								for (int k = 0, propValuesSize = propValues
										.size(); k < propValuesSize; k++) {
									// 属性值关系对象，构成JSON时使用
									JSONObject jsonPropValue = new JSONObject();
									PropValue propValue = propValues.get(k);
									jsonPropValue.put(GoodsUtils.vId, propValue.getVid()); 		// 属性值标识
									jsonPropValue.put(GoodsUtils.vName, propValue.getName()); 		// 属性值名
									jsonPropValue.put(GoodsUtils.aliasName, propValue.getNameAlias());	// 属性值别名
									jsonPropValue.put(GoodsUtils.SORTORDER, propValue.getSortOrder()); 	// 属性值排序
									jsonPropValue.put(GoodsUtils.PID, propValue.getPid()); 		// 属性Pid

									// 属性值有下级，因此需要再取得其下属属性并列入目录树
									Boolean isParent = propValue.getIsParent();
									if (isParent != null && isParent) {
										// The path adds one pid:vid pair per level, joined by
										// semicolons. With pid 20000 and vid 3 at the top it is
										// "20000:3", and one level further down it becomes
										// "20000:3;1627207:28341".
										String theChildPath = null;
										if (childPath != null
												&& !"".equals(childPath))
											theChildPath = childPath + ";"
													+ itemProp.getPid() + ":"
													+ propValue.getVid();
										else
											theChildPath = itemProp.getPid()
													+ ":" + propValue.getVid();
										// The recursion appends the child properties to
										// responseJson before this property is appended further
										// down, so in the flat array the descendants come before
										// their parent property.
										this.getItemProps(cid, theChildPath,
												responseJson, SpecJson);
										jsonPropValue.put(GoodsUtils.isParent, true); // -
																		// 是否为父
									} else
										jsonPropValue.put(GoodsUtils.isParent, false);

									// 本属性值结束，添加进属性值列表
									jsonPropValues.put(k, jsonPropValue);
								}
							}
							// 属性结束，添加进属性列表
							jsonProp.put(GoodsUtils.PROPVALUES, jsonPropValues);
							// Appending at index length() adds the property to the end of the
							// shared array.
							responseJson.put(responseJson.length(), jsonProp);

						} else {
							// 仅在顶层读取规格属性
							if (childPath == null) {
								// 规格属性
								JSONObject jsonSpec = new JSONObject();
								List<PropValue> itemcatguige = itemProp
										.getPropValues();
								// type is always 0. showtype is 1 only when the enum flag is true,
								// and it stays 0 when the flag is false or null.
								int type = 0;
								int showtype = 0;
								if (itemProp.getIsEnumProp() != null
										&& itemProp.getIsEnumProp() == true) {
									showtype = 1;
								} else {
									if (itemProp.getIsEnumProp() != null
											&& itemProp.getIsEnumProp() == false) {
										showtype = 0;
									}
								}
								// A sale property without values still produces a spec entry with
								// an empty values list.
								JSONArray jsonspecValues = new JSONArray();
								if (itemcatguige != null
										&& itemcatguige.size() > 0) {
									for (int t = 0; t < itemcatguige.size(); t++) {
										PropValue itemcatguigezhi = itemcatguige
												.get(t);
										Long id = itemcatguigezhi.getVid();
										String specvalue = itemcatguigezhi
												.getName();
										JSONObject jobject = new JSONObject();
										jobject.put("id", id);
										jobject.put("specvalue", specvalue);
										jsonspecValues.put(t, jobject);
									}

								}
								// 将规格属性数据加入规格属性json对象
								jsonSpec.put("id", itemProp.getPid());
								jsonSpec.put("values", jsonspecValues);
								jsonSpec.put("name", itemProp.getName());
								jsonSpec.put("type", type);
								jsonSpec.put("showtype", showtype);
								// The spec is appended to the accumulator shared with the caller.
								SpecJson.put(jsonSpec);
							}
						}
					}
					return true;
				} else {
					return false;
				}
			} else {
				// The message joins the error code and message with a dash, for example code 27
				// with message x gives "27-x". The catch below then wraps this exception.
				throw new Exception(response.getErrorCode() + "-"
						+ response.getMsg(), null);
			}
		} catch (Exception ex) {
			// The stack trace is printed at each level before the exception is wrapped again, so a
			// failure three levels deep is wrapped three times.
			ex.printStackTrace();
			throw new Exception("调用淘宝类目属性api错误", ex);
		}
	}



}
