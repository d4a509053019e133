/*
 * Maps a cloud SKU-add request onto a WareSkuAddRequest, and maps the platform's answer back onto
 * a cloud response. The class holds no fields, so the two methods share no state.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudItemSkuAddRequest;
import com.ec.api.item.response.CloudItemSkuAddResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.ware.WareSkuAddRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.ware.WareSkuAddResponse;

/**
 * @ClassName JDItemSkuAddParser
 * @Description 新增商品的 SKU。
 */

public class JDItemSkuAddParser implements JingdongV20Parser<CloudItemSkuAddResponse> {

	/**
	 * @name com.ec.sdk.jingdong.item.JDItemSkuAddParser#parseRequest
	 * @param request
	 * @param channel
	 * @return
	 * @throws CloudShopsException
	 * @Description 参数转换
	 */
	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemSkuAddResponse> request, CloudShopsChannel channel)
			throws CloudShopsException {
		CloudItemSkuAddRequest req = (CloudItemSkuAddRequest) request;
		return buildWareSkuAddRequest(req);
	}

	/** 
	 * @name com.ec.sdk.jingdong.item.JDItemSkuAddParser#parseResponse
	 * @param response
	 * @return
	 * @throws CloudShopsException
	 * @Description 出参转换
	 */
	@Override
	public CloudItemSkuAddResponse parseResponse(AbstractResponse response) throws CloudShopsException {
		// On code "0", only the new SKU's id and creation time are filled in. Any other code
		// carries the platform's code and message. The message goes into the body in both cases.
		WareSkuAddResponse wareSkuAddResponse = (WareSkuAddResponse)response;
		
		CloudItemSkuAddResponse cloudResponse = new CloudItemSkuAddResponse();
		cloudResponse.setBody(wareSkuAddResponse.getMsg());
		if ("0".equals(wareSkuAddResponse.getCode())) {
			Sku sku = new Sku();
			sku.setCreated(wareSkuAddResponse.getCreated());
			sku.setSkuId(wareSkuAddResponse.getSkuId());
		
			cloudResponse.setSku(sku);
		} else {
			cloudResponse.setErrorCode(wareSkuAddResponse.getCode());
			cloudResponse.setMsg(wareSkuAddResponse.getMsg());
		}
		return cloudResponse;
	}
	
	/**
	 * Copies item id, price, properties and stock count one to one; the properties string is
	 * passed on as given, with no separator conversion.
	 */
	private WareSkuAddRequest buildWareSkuAddRequest(CloudItemSkuAddRequest req){
		WareSkuAddRequest skuAddRequest = new WareSkuAddRequest() ;
		skuAddRequest.setWareId(req.getItemId());
		skuAddRequest.setJdPrice(req.getPrice());
		skuAddRequest.setAttributes(req.getProperties());
		skuAddRequest.setStockNum(req.getStoreNum());
		
		return skuAddRequest;
	}
}
