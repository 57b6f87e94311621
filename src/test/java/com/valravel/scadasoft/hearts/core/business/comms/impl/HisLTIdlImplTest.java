/*
 * Calls HisLTIdlImpl.putHistFiles directly. The client object lives in another ORB, so
 * notifyPutHistFiles comes back over IIOP into a queue. Each put returns the next id from 0
 * upward. Refused paths return an id without a notification, and accepted archives land in wip,
 * notmanaged or standby. A second test checks that RequestExecutor keeps serving its queue after
 * one request throws.
 */
package com.valravel.scadasoft.hearts.core.business.comms.impl;

import static com.valravel.scadasoft.hearts.TestHome.fake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valravel.scadasoft.hearts.TestHome;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlHelper;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlOperations;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdlPOATie;
import com.valravel.scadasoft.hearts.core.business.comms.generated.ScsMessageTag;
import com.valravel.scadasoft.hearts.core.business.request.IRequest;
import com.valravel.scadasoft.hearts.core.business.request.RequestExecutor;
import com.valravel.scadasoft.hearts.core.util.DateHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;

/**
 * putHistFiles through HisLTIdlImpl, with a client that the server reaches over IIOP, and archives
 * in /mnt/T9_hearts-test, the share of host "hearts-test" in environment "T9".
 */
public class HisLTIdlImplTest {

	/**
	 * Archives are laid under LT/<folder> of this share. The server is expected to find them there
	 * for environment T9 and host alias.
	 */
	private static final File SHARE = new File("/mnt/T9_hearts-test");
	/**
	 * Receives the id of each notifyPutHistFiles call. The second test also uses it, putting -1.
	 */
	private static final BlockingQueue<Short> notified = new LinkedBlockingQueue<Short>();
	private static HisLTIdlImpl server;
	private static HisLTClientIdl client;

	@BeforeClass
	public static void serverAndClient() throws Exception {
		TestHome.prepare();
		// The host is known to the server under the name "alias"
		Files.writeString(new File(TestHome.HOME, "conf/ScsEnvList").toPath(), "T9: alias(hearts-test), other(x)\n");
		server = new HisLTIdlImpl();

		ORB clientOrb = TestHome.orb("0");
		HisLTClientIdlOperations operations = fake(HisLTClientIdlOperations.class,
			Map.of("notifyPutHistFiles", a -> notified.add((Short) a[0])));
		// The servant is activated in one ORB and narrowed from its IOR in a second ORB. The
		// server therefore gets a remote reference rather than a local one.
		String ior = clientOrb.object_to_string(new HisLTClientIdlPOATie(operations)._this(clientOrb));
		client = HisLTClientIdlHelper.narrow(TestHome.orb("0").string_to_object(ior));
	}

	@AfterClass
	public static void removeShare() throws Exception {
		TestHome.delete(SHARE);
		SHARE.delete();
	}

	@Test
	public void archivesGoToWipNotManagedOrStandbyAndBadPathsAreRefused() throws Exception {
		String day = DateHelper.getFormattedDate(new Date());
		archive("refused/empty", null);
		archive("inside", "SENSOR_0001");
		// A path climbing out of the share gets 0, a folder with no file gets 1 and a folder that
		// does not exist gets 2. The first poll expecting 3 shows that none of these notified.
		assertEquals(0, put("../../../etc/", "LOCAL"));
		assertEquals(1, put("LT/refused/empty/", "LOCAL"));
		assertEquals(2, put("LT/missing/", "LOCAL"));

		assertEquals(3, put("LT/inside/", "LOCAL"));
		assertEquals(Short.valueOf((short) 3), notified.poll(20, TimeUnit.SECONDS));
		// Accepted files are copied asynchronously, prefixed with the environment and given the
		// type suffix, so the test polls for the file.
		assertTrue(waitFor(new File(TestHome.HOME, "data/wip/T9_SENSOR_0001#TYPE_1")));

		archive("other", "OTHER_0001");
		// No parser reads the OTHER prefix, so the file is zipped into the day's notmanaged folder
		// under its own name.
		assertEquals(4, put("LT/other/", "LOCAL"));
		assertEquals(Short.valueOf((short) 4), notified.poll(20, TimeUnit.SECONDS));
		assertTrue(new File(TestHome.HOME, "data/notmanaged/" + day + "/OTHER_0001.zip").exists());

		archive("standby", "SENSOR_0002");
		// dbvId FROM_STANDBY sends the archive to the day's standby folder, still prefixed with
		// T9_.
		assertEquals(5, put("LT/standby/", "FROM_STANDBY"));
		assertEquals(Short.valueOf((short) 5), notified.poll(20, TimeUnit.SECONDS));
		assertTrue(new File(TestHome.HOME, "data/standby/" + day + "/T9_SENSOR_0002.zip").exists());
		// Exactly one notification per accepted put: nothing is left over after id 5.
		assertNull(notified.poll(1, TimeUnit.SECONDS));
	}

	@Test
	public void theExecutorGoesOnAfterARequestThatThrows() throws Exception {
		ConcurrentLinkedQueue<IRequest> fifo = new ConcurrentLinkedQueue<IRequest>();
		RequestExecutor executor = new RequestExecutor(fifo);
		// Daemon, so the executor's thread does not keep the JVM alive after the tests.
		executor.setDaemon(true);
		executor.start();
		// Both requests are queued under the fifo's monitor before one notify wakes the executor.
		// The -1 can only arrive if the executor survives the first request's exception.
		synchronized (fifo) {
			fifo.add(fake(IRequest.class, Map.of("execute", a -> {
				throw new IllegalStateException("request failed");
			})));
			fifo.add(fake(IRequest.class, Map.of("execute", a -> notified.add((short) -1))));
			fifo.notify();
		}
		assertEquals(Short.valueOf((short) -1), notified.poll(20, TimeUnit.SECONDS));
	}

	private static void archive(String folder, String name) throws Exception {
		File dir = new File(SHARE, "LT/" + folder);
		dir.mkdirs();
		// A null name leaves the folder empty, for the refused case.
		if (name != null) {
			Files.writeString(new File(dir, name).toPath(), "- 1797500000 0 \"PT 1\" 1.5\n");
		}
	}

	private static short put(String path, String dbvId) {
		ShortHolder id = new ShortHolder();
		// The server fills the holder with the request id. The environment, the host and archive
		// type 1 are fixed for every call.
		server.putHistFiles(client, path, "T9", "alias", new ScsMessageTag(), id, dbvId, (short) 1);
		return id.value;
	}

	private static boolean waitFor(File file) throws InterruptedException {
		// Polls for at most 100 × 100 ms, that is 10 seconds.
		for (int i = 0; i < 100 && !file.exists(); i++) {
			Thread.sleep(100);
		}
		return file.exists();
	}
}
