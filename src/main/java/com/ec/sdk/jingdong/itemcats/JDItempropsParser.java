/*
 * Turns a platform-neutral item-property query into a Jingdong category attribute search, and maps
 * the reply into CloudItemProp objects with their values. parseRequest stores the channel in an
 * instance field and builds the search. parseResponse converts each returned attribute and calls
 * getItemPropValue once per attribute, which builds its own client from that stored channel and
 * runs a blocking value search. parseRequest must therefore run on the same instance before
 * parseResponse. A search that returns N attributes triggers N further remote calls while the
 * response is being parsed.
 */
package com.ec.sdk.jingdong.itemcats;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.itemcats.domain.CloudItemProp;
import com.ec.api.itemcats.domain.CloudItemPropValue;
import com.ec.api.itemcats.request.CloudItemPropsGetRequest;
import com.ec.api.itemcats.response.CloudItemPropsGetResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.DefaultJdClient;
import com.jd.open.api.sdk.JdClient;
import com.jd.open.api.sdk.JdException;
import com.jd.open.api.sdk.domain.category.AttValue;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeSearchRequest;
import com.jd.open.api.sdk.request.category.CategoryAttributeValueSearchRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse;
import com.jd.open.api.sdk.response.category.CategoryAttributeValueSearchResponse;

import java.util.ArrayList;
import java.util.List;

public class JDItempropsParser implements JingdongV20Parser<CloudItemPropsGetResponse> {
    /**
     * Written by parseRequest and read by getItemPropValue to reach the account token. It is null
     * until parseRequest has run, and later calls to parseRequest overwrite it.
     */
    private CloudShopsChannel channel;

    @Override
    public JdRequest<?> parseRequest(CloudShopsRequest<CloudItemPropsGetResponse> request,
            CloudShopsChannel channel) throws CloudShopsException {
        // Kept here because parseResponse receives no channel, yet its value lookups need the
        // session, seller id and marketplace id.
        this.channel = channel;
        CloudItemPropsGetRequest itemPropsGetRequest = (CloudItemPropsGetRequest) request;
        CategoryAttributeSearchRequest categoryAttributeSearchRequest = new CategoryAttributeSearchRequest();

        // Cid and pid are optional filters. A null value leaves the matching field unset, so the
        // search is not narrowed by it.
        if (itemPropsGetRequest.getCid() != null && !"".equals(itemPropsGetRequest.getCid())) {
            Long cid = itemPropsGetRequest.getCid();
            categoryAttributeSearchRequest.setCid(Long.toString(cid));
        }
        // The cloud pid maps onto the Jingdong attribute id (aid).
        if (itemPropsGetRequest.getPid() != null && !"".equals(itemPropsGetRequest.getPid())) {
            Long pid = itemPropsGetRequest.getPid();
            categoryAttributeSearchRequest.setAid(Long.toString(pid));
        }
        // The field list is fixed rather than taken from the request. It includes the key, sale,
        // required, index and status flags that parseResponse reads back.
        categoryAttributeSearchRequest
                .setFields("aid,name,is_key_prop,is_sale_prop,index_id,status,att_type,input_type,is_req,is_fet,is_nav");
        return categoryAttributeSearchRequest;
    }

