/*
 * Checks that ListTableWork, run against a connection whose metadata lists table names, keeps only
 * the type's base table and its numbered tables, in lower case and ordered by suffix.
 */
package com.valravel.scadasoft.hearts.core.database.work;

import static com.valravel.scadasoft.hearts.TestHome.fake;
import static org.junit.Assert.assertEquals;

import com.valravel.scadasoft.hearts.TestHome;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

public class ListTableWorkTest {

	@Test
	public void keepsTheTypeAndItsNumberedTablesInSuffixOrder() throws Exception {
		TestHome.prepare();
		ListTableWork work = new ListTableWork("SENSOR");
		// v_sensor, sensor_a, sensors and table_info are left out, and sensor_12 comes after
		// sensor_2 because the suffixes are compared as numbers.
		work.execute(connection("sensor_12", "v_sensor", "SENSOR", "sensor_a", "sensors", "table_info", "sensor_2"));
		assertEquals(Arrays.asList("sensor", "sensor_2", "sensor_12"), work.listSorted());
	}

	private static Connection connection(String... tables) {
		Iterator<String> it = Arrays.asList(tables).iterator();
		String[] current = new String[1];
		// next loads the following name into the one-slot array, and getString returns it for any
		// column.
		ResultSet result = fake(ResultSet.class, Map.of("next", a -> it.hasNext() && (current[0] = it.next()) != null,
			"getString", a -> current[0]));
		DatabaseMetaData meta = fake(DatabaseMetaData.class, Map.of("getTables", a -> result));
		return fake(Connection.class, Map.of("getMetaData", a -> meta));
	}
}
