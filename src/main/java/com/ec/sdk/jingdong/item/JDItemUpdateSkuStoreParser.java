/*
 * Maps a cloud SKU stock change onto a JD SKU stock update and maps the reply back. The store
 * count and SKU id go across as strings. parseResponse copies the message into the body. On code
 * "0" it returns a Sku with the id and modified time; otherwise it returns the code and message as
 * an error, with no Sku.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudItemSkuStoreUpdateRequest;
import com.ec.api.item.response.CloudItemSkuStoreUpdateResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.ware.WareSkuStockUpdateRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.ware.WareSkuStockUpdateResponse;

public class JDItemUpdateSkuStoreParser implements
		JingdongV20Parser<CloudItemSkuStoreUpdateResponse> {

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemSkuStoreUpdateResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {

		CloudItemSkuStoreUpdateRequest storeRequest = (CloudItemSkuStoreUpdateRequest) request;		
		WareSkuStockUpdateRequest wareSkuStockUpdateRequest = new WareSkuStockUpdateRequest();
		wareSkuStockUpdateRequest.setQuantity(StringUtils.getString(storeRequest.getStore()));
		wareSkuStockUpdateRequest.setSkuId(StringUtils.getString(storeRequest.getSkuId()));
		// The outer id is set only when present, so a null leaves that JD field unset instead of
		// writing null into it.
		if(storeRequest.getOuterId()!=null){
		wareSkuStockUpdateRequest.setOuterId(storeRequest.getOuterId());
		}
		return wareSkuStockUpdateRequest;
	}

	@Override
	public CloudItemSkuStoreUpdateResponse parseResponse(
			AbstractResponse response) throws CloudShopsException {
		WareSkuStockUpdateResponse wareSkuStockUpdateResponse=(WareSkuStockUpdateResponse) response;
		CloudItemSkuStoreUpdateResponse updateResponse=new CloudItemSkuStoreUpdateResponse();
		updateResponse.setBody(wareSkuStockUpdateResponse.getMsg());
		// Any code other than "0", null included, takes the error branch.
		if(("0").equals(wareSkuStockUpdateResponse.getCode())){
			Sku sku=new Sku();
			sku.setModified(wareSkuStockUpdateResponse.getModified());
			sku.setSkuId(wareSkuStockUpdateResponse.getSkuId());
			updateResponse.setSku(sku);
		}else{
			updateResponse.setErrorCode(wareSkuStockUpdateResponse.getCode());
			updateResponse.setMsg(wareSkuStockUpdateResponse.getMsg());
		}
		return updateResponse;
	}
	

}
