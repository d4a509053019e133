/*
 * Maps a cloud delisting request onto a JD ware delisting request and turns the JD reply into a
 * cloud response. parseRequest sends only the item id, converted to a string, as the ware id.
 * parseResponse always copies the message into the body. On code "0" it returns an Item holding
 * the ware id and modified time; on any other code it copies the code and message as an error and
 * leaves the item unset.
 */
package com.ec.sdk.jingdong.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Item;
import com.ec.api.item.request.CloudItemUpdateDelistingRequest;
import com.ec.api.item.response.CloudItemUpdateDelistingResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.ware.WareUpdateDelistingRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.ware.WareUpdateDelistingResponse;

public class JDItemUpdateDelistingParser implements
		JingdongV20Parser<CloudItemUpdateDelistingResponse> {

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemUpdateDelistingResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {

		CloudItemUpdateDelistingRequest delistingRequest = (CloudItemUpdateDelistingRequest) request;
		WareUpdateDelistingRequest wareUpdateDeListingRequest = new WareUpdateDelistingRequest();
		wareUpdateDeListingRequest.setWareId(StringUtils.getString(delistingRequest.getItemId()));
		return wareUpdateDeListingRequest;
	}

	@Override
	public CloudItemUpdateDelistingResponse parseResponse(
			AbstractResponse response) throws CloudShopsException {
		WareUpdateDelistingResponse delistingResponse=(WareUpdateDelistingResponse)response;
		CloudItemUpdateDelistingResponse cloudItemDelistingResponse=new CloudItemUpdateDelistingResponse();
		cloudItemDelistingResponse.setBody(delistingResponse.getMsg());
		// The literal comes first, so a null code counts as a failure rather than throwing.
		if(("0").equals(delistingResponse.getCode())){
			Item item=new Item();
			item.setModified(delistingResponse.getModified());
			item.setItemId(StringUtils.getString(delistingResponse.getWareId()));
			cloudItemDelistingResponse.setItem(item);
		}else{
			cloudItemDelistingResponse.setErrorCode(delistingResponse.getCode());
			cloudItemDelistingResponse.setMsg(delistingResponse.getMsg());
		}
		return cloudItemDelistingResponse;
	}

}
