/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.ware.WareSkusGetResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.ware;

import java.util.List;

import com.jd.open.api.sdk.domain.ware.Sku;
import com.jd.open.api.sdk.response.AbstractResponse;

public class WareSkusGetResponse extends AbstractResponse {

	private List<Sku> skus;

	public List<Sku> getSkus() {
		return skus;
	}
}
