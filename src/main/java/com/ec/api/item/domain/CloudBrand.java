/*
 * Describes one authorised brand as a property id and name, a value id, and the brand name, all
 * stored as given.
 */
package com.ec.api.item.domain;

import com.ec.api.CloudShopsObject;

/**
 * 授权品牌.
 */
public class CloudBrand extends CloudShopsObject {

	private static final long serialVersionUID = 7015772948254327256L;

	/** 品牌属性id */
	private Long pId;

	/** 品牌属性名 */
	private String propName;

	/** 品牌id (属性值id) */
	private Long vId;

	/**
	 * Brand display name. Both ids are Long, so an id that was never set reads back as null, not
	 * zero.
	 */
	private String name;

	public Long getpId() {
		return pId;
	}

	public void setpId(Long pId) {
		this.pId = pId;
	}

	public String getPropName() {
		return propName;
	}

	public void setPropName(String propName) {
		this.propName = propName;
	}

	public Long getvId() {
		return vId;
	}

	public void setvId(Long vId) {
		this.vId = vId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
