/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.order.UserInfo: only the members this project calls. */
package com.jd.open.api.sdk.domain.order;

import java.io.Serializable;

/**
 * Getters only; the SDK class also has setters.
 */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fullname;
	private String fullAddress;
	private String telephone;
	private String mobile;
	private String province;
	private String city;
	private String county;

	public String getFullname() {
		return fullname;
	}

	public String getFullAddress() {
		return fullAddress;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getMobile() {
		return mobile;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getCounty() {
		return county;
	}
}
