/* Stand-in for the Yihaodian SDK's com.yhd.response.product.ProductStockUpdateResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;

public class ProductStockUpdateResponse extends Response {
}
