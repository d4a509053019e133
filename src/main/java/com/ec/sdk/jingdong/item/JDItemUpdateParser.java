/*
 * Turns a cloud item update into one JD ware update request and maps the reply back.
 * buildWareUpdateRequest copies the cloud fields across one by one, and VixShopUtils helpers
 * convert the properties and SKU data. parseResponse copies the message into the body. On code "0"
 * it returns an Item with the ware id and modified time; otherwise it returns the code and message
 * as an error.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Item;
import com.ec.api.item.request.CloudItemUpdateRequest;
import com.ec.api.item.response.CloudItemUpdateResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.ec.util.VixShopUtils;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.ware.WareUpdateRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.ware.WareUpdateResponse;

public class JDItemUpdateParser implements
		JingdongV20Parser<CloudItemUpdateResponse> {

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemUpdateResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		CloudItemUpdateRequest updateRequest = (CloudItemUpdateRequest) request;
		return buildWareUpdateRequest(updateRequest);
	}

	@Override
	public CloudItemUpdateResponse parseResponse(AbstractResponse response)
			throws CloudShopsException {

		WareUpdateResponse wareUpdateResponse = (WareUpdateResponse) response;
		CloudItemUpdateResponse updateResponse = new CloudItemUpdateResponse();
		updateResponse.setBody(wareUpdateResponse.getMsg());
		if (("0").equals(wareUpdateResponse.getCode())) {
			Item item = new Item();
			item.setModified(wareUpdateResponse.getModified());
			item.setItemId(StringUtils.getString(wareUpdateResponse.getWareId()));
			updateResponse.setItem(item);
		} else {
			updateResponse.setErrorCode(wareUpdateResponse.getCode());
			updateResponse.setMsg(wareUpdateResponse.getMsg());
		}

		return updateResponse;
	}

	/**
	 * Cloud fields map to differently named JD setters: item name to title, height to high,
	 * mktprice to market price, price to JD price, intro to notes, and item code to item number.
	 * Null cloud values are passed through unchanged.
	 */
	private WareUpdateRequest buildWareUpdateRequest(
			CloudItemUpdateRequest itemrequest) {
		WareUpdateRequest request = new WareUpdateRequest();
		request.setWareId(StringUtils.getString(itemrequest.getItemId()));
		request.setTitle(itemrequest.getItemName());
		request.setLength(itemrequest.getLength());
		request.setWeight(itemrequest.getWeight());
		request.setWide(itemrequest.getWide());
		request.setHigh(itemrequest.getHeight());
		request.setMarketPrice(itemrequest.getMktprice());
		request.setJdPrice(itemrequest.getPrice());
		request.setNotes(itemrequest.getIntro());
		request.setAttributes(VixShopUtils.getJdAttributes(itemrequest.getProps()));
		request.setCostPrice(itemrequest.getCost());
		request.setItemNum(itemrequest.getItemCode());
		request.setPackListing(itemrequest.getPackListing());
		request.setService(itemrequest.getService());
		request.setWrap(itemrequest.getWrap());
		// SKU prices, properties and stocks are set only when the request has at least one SKU;
		// otherwise the update carries no SKU fields. Element 0 of the toSkuPrises array is used
		// as the prices and element 1 as the stocks.
		if (itemrequest.getSkus() != null && itemrequest.getSkus().size() > 0 && !itemrequest.getSkus().isEmpty()) {
			request.setSkuPrices(VixShopUtils.toSkuPrises(itemrequest.getSkus())[0]);
			  request.setSkuProperties(VixShopUtils.toSkuProperties(itemrequest.getSkus()));
			  request.setSkuStocks(VixShopUtils.toSkuPrises(itemrequest.getSkus())[1]);
		}
		  
		
		return request;
	}
}
