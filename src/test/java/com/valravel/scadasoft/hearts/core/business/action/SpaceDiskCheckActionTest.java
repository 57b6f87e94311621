/*
 * Sets the threshold just above and then just below the partition's current usage, and expects
 * start() to succeed and then fail. With 40% usable, used is 60, so the thresholds are 62% and
 * 58%. The lower one is floored at 0.
 */
package com.valravel.scadasoft.hearts.core.business.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valravel.scadasoft.hearts.TestHome;
import com.valravel.scadasoft.hearts.core.util.PropertyMgr;

import java.io.File;

import org.junit.Test;

public class SpaceDiskCheckActionTest {

	@Test
	public void theThresholdIsTheUsageLimitOfThePartition() throws Exception {
		TestHome.prepare();
		File disk = new File(PropertyMgr.getProperty("property.spacedisk.path"));
		long used = 100 - disk.getUsableSpace() * 100 / disk.getTotalSpace();

		PropertyMgr.setProperty("property.spacedisk.threshold", (used + 2) + "%");
		assertTrue(new SpaceDiskCheckAction("archive").start());

		PropertyMgr.setProperty("property.spacedisk.threshold", Math.max(used - 2, 0) + "%");
		assertFalse(new SpaceDiskCheckAction("archive").start());
	}
}
