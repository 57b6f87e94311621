/*
 * Logs the keyword and file name carried by a string notification of the form keyword@filename;
 * any other argument is ignored.
 */
package com.valravel.scadasoft.hearts.core.business.report;

import com.valravel.scadasoft.hearts.core.util.Logger;

import java.util.Observable;
import java.util.Observer;

/**
 * Observer for report generation
 * 
 *
 */
public class ReportGenerationObserver implements Observer {

	@Override
	public synchronized void update(Observable o, Object arg) {

		if(arg instanceof String) {

			String notification = (String)arg;
			if(notification.contains("@")) {
				String[] args = notification.split("@");
				String keyword = args[0];
				String filename = args[1];

				Logger.BUSINESS.info("Notify keyword ({}) found in the file ({})", keyword, filename);
			}
		}
	}

}
