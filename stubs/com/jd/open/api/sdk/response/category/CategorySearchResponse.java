/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.category.CategorySearchResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.category;

import java.util.List;

import com.jd.open.api.sdk.domain.category.Category;
import com.jd.open.api.sdk.response.AbstractResponse;

public class CategorySearchResponse extends AbstractResponse {

	private List<Category> category;

	public List<Category> getCategory() {
		return category;
	}
}
