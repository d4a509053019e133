/*
 * Translates a request for item property values into a JD attribute-value search, and maps the
 * reply back into the shared cloud response type. parseRequest forwards only the caller's child
 * path as the search's avs value. parseResponse turns each returned value into a
 * CloudItemPropValue when the reply code is "0", and otherwise copies the code and message into
 * the error fields. The two methods share no state.
 */
package com.ec.sdk.jingdong.itemcats;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.itemcats.domain.CloudItemPropValue;
import com.ec.api.itemcats.request.CloudItemPropvaluesGetRequest;
import com.ec.api.itemcats.response.CloudItemPropvaluesGetResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.jd.open.api.sdk.domain.category.AttValue;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeValueSearchRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeValueSearchResponse;

import java.util.ArrayList;
import java.util.List;

public class JDItemPropValuesParser implements
		JingdongV20Parser<CloudItemPropvaluesGetResponse> {

	@Override
	public JdRequest<?> parseRequest(
			CloudShopsRequest<CloudItemPropvaluesGetResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		// The cast requires callers to pass a CloudItemPropvaluesGetRequest; any other request
		// subtype fails here.
		CloudItemPropvaluesGetRequest itemPropvaluesGetRequest = (CloudItemPropvaluesGetRequest) request;

		CategoryAttributeValueSearchRequest attributeValueSearchRequest = new CategoryAttributeValueSearchRequest();
		attributeValueSearchRequest.setAvs(itemPropvaluesGetRequest
				.getChildPath());

		return attributeValueSearchRequest;
	}

	@Override
	public CloudItemPropvaluesGetResponse parseResponse(AbstractResponse response)
			throws CloudShopsException {
		CategoryAttributeValueSearchResponse attributeSearchResponse = (CategoryAttributeValueSearchResponse) response;

		CloudItemPropvaluesGetResponse itemPropvaluesGetResponse = new CloudItemPropvaluesGetResponse();
		// The reply message is copied into the body on both the success path and the error path.
		itemPropvaluesGetResponse.setBody(attributeSearchResponse.getMsg());

		if ("0".equals(attributeSearchResponse.getCode())) {
			List<AttValue> attValues = attributeSearchResponse.getAttValues();

			// A null or empty value list leaves propValues unset rather than setting an empty
			// list.
			if (attValues != null && !attValues.isEmpty()) {
				List<CloudItemPropValue> itemPropValues = new ArrayList<CloudItemPropValue>();
				CloudItemPropValue itemPropValue = null;
				for (AttValue attValue : attValues) {
					itemPropValue = new CloudItemPropValue();
					itemPropValue.setCid(null);
					itemPropValue.setIsParent(null);
					itemPropValue.setName(attValue.getName());
					itemPropValue.setNameAlias(null);
					// The remote attribute id becomes pid and its index id becomes the sort order;
					// cid, isParent, alias and propName have no source in the reply and stay null.
					itemPropValue.setPid(attValue.getAid());
					itemPropValue.setPropName(null);
					itemPropValue.setSortOrder(attValue.getIndexId());

					// Any status other than "valid" in any letter case, including a null status,
					// is mapped to "deleted".
					if ("valid".equalsIgnoreCase(attValue.getStatus())) {
						itemPropValue.setStatus("normal");
					} else {
						itemPropValue.setStatus("deleted");
					}

					itemPropValue.setVid(attValue.getVid());

					itemPropValues.add(itemPropValue);
				}
				itemPropvaluesGetResponse.setPropValues(itemPropValues);
			}
		} else {
			itemPropvaluesGetResponse.setErrorCode(attributeSearchResponse.getCode());
			itemPropvaluesGetResponse.setMsg(attributeSearchResponse.getMsg());
		}
		return itemPropvaluesGetResponse;
	}
}
