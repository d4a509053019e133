/*
 * Describes one value of a category property, linked to its category by cid and to its property by
 * pid, and identified itself by vid. It carries a display name, an optional alias, a flag for
 * child properties and a status. Fields are filled through the setters and read back unchanged.
 */
package com.ec.api.itemcats.domain;

import com.ec.api.CloudShopsObject;

/**
 * 属性值.
 */
public class CloudItemPropValue extends CloudShopsObject {

	private static final long serialVersionUID = 7629502412375361775L;

	/** 类目id */
	private Long cid;

	/** 属性id */
	private Long pid;

	/** 属性名 */
	private String propName;

	/** 属性值id */
	private Long vid;

	/**
	 * Display name of the value; vid, not the name, identifies it.
	 */
	private String name;

	/** 别名 */
	private String nameAlias;

	/** 有下级属性 */
	private Boolean isParent;

	/**
	 * Null when absent; no ordering is applied by this class.
	 */
	private Integer sortOrder;

	/** normal 或 deleted */
	private String status;

	public Long getCid() {
		return cid;
	}

	public void setCid(Long cid) {
		this.cid = cid;
	}

	public Long getPid() {
		return pid;
	}

	public void setPid(Long pid) {
		this.pid = pid;
	}

	public String getPropName() {
		return propName;
	}

	public void setPropName(String propName) {
		this.propName = propName;
	}

	public Long getVid() {
		return vid;
	}

	public void setVid(Long vid) {
		this.vid = vid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameAlias() {
		return nameAlias;
	}

	public void setNameAlias(String nameAlias) {
		this.nameAlias = nameAlias;
	}

	/**
	 * A Boolean wrapper, so a null value unboxed in a condition throws NullPointerException.
	 */
	public Boolean getIsParent() {
		return isParent;
	}

	public void setIsParent(Boolean isParent) {
		this.isParent = isParent;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
