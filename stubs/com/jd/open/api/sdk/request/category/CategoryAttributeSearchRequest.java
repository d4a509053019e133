/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.category.CategoryAttributeSearchRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.category;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse;

/**
 * Setters only; the SDK request also has getters and getApiMethod.
 */
public class CategoryAttributeSearchRequest implements JdRequest<CategoryAttributeSearchResponse> {

	private String aid;
	private String cid;
	private String fields;

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	@Override
	public Class<CategoryAttributeSearchResponse> getResponseClass() {
		return CategoryAttributeSearchResponse.class;
	}
}
