/*
 * Checks that ExtendScanner reads a quoted token whole, without its quotes, folding inner runs of
 * spaces, while plain words and numbers are read as single tokens.
 */
package com.valravel.scadasoft.hearts.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExtendScannerTest {

	@Test
	public void quotedStringsAreReadWholeWithoutTheirQuotes() {
		ExtendScanner scanner = new ExtendScanner("\"PT   1\" 3.5 \"one\" plain \" a b \" x");
		assertEquals("PT 1", scanner.nextString());
		assertEquals(3.5f, scanner.nextFloat(), 0f);
		assertEquals("one", scanner.nextString());
		assertEquals("plain", scanner.nextString());
		assertEquals(" a b ", scanner.nextString());
		assertEquals("x", scanner.nextString());
	}
}
