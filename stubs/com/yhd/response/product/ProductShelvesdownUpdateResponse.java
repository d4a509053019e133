/* Stand-in for the Yihaodian SDK's com.yhd.response.product.ProductShelvesdownUpdateResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;

public class ProductShelvesdownUpdateResponse extends Response {
}
