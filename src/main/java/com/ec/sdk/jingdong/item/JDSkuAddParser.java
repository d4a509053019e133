/*
 * Converts a SKU-add request into a ware SKU-add request and the reply into a
 * CloudItemSkuAddResponse. On success the reply carries only the new SKU id; otherwise it carries
 * the remote error code, message and both description fields.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudItemSkuAddRequest;
import com.ec.api.item.response.CloudItemSkuAddResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.VixShopUtils;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.ware.WareSkuAddRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.ware.WareSkuAddResponse;

public class JDSkuAddParser implements JingdongV20Parser<CloudItemSkuAddResponse>{

	@Override
	public JdRequest<?> parseRequest(CloudShopsRequest<CloudItemSkuAddResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		CloudItemSkuAddRequest cloudItemSkuAddRequest = (CloudItemSkuAddRequest)request;
		WareSkuAddRequest wareSkuAddRequest = new WareSkuAddRequest();
		// Properties go through VixShopUtils.getAttributes to become the attribute string the
		// remote call expects.
		wareSkuAddRequest.setAttributes(VixShopUtils.getAttributes(cloudItemSkuAddRequest.getProperties()));
		wareSkuAddRequest.setJdPrice(cloudItemSkuAddRequest.getPrice());
		wareSkuAddRequest.setStockNum(cloudItemSkuAddRequest.getStoreNum());
		wareSkuAddRequest.setWareId(cloudItemSkuAddRequest.getItemId());
		// The trade number is always sent empty.
		wareSkuAddRequest.setTradeNo("");
		return wareSkuAddRequest;
	}

	@Override
	public CloudItemSkuAddResponse parseResponse(AbstractResponse response)
			throws CloudShopsException {
		WareSkuAddResponse wareSkuAddResponse = (WareSkuAddResponse)response;
		CloudItemSkuAddResponse cloudItemSkuAddResponse =new CloudItemSkuAddResponse();
		// The body takes the remote message whether or not the call succeeded.
		cloudItemSkuAddResponse.setBody(wareSkuAddResponse.getMsg());
		// Only code "0" counts as success. Any other code copies the code and message, plus the
		// two description fields as sub-code and sub-message, and leaves the SKU unset.
		if("0".equals(wareSkuAddResponse.getCode())){
			Sku sku = new Sku();
			sku.setSkuId(wareSkuAddResponse.getSkuId());
			cloudItemSkuAddResponse.setSku(sku);
		}else{
			cloudItemSkuAddResponse.setErrorCode(wareSkuAddResponse.getCode());
			cloudItemSkuAddResponse.setMsg(wareSkuAddResponse.getMsg());
			cloudItemSkuAddResponse.setSubCode(wareSkuAddResponse.getEnDesc());
			cloudItemSkuAddResponse.setSubMsg(wareSkuAddResponse.getZhDesc());
		}
		return cloudItemSkuAddResponse;

	}

}
