/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.category.CategoryAttributeValueSearchResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.category;

import java.util.List;

import com.jd.open.api.sdk.domain.category.AttValue;
import com.jd.open.api.sdk.response.AbstractResponse;

public class CategoryAttributeValueSearchResponse extends AbstractResponse {

	private List<AttValue> attValues;

	public List<AttValue> getAttValues() {
		return attValues;
	}
}
