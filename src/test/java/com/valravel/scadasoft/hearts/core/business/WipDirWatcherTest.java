/*
 * Checks WipDirWatcher on SENSOR archives over a database of 100-second tables. Each test writes
 * an archive into wip and calls run() in the same thread, then inspects the rows, the dated done
 * or err folders and the observer reports. Times are offsets from now. Offsets up to 20 stay in
 * the first table, and 150 forces a new one.
 */
package com.valravel.scadasoft.hearts.core.business;

import static com.valravel.scadasoft.hearts.TestHome.fake;
import static com.valravel.scadasoft.hearts.TestHome.queryLong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valravel.scadasoft.hearts.TestHome;
import com.valravel.scadasoft.hearts.core.database.ConnectionManager;
import com.valravel.scadasoft.hearts.core.database.TableManager;
import com.valravel.scadasoft.hearts.core.util.DBMHelper;
import com.valravel.scadasoft.hearts.core.util.DateHelper;
import com.valravel.scadasoft.hearts.user.ParserRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The WIP watcher of SENSOR archives, over tables of 100 seconds.
 */
public class WipDirWatcherTest {

	private static final File WIP = new File(TestHome.HOME, "data/wip");
	/**
	 * Dated done and err folders are named by the day in yyyyMMdd form.
	 */
	private static final String DAY = DateHelper.getFormattedDate(new Date());
	/**
	 * The parser's observer appends each notification argument here.
	 */
	private static final List<Object> reports = new ArrayList<Object>();
	private static WipDirWatcher watcher;
	private static long now;

	@BeforeClass
	public static void watcher() throws Exception {
		// Each rotating table spans 100 seconds of SCADA time.
		TestHome.prepareWithDatabase("property.table.seconds", "100");
		now = System.currentTimeMillis() / 1000 + 1;
		TableManager manager = TestHome.startDatabase();
		ParserRegistry registry = new ParserRegistry(new DBMHelper(), (observable, arg) -> reports.add(arg));
		WipDirWatcher.initialize();
		// Prefix SENSOR and type 1 match the "#TYPE_1" suffix that archive() puts on each file.
		watcher = new WipDirWatcher(manager, registry.getParser("SENSOR"), "SENSOR", 1);
	}

	@Test
	public void anArchiveBecomesRowsAndGoesToDone() throws Exception {
		// The "header" and "end of exploitation" lines are not data. Only the second one yields a
		// report, as "text@path".
		File archive = archive("R1_SENSOR_0001", "header", "- " + (now + 10) + " 5 \"job 1\" 1.5",
			"end of exploitation", "- " + (now + 11) + " 0 \"job 2\" 2.5");
		watcher.run();

		assertEquals(1, queryLong("SELECT count(*) FROM v_sensor WHERE name = 'job 1' AND value = 1.5 AND SCSTimeMicro = 5"));
		assertEquals(1, queryLong("SELECT count(*) FROM v_sensor WHERE name = 'job 2'"));
		// A processed archive is zipped under its own name into the day's done folder and removed
		// from wip.
		assertTrue(new File(TestHome.HOME, "data/done/" + DAY + "/R1_SENSOR_0001#TYPE_1.zip").exists());
		assertFalse(archive.exists());
		assertEquals(List.of("end of exploitation@" + archive.getPath()), reports);
	}

	@Test
	public void anArchiveWithABadLineGoesToErrWithItsLogAndStoresNothing() throws Exception {
		archive("R1_SENSOR_0002", "- " + (now + 12) + " 0 \"bad 1\" 1.5", "- " + (now + 13) + " 0 \"bad 2\" oops");
		watcher.run();

		assertEquals(0, queryLong("SELECT count(*) FROM v_sensor WHERE name LIKE 'bad%'"));
		File err = new File(TestHome.HOME, "data/err/" + DAY);
		assertTrue(new File(err, "R1_SENSOR_0002#TYPE_1.zip").exists());
		assertTrue(Files.readString(new File(err, "R1_SENSOR_0002#TYPE_1.ERROR_LOG").toPath()).contains("At line 2"));
	}

	@Test
	public void anArchiveOlderThanTheNewestTableGoesToItsOwnTable() throws Exception {
		// now + 150 lies past the 100-second table, so the tables shift. The first table becomes
		// sensor_1, and a new sensor takes the row. The later archive at now + 20 then lands in
		// sensor_1, which ends no later than now + 101.
		archive("R1_SENSOR_0003", "- " + (now + 150) + " 0 \"new\" 1");
		watcher.run();
		archive("R1_SENSOR_0004", "- " + (now + 20) + " 0 \"old\" 1");
		watcher.run();

		assertEquals(1, queryLong("SELECT count(*) FROM sensor WHERE name = 'new'"));
		assertEquals(1, queryLong("SELECT count(*) FROM sensor_1 WHERE name = 'old'"));
		assertEquals(2, queryLong("SELECT count(*) FROM v_sensor WHERE name IN ('new', 'old')"));
		assertEquals(2, queryLong("SELECT count(*) FROM information_schema.tables WHERE table_schema = 'hearts_test'"
			+ " AND table_name LIKE 'sensor%'"));
		assertEquals(1, queryLong("SELECT count(*) FROM TABLE_INFO WHERE name = 'sensor_1' AND maxdate <= ?",
			new Date((now + 101) * 1000)));
	}

	@Test
	public void anArchiveWhoseRowsCannotBeStoredGoesToErr() throws Exception {
		// the name is longer than its column
		archive("R1_SENSOR_0005", "- " + (now + 14) + " 0 \"" + "L".repeat(300) + "\" 1");
		watcher.run();

		assertTrue(new File(TestHome.HOME, "data/err/" + DAY + "/R1_SENSOR_0005#TYPE_1.zip").exists());
		assertFalse(new File(TestHome.HOME, "data/done/" + DAY + "/R1_SENSOR_0005#TYPE_1.zip").exists());

		// a session that cannot be flushed is closed all the same
		List<String> calls = new ArrayList<String>();
		// releaseSession has to return normally when flush throws, and still close the session
		// exactly once.
		ConnectionManager.releaseSession(fake(Session.class, Map.of("flush", a -> {
			throw new HibernateException("flush failed");
		}, "close", a -> {
			calls.add("close");
			return null;
		})));
		assertEquals(List.of("close"), calls);
	}

	private static File archive(String name, String... lines) throws Exception {
		// Lines are joined with newlines, and a final newline ends the last one.
		File file = new File(WIP, name + "#TYPE_1");
		Files.writeString(file.toPath(), String.join("\n", lines) + "\n");
		return file;
	}
}
