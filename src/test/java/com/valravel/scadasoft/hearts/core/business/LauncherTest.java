/*
 * Runs Launcher three times as its own process against one database, with the naming service and
 * the ASC agent started once for the class. The first run imports an archive and creates the
 * tables. The second finds the tables unchanged. The third sees a smaller table count and rewrites
 * its settings.
 */
package com.valravel.scadasoft.hearts.core.business;

import static com.valravel.scadasoft.hearts.TestHome.queryLong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valravel.scadasoft.hearts.ChildProcess;
import com.valravel.scadasoft.hearts.TestHome;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTIdlHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Starts the server as its users do, in a process of its own, with the naming service and the
 * stand-in ASC agent, three times on the same database.
 */
public class LauncherTest {

	/**
	 * Written into properties.xml for the server and parsed for the naming service, so both find
	 * each other on the same port.
	 */
	private static final String PORT = "12819";
	private static ChildProcess nameServer;
	private static ChildProcess agent;

	@BeforeClass
	public static void services() throws Exception {
		TestHome.prepareWithDatabase("property.corba.nameserv.port", PORT);
		nameServer = ChildProcess.nameServer(Integer.parseInt(PORT));
		// The agent is a single Java source file run with environment R1. Waiting for "ready"
		// makes sure it is listening before any server starts.
		agent = new ChildProcess(System.getProperty("basedir") + "/stubs/AscAgentStandIn.java", "-eR1", PORT);
		agent.waitFor("ready");
	}

	@AfterClass
	public static void stop() throws Exception {
		agent.stop();
		nameServer.stop();
	}

	@Test
	public void startsThenKeepsItsTablesAndNotesChangedSettings() throws Exception {
		long now = System.currentTimeMillis() / 1000;
		// The name carries prefix SENSOR and type 1, as in Tables.__ARCHIVE_LIST__. Its two data
		// lines become the two rows counted in v_sensor below.
		Files.writeString(new File(TestHome.HOME, "data/wip/R1_SENSOR_0001#TYPE_1").toPath(),
			"- " + now + " 0 \"PT 1\" 1.5\n- " + now + " 5 \"PT 2\" 2.5\n");

		ChildProcess server = launch();
		server.waitFor("Server HisLTIdl UP");
		agent.waitFor("specifyState(srv1, SCS_UP)");
		NamingContextExt naming = NamingContextExtHelper.narrow(TestHome.orb(PORT).resolve_initial_references("NameService"));
		// The naming path is built from the -hsrv1 and -eR1 arguments of launch.
		assertNotNull(HisLTIdlHelper.narrow(naming.resolve_str("Scadasoft/srv1@R1/HisLTIdl")));
		assertNotNull(naming.resolve_str("Scadasoft/srv1@R1/pid/" + server.pid()));

		server.waitFor("successfully processed");
		assertEquals(1, queryLong("SELECT count(*) FROM TABLE_INFO WHERE name = 'sensor'"));
		assertEquals(1, queryLong("SELECT count(*) FROM information_schema.tables WHERE table_schema = 'hearts_test'"
			+ " AND table_name = 'v_sensor' AND engine = 'MRG_MyISAM'"));
		assertEquals(2, queryLong("SELECT count(*) FROM v_sensor"));
		// 7 is the table count of the shipped configuration, as the third run's message confirms.
		assertEquals(7, queryLong("SELECT lastNbTable FROM TABLE_SETTINGS"));
		server.stop();

		server = launch();
		// The archive has left wip by now, so this run imports nothing and v_sensor still holds
		// two rows.
		server.waitFor("Tables properties not modified.");
		server.waitFor("Watching the files names");
		assertEquals(1, queryLong("SELECT count(*) FROM TABLE_INFO"));
		assertEquals(2, queryLong("SELECT count(*) FROM v_sensor"));
		server.stop();

		// writeConf starts again from the shipped files, so the port entry has to be repeated or
		// it would be lost.
		TestHome.writeConf("property.corba.nameserv.port", PORT, "property.table.number", "5");
		server = launch();
		server.waitFor("\"property.table.number\" for the tables count has changed from \"7\" to \"5\"");
		server.waitFor("Database setup performed");
		assertEquals(5, queryLong("SELECT lastNbTable FROM TABLE_SETTINGS"));
		// The new count updates the existing settings row rather than adding a second one.
		assertEquals(1, queryLong("SELECT count(*) FROM TABLE_SETTINGS"));
		server.stop();
	}

	private static ChildProcess launch() throws Exception {
		// application.home is a JVM option, so it has to come before the class name. The -h and -e
		// options are program arguments.
		return new ChildProcess("-Dapplication.home=" + TestHome.HOME, Launcher.class.getName(), "-hsrv1", "-eR1");
	}
}
