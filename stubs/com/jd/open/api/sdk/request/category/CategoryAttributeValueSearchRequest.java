/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.category.CategoryAttributeValueSearchRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.category;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.category.CategoryAttributeValueSearchResponse;

/**
 * Setters only; the SDK request also has getters and getApiMethod.
 */
public class CategoryAttributeValueSearchRequest implements JdRequest<CategoryAttributeValueSearchResponse> {

	private String avs;
	private String fields;

	public void setAvs(String avs) {
		this.avs = avs;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	@Override
	public Class<CategoryAttributeValueSearchResponse> getResponseClass() {
		return CategoryAttributeValueSearchResponse.class;
	}
}
