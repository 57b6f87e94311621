/*
 * Checks TableInfoManager's in-memory table list with at most three tables of one day each. It is
 * loaded through a Session proxy that returns two TABLE_INFO rows and ignores writes. Each test
 * drives shifting, completion or findOrCreateTable, then compares the list rendered as "name
 * min-max" in days from D0. The list is oldest first, so sensor_1 0-1 reads as running from D0 to
 * D0+1.
 */
package com.valravel.scadasoft.hearts.core.database;

import static com.valravel.scadasoft.hearts.TestHome.fake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.valravel.scadasoft.hearts.TestHome;
import com.valravel.scadasoft.hearts.core.model.TABLE_INFO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TableInfoManagerTest {

	/**
	 * Seconds in a day, 86400, used as the table period.
	 */
	private static final int DAY = 24 * 3600;
	private static final Date D0 = new Date(1_700_000_000_000L);

	private TableInfoManager manager;

	@BeforeClass
	public static void home() throws Exception {
		TestHome.prepare();
	}

	/**
	 * Three tables at most, of one day: sensor_1 from D0 to D0+1, sensor from D0+1 to D0+2.
	 */
	@Before
	public void twoTables() throws Exception {
		// @Before rebuilds the manager, so each test starts from the same two tables.
		manager = new TableInfoManager(3, DAY);
		manager.initializeFromDatabase(session(row("sensor", 1, 2), row("sensor_1", 0, 1)));
	}

	@Test
	public void shiftRenamesAndDropsPastTheCountThenCompletionChainsTheDates() {
		// Shifting by 2 renames sensor to sensor_2 and would rename sensor_1 to sensor_3. That is
		// past the three names allowed, so sensor_1 is dropped.
		manager.testShiftInternalRecords("sensor", 2);
		assertTables("sensor_2 1-2");

		// With a record at day 2.5, the missing tables are chained on from day 2, each one period
		// long, up to the table holding the record.
		manager.testCompleteInternalRecords("sensor", 2, day(2.5));
		assertTables("sensor_2 1-2", "sensor_1 2-3", "sensor 3-4");
	}

	@Test
	public void completionStretchesTheLastTableToOnePeriodPastTheRecord() {
		manager.testShiftInternalRecords("sensor", 1);
		// sensor starts where sensor_1 ends, at 2, and stretches to 6, one day past the record at
		// 5.
		manager.testCompleteInternalRecords("sensor", 1, day(5));
		assertTables("sensor_2 0-1", "sensor_1 1-2", "sensor 2-6");
	}

	@Test
	public void completionOfAnEmptyTypeEndsItsNewestTableAtTheRecord() {
		manager.testShiftInternalRecords("sensor", 3);
		assertTables();
		// With no table left, the newest one starts at the record, 10-11, and the older ones are
		// chained backward: 9-10 and 8-9.
		manager.testCompleteInternalRecords("sensor", 3, day(10));
		assertTables("sensor_2 8-9", "sensor_1 9-10", "sensor 10-11");
	}

	@Test
	public void findOrCreateTablePicksTheTableOfTheDateOrShifts() {
		Session session = session();
		// The upper-case type finds the same table as "sensor".
		TableInfoManager.FindOrCreateTableReport last = manager.findOrCreateTable(session, "SENSOR", day(1.5));
		assertEquals("sensor", last.tableInfo.getName());
		assertTrue(last.isLast);
		assertEquals(0, last.shiftCount);

		TableInfoManager.FindOrCreateTableReport older = manager.findOrCreateTable(session, "sensor", day(0.5));
		assertEquals("sensor_1", older.tableInfo.getName());
		assertFalse(older.isLast);

		// A date before the oldest table still gets the oldest table, flagged isBeforeFirst rather
		// than created.
		TableInfoManager.FindOrCreateTableReport before = manager.findOrCreateTable(session, "sensor", day(-3));
		assertEquals("sensor_1", before.tableInfo.getName());
		assertTrue(before.isBeforeFirst);

		// 1.2 days past the newest table: two new tables, the oldest one dropped
		TableInfoManager.FindOrCreateTableReport shifted = manager.findOrCreateTable(session, "sensor", day(3.2));
		assertEquals(2, shifted.shiftCount);
		assertTrue(shifted.baseTableCreated && shifted.isLast);
		// sensor 1-2 becomes sensor_2 and sensor_1 0-1 is dropped. The new sensor_1 2-3 and sensor
		// 3-4 follow, and sensor holds day 3.2.
		assertTables("sensor_2 1-2", "sensor_1 2-3", "sensor 3-4");
	}

	@Test
	public void aShiftWhoseRowsCannotBeWrittenIsRolledBackAndReported() throws Exception {
		// the shift deletes the row of the oldest table and updates the other one
		for (String failing : List.of("delete", "update")) {
			// The loop runs twice, but @Before only once, so the two tables are reset here.
			twoTables();
			List<String> calls = new ArrayList<String>();
			Transaction transaction = fake(Transaction.class,
				Map.of("commit", a -> calls.add("commit"), "rollback", a -> calls.add("rollback")));
			// Only the named method throws. The exception has to reach the caller after a
			// rollback, with no commit.
			Session session = fake(Session.class, Map.of("beginTransaction", a -> transaction, "getTransaction",
				a -> transaction, failing, a -> {
					throw new HibernateException(failing + " failed");
				}));
			assertThrows(HibernateException.class, () -> manager.findOrCreateTable(session, "sensor", day(3.2)));
			assertEquals(List.of("rollback"), calls);
		}
	}

	private void assertTables(String... expected) {
		List<String> actual = new ArrayList<String>();
		for (InternalTableInfo info : manager.getTablesInfosForType("sensor")) {
			actual.add(info.getName() + " " + days(info.getMinDate()) + "-" + days(info.getMaxDate()));
		}
		assertEquals(Arrays.asList(expected), actual);
	}

	private static String days(Date date) {
		// Whole days print without a fraction, so 2.0 gives "2" and 2.5 stays "2.5".
		double days = (date.getTime() - D0.getTime()) / 1000.0 / DAY;
		return days == Math.floor(days) ? String.valueOf((long) days) : String.valueOf(days);
	}

	private static Date day(double days) {
		// day(1.5) is D0 plus 1.5 × 86400 × 1000 = 129,600,000 ms.
		return new Date(D0.getTime() + (long) (days * DAY * 1000));
	}

	private static TABLE_INFO row(String name, double min, double max) {
		TABLE_INFO info = new TABLE_INFO();
		info.setType("sensor");
		info.setName(name);
		info.setMinDate(day(min));
		info.setMaxDate(day(max));
		// Ids come from the name length, 6 and 8, so the two rows differ.
		info.setId((long) name.length());
		return info;
	}

	/**
	 * A Hibernate session whose TABLE_INFO query returns rows, and whose writes do nothing.
	 */
	private static Session session(TABLE_INFO... rows) {
		// Every transaction method returns null. The query returns a new list of the rows on each
		// list() call, and other Session methods return null.
		Transaction transaction = fake(Transaction.class, Map.of());
		Query query = fake(Query.class, Map.of("list", a -> new ArrayList<Object>(Arrays.asList(rows))));
		return fake(Session.class, Map.of("beginTransaction", a -> transaction, "getTransaction", a -> transaction,
			"createQuery", a -> query));
	}
}
