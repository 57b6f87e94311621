/*
 * Checks that DBMHelper.initialize turns each .dbm file in the home dbm directory into a
 * properties bundle for the language named in its header, and that getMessage reads from those
 * bundles.
 */
package com.valravel.scadasoft.hearts.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valravel.scadasoft.hearts.TestHome;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class DBMHelperTest {

	@Test
	public void dbmFilesBecomeTheBundlesOfTheirLanguages() throws Exception {
		TestHome.prepare();
		File dbm = new File(TestHome.HOME, "dbm");
		Files.writeString(new File(dbm, "en.dbm").toPath(),
			"// Language: en\n\"greeting\" \"Hello   world\"\n\"a:b=c\" \"odd key\"\n");
		Files.writeString(new File(dbm, "fr.dbm").toPath(), "// Language: fr\n\"greeting\" \"Bonjour\"\n");
		// A bundle already on disk for en is replaced, so its old entry must not survive
		// initialize.
		Files.writeString(new File(dbm, "MessagesBundle_en.properties").toPath(), "stale = left from before\n");

		DBMHelper helper = new DBMHelper();
		helper.initialize();

		// A run of spaces inside a quoted value is folded into one, and a key holding ':' and '='
		// still reads back exactly.
		assertEquals("Hello world", helper.getMessage("greeting", "en"));
		assertEquals("Bonjour", helper.getMessage("greeting", "fr"));
		assertEquals("odd key", helper.getMessage("a:b=c", "en"));
		// A key that no bundle holds, or a language with no .dbm file, gives the key itself back.
		assertEquals("stale", helper.getMessage("stale", "en"));
		assertEquals("unknown", helper.getMessage("unknown", "fr"));
		assertEquals("greeting", helper.getMessage("greeting", "de"));
		assertTrue(new File(dbm, "MessagesBundle_fr.properties").exists());
		// A bundle is written only for a language that has a .dbm file, and the thread's context
		// class loader can find the written bundle as a resource.
		assertFalse(new File(dbm, "MessagesBundle_de.properties").exists());
		assertNotNull(Thread.currentThread().getContextClassLoader().getResource("MessagesBundle_fr.properties"));
	}
}
