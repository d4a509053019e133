/*
 * Holds the sandbox and production router endpoints for the Yihaodian open API and builds the
 * default product spec payload.
 */
package com.ec.sdk.yihaodian.utils;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

public class YihaodianUtils {

	public static final String SANDBOX_CONTAINER_URL = "http://211.160.168.68:7070/router/api/rest/router";

	public static final String PRODUCT_CONTAINER_URL = "http://openapi.yhd.com/app/api/rest/router";
	
	/**
	 * Returns a one-element JSON array string whose single spec object has order 0, an empty
	 * specId and image "1", serialized without whitespace.
	 */
	public static String getYihaodianSpec(){
		
		JSONArray jsonArray = new JSONArray();
		
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put("order", 0);
		
		jsonObject.put("specName", "一号店");
		
		jsonObject.put("specvalue", "一号店规格");
		
		jsonObject.put("specId", "");
		
		jsonObject.put("image", "1");
		
		jsonArray.put(jsonObject);
		
		return jsonArray.toCompactString();
		
	}
	
	
}
