package com.valravel.scadasoft.hearts.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper class for dates.
 */
public class DateHelper {

	private DateHelper() {
	}

	/**
	 * Formats a date as the name of a dated folder, e.g. "20261217".
	 * 
	 * @param date
	 *            The date to format
	 * @return The formatted date
	 */
	public static String getFormattedDate(Date date) {
		return new SimpleDateFormat("yyyyMMdd").format(date);
	}
}
