/* Stand-in for the Taobao SDK's com.taobao.api.domain.PropValue: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;

/**
 * Getters only, unlike the SDK's setters, so fields are filled only by reflection.
 */
public class PropValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long pid;
	private String propName;
	private Long vid;
	private String name;
	private String nameAlias;
	private Boolean isParent;
	private Long sortOrder;

	public Long getPid() {
		return pid;
	}

	public String getPropName() {
		return propName;
	}

	public Long getVid() {
		return vid;
	}

	public String getName() {
		return name;
	}

	public String getNameAlias() {
		return nameAlias;
	}

	public Boolean getIsParent() {
		return isParent;
	}

	public Long getSortOrder() {
		return sortOrder;
	}
}
