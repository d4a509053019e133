/* Stand-in for the Taobao SDK's com.taobao.api.domain.Item: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * This stub has only getters, so code cannot build or change an Item; the Taobao SDK's Item also
 * has a setter for each field.
 */
public class Item implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long numIid;
	private String title;
	private Long cid;
	private Long postageId;
	private String outerId;
	private String price;
	private Long num;
	private String picUrl;
	private String desc;
	private String props;
	private String inputPids;
	private String inputStr;
	private String propertyAlias;
	private String freightPayer;
	private Date created;
	private Date modified;
	private Date listTime;
	private Date delistTime;
	private List<ItemImg> itemImgs;

	public Long getNumIid() {
		return numIid;
	}

	public String getTitle() {
		return title;
	}

	public Long getCid() {
		return cid;
	}

	public Long getPostageId() {
		return postageId;
	}

	public String getOuterId() {
		return outerId;
	}

	public String getPrice() {
		return price;
	}

	public Long getNum() {
		return num;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getDesc() {
		return desc;
	}

	public String getProps() {
		return props;
	}

	public String getInputPids() {
		return inputPids;
	}

	public String getInputStr() {
		return inputStr;
	}

	public String getPropertyAlias() {
		return propertyAlias;
	}

	public String getFreightPayer() {
		return freightPayer;
	}

	public Date getCreated() {
		return created;
	}

	public Date getModified() {
		return modified;
	}

	public Date getListTime() {
		return listTime;
	}

	public Date getDelistTime() {
		return delistTime;
	}

	public List<ItemImg> getItemImgs() {
		return itemImgs;
	}
}
