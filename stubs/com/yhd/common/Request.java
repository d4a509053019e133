/* Stand-in for the Yihaodian SDK's com.yhd.common.Request: only the members this project calls. */
package com.yhd.common;

/**
 * A Yihaodian API request, answered by an instance of T.
 */
public interface Request<T extends Response> {

	Class<T> getResponseClass();
}
