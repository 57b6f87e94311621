package com.valravel.scadasoft.hearts.core.business.action;

import com.valravel.scadasoft.hearts.core.util.Logger;
import com.valravel.scadasoft.hearts.core.util.PropertyMgr;

import java.io.File;

/**
 * This class is used to check the available left space of its partition disk.
 * <p>
 * At its construction, it computes the threshold from the partition's total space.
 * </p>
 * 
 */
public class SpaceDiskCheckAction extends SingleAction {



	/**
	 * Threshold to apply to the partition's total space.
	 */
	private static long __THRESHOLD__;

	/**
	 * Path of the disk partition to check.
	 */
	private static String __DISK_PATH__;

	/**
	 * Total space of the partition.
	 */
	private static long __TOTAL_SPACE__;

	/**
	 * Title of the action.
	 */
	private static final String __ACTION_TITLE__ = "SpaceDiskCheckAction (Single Action)";

	/**
	 * The file.
	 */
	private File disk = null;

	/**
	 * The filename.
	 */
	private String filename;

	static {
		// The disk path is read once at class load. A failure makes class initialization fail.
		String key = "property.spacedisk.path";

		try {
			__DISK_PATH__ = PropertyMgr.getProperty(key);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	public SpaceDiskCheckAction(String filename) {
		disk = new File(__DISK_PATH__);
		this.filename = filename;

		// Read the disk total space
		__TOTAL_SPACE__ = disk.getTotalSpace();

		// Set the threshold value and retrieve its value if is define in the porperty
		// file
		String key = "property.spacedisk.threshold";
		int pourcent = 80;
		try {
			String val = PropertyMgr.getProperty(key);
			// A trailing character such as "%" is expected, e.g. "85%" gives "85". Without it the
			// last digit is dropped, so "85" gives "8".
			val = val.substring(0, val.length() - 1);// supprime le % de
			// la valeur
			pourcent = Integer.parseInt(val);
		} catch (Exception e) {
			// On any failure the default 80 is kept and recorded as the property's default value.
			Logger.BUSINESS.warn(e.getMessage());
			PropertyMgr.setDefaultValue(key, pourcent + "");
		}

		// The percentage is the usage limit, so the threshold is the space left free at that limit:
		// total * (100 - pourcent) / 100. For example, 80 on a 500 GB partition gives 100 GB, so
		// run() passes only while more than 100 GB is usable.
		__THRESHOLD__ = (long) (__TOTAL_SPACE__ * (1.0 - pourcent / 100.0));
	}


	@Override
	public String getActionTitle() {
		return __ACTION_TITLE__;
	}

	@Override
	protected boolean run() {
		boolean ret = true;

		// 1024 * 1024 * 1024 = 1,073,741,824 fits in an int. The division truncates to whole GiB.
		Logger.BUSINESS.info(this.getActionTitle() + " -- Total space disk (" + __DISK_PATH__ + ") = {} bytes ({} Gb)",
			__TOTAL_SPACE__, __TOTAL_SPACE__ / (1024 * 1024 * 1024));// en Gb
		Logger.BUSINESS.info(this.getActionTitle() + " -- Space disk threshold (" + __DISK_PATH__ + ") = {} bytes ({} Gb)",
			__THRESHOLD__, __THRESHOLD__ / (1024 * 1024 * 1024));// en Gb

		// Check the available space before run the action
		long availableSpace = disk.getUsableSpace();
		Logger.BUSINESS.info(this.getActionTitle() + " -- Available space disk (" + __DISK_PATH__ + ") = {} bytes ({} Gb)",
			availableSpace, availableSpace / (1024 * 1024 * 1024));// en Gb
		// Usable space exactly equal to the threshold counts as failure.
		if (availableSpace > __THRESHOLD__) {
			ret = true;
		} else {
			ret = false;
			Logger.BUSINESS.warn(this.getActionTitle() + " -- Space disk threshold reached " + "(available={} bytes < "
					+ "threshold={} bytes), Archive File (" + this.filename + ") not processed !!",
				availableSpace, __THRESHOLD__);
		}

		if (ret == true) {
			Logger.BUSINESS.info(this.getActionTitle() + " -- Enough space disk to continue, Threshold not reached, Check ... [Ok!]");
		}
		return ret;
	}
}
