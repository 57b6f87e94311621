/*
 * Checks that PropertyMgr replaces a leading ${key} with that property's value, also when that
 * value holds a variable itself, and shows what happens with missing keys.
 */
package com.valravel.scadasoft.hearts.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.valravel.scadasoft.hearts.TestHome;
import com.valravel.scadasoft.hearts.core.exception.PropertyNotFoundException;

import org.junit.Test;

public class PropertyMgrTest {

	@Test
	public void leadingVariablesAreReplacedByTheirValues() throws Exception {
		TestHome.prepare("test.chained", "${property.dir.wip}/sub", "test.unknown", "${no.such.key}/x");
		String home = TestHome.HOME.getPath();

		assertEquals(home + "/data/wip", PropertyMgr.getProperty("property.dir.wip"));
		assertEquals(home + "/data/wip/sub", PropertyMgr.getProperty("test.chained"));
		// A variable with no matching property leaves the text exactly as written.
		assertEquals("${no.such.key}/x", PropertyMgr.getProperty("test.unknown"));

		assertThrows(PropertyNotFoundException.class, () -> PropertyMgr.getProperty("test.missing"));
		// Asking with a default stores that default: the same key then reads back as "5" instead
		// of throwing.
		assertEquals(5, PropertyMgr.getIntegerPropertyOrDefault("test.missing", 5));
		assertEquals("5", PropertyMgr.getProperty("test.missing"));
	}
}
