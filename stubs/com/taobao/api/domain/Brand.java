/* Stand-in for the Taobao SDK's com.taobao.api.domain.Brand: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;

public class Brand implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long vid;
	private String name;
	private Long pid;
	private String propName;

	public Long getVid() {
		return vid;
	}

	public String getName() {
		return name;
	}

	public Long getPid() {
		return pid;
	}

	public String getPropName() {
		return propName;
	}
}
