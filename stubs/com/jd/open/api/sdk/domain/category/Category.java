/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.category.Category: only the members this project calls. */
package com.jd.open.api.sdk.domain.category;

import java.io.Serializable;

/**
 * Getters only; the SDK class also has setters.
 */
public class Category implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int fid;
	private int lev;
	private int indexId;
	private String name;
	private String status;
	private boolean parent;

	public int getId() {
		return id;
	}

	public int getFid() {
		return fid;
	}

	public int getLev() {
		return lev;
	}

	public int getIndexId() {
		return indexId;
	}

	public String getName() {
		return name;
	}

	public String getStatus() {
		return status;
	}

	public boolean isParent() {
		return parent;
	}
}
