/*
 * Turns a cloud "update listing" request into a Yihaodian product shelves-up update request, then
 * maps the platform's reply back into a cloud listing response. parseRequest copies the outer id
 * and the item id, the latter converted to a long product id. parseResponse treats an update count
 * of exactly one as success. Any other count becomes error fields in the result.
 */
package com.ec.sdk.yihaodian.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.request.CloudItemUpdateListingRequest;
import com.ec.api.item.response.CloudItemUpdateListingResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.util.StringUtils;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.ErrDetailInfoList;
import com.yhd.request.product.ProductShelvesupUpdateRequest;
import com.yhd.response.product.ProductShelvesupUpdateResponse;

public class YHDItemUpdateListingNewParser implements YihaodianV20Parser<CloudItemUpdateListingResponse> {

	@Override
	public Request<?> parseRequest(CloudShopsRequest<CloudItemUpdateListingResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		CloudItemUpdateListingRequest cloudItemUpdateListingRequest=(CloudItemUpdateListingRequest)request;
		ProductShelvesupUpdateRequest updateProductShelvesupRequest=new ProductShelvesupUpdateRequest();
		updateProductShelvesupRequest.setOuterId(cloudItemUpdateListingRequest.getOuterId());
		// The platform request takes a numeric product id, so the cloud item id string is
		// converted with StringUtils.getLong.
		updateProductShelvesupRequest.setProductId(StringUtils.getLong(cloudItemUpdateListingRequest.getItemId()));
		return updateProductShelvesupRequest;
	}

	@Override
	public CloudItemUpdateListingResponse parseResponse(Response response) throws CloudShopsException {
		ProductShelvesupUpdateResponse updateProductShelvesupResponse=(ProductShelvesupUpdateResponse)response;
		CloudItemUpdateListingResponse cloudItemUpdateListingResponse=new CloudItemUpdateListingResponse();
		// An update count of exactly 1 means the product was updated, and the response then comes
		// back with no error fields set.
		if(updateProductShelvesupResponse.getUpdateCount() ==1){
		}else{
			ErrDetailInfoList errDetailInfoList=updateProductShelvesupResponse.getErrInfoList();
			if(errDetailInfoList!=null&&!errDetailInfoList.getErrDetailInfo().isEmpty()){
				// Each entry overwrites subCode and subMsg, so with two entries only the second
				// one's code and description remain. errorCode and msg stay unset on this path.
				for (ErrDetailInfo errDetailInfo : errDetailInfoList.getErrDetailInfo()) {
					cloudItemUpdateListingResponse.setSubCode(errDetailInfo.getErrorCode());
					cloudItemUpdateListingResponse.setSubMsg(errDetailInfo.getErrorDes());
				}
			}else{
				// Without error entries, a fixed code still marks the response as failed.
				cloudItemUpdateListingResponse.setErrorCode("yihaodian-ItemUpdateListing-error");
				cloudItemUpdateListingResponse.setMsg("yihaodian-ItemUpdateListing-error");
				cloudItemUpdateListingResponse.setSubCode("yihaodian-ItemUpdateListing-error");
				cloudItemUpdateListingResponse.setSubMsg("yihaodian-ItemUpdateListing-error");
			}
		}
		return cloudItemUpdateListingResponse;
	}

}
