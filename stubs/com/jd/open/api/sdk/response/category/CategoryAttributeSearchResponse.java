/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.category.CategoryAttributeSearchResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.category;

import java.io.Serializable;
import java.util.List;

import com.jd.open.api.sdk.response.AbstractResponse;

public class CategoryAttributeSearchResponse extends AbstractResponse {

	private List<Attribute> attributes;

	public List<Attribute> getAttributes() {
		return attributes;
	}

	/**
	 * One category attribute.
	 */
	public static class Attribute implements Serializable {

		private static final long serialVersionUID = 1L;

		private Long aid;
		private String name;
		private boolean saleProp;
		private boolean keyProp;
		private String req;
		private Integer indexId;
		private String status;
		private int inputType;

		public Long getAid() {
			return aid;
		}

		public String getName() {
			return name;
		}

		public boolean getSaleProp() {
			return saleProp;
		}

		public boolean getKeyProp() {
			return keyProp;
		}

		public String getReq() {
			return req;
		}

		public Integer getIndexId() {
			return indexId;
		}

		public String getStatus() {
			return status;
		}

		public int getInputType() {
			return inputType;
		}
	}
}
