/*
 * Maps a platform-neutral category query onto a Jingdong category search and converts the returned
 * categories into CloudItemCat entries. parseRequest ignores the channel and passes the caller's
 * field list through. parseResponse keeps no state, so the two methods can run in any order and on
 * any instance.
 */
package com.ec.sdk.jingdong.itemcats;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.itemcats.domain.CloudItemCat;
import com.ec.api.itemcats.request.CloudItemcatsGetRequest;
import com.ec.api.itemcats.response.CloudItemcatsGetResponse;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.ec.util.StringUtils;
import com.jd.open.api.sdk.domain.category.Category;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.request.category.CategorySearchRequest;
import com.jd.open.api.sdk.response.AbstractResponse;
import com.jd.open.api.sdk.response.category.CategorySearchResponse;

import java.util.ArrayList;
import java.util.List;

public class JDShopItemcatsParser implements JingdongV20Parser<CloudItemcatsGetResponse> {

    @Override
    public JdRequest<?> parseRequest(
            CloudShopsRequest<CloudItemcatsGetResponse> request, CloudShopsChannel channel)
            throws CloudShopsException {
        CloudItemcatsGetRequest itemcatsGetRequest = (CloudItemcatsGetRequest) request;
        CategorySearchRequest categorySearchRequest = new CategorySearchRequest();
        // The caller's field list is passed through unchanged, so it decides which category
        // attributes come back.
        categorySearchRequest.setFields(itemcatsGetRequest.getFields());
        return categorySearchRequest;
    }
    
    @Override
    public CloudItemcatsGetResponse parseResponse(AbstractResponse response) throws CloudShopsException {
        CategorySearchResponse categorySearchResponse = (CategorySearchResponse) response;
        CloudItemcatsGetResponse cloudItemcatsGetResponse = new CloudItemcatsGetResponse();
        cloudItemcatsGetResponse.setBody(categorySearchResponse.getMsg());
        // Created before the code check and always set at the end. The result is therefore an
        // empty list, never null, on failure or when no categories are returned.
        List<CloudItemCat> itemCats = new ArrayList<CloudItemCat>();
        if ("0".equals(categorySearchResponse.getCode())) {
            List<Category> categorys = categorySearchResponse.getCategory();
            if(categorys != null && categorys.size() > 0) {
                for(Category cat:categorys) {
                    CloudItemCat itemCat = new CloudItemCat();
                    itemCat.setTypeId(StringUtils.getLong(cat.getId()));
                    itemCat.setTypeName(cat.getName());
                    // A parent id (fid) of 0 marks a root category, flagged isParent 1; any other
                    // fid gives 0. For example, fid 0 gives 1 and fid 52 gives 0.
                    if(cat.getFid()==0){
                        itemCat.setIsParent(1);
                    }else{
                        itemCat.setIsParent(0);
                    }
                    // The fid is also stored as the parent type id, so root categories carry
                    // parent id 0.
                    itemCat.setParentTypeId(StringUtils.getLong(cat.getFid()));
                    itemCat.setSortOrder(StringUtils.getInt(cat.getIndexId()));
                    // A status of "valid", ignoring case, gives normal; anything else, including
                    // null, gives deleted.
                    if("valid".equalsIgnoreCase(cat.getStatus())) {
                        itemCat.setState("normal");
                    } else {
                        itemCat.setState("deleted");
                    }
                    itemCats.add(itemCat);
                }
            }
        } else {
            // On failure the raw code and message are exposed, and itemCats is still set to the
            // empty list below.
            cloudItemcatsGetResponse.setErrorCode(categorySearchResponse.getCode());
            cloudItemcatsGetResponse.setMsg(categorySearchResponse.getMsg());
        }
        cloudItemcatsGetResponse.setItemCats(itemCats);
        return cloudItemcatsGetResponse;
    }
    
}
