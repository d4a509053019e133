package com.ec.api.internal.utils;

import java.util.HashMap;

/**
 * The text parameters of a request, by name.
 */
public class CloudShopsHashMap extends HashMap<String, String> {

	private static final long serialVersionUID = -1277791390199416519L;

}
