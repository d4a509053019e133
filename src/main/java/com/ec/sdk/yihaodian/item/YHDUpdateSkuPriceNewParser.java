/*
 * Sends a price update for one product and, when the platform reports exactly one updated record,
 * follows it with a verify-submit call for the same product. parseRequest must be called first on
 * the same instance, since it stores the channel and the item id that parseResponse needs for the
 * second call. Failures from either call are mapped onto the error code, message, subcode and
 * subMsg of the cloud response; a full success leaves those fields unset.
 */
package com.ec.sdk.yihaodian.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.request.CloudItemSkuPriceUpdateRequest;
import com.ec.api.item.response.CloudItemSkuPriceUpdateResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.util.StringUtils;
import com.yhd.YhdClient;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.ErrDetailInfoList;
import com.yhd.request.product.ProductPriceUpdateRequest;
import com.yhd.request.product.ProductsVerifySubmitRequest;
import com.yhd.response.product.ProductPriceUpdateResponse;
import com.yhd.response.product.ProductsVerifySubmitResponse;

import java.util.List;

//更新sku价格
public class YHDUpdateSkuPriceNewParser implements YihaodianV20Parser<CloudItemSkuPriceUpdateResponse> {
	/**
	 * Raw item id text from the request, passed unchanged as the product id list of the verify
	 * submit.
	 */
	private String productId = null;
	private CloudShopsChannel channel = null;
	@Override
	public Request<?> parseRequest(CloudShopsRequest<CloudItemSkuPriceUpdateResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		this.channel = channel;
		CloudItemSkuPriceUpdateRequest cloudItemSkuPriceUpdateRequest = (CloudItemSkuPriceUpdateRequest)request;
		ProductPriceUpdateRequest updateProductPriceRequest = new ProductPriceUpdateRequest();
		productId = cloudItemSkuPriceUpdateRequest.getItemId();
		// The same item id is converted to Long for the price request, while its string form is
		// kept in productId.
		updateProductPriceRequest.setProductId(StringUtils.getLong(cloudItemSkuPriceUpdateRequest.getItemId()));
		updateProductPriceRequest.setOuterId(cloudItemSkuPriceUpdateRequest.getOuterId());
		updateProductPriceRequest.setPrice(StringUtils.getDouble(cloudItemSkuPriceUpdateRequest.getPrice()));
		return updateProductPriceRequest;
	}

	@Override
	public CloudItemSkuPriceUpdateResponse parseResponse(Response response)
			throws CloudShopsException {
		ProductPriceUpdateResponse updateProductPriceResponse = (ProductPriceUpdateResponse)response;
		CloudItemSkuPriceUpdateResponse cloudItemSkuPriceUpdateResponse = new CloudItemSkuPriceUpdateResponse();
		// An update count of exactly one is the only success signal; any other count, including
		// zero, goes to the error branch.
		if(updateProductPriceResponse.getUpdateCount()==1){
			YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
			ProductsVerifySubmitRequest productsVerifySubmitRequest = new ProductsVerifySubmitRequest();
			productsVerifySubmitRequest.setProductIdList(productId);
			ProductsVerifySubmitResponse submitProductsVerifyResponse = yhdClient.excute( productsVerifySubmitRequest, channel.getAccountToken().getSession());
			// The verify submit is judged the same way: anything but one updated record is
			// reported as an error.
			if(submitProductsVerifyResponse.getUpdateCount()!=1){
				ErrDetailInfoList errDetailInfoList = submitProductsVerifyResponse.getErrInfoList();
				if(errDetailInfoList!=null&&!errDetailInfoList.getErrDetailInfo().isEmpty()){
					List<ErrDetailInfo> errDetailInfos = errDetailInfoList.getErrDetailInfo();
					// Each detail overwrites all four fields, so the last error listed wins; code
					// and subcode carry the same value, as do msg and subMsg.
					for(ErrDetailInfo errDetailInfo:errDetailInfos){
            			cloudItemSkuPriceUpdateResponse.setErrorCode(errDetailInfo.getErrorCode());
            			cloudItemSkuPriceUpdateResponse.setMsg(errDetailInfo.getErrorDes());
						cloudItemSkuPriceUpdateResponse.setSubCode(errDetailInfo.getErrorCode());
						cloudItemSkuPriceUpdateResponse.setSubMsg(errDetailInfo.getErrorDes());
					}
					return cloudItemSkuPriceUpdateResponse;
				}else{
					// Used when the platform gave no error details, so callers still see a failure
					// code.
					cloudItemSkuPriceUpdateResponse.setErrorCode("yihaodian-UpdateSkuPrice-error");
					cloudItemSkuPriceUpdateResponse.setMsg("yihaodian-UpdateSkuPrice-error");
					cloudItemSkuPriceUpdateResponse.setSubCode("yihaodian-UpdateSkuPrice-error");
					cloudItemSkuPriceUpdateResponse.setSubMsg("yihaodian-UpdateSkuPrice-error");
				}
			}
		}else{
			//有错误
			ErrDetailInfoList errDetailInfoList = updateProductPriceResponse.getErrInfoList();
			// Here the price update itself failed, so no verify submit is sent and the errors come
			// from the update response.
			if(errDetailInfoList!=null&&!errDetailInfoList.getErrDetailInfo().isEmpty()){
				List<ErrDetailInfo> errDetailInfos = errDetailInfoList.getErrDetailInfo();
				for(ErrDetailInfo errDetailInfo:errDetailInfos){
        			cloudItemSkuPriceUpdateResponse.setErrorCode(errDetailInfo.getErrorCode());
        			cloudItemSkuPriceUpdateResponse.setMsg(errDetailInfo.getErrorDes());
					cloudItemSkuPriceUpdateResponse.setSubCode(errDetailInfo.getErrorCode());
					cloudItemSkuPriceUpdateResponse.setSubMsg(errDetailInfo.getErrorDes());
				}
				return cloudItemSkuPriceUpdateResponse;
			}else{
				cloudItemSkuPriceUpdateResponse.setErrorCode("yihaodian-UpdateSkuPrice-error");
				cloudItemSkuPriceUpdateResponse.setMsg("yihaodian-UpdateSkuPrice-error");
				cloudItemSkuPriceUpdateResponse.setSubCode("yihaodian-UpdateSkuPrice-error");
				cloudItemSkuPriceUpdateResponse.setSubMsg("yihaodian-UpdateSkuPrice-error");
			}
		}
		return cloudItemSkuPriceUpdateResponse;
	}
}
