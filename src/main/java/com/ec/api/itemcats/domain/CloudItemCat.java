/*
 * Describes one item category of a sales channel. It links to its parent through parentTypeId,
 * marks itself as parent or leaf through isParent, and holds extension and spec attributes as JSON
 * strings. Instances are filled through the setters and read through the getters. The class does
 * no parsing or checking, so the codes noted on the fields are kept exactly as received.
 */
package com.ec.api.itemcats.domain;

import com.ec.api.CloudShopsObject;

/**
 * 商品类目.
 */
public class CloudItemCat extends CloudShopsObject {

	/**
	 * Under Java serialization, changing this value makes instances written before the change fail
	 * to read back.
	 */
	private static final long serialVersionUID = 220435396125730678L;

	/** 类目id */
	private Long typeId;

	/** 渠道类型: 1 淘宝, 3 京东 */
	private Long channelTypeId;

	private String typeName;

	/** 父类目id */
	private Long parentTypeId;

	/** 1 父类目, 0 叶子类目 */
	private Integer isParent;

	/** 1 实物 */
	private Integer isPhysical;

	/** 0 自定义 */
	private Integer schemaId;

	/** 类目扩展属性, JSON 数组 */
	private String typeProps;

	/** 规格属性, JSON 数组 */
	private String type_spec;

	/**
	 * Kept as a raw string and not parsed here.
	 */
	private String typeParams;

	private String settings;

	/**
	 * Null when absent; no ordering is applied by this class.
	 */
	private Integer sortOrder;

	/** normal 或 deleted */
	private String state;

	public Long getTypeId() {
		return typeId;
	}

	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}

	/**
	 * A Long, so compare values with equals, or unbox after a null check, rather than with ==.
	 */
	public Long getChannelTypeId() {
		return channelTypeId;
	}

	public void setChannelTypeId(Long channelTypeId) {
		this.channelTypeId = channelTypeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public Long getParentTypeId() {
		return parentTypeId;
	}

	public void setParentTypeId(Long parentTypeId) {
		this.parentTypeId = parentTypeId;
	}

	/**
	 * An Integer that may be null; comparing it with a primitive such as 1 unboxes it and throws
	 * NullPointerException when null.
	 */
	public Integer getIsParent() {
		return isParent;
	}

	public void setIsParent(Integer isParent) {
		this.isParent = isParent;
	}

	public Integer getIsPhysical() {
		return isPhysical;
	}

	public void setIsPhysical(Integer isPhysical) {
		this.isPhysical = isPhysical;
	}

	public Integer getSchemaId() {
		return schemaId;
	}

	public void setSchemaId(Integer schemaId) {
		this.schemaId = schemaId;
	}

	public String getTypeProps() {
		return typeProps;
	}

	public void setTypeProps(String typeProps) {
		this.typeProps = typeProps;
	}

	/**
	 * The underscore carries into the accessor names getType_spec and setType_spec, so renaming
	 * the field to camelCase also changes the names any caller or mapper uses.
	 */
	public String getType_spec() {
		return type_spec;
	}

	public void setType_spec(String type_spec) {
		this.type_spec = type_spec;
	}

	/**
	 * Returns the stored string unchanged, with no JSON parsing.
	 */
	public String getTypeParams() {
		return typeParams;
	}

	public void setTypeParams(String typeParams) {
		this.typeParams = typeParams;
	}

	public String getSettings() {
		return settings;
	}

	public void setSettings(String settings) {
		this.settings = settings;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

}
