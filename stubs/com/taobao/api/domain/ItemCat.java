/* Stand-in for the Taobao SDK's com.taobao.api.domain.ItemCat: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;

/**
 * Only getters here; the Taobao SDK's ItemCat also has setters.
 */
public class ItemCat implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long cid;
	private Long parentCid;
	private String name;
	private Boolean isParent;
	private String status;
	private Long sortOrder;

	public Long getCid() {
		return cid;
	}

	public Long getParentCid() {
		return parentCid;
	}

	public String getName() {
		return name;
	}

	public Boolean getIsParent() {
		return isParent;
	}

	public String getStatus() {
		return status;
	}

	public Long getSortOrder() {
		return sortOrder;
	}
}
