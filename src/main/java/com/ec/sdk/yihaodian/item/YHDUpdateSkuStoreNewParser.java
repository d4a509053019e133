/*
 * Maps a cloud SKU stock update onto a single platform stock update request and reads back whether
 * exactly one record changed. Unlike the price parser, it keeps no state between parseRequest and
 * parseResponse and makes no follow-up call.
 */
package com.ec.sdk.yihaodian.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.request.CloudItemSkuStoreUpdateRequest;
import com.ec.api.item.response.CloudItemSkuStoreUpdateResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.util.StringUtils;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.ErrDetailInfoList;
import com.yhd.request.product.ProductStockUpdateRequest;
import com.yhd.response.product.ProductStockUpdateResponse;

import java.util.List;

public class YHDUpdateSkuStoreNewParser implements YihaodianV20Parser<CloudItemSkuStoreUpdateResponse> {

	@Override
	public Request<?> parseRequest(CloudShopsRequest<CloudItemSkuStoreUpdateResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		CloudItemSkuStoreUpdateRequest cloudItemSkuStoreUpdateRequest = (CloudItemSkuStoreUpdateRequest)request;
		ProductStockUpdateRequest updateProductStockRequest = new ProductStockUpdateRequest();
		// Outer id and product id are each set only when present and non-empty, so a request may
		// carry the outer id, the product id or both.
		if(cloudItemSkuStoreUpdateRequest.getOuterId()!=null&&!"".equals(cloudItemSkuStoreUpdateRequest.getOuterId())){
			updateProductStockRequest.setOuterId(cloudItemSkuStoreUpdateRequest.getOuterId());
		}
		if(cloudItemSkuStoreUpdateRequest.getItemId()!=null&&!"".equals(cloudItemSkuStoreUpdateRequest.getItemId())){
			updateProductStockRequest.setProductId(StringUtils.getLong(cloudItemSkuStoreUpdateRequest.getItemId()));
		}
		// The requested store count is converted with StringUtils.getInt and sent as the virtual
		// stock number.
		updateProductStockRequest.setVirtualStockNum(StringUtils.getInt(cloudItemSkuStoreUpdateRequest.getStore()));
		return updateProductStockRequest;
	}

	@Override
	public CloudItemSkuStoreUpdateResponse parseResponse(Response response) throws CloudShopsException {
		ProductStockUpdateResponse updateProductStockResponse = (ProductStockUpdateResponse)response;
		CloudItemSkuStoreUpdateResponse cloudItemSkuStoreUpdateResponse = new CloudItemSkuStoreUpdateResponse();
		// Any update count other than one counts as failure; on success the response carries no
		// error fields.
		if(updateProductStockResponse.getUpdateCount()!=1){
			ErrDetailInfoList errDetailInfoList = updateProductStockResponse.getErrInfoList();
			if(errDetailInfoList!=null&&!errDetailInfoList.getErrDetailInfo().isEmpty()){
				List<ErrDetailInfo> errDetailInfos = errDetailInfoList.getErrDetailInfo();
				// The last detail in the list sets all four error fields, with the code copied
				// into subcode and the description into subMsg.
				for(ErrDetailInfo errDetailInfo:errDetailInfos){
        			cloudItemSkuStoreUpdateResponse.setErrorCode(errDetailInfo.getErrorCode());
        			cloudItemSkuStoreUpdateResponse.setMsg(errDetailInfo.getErrorDes());
					cloudItemSkuStoreUpdateResponse.setSubCode(errDetailInfo.getErrorCode());
					cloudItemSkuStoreUpdateResponse.setSubMsg(errDetailInfo.getErrorDes());
				}
				return cloudItemSkuStoreUpdateResponse;
			}else{
				// Generic failure code for when the platform returns no error details.
				cloudItemSkuStoreUpdateResponse.setErrorCode("yihaodian-UpdateSkuStore-error");
				cloudItemSkuStoreUpdateResponse.setMsg("yihaodian-UpdateSkuStore-error");
				cloudItemSkuStoreUpdateResponse.setSubCode("yihaodian-UpdateSkuStore-error");
				cloudItemSkuStoreUpdateResponse.setSubMsg("yihaodian-UpdateSkuStore-error");
			}
		}
		return cloudItemSkuStoreUpdateResponse;
	}
}
