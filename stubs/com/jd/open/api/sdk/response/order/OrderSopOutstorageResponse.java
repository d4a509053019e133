/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.order.OrderSopOutstorageResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.order;

import com.jd.open.api.sdk.response.AbstractResponse;

public class OrderSopOutstorageResponse extends AbstractResponse {
}
