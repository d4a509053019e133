/*
 * Maps a cloud listing request onto a JD ware listing request, sending only the item id as a
 * string, and turns the reply into a cloud response. The message is always copied into the body.
 * Code "0" yields an Item with the ware id and modified time; any other code is reported through
 * errorCode and msg, with no item.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Item;
import com.ec.api.item.request.CloudItemUpdateListingRequest;
import com.ec.api.item.response.CloudItemUpdateListingResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.ware.WareUpdateListingRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.ware.WareUpdateListingResponse;

public class JDItemUpdateListingParser implements
		JingdongV20Parser<CloudItemUpdateListingResponse> {

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemUpdateListingResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {

		CloudItemUpdateListingRequest listingRequest = (CloudItemUpdateListingRequest) request;
		WareUpdateListingRequest wareUpdateListingRequest = new WareUpdateListingRequest();
		wareUpdateListingRequest.setWareId(StringUtils.getString(listingRequest.getItemId()));
		return wareUpdateListingRequest;
	}

	@Override
	public CloudItemUpdateListingResponse parseResponse(
			AbstractResponse response) throws CloudShopsException {
		WareUpdateListingResponse listingResponse=(WareUpdateListingResponse)response;
		CloudItemUpdateListingResponse cloudItemlistingResponse=new CloudItemUpdateListingResponse();
		cloudItemlistingResponse.setBody(listingResponse.getMsg());
		// Every code other than "0", null included, is treated as a failure, since the comparison
		// starts from the literal.
		if(("0").equals(listingResponse.getCode())){
			Item item=new Item();
			item.setModified(listingResponse.getModified());
			item.setItemId(StringUtils.getString(listingResponse.getWareId()));
			cloudItemlistingResponse.setItem(item);
		}else{
			cloudItemlistingResponse.setErrorCode(listingResponse.getCode());
			cloudItemlistingResponse.setMsg(listingResponse.getMsg());
		}
		
		return cloudItemlistingResponse;
	}

}
