/* Stand-in for the Yihaodian SDK's com.yhd.response.product.ProductPriceUpdateResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;

public class ProductPriceUpdateResponse extends Response {
}
