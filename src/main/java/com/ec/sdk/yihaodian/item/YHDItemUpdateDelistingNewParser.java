/*
 * Maps an item delisting request onto a product shelves-down update that carries both the outer id
 * and the numeric product id, then reads back the update count. Exactly one updated product counts
 * as success, and the returned response then has nothing set. Any other count copies the
 * platform's error details into the sub fields, or fills all four error fields with a fixed code
 * when no details come back. The parser keeps no state between the two calls.
 */
package com.ec.sdk.yihaodian.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.request.CloudItemUpdateDelistingRequest;
import com.ec.api.item.response.CloudItemUpdateDelistingResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.util.StringUtils;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.ErrDetailInfoList;
import com.yhd.request.product.ProductShelvesdownUpdateRequest;
import com.yhd.response.product.ProductShelvesdownUpdateResponse;

/**
 * 宝贝下架转换
 *
 */
public class YHDItemUpdateDelistingNewParser implements YihaodianV20Parser<CloudItemUpdateDelistingResponse> {

    @Override
    public Request<?> parseRequest(CloudShopsRequest<CloudItemUpdateDelistingResponse> request, CloudShopsChannel channel) throws CloudShopsException {
        CloudItemUpdateDelistingRequest cloudItemUpdateDelistingRequest = (CloudItemUpdateDelistingRequest) request;

        ProductShelvesdownUpdateRequest updateProductShelvesdownRequest = new ProductShelvesdownUpdateRequest();

        // Both identifiers are sent. The item id string is converted to a Long through
        // StringUtils.getLong.
        updateProductShelvesdownRequest.setOuterId(cloudItemUpdateDelistingRequest.getOuterId());
        updateProductShelvesdownRequest.setProductId(StringUtils.getLong(cloudItemUpdateDelistingRequest.getItemId()));

        return updateProductShelvesdownRequest;
    }

    @Override
    public CloudItemUpdateDelistingResponse parseResponse(Response response) throws CloudShopsException {
        ProductShelvesdownUpdateResponse updateProductShelvesdownResponse = (ProductShelvesdownUpdateResponse) response;

        CloudItemUpdateDelistingResponse cloudItemUpdateDelistingResponse = new CloudItemUpdateDelistingResponse();

        // Any count other than 1, whether 0 or more than 1, is handled as a failure.
        if (updateProductShelvesdownResponse.getUpdateCount() != 1) {
            ErrDetailInfoList errDetailInfoList = updateProductShelvesdownResponse.getErrInfoList();
            // Platform error details fill only subCode and subMsg, and each detail overwrites the
            // last. errorCode and msg stay unset in this branch.
            if (errDetailInfoList != null && !errDetailInfoList.getErrDetailInfo().isEmpty()) {
                for (ErrDetailInfo errDetailInfo : errDetailInfoList.getErrDetailInfo()) {
                    cloudItemUpdateDelistingResponse.setSubCode(errDetailInfo.getErrorCode());
                    cloudItemUpdateDelistingResponse.setSubMsg(errDetailInfo.getErrorDes());
                }
            } else {
                // With no usable error details, the same fixed code is written to all four error
                // fields.
                cloudItemUpdateDelistingResponse.setErrorCode("yihaodian-update-delisting-error");
                cloudItemUpdateDelistingResponse.setMsg("yihaodian-update-delisting-error");
                cloudItemUpdateDelistingResponse.setSubCode("yihaodian-update-delisting-error");
                cloudItemUpdateDelistingResponse.setSubMsg("yihaodian-update-delisting-error");
            }
            return cloudItemUpdateDelistingResponse;
        }

        // On success, no field of the response is set.
        return cloudItemUpdateDelistingResponse;
    }


}
