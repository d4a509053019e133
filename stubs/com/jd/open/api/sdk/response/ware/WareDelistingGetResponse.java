/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.ware.WareDelistingGetResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.ware;

import java.util.List;

import com.jd.open.api.sdk.domain.ware.Ware;
import com.jd.open.api.sdk.response.AbstractResponse;

public class WareDelistingGetResponse extends AbstractResponse {

	private Integer total;
	private List<Ware> wareInfos;

	public Integer getTotal() {
		return total;
	}

	public List<Ware> getWareInfos() {
		return wareInfos;
	}
}
