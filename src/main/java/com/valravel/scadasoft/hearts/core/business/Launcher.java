package com.valravel.scadasoft.hearts.core.business;

import com.valravel.scadasoft.hearts.core.business.comms.ORBInitializer;
import com.valravel.scadasoft.hearts.core.business.report.ReportGenerationObserver;
import com.valravel.scadasoft.hearts.core.database.DatabaseSetup;
import com.valravel.scadasoft.hearts.core.database.SchemaInfo;
import com.valravel.scadasoft.hearts.core.database.TableManager;
import com.valravel.scadasoft.hearts.core.database.TableUtilities;
import com.valravel.scadasoft.hearts.core.database.TablesRegularUpdate;
import com.valravel.scadasoft.hearts.core.database.work.DropTableWork;
import com.valravel.scadasoft.hearts.core.exception.DatabaseException;
import com.valravel.scadasoft.hearts.core.exception.ParserNotFoundException;
import com.valravel.scadasoft.hearts.core.model.IParser;
import com.valravel.scadasoft.hearts.core.util.DBMHelper;
import com.valravel.scadasoft.hearts.core.util.Keys;
import com.valravel.scadasoft.hearts.core.util.Logger;
import com.valravel.scadasoft.hearts.core.util.PropertyMgr;
import com.valravel.scadasoft.hearts.user.ParserRegistry;
import com.valravel.scadasoft.hearts.user.Tables;

import java.io.IOException;
import java.util.Date;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This class is the entry point of the program. The two first parameters are
 * the Corba name server IP address + its port number.
 */
public class Launcher {

	/**
	 * @param args Command line arguments: parameter 0 is the Corba naming
	 *             server IP adress and parameter 1 its port.
	 */
	public static void main(String[] args) {

		// Retrieve names and values of variables defined in the
		// property file
		Logger.UTIL.info("HOME is \"{}\"", PropertyMgr.getPropertyOrExit(Keys.__HOME_KEY__));

		// The port comes from the property file, while args[0] and args[1] are read below, so at
		// least two command line arguments are needed or ArrayIndexOutOfBoundsException is thrown.
		String port = PropertyMgr.getPropertyOrExit("property.corba.nameserv.port");
		assert port != null;

		String backupScriptFileName = PropertyMgr.getPropertyOrDefault("property.table.backup.script",
			"");
		// This is initialized before the regular table update below is started.
		DropTableWork.initialize(backupScriptFileName);

		// Initialize and start ORB (application, Corba server) before
		// launching threads.
		ORBInitializer orbInitializer = new ORBInitializer(args[0], args[1], port);
		orbInitializer.start();
		Logger.BUSINESS.info("ORB main loop launched");

		try {
			// If this fails the process exits with status 1, although the ORB has already been
			// started.
			DatabaseSetup.initialize(Tables.__CLASS_LIST__);
		} catch (DatabaseException e) {
			Logger.BUSINESS.error("Database error at initialization: " + e.getMessage());
			System.exit(1);
		}
		Logger.BUSINESS.info("Database setup performed");

		// Start information on DB schema
		SchemaInfo.instance().init(Tables.__CLASS_LIST__);

		// Create parsers
		Observer reportGenObs = new ReportGenerationObserver();
		DBMHelper dbmHelper = new DBMHelper();
		try {
			// A failure here also exits with status 1 before any parser or timer exists.
			dbmHelper.initialize();
		} catch (IOException e) {
			Logger.BUSINESS.error("DBM error  at initialization: " + e.getMessage());
			Logger.BUSINESS.error("see the \"property.dir.dbm\" entry in the configuration file");
			System.exit(1);
		}
		ParserRegistry reg = new ParserRegistry(dbmHelper, reportGenObs);
		Logger.BUSINESS.info("Parser registry initialized");

		// Start periodic refresh of the tables
		startTablesRegularUpdate();

		// Retrieve the timer's frequency in milliseconds
		int wipDirWatcherPeriod = retrieveWipDirWatcherPeriod();

		// This must run before startTimer builds any WipDirWatcher, or its constructor throws
		// IllegalStateException because the WIP folder is unknown.
		WipDirWatcher.initialize();

		// For each automaton on ARCHIVE_LIST set the parser timer.
		for (int i = 0; i < Tables.__ARCHIVE_LIST__.length; i++) {
			// Each row must hold a String prefix in column 0 and an Integer type in column 1, or
			// the casts in startTimer throw ClassCastException. Each row gets its own Timer
			// thread. These non-daemon timers keep the process alive after main returns.
			startTimer(reg, Tables.__ARCHIVE_LIST__[i][0], Tables.__ARCHIVE_LIST__[i][1], wipDirWatcherPeriod);
		}
	}


