/*
 * Fetches return and exchange records one page at a time and converts each Jingdong record and its
 * item lines into ReturnInfo and ReturnItem objects. parseRequest asks for the caller's page with
 * a fixed page size of 10 and a fixed field list. parseResponse copies the total count, maps every
 * record, and derives hasNext by comparing the number of records on the page with that page size.
 * The methods share no state, but the page size and the 10 in the hasNext test must change
 * together.
 */
package com.ec.sdk.jingdong.order;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.trade.domain.ReturnInfo;
import com.ec.api.trade.domain.ReturnItem;
import com.ec.api.trade.request.AfterSearchRequest;
import com.ec.api.trade.response.AfterSearchResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.AbstractResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询退换货信息
 * 
 */
public class AfterSearchNewParser implements JingdongV20Parser<AfterSearchResponse> {

    @Override
    public JdRequest<?> parseRequest(CloudShopsRequest<AfterSearchResponse> request,
            CloudShopsChannel channel) throws CloudShopsException {
        AfterSearchRequest afterSearchRequest = (AfterSearchRequest) request;
        com.jd.open.api.sdk.request.after.AfterSearchRequest jdAfterSearchRequest = new com.jd.open.api.sdk.request.after.AfterSearchRequest();
        jdAfterSearchRequest.setPage(afterSearchRequest.getPage());
        // Fixed at 10, and the hasNext test in parseResponse depends on this value.
        jdAfterSearchRequest.setPageSize("10");
        // return_item_list must stay in this list because the item lines of each record are read
        // from it.
        String fields = "return_id,vender_id,send_type,receive_state,linkman,phone,return_address,consignee,consignor,send_time,receive_time,modifid_time,return_item_list";
        jdAfterSearchRequest.setSelectFields(fields);
        return jdAfterSearchRequest;
    }
	
    @Override
    public AfterSearchResponse parseResponse(AbstractResponse response) throws CloudShopsException {
        com.jd.open.api.sdk.response.after.AfterSearchResponse jdAfterSearchResponse = (com.jd.open.api.sdk.response.after.AfterSearchResponse) response;
        AfterSearchResponse ret = new AfterSearchResponse();
        ret.setBody(jdAfterSearchResponse.getMsg());
        // On a non-"0" code, the code goes into both subCode and errorCode, enDesc into subMsg and
        // zhDesc into msg.
        if (jdAfterSearchResponse.getCode().equals("0")) {
            
            if (jdAfterSearchResponse != null && jdAfterSearchResponse.getReturnGoods() != null)
            ret.setTotalNum(jdAfterSearchResponse.getReturnGoods().getTotalNum());
            List<ReturnInfo> returnInfos = new ArrayList<ReturnInfo>();
            List<com.jd.open.api.sdk.domain.after.ReturnInfo> openSdkReturnInfos = jdAfterSearchResponse
                    .getReturnGoods() == null ? null : jdAfterSearchResponse.getReturnGoods().getReturnInfos();
            if (openSdkReturnInfos != null && openSdkReturnInfos.size() > 0) {
                // Held outside the loop so each record's id can be copied onto its item lines.
                Long returnId = null;
                for (com.jd.open.api.sdk.domain.after.ReturnInfo openSdkReturnInfo : openSdkReturnInfos) {
                    ReturnInfo returnInfo = new ReturnInfo();
                    // Long.parseLong throws NumberFormatException on a non-numeric or null id. It
                    // is not caught here and escapes parseResponse; the raw string is also kept as
                    // outerId.
                    returnId = Long.parseLong(openSdkReturnInfo.getReturnId());
                    returnInfo.setReturnId(returnId);
                    returnInfo.setOuterId(openSdkReturnInfo.getReturnId());
                    returnInfo.setSendType(openSdkReturnInfo.getSendType());
                    returnInfo.setReceiveState(openSdkReturnInfo.getReceiveState());
                    // The consignor, not the linkman, is used as the contact name.
                    returnInfo.setContactName(openSdkReturnInfo.getConsignor());
                    returnInfo.setReturnAddress(openSdkReturnInfo.getReturnAddress());
                    returnInfo.setContactPhone(openSdkReturnInfo.getPhone());
                    // Null or empty times are skipped, so the target fields keep their defaults.
                    if (openSdkReturnInfo.getModifidTime() != null
                            && !"".equals(openSdkReturnInfo.getModifidTime())) {
                        returnInfo.setModifidTime(openSdkReturnInfo.getModifidTime());
                    }
                    if (openSdkReturnInfo.getSendTime() != null
                            && !"".equals(openSdkReturnInfo.getSendTime())) {
                        returnInfo.setSendTime(openSdkReturnInfo.getSendTime());
                    }
                    List<ReturnItem> returnItems = new ArrayList<ReturnItem>();
                    List<com.jd.open.api.sdk.domain.after.ReturnItem> openSdkReturnItems = openSdkReturnInfo
                            .getReturnItemList();
                    // Ends up holding the order id of the last item line, so a record without item
                    // lines gets a null tradeId. For example, lines for orders 101 then 102 give
                    // tradeId 102.
                    Long tradeId = null;
                    if (openSdkReturnItems != null && openSdkReturnItems.size() > 0) {
                        for (com.jd.open.api.sdk.domain.after.ReturnItem openSdkReturnItem : openSdkReturnItems) {
                            tradeId = Long.parseLong(openSdkReturnItem.getOrderId());
                            ReturnItem returnItem = new ReturnItem();
                            // The item id, sku id and order id are all parsed as numbers, and a
                            // non-numeric value throws out of parseResponse.
                            returnItem.setReturnItemId(Long.parseLong(openSdkReturnItem.getReturnItemId()));
                            returnItem.setReturnId(returnId);
                            returnItem.setOrderId(tradeId);
                            returnItem.setProductId(Long.parseLong(openSdkReturnItem.getSkuId()));
                            returnItem.setProductName(openSdkReturnItem.getSkuName());
                            // The price is parsed from a string with Double.parseDouble, and parse
                            // failures propagate.
                            returnItem.setPrice(Double.parseDouble(openSdkReturnItem.getPrice()));
                            // The literal text "null" is treated the same as a missing return
                            // type, leaving the field unset.
                            if (openSdkReturnItem.getReturnType() != null
                                    && !"null".equals(openSdkReturnItem.getReturnType())) {
                                returnItem.setReturnType(openSdkReturnItem.getReturnType());
                            }
                            returnItem.setReturnReason(openSdkReturnItem.getReturnReason());
                            returnItem.setModifidTime(openSdkReturnItem.getModifidTime());
                            returnItems.add(returnItem);
                        }
                    }
                    returnInfo.setTradeId(tradeId);
                    returnInfo.setReturnItems(returnItems);
                    returnInfos.add(returnInfo);
					// Only a full page of 10 can have a next one.
					if (openSdkReturnInfos.size() >= 10) {
						// This test runs on every record but depends only on the page size, so
						// each pass gives the same result. For example, 10 records give true and 7
						// give false. A missing or empty page never reaches this code and leaves
						// hasNext unset.
						ret.setHasNext(true);
					} else {
						ret.setHasNext(false);
					}
                }
            }
            // On success returnInfo is always set, and it may be an empty list.
            ret.setReturnInfo(returnInfos);
        } else {
            ret.setSubCode(jdAfterSearchResponse.getCode());
            ret.setSubMsg(jdAfterSearchResponse.getEnDesc());
            ret.setErrorCode(jdAfterSearchResponse.getCode());
            ret.setMsg(jdAfterSearchResponse.getZhDesc());
        }
        return ret;
    }

	
}
