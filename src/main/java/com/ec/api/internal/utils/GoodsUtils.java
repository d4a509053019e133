/*
 * Shared string constants: one-letter keys for property and property-value fields, plus two word
 * keys for property groups.
 */
package com.ec.api.internal.utils;

public class GoodsUtils {

	public static final String PID = "a";
	public static final String PNAME = "b";
	public static final String PARENTPID = "c";
	public static final String PARENTVID = "d";
	public static final String MUST = "e";
	public static final String INPUTMETHOD = "f";
	public static final String PROPTYPE = "g";
	public static final String SORTORDER = "h";
	public static final String STATUS = "i";
	
	public static final String vId = "j";
	public static final String vName="k";
	public static final String aliasName ="l";
	public static final String isParent = "m";
	
	public static final String PROPVALUES="o";
	
	public static final String ISALLOWDEFINED="p";
	
	/**
	 * These are compile-time constants, so classes that reference them keep the old value until
	 * they are recompiled.
	 */
	public static final String GOODSPROPS="props";
	public static final String GOODSINPUTPROPS = "inputprops";
}
