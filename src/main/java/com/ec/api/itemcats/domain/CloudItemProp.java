/*
 * Describes one property of a category, along with the values it may take. parentPid and parentVid
 * place it under a parent property value, and the Boolean flags mark it as key, sale, colour or
 * item property, allowing aliases, multiple choice or requiring input. propValues holds its
 * CloudItemPropValue entries. Everything is filled through the setters and read back unchanged.
 */
package com.ec.api.itemcats.domain;

import com.ec.api.CloudShopsObject;

import java.util.List;

/**
 * 类目属性.
 */
public class CloudItemProp extends CloudShopsObject {

	/**
	 * Under Java serialization, changing this value makes instances written before the change fail
	 * to read back.
	 */
	private static final long serialVersionUID = -2325138638985215653L;

	/** 属性id */
	private Long pid;

	/**
	 * Display name of the property; pid, not the name, identifies it.
	 */
	private String name;

	/** 父属性id */
	private Long parentPid;

	/** 父属性值id */
	private Long parentVid;

	/** 关键属性 */
	private Boolean isKeyProp;

	/** 销售属性 */
	private Boolean isSaleProp;

	/** 颜色属性 */
	private Boolean isColorProp;

	/** 商品属性 */
	private Boolean isItemProp;

	/** 可设别名 */
	private Boolean isAllowAlias;

	/** 可多选 */
	private Boolean multi;

	/** 必填 */
	private Boolean must;

	/**
	 * Null when absent; no ordering is applied by this class.
	 */
	private Integer sortOrder;

	/** normal 或 deleted */
	private String status;

	/**
	 * Nothing here checks that each entry's pid equals this property's pid.
	 */
	private List<CloudItemPropValue> propValues;

	public Long getPid() {
		return pid;
	}

	public void setPid(Long pid) {
		this.pid = pid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getParentPid() {
		return parentPid;
	}

	public void setParentPid(Long parentPid) {
		this.parentPid = parentPid;
	}

	public Long getParentVid() {
		return parentVid;
	}

	public void setParentVid(Long parentVid) {
		this.parentVid = parentVid;
	}

	/**
	 * Boolean wrappers like this one may be null, so treat null as unknown before unboxing it in a
	 * condition, which would otherwise throw NullPointerException.
	 */
	public Boolean getIsKeyProp() {
		return isKeyProp;
	}

	public void setIsKeyProp(Boolean isKeyProp) {
		this.isKeyProp = isKeyProp;
	}

	public Boolean getIsSaleProp() {
		return isSaleProp;
	}

	public void setIsSaleProp(Boolean isSaleProp) {
		this.isSaleProp = isSaleProp;
	}

	public Boolean getIsColorProp() {
		return isColorProp;
	}

	public void setIsColorProp(Boolean isColorProp) {
		this.isColorProp = isColorProp;
	}

	public Boolean getIsItemProp() {
		return isItemProp;
	}

	public void setIsItemProp(Boolean isItemProp) {
		this.isItemProp = isItemProp;
	}

	public Boolean getIsAllowAlias() {
		return isAllowAlias;
	}

	public void setIsAllowAlias(Boolean isAllowAlias) {
		this.isAllowAlias = isAllowAlias;
	}

	public Boolean getMulti() {
		return multi;
	}

	public void setMulti(Boolean multi) {
		this.multi = multi;
	}

	/**
	 * A Boolean wrapper that may be null; nothing in this class enforces the requirement it marks.
	 */
	public Boolean getMust() {
		return must;
	}

	public void setMust(Boolean must) {
		this.must = must;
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

	public List<CloudItemPropValue> getPropValues() {
		return propValues;
	}

	/**
	 * Keeps the caller's list object itself, so later changes to that list also show up here.
	 */
	public void setPropValues(List<CloudItemPropValue> propValues) {
		this.propValues = propValues;
	}

}
