/*
 * Checks that each StringUtils getter returns null for null or blank input and converts text or
 * numbers, and that doubleToString prints two decimals.
 */
package com.ec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringUtilsTest {

	@Test
	public void nullAndBlankGiveNull() {
		assertNull(StringUtils.getString(null));
		assertNull(StringUtils.getInt(" "));
		assertNull(StringUtils.getLong(null));
		assertNull(StringUtils.getDouble(""));
		assertNull(StringUtils.getBoolean(null));
	}

	@Test
	public void convertsNumbersInTextAndNumberForm() {
		assertEquals("1001", StringUtils.getString(1001L));
		// A decimal string is accepted by getInt: 12.50 yields 12.
		assertEquals(Integer.valueOf(12), StringUtils.getInt("12.50"));
		assertEquals(Long.valueOf(2001), StringUtils.getLong(" 2001 "));
		assertEquals(Double.valueOf(1.5), StringUtils.getDouble("1.5"));
		assertEquals(Boolean.TRUE, StringUtils.getBoolean("true"));
		assertEquals("28.00", StringUtils.doubleToString(28.0));
		// The sum is 0.30000000000000004 as a double; two places give 0.30.
		assertEquals("0.30", StringUtils.doubleToString(0.1 + 0.2));
	}
}
