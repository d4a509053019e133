package com.ec.util;

import com.ec.api.internal.utils.GoodsUtils;
import com.ec.api.item.domain.Sku;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.tapestry5.json.JSONObject;

/**
 * Turns the cloud item forms into Jingdong's. Cloud props are the JSON
 * {"props":"pid:vid;pid:vid","inputprops":...}, cloud SKU properties "pid:vid;pid:vid"; Jingdong
 * attributes read "aid:vid1,vid2^aid:vid3".
 */
public class VixShopUtils {

	/**
	 * The "props" pairs of the props JSON, grouped by attribute in first-seen order: props
	 * "10:1;11:3;10:2" give "10:1,2^11:3". Input props are left out, as Jingdong reads none. Null
	 * when props is blank or holds no pair.
	 */
	public static String getJdAttributes(String props) {
		if (props == null || props.trim().length() == 0) {
			return null;
		}
		Object pairs = new JSONObject(props).opt(GoodsUtils.GOODSPROPS);
		if (!(pairs instanceof String)) {
			return null;
		}
		Map<String, StringBuilder> values = new LinkedHashMap<String, StringBuilder>();
		for (String pair : ((String) pairs).split(";")) {
			int colon = pair.indexOf(':');
			if (colon <= 0 || colon == pair.length() - 1) {
				continue;
			}
			String aid = pair.substring(0, colon).trim();
			StringBuilder vids = values.get(aid);
			if (vids == null) {
				values.put(aid, new StringBuilder(pair.substring(colon + 1).trim()));
			} else {
				vids.append(',').append(pair.substring(colon + 1).trim());
			}
		}
		StringBuilder attributes = new StringBuilder();
		for (Map.Entry<String, StringBuilder> entry : values.entrySet()) {
			if (attributes.length() > 0) {
				attributes.append('^');
			}
			attributes.append(entry.getKey()).append(':').append(entry.getValue());
		}
		return attributes.length() == 0 ? null : attributes.toString();
	}

	/**
	 * For a new item: the same conversion as getJdAttributes.
	 */
	public static String getGoodsAttributes(String props) {
		return getJdAttributes(props);
	}

	/**
	 * SKU properties to Jingdong attributes: "1000:2000;1001:2001" gives "1000:2000^1001:2001".
	 * Null for null or empty input.
	 */
	public static String getAttributes(String properties) {
		if (properties == null || properties.length() == 0) {
			return null;
		}
		return properties.replace(";", "^");
	}

	/**
	 * {prices, stocks}: each SKU's price and store in the SKUs' order, joined with "|"; a missing
	 * value gives an empty place.
	 */
	public static String[] toSkuPrises(List<Sku> skus) {
		StringBuilder prices = new StringBuilder();
		StringBuilder stocks = new StringBuilder();
		for (int i = 0; i < skus.size(); i++) {
			if (i > 0) {
				prices.append('|');
				stocks.append('|');
			}
			Sku sku = skus.get(i);
			prices.append(text(sku.getPrice()));
			stocks.append(text(sku.getStore()));
		}
		return new String[] { prices.toString(), stocks.toString() };
	}

	/**
	 * Each SKU's properties in Jingdong attribute form, in the SKUs' order, joined with "|".
	 */
	public static String toSkuProperties(List<Sku> skus) {
		StringBuilder properties = new StringBuilder();
		for (int i = 0; i < skus.size(); i++) {
			if (i > 0) {
				properties.append('|');
			}
			properties.append(text(getAttributes(skus.get(i).getProperties())));
		}
		return properties.toString();
	}

	private static String text(Object value) {
		return value == null ? "" : String.valueOf(value);
	}
}
