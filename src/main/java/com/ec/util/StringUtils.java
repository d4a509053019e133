package com.ec.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Converts the loosely typed values of the platform answers. Each getter gives null for null or a
 * blank text; a number in text form may carry decimals, which the whole-number getters drop.
 */
public class StringUtils {

	public static String getString(Object value) {
		return value == null ? null : String.valueOf(value);
	}

	public static Integer getInt(Object value) {
		BigDecimal number = getNumber(value);
		return number == null ? null : number.intValue();
	}

	public static Long getLong(Object value) {
		BigDecimal number = getNumber(value);
		return number == null ? null : number.longValue();
	}

	public static Double getDouble(Object value) {
		BigDecimal number = getNumber(value);
		return number == null ? null : number.doubleValue();
	}

	public static Boolean getBoolean(Object value) {
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		String text = getText(value);
		return text == null ? null : Boolean.valueOf(text);
	}

	/**
	 * 金额: two decimals, e.g. 28.0 gives "28.00".
	 */
	public static String doubleToString(double value) {
		return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	private static BigDecimal getNumber(Object value) {
		String text = getText(value);
		return text == null ? null : new BigDecimal(text);
	}

	private static String getText(Object value) {
		if (value == null) {
			return null;
		}
		String text = String.valueOf(value).trim();
		return text.length() == 0 ? null : text;
	}
}