	/**
	 * Starts periodic database refresh of the tables.
	 */
	private static void startTablesRegularUpdate() {

		TableManager tableManager = TableManager.instance();
		TablesRegularUpdate task = new TablesRegularUpdate(tableManager);
		// One synchronous run happens first, so the tables are refreshed before the timer's first
		// scheduled run.
		task.run();

		// Activate a timer that periodically performs the tasks required to roll
		// over the database, etc.
		Timer timer = new Timer();
		Date now = new Date();
		Date nextRun;
		// The first scheduled run is either the next begin hour or one full period from now.
		if (tableManager.useBeginHour()) {
			nextRun = TableUtilities.closestHourAfter(now, tableManager.beginHour());
		} else {
			nextRun = TableUtilities.addSecondsToDate(now, tableManager.tablePeriodSeconds());
		}

		// The period converts seconds to milliseconds, e.g. 3600 s gives 3,600,000 ms. schedule()
		// is fixed-delay, so each run is timed from the end of the previous one.
		timer.schedule(task, nextRun, tableManager.tablePeriodSeconds() * 1000);
	}


	/**
	 * Start a timer in charge of controlling the parser associated with the parameters.
	 * Controls also if a parser exists into the given parameters.
	 * 
	 * @param reg     The reference containing the list of parsers
	 * @param o_startWith The key associated to the parser; this key is also the beginning of the 
	 *                name of files that should be parsed by the given parser,
	 * @param o_type Type number associated with the parser, added at the end of the name of the
	 *                files that should be parsed by the given parser.
	 * @param wipDirWatcherPeriod Period of the WIP folder watcher, in milliseconds.
	 */
	private static void startTimer(ParserRegistry reg, Object o_startWith, Object o_type, int wipDirWatcherPeriod) {
		// The casts rely on the column types of Tables.__ARCHIVE_LIST__.
		String startWith = (String) o_startWith;
		Integer type = (Integer) o_type;

		IParser parser = null;

		// Retrieve the parser associated with the fileFilter given in parameter
		try {
			parser = reg.getParser(startWith);

		} catch (ParserNotFoundException e) {
			// A missing parser is only logged. No watcher starts for this entry and the remaining
			// entries still get theirs.
			Logger.BUSINESS.error("Parser not found: " + e.getMessage());
			e.printStackTrace();
		}

		if (parser != null) {
			Logger.BUSINESS.debug("Starting WIP directory watcher: parser type = \"{}\".", parser.getType());
			TimerTask task = new WipDirWatcher(TableManager.instance(), parser, startWith, type);
			// Each watcher has its own Timer thread, with its first check immediately and then one
			// every wipDirWatcherPeriod ms, fixed-delay.
			Timer timer = new Timer();

			/*
			 * Setting the timer: make the timer check periodically for the file presence in
			 * the WIP folder
			 */
			timer.schedule(task, new Date(), wipDirWatcherPeriod);
			Logger.BUSINESS.debug("Lookup on WIP directory for \"{}\" files (type=\"{}\") activated", startWith, type);
		}
	}


	/**
	 * Retrieves the timer's frequency in milliseconds. The default value is 20 seconds.
	 *
	 * @return The number of milliseconds defining the time period of the WIP folder watcher.
	 */
	private static int retrieveWipDirWatcherPeriod() {

		// The default is 20000 ms, i.e. 20 seconds.
		int period = PropertyMgr.getIntegerPropertyOrDefault("property.wip.dir.watcher.period",
			20000);
		Logger.BUSINESS.info("WIP dir watcher period is {} milliseconds", period);

		return period;
	}
}
