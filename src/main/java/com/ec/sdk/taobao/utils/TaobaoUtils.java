/*
 * Helpers that turn Taobao item data into the cloud-shop formats: compact JSON strings for SKU
 * specs, item specs grouped by spec id and item properties, a default one-SKU list, and image
 * lists. One spec formatter calls Taobao's item-prop-values API through getPropvalues using the
 * channel's app key and secret, and it prefers seller aliases found by getAlias. The only shared
 * state is the gateway URL constant.
 */
package com.ec.sdk.taobao.utils;

import com.ec.api.CloudShopsChannel;
import com.ec.api.internal.utils.GoodsUtils;
import com.ec.api.item.domain.Sku;
import com.ec.util.StringUtils;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.domain.Item;
import com.taobao.api.domain.ItemImg;
import com.taobao.api.domain.PropValue;
import com.taobao.api.request.ItempropvaluesGetRequest;
import com.taobao.api.response.ItempropvaluesGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

public class TaobaoUtils {
	public static final String TAOBAO_URL = "http://gw.api.taobao.com/router/rest";

	/**
	 * Builds one JSON spec object for each ";"-separated pid:vid entry by asking Taobao for its
	 * property values. A null skuProperties gives null. A null goods leaves every object empty, so
	 * each is dropped and the result is "[]".
	 */
	public static String formatProductsSpec(String skuProperties, Item goods,
			CloudShopsChannel channel) {
		String spec = null;
		if (skuProperties != null) {
			String[] pvdArr = skuProperties.split(";");
			String propertyName=null;
			JSONArray cSpecs = new JSONArray();
			for (int i = 0; i < pvdArr.length; i++) {
				JSONObject json = new JSONObject();
				List<PropValue> skuvalues = null;
				if (goods != null) {
					// A failed API call is only printed, which leaves skuvalues null so this entry
					// adds nothing.
					try {
						skuvalues = getPropvalues(goods.getCid(), pvdArr[i],
								channel);
					} catch (ApiException e) {
						e.printStackTrace();
					}
					// getAlias returns "" when the entry has no alias, and the check below treats
					// that as no alias, so the API's value name is used.
					if(null!=goods.getPropertyAlias()&&0!=goods.getPropertyAlias().length()){
						propertyName=TaobaoUtils.getAlias(goods.getPropertyAlias(),pvdArr[i]);
					}	
					if (skuvalues != null && skuvalues.size() > 0) {
						// Every returned value writes to the same keys of one json object, so only
						// the last PropValue's fields remain.
						for (int k = 0; k < skuvalues.size(); k++) {
							PropValue skuValue = skuvalues.get(k);

							json.put("id", skuValue.getVid());
							json.put("order", skuValue.getSortOrder());
							json.put("specName", skuValue.getPropName());
							if(null!=propertyName&&0!=propertyName.length()){
								json.put("specvalue", propertyName);
							}
							else
								json.put("specvalue", skuValue.getName());
							json.put("specId", skuValue.getPid());
							json.put("image", "");

						}
					}
				}
				// json is never null here, and the length check drops entries for which no values
				// came back.
				if (json != null && json.length() > 0) {
					cSpecs.put(json);
				}
			}
			spec = cSpecs.toCompactString();
		}
		return spec;
	}
	/**
	 * Parses Taobao's properties-name string without an API call, where each ";" entry is
	 * pid:vid:propName:valueName. For example, "1627207:28341:Color:Black" gives
	 * {"id":"28341","order":0,"specName":"Color","specvalue":"Black","specId":"1627207","image":""}.
	 * Null or empty input gives null, and an entry with fewer than four ":" parts throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String formatProductsSpec(String propertiesName) {
		String spec = null;
		if (propertiesName!=null&&!"".equals(propertiesName)) {
			String[] skuProperties = propertiesName.split(";");

			// A string made only of separators, such as ";", splits to an empty array, so spec
			// stays null.
			if (skuProperties != null && skuProperties.length > 0) {
				JSONArray cSpecs = new JSONArray();
				for (int i = 0; i < skuProperties.length; i++) {
					String[] pids = skuProperties[i].split(":");
					JSONObject cSpec = new JSONObject();

					cSpec.put("id", pids[1]);
					cSpec.put("order", i);
					cSpec.put("specName", pids[2]);
					cSpec.put("specvalue", pids[3]);
					cSpec.put("specId", pids[0]);
					cSpec.put("image", "");

					cSpecs.put(cSpec);
				}
				
				spec = cSpecs.toCompactString();
			}
		}
		return spec;
	}

	/**
	 * Builds a new client on each call and asks for the values of the given pvs in category cid.
	 * An unsuccessful response gives null, and an ApiException is wrapped and rethrown.
	 */
	public static List<PropValue> getPropvalues(Long cid, String pvd,
			CloudShopsChannel channel) throws ApiException {

		TaobaoClient client = new DefaultTaobaoClient(TAOBAO_URL, channel
				.getAccountToken().getAppKey(), channel.getAccountToken()
				.getAppSecret());

		ItempropvaluesGetRequest req = new ItempropvaluesGetRequest();
		req.setFields("cid,pid,prop_name,vid,name,name_alias,status,sort_order");
		req.setCid(cid);
		req.setPvs(pvd);
		ItempropvaluesGetResponse response = null;
		try {
			response = client.execute(req);
			if (!response.isSuccess()) {
				return null;
			}
			return response.getPropValues();
		} catch (ApiException e) {
			throw new ApiException(e);
		}
	}