    @Override
    public CloudItemPropsGetResponse parseResponse(AbstractResponse response) throws CloudShopsException {
        CategoryAttributeSearchResponse categoryAttributeSearchResponse = (CategoryAttributeSearchResponse) response;

        CloudItemPropsGetResponse cloudItemPropsGetResponse = new CloudItemPropsGetResponse();
        // The message is copied into the body on both success and failure.
        cloudItemPropsGetResponse.setBody(categoryAttributeSearchResponse.getMsg());

        // Code "0" means success. Any other code fills errorCode and msg and leaves itemProps
        // unset.
        if ("0".equals(categoryAttributeSearchResponse.getCode())) {
            List<CategoryAttributeSearchResponse.Attribute> attributes = categoryAttributeSearchResponse.getAttributes();
            // On success with a null or empty attribute list, itemProps stays unset instead of
            // becoming an empty list.
            if (attributes != null && !attributes.isEmpty()) {
                List<CloudItemProp> itemProps = new ArrayList<CloudItemProp>();
                for (CategoryAttributeSearchResponse.Attribute attribute : attributes) {
                    CloudItemProp itemProp = new CloudItemProp();

                    // Properties with no Jingdong counterpart are set to null explicitly.
                    itemProp.setIsAllowAlias(null);
                    itemProp.setIsColorProp(null);
                    itemProp.setIsItemProp(null);
                    itemProp.setIsKeyProp(attribute.getKeyProp());
                    itemProp.setIsSaleProp(attribute.getSaleProp());
                    itemProp.setMulti(null);
                    itemProp.setMust(StringUtils.getBoolean(attribute.getReq()));
                    itemProp.setName(attribute.getName());
                    itemProp.setParentPid(null);
                    itemProp.setParentVid(null);
                    itemProp.setPid(attribute.getAid());
                    // This makes one remote value lookup per attribute. String concatenation turns
                    // a null aid into the text "null", which is non-empty and still triggers a
                    // call. A CloudShopsException thrown here aborts the whole parseResponse.
                    itemProp.setPropValues(getItemPropValue(attribute.getAid() + ""));
                    itemProp.setSortOrder(attribute.getIndexId());
                    // A status of "valid" in any letter case maps to normal. Every other value,
                    // including null, maps to deleted.
                    if ("valid".equalsIgnoreCase(attribute.getStatus())) {
                        itemProp.setStatus("normal");
                    } else {
                        itemProp.setStatus("deleted");
                    }
                    itemProps.add(itemProp);
                }
                cloudItemPropsGetResponse.setItemProps(itemProps);
            }
        } else {
            cloudItemPropsGetResponse.setErrorCode(categoryAttributeSearchResponse.getCode());
            cloudItemPropsGetResponse.setMsg(categoryAttributeSearchResponse.getMsg());
        }
        return cloudItemPropsGetResponse;
    }

    /**
     * Fetches the values for one attribute id. It returns null when avs is null or empty. It
     * returns an empty list when the call returns a non-zero code or has no values. A JdException
     * is rethrown as CloudShopsException.
     */
    private List<CloudItemPropValue> getItemPropValue(String avs) throws CloudShopsException {
        List<CloudItemPropValue> itemPropValues = null;
        if (avs != null && !"".equals(avs)) {
            // From this point the result is non-null, so a lookup that fails with a non-zero code
            // or returns no values yields an empty list.
            itemPropValues = new ArrayList<CloudItemPropValue>();
            // A new client is built on every call from the channel's account token. The channel
            // must already have been set by parseRequest.
            JdClient client = new DefaultJdClient("http://gw.api.360buy.com/routerjson", channel
                    .getAccountToken().getSession(), channel.getAccountToken().getSellerId(),
                    channel.getAccountToken().getMarketPlaceId());
            CategoryAttributeValueSearchRequest request = new CategoryAttributeValueSearchRequest();
            request.setAvs(avs);
            try {
                CategoryAttributeValueSearchResponse response = client.execute(request);
                // A non-zero code is not reported to the caller; it only leaves the value list
                // empty.
                if ("0".equals(response.getCode())) {
                    List<AttValue> attValues = response.getAttValues();
                    if (attValues != null && !attValues.isEmpty()) {
                        // Replaces the empty list created above with a fresh one before it is
                        // filled.
                        itemPropValues = new ArrayList<CloudItemPropValue>();
                        CloudItemPropValue itemPropValue = null;
                        for (AttValue attValue : attValues) {
                            itemPropValue = new CloudItemPropValue();
                            itemPropValue.setCid(null);
                            itemPropValue.setIsParent(null);
                            itemPropValue.setName(attValue.getName());
                            itemPropValue.setNameAlias(null);
                            // Each value's pid is taken from the aid that the value search
                            // returns.
                            itemPropValue.setPid(attValue.getAid());
                            itemPropValue.setPropName(null);
                            itemPropValue.setSortOrder(attValue.getIndexId());
                            // Uses the same status mapping as the attributes: "valid", ignoring
                            // case, gives normal, and anything else gives deleted.
                            if ("valid".equalsIgnoreCase(attValue.getStatus())) {
                                itemPropValue.setStatus("normal");
                            } else {
                                itemPropValue.setStatus("deleted");
                            }
                            itemPropValue.setVid(attValue.getVid());
                            itemPropValues.add(itemPropValue);
                        }
                    }
                }
            } catch (JdException e) {
                throw new CloudShopsException(e);
            }
        }
        return itemPropValues;
    }
	
}
