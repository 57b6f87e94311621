package com.valravel.scadasoft.hearts.core.util;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is used to manage the ScsEnvList file located in the SCSPATH.
 * There is no error management in the method to retrieve the host real name,
 * the host name has to be the same as the one defined in the {@code ScsEnvList}
 * file.
 */
public class ScsEnvListHelper {

	/**
	 * Group 1 is the text before "(", group 2 the text inside the parentheses. Group 1 keeps
	 * trailing spaces, hence the trim. Example: " hostA ( realA )" gives "hostA" and "realA".
	 */
	private static final String __REGEXP__ = " *(.*) *\\( *(.*) *\\)";
	private static final Pattern __PATTERN__ = Pattern.compile(__REGEXP__);
	private static final String __SCS_ENV_LIST__ = "ScsEnvList";
	private static String __SCS_PATH__;

	private Map<String, String> hosts = new HashMap<String, String>();

	static {
		String key = "property.scs.path";
		try {
			__SCS_PATH__ = PropertyMgr.getProperty(key);
		} catch (Exception e) {
			Logger.BUSINESS.warn(e.getMessage());
			// Without this path the map stays empty, and getRealHost returns its argument
			// unchanged.
			__SCS_PATH__ = null;
		}
	}

	public ScsEnvListHelper() {
		initialize();
	}

	/**
	 * Initialize this object. Load the {@code ScsEnvList} and build the
	 * map using the Host name value as Key and the Host real name as
	 * Value. If something went wrong, nothing to do, just log the error
	 */
	private void initialize() {
		if (__SCS_PATH__ != null) {
			File scsenvlist = new File(__SCS_PATH__, __SCS_ENV_LIST__);

			if (scsenvlist.exists()) {
				String line = null;
				FileReader fr = null;
				Scanner fScanner = null;
				try {
					fr = new FileReader(scsenvlist);
					fScanner = new Scanner(fr);

					while (fScanner.hasNextLine()) {
						line = fScanner.nextLine();

						if (line != null && line.isEmpty() == false && line.charAt(0) != '#') {
							// Drops everything up to the first ':'. With no ':', indexOf returns
							// -1 and the whole line is kept. Example: "x: a(b), c(d)" maps a to b
							// and c to d.
							line = line.substring(line.indexOf(':') + 1, line.length());
							String[] values = line.split(",");
							for (int i = 0; i < values.length; i++) {
								Matcher matcher = __PATTERN__.matcher(values[i]);
								if (matcher.find()) {
									String key = matcher.group(1).trim();
									// The first occurrence of a host name wins.
									if (hosts.containsKey(key) == false) {
										hosts.put(key, matcher.group(2).trim());
									}
								}
							}
						}
					}
				} catch (Exception e) {
					// A failure stops reading, but entries read before it stay in the map.
					Logger.UTIL.error(line);
					Logger.UTIL.error(e.getMessage());
				} finally {
					if (fr != null) {
						try {
							fr.close();
						} catch (IOException e) {
							Logger.UTIL.error(e.getMessage());
						}
					}
					if (fScanner != null) {
						fScanner.close();
						fScanner = null;
					}
				}

			}
		}
	}

	/**
	 * Get the host real name from the host name. If no host can not be found,
	 * no error is generated. The host name is returned in this case.
	 * 
	 * @param host
	 *            Host name to look for
	 * @return The Host real name
	 */
	public String getRealHost(String host) {
		String retVal = host;
		// An unknown host is returned unchanged.
		if (hosts.isEmpty() == false && hosts.containsKey(host)) {
			retVal = hosts.get(host);
		}
		Logger.UTIL.debug("According to the file '" + __SCS_ENV_LIST__
			+ "' The real name of the host '{}' is '{}'.", host, retVal);

		return retVal;
	}

}