	/**
	 * For each key of map, whose values are ignored, collects the SKU spec JSON strings whose
	 * specId equals the key. For example, key "1627207" with one spec {"specId":"1627207",...}
	 * gives [{"id":"1627207","values":"[{...}]","image":"image"}]. Note that "values" holds the
	 * array as a string. A null or empty map gives "[]".
	 */
	public static String toItemSpec(Map<String, String> map, List<String> skuSpecs) {

		JSONArray itemSpecs = new JSONArray();
		if (map != null && !map.isEmpty()) {

			for (String specId : map.keySet()) {
				JSONObject itemSpec = new JSONObject();
				JSONArray itemValues = new JSONArray();
				if (skuSpecs != null && !skuSpecs.isEmpty()) {
					for (int i = 0; i < skuSpecs.size(); i++) {
						// Null, empty and the literal text "null" are skipped before parsing,
						// because each remaining entry must be JSON object text.
						if (skuSpecs.get(i) == null || "".equals(skuSpecs.get(i))
								|| "null".equals(skuSpecs.get(i)))
							continue;
						JSONObject skuSpec = new JSONObject(skuSpecs.get(i));
						if (specId.equals(skuSpec.getString("specId"))) {
							itemValues.put(skuSpec);
						}
					}
				}

				itemSpec.put("id", specId);
				itemSpec.put("values", itemValues.toString());
				itemSpec.put("image", "image");
				itemSpecs.put(itemSpec);
			}
		}
		return itemSpecs.toCompactString();
	}

	/**
	 * Pairs input_pids and input_str by position after splitting each on ",". For example,
	 * "20000,1632501" with "Brand,Model" gives "20000:Brand;1632501:Model", stored beside the raw
	 * props string. input_str needs at least as many parts as input_pids, and an empty input_pids
	 * gives "".
	 */
	public static String formatTaobaoProps(Item goods) {
		JSONObject JSitemprop = new JSONObject();
		String input_pids = goods.getInputPids();
		String input_str = goods.getInputStr();
		String pvd = goods.getProps();
		StringBuffer inputprops = new StringBuffer();
		if (input_pids != null && !"".equals(input_pids)) {
			String[] pids = input_pids.split(",");
			String[] vname = input_str.split(",");
			for (int x = 0; x < pids.length; x++) {
				if (x != pids.length - 1) {
					inputprops.append(pids[x] + ":" + vname[x] + ";");
				} else {
					inputprops.append(pids[x] + ":" + vname[x]);
				}
			}
		}
		JSitemprop.put(GoodsUtils.GOODSINPUTPROPS, inputprops.toString());
		JSitemprop.put(GoodsUtils.GOODSPROPS, pvd);
		return JSitemprop.toCompactString();
	}
	/**
	 * Builds a one-element SKU list for an item. The item's price goes into price, market price
	 * and cost, its title into the name, num into store, and numIid into both item id and SKU id,
	 * with state 0. Dates are formatted as "yyyy-MM-dd HH:mm:ss" only when present.
	 */
	public static List<Sku> getDefaultSku(Item item) {
		SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Sku sku=new Sku();
		if(((!"".equals(item.getCreated()))&&item.getCreated()!=null))
			sku.setCreated(dateFormat.format(item.getCreated()));
		if(((!"".equals(item.getModified()))&&item.getModified()!=null))
			sku.setModified(dateFormat.format(item.getModified()));
		sku.setItemId(StringUtils.getString(item.getNumIid()));
		sku.setOuterId(item.getOuterId());
		sku.setPrice(item.getPrice());
		sku.setMktprice(item.getPrice());
		sku.setCost(item.getPrice());
		sku.setSkuName(item.getTitle());
		sku.setStore(StringUtils.getInt(item.getNum()));
		sku.setSkuId(StringUtils.getString(item.getNumIid()));
		sku.setState(0);
	final	List<Sku> skus=new ArrayList<Sku>();
		skus.add(sku);
		return skus;
	}
	public static List<com.ec.api.item.domain.ItemImg> toCloudImgs(
			List<ItemImg> list) {
      // Always returns a list: a null or empty input gives an empty list, not null.
      final	List<com.ec.api.item.domain.ItemImg> imgs=new ArrayList<com.ec.api.item.domain.ItemImg>();
      if(null!=list&&!list.isEmpty())
      {
    	  for(ItemImg itemImg:list)
    	  {
    		 com.ec.api.item.domain.ItemImg img=new com.ec.api.item.domain.ItemImg();
             img.setCreated(itemImg.getCreated());
             img.setId(itemImg.getId());
             img.setUrl(itemImg.getUrl());
             imgs.add(img);
    	  }
      }
      
		return imgs;
	}
	
	/**
	 * Returns the text left after removing "propertiesId:" from the last ";"-separated alias entry
	 * starting with "propertiesId:". Returns "" when nothing matches or either input is empty. For
	 * example, alias "1:2:Big;1:3:Small" with id "1:3" gives "Small".
	 */
	public static String getAlias(String propertyAlias, String propertiesId){
		String propsName="";
		if(propertyAlias !=null&&0!=propertyAlias.length()){
			if(propertiesId==null||0==propertiesId.length())return propsName;
			 String[] ary=propertyAlias.split(";");
			 for(int i=0;i<ary.length;i++){
				 // The ":" after the id stops "1:3" matching an entry such as "1:30:Tall". replace
				 // removes every occurrence of the prefix text in the entry, not only the leading
				 // one.
				 if(ary[i].startsWith(propertiesId+":")){
					 propsName=ary[i].replace(propertiesId+":", "");
				 }
			 }
		 }
		 return propsName;
	}

}
