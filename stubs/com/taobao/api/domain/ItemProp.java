/* Stand-in for the Taobao SDK's com.taobao.api.domain.ItemProp: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Only getters here, so code cannot build or change an ItemProp; the Taobao SDK's ItemProp also
 * has setters.
 */
public class ItemProp implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long pid;
	private String name;
	private Long parentPid;
	private Long parentVid;
	private Boolean must;
	private Boolean multi;
	private Boolean isSaleProp;
	private Boolean isKeyProp;
	private Boolean isInputProp;
	private Boolean isEnumProp;
	private String status;
	private Long sortOrder;
	private List<PropValue> propValues;

	public Long getPid() {
		return pid;
	}

	public String getName() {
		return name;
	}

	public Long getParentPid() {
		return parentPid;
	}

	public Long getParentVid() {
		return parentVid;
	}

	public Boolean getMust() {
		return must;
	}

	public Boolean getMulti() {
		return multi;
	}

	public Boolean getIsSaleProp() {
		return isSaleProp;
	}

	public Boolean getIsKeyProp() {
		return isKeyProp;
	}

	public Boolean getIsInputProp() {
		return isInputProp;
	}

	public Boolean getIsEnumProp() {
		return isEnumProp;
	}

	public String getStatus() {
		return status;
	}

	public Long getSortOrder() {
		return sortOrder;
	}

	public List<PropValue> getPropValues() {
		return propValues;
	}
}
