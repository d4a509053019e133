/*
 * Empty serializable base type with a fixed serialVersionUID for stable serialization.
 */
package com.ec.api;

import java.io.Serializable;

public class CloudShopsObject implements Serializable {

    private static final long serialVersionUID = 2730400091147192253L;


}
