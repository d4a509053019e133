/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.category.CategorySearchRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.category;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.category.CategorySearchResponse;

public class CategorySearchRequest implements JdRequest<CategorySearchResponse> {

	private String fields;

	public void setFields(String fields) {
		this.fields = fields;
	}

	@Override
	public Class<CategorySearchResponse> getResponseClass() {
		return CategorySearchResponse.class;
	}
}
