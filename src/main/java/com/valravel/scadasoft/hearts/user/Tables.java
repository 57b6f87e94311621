package com.valravel.scadasoft.hearts.user;

/**
 * The persistent classes and the archive files of the application.
 */
public class Tables {

	/**
	 * The persistent classes, each one stored in its own rotating tables.
	 */
	public static final Class[] __CLASS_LIST__ = { SENSOR.class };

	/**
	 * The archive files: the prefix of their names and their type.
	 */
	public static final Object[][] __ARCHIVE_LIST__ = { { "SENSOR", Integer.valueOf(1) } };

	private Tables() {
	}
}
