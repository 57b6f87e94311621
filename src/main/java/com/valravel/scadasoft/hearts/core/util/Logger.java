package com.valravel.scadasoft.hearts.core.util;

import org.apache.log4j.PropertyConfigurator;
import org.slf4j.LoggerFactory;

/**
 * 
 * Facility class for log manager. This class centralize all logs.
 * 
 * A dedicated logger per log handler is defined.<br>
 * The actual list is:
 * <ul>
 * <li><code>UTIL</code></li>
 * <li><code>DATABASE</code></li>
 * <li><code>BUSINESS</code></li>
 * <li><code>COMMS</code></li>
 * <li><code>USER</code></li>
 * <li><code>USER_PARSER</code></li>
 * </ul>
 * 
 */
public class Logger {

	/**
	 * Logger for all the utilities function
	 */
	public static final org.slf4j.Logger UTIL = LoggerFactory.getLogger("UTIL");
	/**
	 * Logger for all the database access logs (e.g. WRITE, READ, DELETE)
	 */
	public static final org.slf4j.Logger DATABASE = LoggerFactory.getLogger("DATABASE");
	/**
	 * Logger for the business configuration (e.g. Property file)
	 */
	public static final org.slf4j.Logger BUSINESS = LoggerFactory.getLogger("BUSINESS");
	/**
	 * Logger for the configuration parser.
	 */
	public static final org.slf4j.Logger COMMS = LoggerFactory.getLogger("COMMS");
	/**
	 * Logger for all the user actions.
	 */
	public static final org.slf4j.Logger USER = LoggerFactory.getLogger("USER");

	/**
	 * Logger for the parser configuration, Data that were parsed wrongly are
	 * logged using this definition.
	 */
	public static final org.slf4j.Logger USER_PARSER = LoggerFactory.getLogger("USER_PARSER");

	// ==============================================================
	// Initialization:
	// ==============================================================
	static {
		// Initalization:
		try {
			// The log4j configuration path comes from PropertyMgr, so PropertyMgr's static block
			// runs first. That is why it reports through System.out and System.err. The logger
			// fields above are obtained before this call, because static initializers run in
			// textual order.
			PropertyConfigurator.configure(PropertyMgr.getProperty("property.logging.cfg.file"));
			
		} catch (Exception e) {
			// It's not logged since the Logger class is not initialize.
			throw new RuntimeException(e);
		}

		// Reached only if configuration succeeded, since a failure above throws first.
		UTIL.info("Logger initialized ...");
	}

	private Logger() {

	}

}
