package com.valravel.scadasoft.hearts.core.database;

import static com.valravel.scadasoft.hearts.TestHome.queryLong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.valravel.scadasoft.hearts.TestHome;
import com.valravel.scadasoft.hearts.core.database.work.DropTableWork;
import com.valravel.scadasoft.hearts.core.exception.DatabaseException;
import com.valravel.scadasoft.hearts.user.SENSOR;
import com.valravel.scadasoft.hearts.user.Tables;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tables of 10 seconds, 3 at most, the oldest saved by a script that notes their names and rows.
 */
public class TablesRegularUpdateTest {

	private static final File BACKUPS = new File(TestHome.HOME, "backups.txt");
	private static File script;
	private static TableManager manager;
	private static long t0;

	@BeforeClass
	public static void database() throws Exception {
		script = new File(TestHome.HOME, "backup.sh");
		TestHome.prepareWithDatabase("property.table.seconds", "10", "property.table.number", "3",
			"property.table.backup.script", script.getPath());
		Files.writeString(script.toPath(), "#!/bin/sh\necho \"$1 $(mariadb --no-defaults -h127.0.0.1 -P13306 -uhearts -phearts"
			+ " -N -e \"SELECT count(*) FROM $1\" hearts_test)\" >> " + BACKUPS + "\n");
		script.setExecutable(true);
		DropTableWork.initialize(script.getPath());
		t0 = System.currentTimeMillis();
		manager = TestHome.startDatabase();
	}

	@Test(timeout = 60_000)
	public void tablesShiftAndTheOldestAreSavedThenDropped() throws Exception {
		// the first table is new: its backup holds no row
		assertEquals("[sensor]", tables());
		assertEquals(List.of("sensor 0"), backups());
		store(1);

		// one period after the first table, then one more: sensor, sensor_1, sensor_2
		rotate(15);
		assertEquals("[sensor, sensor_1]", tables());
		store(16);
		assertEquals(2, queryLong("SELECT count(*) FROM v_sensor"));
		rotate(25);
		store(26);

		// past the count: the oldest, with the row at 1 s, is saved then dropped
		rotate(35);
		assertEquals("[sensor, sensor_1, sensor_2]", tables());
		assertEquals(List.of("sensor 0", "sensor_2 1"), backups());
		assertEquals(2, queryLong("SELECT count(*) FROM v_sensor"));
		store(36);

		// two periods: the rows at 16 s and 26 s are saved, the one at 36 s is now in sensor_2
		rotate(55);
		assertEquals(List.of("sensor 0", "sensor_2 1", "sensor_2 1", "sensor_1 1"), backups());
		assertEquals(1, queryLong("SELECT count(*) FROM sensor_2 WHERE name = 'PT 36'"));
		assertEquals(1, queryLong("SELECT count(*) FROM v_sensor"));

		// more periods than tables: every table is saved and emptied
		rotate(200);
		assertEquals(List.of("sensor 0", "sensor_2 1", "sensor_2 1", "sensor_1 1", "sensor_2 1", "sensor_1 0", "sensor 0"),
			backups());
		assertEquals("[sensor, sensor_1, sensor_2]", tables());
		assertEquals(0, queryLong("SELECT count(*) FROM v_sensor"));
		assertEquals(3, queryLong("SELECT count(*) FROM TABLE_INFO WHERE name IN ('sensor', 'sensor_1', 'sensor_2')"));
		Date last = new Date(t0 + 200_000);
		assertEquals(1, queryLong("SELECT count(*) FROM TABLE_INFO WHERE name = 'sensor' AND mindate <= ? AND maxdate >= ?",
			last, last));

		// the row at 201 s reaches sensor_2; a script that fills its error output and fails saves
		// nothing, so the table is kept whole, and so is v_sensor
		store(201);
		rotate(215);
		rotate(225);
		Files.writeString(script.toPath(), "#!/bin/sh\nhead -c 100000 /dev/zero | tr '\\0' e >&2\necho saving\nexit 1\n");
		assertThrows(DatabaseException.class, () -> rotate(235));
		assertEquals(1, queryLong("SELECT count(*) FROM sensor_2 WHERE name = 'PT 201'"));
		assertEquals(1, queryLong("SELECT count(*) FROM v_sensor"));
	}

	@Test
	public void indicesAreMadeOnTheMergeTableAlone() throws Exception {
		Files.writeString(new File(TestHome.HOME, "SchemaExport").toPath(), "create index SENSOR_IDX on SENSOR (SENSOR_NAME)\n");
		SchemaInfo.instance().init(Tables.__CLASS_LIST__);
		Collection<String> indices = SchemaInfo.instance().get("SENSOR").indices;
		try {
			assertTrue(indices.contains("create index SENSOR_IDX on v_SENSOR (SENSOR_NAME)"));
		} finally {
			indices.removeIf(index -> index.contains("SENSOR_IDX"));
		}
	}

	private static void rotate(int seconds) throws Exception {
		manager.endDataInsertion(manager.beginDataInsertion("sensor", new Date(t0 + seconds * 1000L)));
	}

	private static void store(int seconds) throws DatabaseException {
		SENSOR sensor = new SENSOR();
		sensor.setSCSTime(new Date(t0 + seconds * 1000L));
		sensor.setName("PT " + seconds);
		ConnectionManager.persist(sensor);
	}

	private static String tables() throws Exception {
		List<String> names = new ArrayList<String>();
		try (Connection c = TestHome.db(); ResultSet r = c.createStatement().executeQuery(
			"SELECT table_name FROM information_schema.tables WHERE table_schema = 'hearts_test'"
				+ " AND table_name LIKE 'sensor%' ORDER BY table_name")) {
			while (r.next()) {
				names.add(r.getString(1));
			}
		}
		return names.toString();
	}

	private static List<String> backups() throws Exception {
		return BACKUPS.exists() ? Files.readAllLines(BACKUPS.toPath()) : List.of();
	}
}
