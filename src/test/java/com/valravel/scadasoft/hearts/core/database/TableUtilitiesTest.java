/*
 * Checks TableUtilities' naming of numbered tables and its begin-hour arithmetic. Names are built
 * from a base and an index, moved by an offset, and stepped back by one, and begin hours are found
 * before or after a date, including across a daylight saving change. The tests share no state
 * except the JVM default time zone, which the last test sets and then restores.
 */
package com.valravel.scadasoft.hearts.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class TableUtilitiesTest {

	@Test
	public void tableNamesCarryTheirIndexAsSuffix() {
		// Index 0 is the bare base name and any other index n adds "_n", so "sensor_0" is refused
		// when it is parsed back.
		assertEquals("sensor", TableUtilities.getTableName("sensor", 0));
		assertEquals("sensor_3", TableUtilities.getTableName("sensor", 3));
		assertEquals(0, TableUtilities.getTableIndex("sensor"));
		assertEquals(12, TableUtilities.getTableIndex("sensor_12"));
		assertThrows(IllegalArgumentException.class, () -> TableUtilities.getTableIndex("sensor_0"));

		assertEquals("sensor_2", TableUtilities.getShiftedTableName("sensor", 2));
		// Only the number after the last underscore moves: "a_b_3" shifted by 2 gives "a_b_5", and
		// the rest of the name stays as it is.
		assertEquals("a_b_5", TableUtilities.getShiftedTableName("a_b_3", 2));
		assertEquals("sensor", TableUtilities.getPreviousTableName("sensor_1"));
		assertEquals("sensor_4", TableUtilities.getPreviousTableName("sensor_5"));
		assertThrows(IllegalArgumentException.class, () -> TableUtilities.getPreviousTableName("sensor"));
	}

	@Test
	public void beginHoursAreTheClosestOnEitherSide() throws Exception {
		// 05:30 comes before that day's 06:00, so "before" goes back to the previous day and
		// "after" stays on the same day; a date exactly at 06:00 counts as its own "before".
		assertEquals(date("2026-12-16 06:00"), TableUtilities.closestHourBefore(date("2026-12-17 05:30"), 6));
		assertEquals(date("2026-12-17 06:00"), TableUtilities.closestHourBefore(date("2026-12-17 06:00"), 6));
		assertEquals(date("2026-12-17 06:00"), TableUtilities.closestHourBefore(date("2026-12-17 23:59"), 6));
		assertEquals(date("2026-12-18 06:00"), TableUtilities.closestHourAfter(date("2026-12-17 06:30"), 6));
		assertEquals(date("2026-12-17 06:00"), TableUtilities.closestHourAfter(date("2026-12-17 05:30"), 6));
		assertThrows(IllegalArgumentException.class, () -> TableUtilities.closestHourAfter(new Date(), 24));
	}

	@Test
	public void beginHoursKeepTheirHourAcrossADaylightSavingChange() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// summer time starts on 2026-03-29 at 02:00 in Paris
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
		// The dates are parsed only after the zone change, because date() reads the default zone.
		// The night of 03-28 has 23 hours, so going back 24 fixed hours from 03-29 06:00 would
		// land on 03-28 05:00; getting 06:00 shows the wall-clock hour is kept.
		try {
			assertEquals(date("2026-03-28 06:00"), TableUtilities.closestHourBefore(date("2026-03-29 05:30"), 6));
			assertEquals(date("2026-03-29 06:00"), TableUtilities.closestHourAfter(date("2026-03-28 06:30"), 6));
		} finally {
			// Restoring the zone keeps later tests in the same JVM on the zone they started with.
			TimeZone.setDefault(zone);
		}
	}

	private static Date date(String text) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
	}
}
