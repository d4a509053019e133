/*
 * Checks how VixShopUtils turns JSON attribute text and Sku lists into delimited strings, keeping
 * only well-formed key:value pairs and an empty slot for each missing sku value.
 */
package com.ec.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.ec.api.item.domain.Sku;

public class VixShopUtilsTest {

	@Test
	public void jdAttributesKeepOnlyWellFormedPairs() {
		assertNull(VixShopUtils.getJdAttributes(null));
		assertNull(VixShopUtils.getJdAttributes(" "));
		assertNull(VixShopUtils.getJdAttributes("{\"inputprops\":\"10:1\"}"));
		assertNull(VixShopUtils.getJdAttributes("{\"props\":\":1;10:;x\"}"));
		// Spaces are trimmed, empty entries skipped, and values of one key joined: 10:1 and 10:2
		// give 10:1,2.
		assertEquals("10:1,2", VixShopUtils.getJdAttributes("{\"props\":\" 10 : 1;;10:2;\"}"));
	}

	@Test
	public void skuListsKeepAnEmptyPlaceForAMissingValue() {
		Sku bare = new Sku();
		Sku full = new Sku();
		full.setPrice("9.90");
		full.setStore(5);
		full.setProperties("10:1;11:2");
		// The bare sku's null price and stock leave an empty slot before each '|'.
		assertArrayEquals(new String[] { "|9.90", "|5" }, VixShopUtils.toSkuPrises(Arrays.asList(bare, full)));
		assertEquals("|10:1^11:2", VixShopUtils.toSkuProperties(Arrays.asList(bare, full)));
		assertArrayEquals(new String[] { "", "" }, VixShopUtils.toSkuPrises(Collections.<Sku> emptyList()));
		assertNull(VixShopUtils.getAttributes(""));
		assertNull(VixShopUtils.getAttributes(null));
	}
}
