package com.valravel.scadasoft.hearts;

import com.valravel.scadasoft.hearts.core.database.DatabaseSetup;
import com.valravel.scadasoft.hearts.core.database.SchemaInfo;
import com.valravel.scadasoft.hearts.core.database.TableManager;
import com.valravel.scadasoft.hearts.core.database.TablesRegularUpdate;
import com.valravel.scadasoft.hearts.core.exception.DatabaseException;
import com.valravel.scadasoft.hearts.user.Tables;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Comparator;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;
import java.util.stream.Stream;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

/**
 * The application home of the tests, target/test-home: the shipped home/conf, with the database
 * hearts_test of the project's MariaDB instance (bin/mariadb.sh) instead of hearts.
 */
public final class TestHome {

	public static final File HOME = new File(System.getProperty("application.home"));
	private static final String SERVER = "jdbc:mysql://127.0.0.1:13306/";
	private static final String OPTIONS = "?nullDatabaseMeansCurrent=true&sslMode=DISABLED";

	private TestHome() {
	}

	/**
	 * Lays the home anew. entries are pairs of a key and a value, added to properties.xml.
	 */
	public static void prepare(String... entries) throws IOException {
		delete(HOME);
		writeConf(entries);
		for (String dir : new String[] { "copy", "wip", "done", "err", "lostandfound", "notmanaged", "standby" }) {
			new File(HOME, "data/" + dir).mkdirs();
		}
		new File(HOME, "dbm").mkdirs();
	}

	/**
	 * Deletes what a folder holds.
	 */
	public static void delete(File folder) throws IOException {
		if (folder.exists()) {
			try (Stream<Path> paths = Files.walk(folder.toPath())) {
				paths.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(folder.toPath())).forEach(p -> p.toFile().delete());
			}
		}
	}

	/**
	 * Writes conf/ anew from the shipped one. entries are pairs of a key and a value, added to
	 * properties.xml.
	 */
	public static void writeConf(String... entries) throws IOException {
		File conf = new File(HOME, "conf");
		conf.mkdirs();
		for (File file : new File(System.getProperty("basedir"), "home/conf").listFiles()) {
			String text = Files.readString(file.toPath(), StandardCharsets.ISO_8859_1);
			text = text.replace("/hearts?", "/hearts_test?");
			StringBuilder added = new StringBuilder();
			for (int i = 0; i < entries.length; i += 2) {
				added.append("<entry key=\"").append(entries[i]).append("\">").append(entries[i + 1]).append("</entry>\n");
			}
			text = text.replace("</properties>", added + "</properties>");
			Files.writeString(new File(conf, file.getName()).toPath(), text, StandardCharsets.ISO_8859_1);
		}
	}

	/**
	 * Lays the home anew, with an empty database.
	 */
	public static void prepareWithDatabase(String... entries) throws IOException, SQLException {
		prepare(entries);
		try (Connection c = DriverManager.getConnection(SERVER + OPTIONS, "hearts", "hearts");
			Statement s = c.createStatement()) {
			s.executeUpdate("DROP DATABASE IF EXISTS hearts_test");
			s.executeUpdate("CREATE DATABASE hearts_test");
		}
	}

	/**
	 * Sets up the database as Launcher does, up to its first table check.
	 */
	public static TableManager startDatabase() throws DatabaseException {
		DatabaseSetup.initialize(Tables.__CLASS_LIST__);
		SchemaInfo.instance().init(Tables.__CLASS_LIST__);
		new TablesRegularUpdate(TableManager.instance()).run();
		return TableManager.instance();
	}

	public static Connection db() throws SQLException {
		return DriverManager.getConnection(SERVER + "hearts_test" + OPTIONS, "hearts", "hearts");
	}

	/**
	 * The first column of the first row of a query with its parameters, as a long.
	 */
	public static long queryLong(String sql, Object... params) throws SQLException {
		try (Connection c = db(); PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				s.setObject(i + 1, params[i]);
			}
			try (ResultSet r = s.executeQuery()) {
				r.next();
				return r.getLong(1);
			}
		}
	}

	/**
	 * A JacORB ORB of the test, its root POA active, that finds the naming service on port.
	 */
	public static ORB orb(String port) throws Exception {
		Properties props = new Properties();
		props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		props.put("ORBInitRef.NameService", "corbaloc:iiop:127.0.0.1:" + port + "/NameService");
		ORB orb = ORB.init(new String[0], props);
		POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
		return orb;
	}

	/**
	 * An object of the interface type whose methods answer as answers says, by method name, and
	 * return null otherwise.
	 */
	public static <T> T fake(Class<T> type, Map<String, Function<Object[], Object>> answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
			(proxy, method, args) -> answers.containsKey(method.getName()) ? answers.get(method.getName()).apply(args) : null));
	}
}
