/* Stand-in for the Yihaodian SDK's com.yhd.response.logistics.LogisticsOrderShipmentsUpdateResponse: only the members this project calls. */
package com.yhd.response.logistics;

import com.yhd.common.Response;

public class LogisticsOrderShipmentsUpdateResponse extends Response {
}
