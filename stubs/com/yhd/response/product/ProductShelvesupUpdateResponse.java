/* Stand-in for the Yihaodian SDK's com.yhd.response.product.ProductShelvesupUpdateResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;

public class ProductShelvesupUpdateResponse extends Response {
}
