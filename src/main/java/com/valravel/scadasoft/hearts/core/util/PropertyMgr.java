/*
 * Loads the configuration into one shared Properties object the first time the class is used. The
 * home directory comes from the application.home system property, and the file is
 * home/conf/properties.xml in XML properties format. Values that begin with ${key} are then
 * rewritten using the value of key. The getters throw, exit the JVM, or fall back to a default
 * that is written back for later lookups.
 */
package com.valravel.scadasoft.hearts.core.util;

import com.valravel.scadasoft.hearts.core.exception.PropertyNotFoundException;
import com.valravel.scadasoft.hearts.core.exception.PropertyNotSetException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

/**
 * 
 * Utility class to centralize parameters of the application.
 * 
 */
public class PropertyMgr {

	// ==============================================================
	// Private members:
	// ==============================================================
	private static Properties props = null;

	// ==============================================================
	// Static
	// ==============================================================
	static {
		// Retrieve the home directory:
		String home = System.getProperty(Keys.__HOME_KEY__);
		// Without a home directory the initializer throws, so the class fails to load and every
		// later call into PropertyMgr fails too.
		if (home == null) {
			System.err.println("Variable ${'" + Keys.__HOME_KEY__ + "} " + "' not set !!");
			throw new RuntimeException();
		}

		// Add the system properties;
		props = new Properties();
		// Seeded before the XML is loaded so ${application.home} references can resolve; a
		// same-named key in the file replaces it.
		props.setProperty(Keys.__HOME_KEY__, home);

		// --- Load the main configuration file:
		String confFile = home + File.separator + "conf" + File.separator + "properties.xml";

		System.out.println("Configuration file path: \"" + confFile + "\"");

		InputStream is = null;
		try {
			is = new FileInputStream(confFile);
			props.loadFromXML(is);
		} catch (Exception e) {
			System.err.println("Cannot load 'properties.xml' file !!");
			throw new RuntimeException(e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					System.err.println("Cannot close 'properties.xml' file !!");
					throw new RuntimeException(e);
				}
			}
		}

		// Substitution runs only here; values added later through setProperty are stored as given.
		substitute();
	}

	// ==============================================================
	// Constructor:
	// ==============================================================
	private PropertyMgr() {
	}

	// ==============================================================
	// Public method:
	// ==============================================================
	public static String getPropertyOrExit(String key) {
		String property = null;
		try {
			property = getProperty(key);
		} catch (Exception e) {
			// Any failure, whether an unknown or an unset key, ends the JVM with status 1, so the
			// assert below is reached only on success.
			Logger.BUSINESS.error("Error while retrieving the required property \"{}\"", key);
			// Bye bye
			System.exit(1);
		}

		assert (property != null);

		return property;
	}

	public static int getIntegerPropertyOrExit(String key) {
		// A value that is present but not numeric throws NumberFormatException instead of exiting.
		return Integer.parseInt(getPropertyOrExit(key));
	}

	public static String getPropertyOrDefault(String key, String defaultValue) {
		String value = null;
		try {
			value = getProperty(key);
			assert (value != null);
			Logger.BUSINESS.info("Property \"{}\" value is \"{}\"", key, value);
		} catch (Exception e) {
			Logger.BUSINESS.warn("Cannot retrieve property \"{}\", using default value \"{}\": "
				+ e.getMessage(), key, defaultValue);
			// Storing the default means the next lookup of key finds it and no longer warns.
			setDefaultValue(key, defaultValue);
			value = defaultValue;
		}
		return value;
	}

	public static int getIntegerPropertyOrDefault(String key, int defaultValue) {
		String valueStr = null;
		int value;
		try {
			valueStr = getProperty(key);
			assert (valueStr != null);
			// A non-numeric value also falls back: with "abc" stored and a default of 5, this
			// returns 5 and overwrites the stored value with "5".
			value = Integer.parseInt(valueStr);
			Logger.BUSINESS.info("Integer property \"{}\" value is {}", key, value);
		} catch (Exception e) {
			Logger.BUSINESS.warn("Cannot retrieve integer property \"{}\", using default value \"{}\": "
				+ e.getMessage(), key, defaultValue);
			value = defaultValue;
			setDefaultValue(key, "" + defaultValue);
		}
		return value;
	}

	public static void setProperty(String key, String value) {
		props.setProperty(key, value);
	}

	public static void setDefaultValue(String key, String value) {
		Logger.BUSINESS.info("Set the default value '" + value + "' for the property '" + key + "'.");
		setProperty(key, value);
	}

	/**
	 * Returs the value associated with the key.
	 * 
	 * @param key
	 *            The property key
	 * @return The property value
	 * @throws PropertyNotSetException
	 *             Thrown if the property has no value
	 * @throws PropertyNotFoundException
	 *             Thrown if the key is unknown
	 */
	public static String getProperty(String key) throws PropertyNotFoundException, PropertyNotSetException {
		// containsKey separates an unknown key from one whose stored value is not a String, for
		// which Properties.getProperty returns null.
		if (props.containsKey(key) == false) {
			throw new PropertyNotFoundException(key);
		}

		String val = props.getProperty(key);

		if (val == null) {
			throw new PropertyNotSetException(key);
		}

		return val;
	}

	// ==============================================================
	// Private method:
	// ==============================================================
	private static void substitute() {
		int counter = 0;

		Iterator<String> it = props.stringPropertyNames().iterator();
		while (it.hasNext()) {
			String key = it.next();
			String val = props.getProperty(key);

			if (isVariable(val)) {
				int index = val.indexOf("}");
				// Only a leading reference up to the first closing brace is handled: ${a}/x looks
				// up a and keeps /x. A reference to an unknown key leaves the value untouched and
				// is not counted.
				String substituteVal = val.substring(2, index);
				if (props.containsKey(substituteVal)) {
					val = props.get(substituteVal) + val.substring(index + 1);

					// Update the availble Properties:
					if (isVariable(val) == false) {
						props.setProperty(key, val);
					} else {
						// Still a variable, increment the counter:
						counter++;
					}
				}
			}
		}

		if (counter > 0) {
			substitute();
		}
	}

	/**
	 * ${x} and ${x}/y qualify; a/${x} and ${x without a closing brace do not.
	 */
	private static boolean isVariable(String val) {
		boolean retVal = false;
		// A value is a variable when it starts with "${" and contains a "}".
		if (val != null && val.length() > 1 && val.charAt(0) == '$' && val.charAt(1) == '{'
			&& val.indexOf("}") != -1) {
			retVal = true;
		}
		return retVal;
	}

}
