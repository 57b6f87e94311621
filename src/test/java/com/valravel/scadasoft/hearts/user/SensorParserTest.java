/*
 * Checks that SensorParser turns one text line into one SENSOR sample and refuses malformed lines.
 * The parser is built once for the class, after TestHome.prepare, and both tests share it.
 */
package com.valravel.scadasoft.hearts.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.valravel.scadasoft.hearts.TestHome;
import com.valravel.scadasoft.hearts.core.exception.ParserErrorLineException;
import com.valravel.scadasoft.hearts.core.model.PersistentObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SensorParserTest {

	private static SensorParser parser;

	@BeforeClass
	public static void home() throws Exception {
		TestHome.prepare();
		parser = new SensorParser(null);
	}

	@Test
	public void aLineGivesOneSample() throws Exception {
		List<PersistentObject> objects = new ArrayList<PersistentObject>();
		// After the leading dash come the seconds, the microseconds, the quoted name and the
		// value; 1797500000 seconds become a date of 1797500000000 ms, and 12 is kept as the micro
		// part.
		parser.processLine("- 1797500000 12 \"PT 1\" 3.5", objects, null);

		SENSOR sensor = (SENSOR) objects.get(0);
		assertEquals(new Date(1797500000000L), sensor.getSCSTime());
		assertEquals(12, sensor.getSCSTimeMicro());
		assertEquals("PT 1", sensor.getName());
		assertEquals(3.5f, sensor.getValue(), 0f);
	}

	@Test
	public void aBadLineRaisesAParserError() {
		List<PersistentObject> objects = new ArrayList<PersistentObject>();
		// A micro field that is not a number and a line that lacks its value both throw, and
		// neither leaves a partial sample in the list.
		assertThrows(ParserErrorLineException.class, () -> parser.processLine("- 1797500000 x \"PT 1\" 3.5", objects, null));
		assertThrows(ParserErrorLineException.class, () -> parser.processLine("- 1797500000 12 \"PT 1\"", objects, null));
		assertEquals(0, objects.size());
	}
}
