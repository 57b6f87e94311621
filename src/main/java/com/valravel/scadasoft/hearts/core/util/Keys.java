/*
 * Holds shared string constants: property keys read through PropertyMgr, table names, file-name
 * suffixes, and quote and blank literals.
 */
package com.valravel.scadasoft.hearts.core.util;

public class Keys {

	public static final String __BLANK__ = " ";
	public static final String __DOUBLE_QUOTE__ = "\"";
	public static final char __C_DOUBLE_QUOTE__ = '\"';

	/**
	 * PropertyMgr reads this JVM system property as the home directory and also stores it as a
	 * property, so configured values can start with ${application.home}.
	 */
	public static final String __HOME_KEY__ = "application.home";

	public static final String __TABLE_DAY_NUMBER__ = "property.table.days";
	public static final String __TABLE_SECONDS_NUMBER__ = "property.table.seconds";
	public static final String __TABLE_MIN_HOUR__ = "property.table.min.hour";
	public static final String __TABLE_NUMBER__ = "property.table.number";
	public static final String __WIP_FDLR__ = "property.dir.wip";
	
	public static final String __TABLE_INFO_NAME__ = "TABLE_INFO";
	public static final String __TABLE_SETTINGS_NAME__ = "TABLE_SETTINGS";

	/**
	 * FileHelper.toWipDir appends this and the numeric type to a file name.
	 */
	public static final String __ARCHIVE_FILE_EXTENSION__ = "#TYPE_";
	public static final String __ERR_FILE_EXTENSION__ = ".ERROR_LOG";
	public static final String __PROPERTIES_FILE_EXTENSION__ = ".properties";

	public static final String __MESSAGE_BUNDLE__ = "MessagesBundle";
	public static final String __VIEW_PREFIX__ = "v_";
	
	private Keys() {
	}

}
