/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.category.AttValue: only the members this project calls. */
package com.jd.open.api.sdk.domain.category;

import java.io.Serializable;

public class AttValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long aid;
	private Long vid;
	private String name;
	private Integer indexId;
	private String status;

	public Long getAid() {
		return aid;
	}

	public Long getVid() {
		return vid;
	}

	public String getName() {
		return name;
	}

	public Integer getIndexId() {
		return indexId;
	}

	public String getStatus() {
		return status;
	}
}
