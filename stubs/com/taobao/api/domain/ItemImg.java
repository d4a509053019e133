/* Stand-in for the Taobao SDK's com.taobao.api.domain.ItemImg: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;
import java.util.Date;

public class ItemImg implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String url;
	private Date created;

	public Long getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}

	public Date getCreated() {
		return created;
	}
}
