package com.valravel.scadasoft.hearts.core.database;

import com.valravel.scadasoft.hearts.core.exception.DatabaseException;
import com.valravel.scadasoft.hearts.core.model.TABLE_INFO;
import com.valravel.scadasoft.hearts.core.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * A class that allow to manage the records in the database table named TABLE_INFO.
 * 
 * This table is used to find an existing table in the database where a new log record shall be saved. When
 * an appropriate table is not found and must be created, this class updates the table TABLE_INFO
 * accordingly.
 *
 */
public class TableInfoManager {
	
	public static final int DEFAULT_MAX_RECORDS_PER_TYPE = 10;
	/**
	 * One day, 86400 seconds.
	 */
	public static final int DEFAULT_TABLE_PERIOD_SECONDS = 3600 * 24;
	
	/**
	 * Keyed by lowercased type. Each list is kept in descending suffix order.
	 */
	private HashMap<String, List<TABLE_INFO>> tablesInfos_ = new HashMap<String, List<TABLE_INFO>>();
	private int maxRecordsPerType_ = 0; // always >= 1 if initialized. Zero for invalid value
	private int tablePeriodSeconds_ = 0; // always >= 10 if initialized. Zero for invalid value
	
	private boolean isBeginHourSet_ = false; // if true, new tables begin at the begin hour
	private int beginHour_ = 0; // begin hour between 0 and 23

	/**
	 * Constructor
	 * 
	 * Use the default values DEFAULT_MAX_RECORDS_PER_TYPE and DEFAULT_TABLE_PERIOD_SECONDS.
	 */
	public TableInfoManager() {
		
		// default values
		maxRecordsPerType_ = DEFAULT_MAX_RECORDS_PER_TYPE; 
		tablePeriodSeconds_ = DEFAULT_TABLE_PERIOD_SECONDS;
	}

	/**
	 * Constructor
	 * 
	 * @param maxRecordsPerType The maximum number of tables per type. Must be >= 1
	 * @param tablePeriodSeconds The number of seconds of one table. This number is assigned to new tables
	 * that are created. Must be >= 10.
	 */
	public TableInfoManager(int maxRecordsPerType, int tablePeriodSeconds) {

		// check parameters and set them
		setMaxRecordsPerType(maxRecordsPerType);
		setTablePeriodSeconds(tablePeriodSeconds);
	}
	
	/**
	 * Sets the begin hour that will be used to compute begin and end dates of log tables.
	 * 
	 * When the first log table of a type is automatically generated, its min date is usually the new
	 * record date. When the begin hour is set (and the table period is a number of days), the min date
	 * is the closest date before the new record date at the hour specified in parameter.
	 * 
	 * @param beginHour Begin hour. Must be an integer between 0 and 23 inclusives.
	 */
	public void setBeginHour(int beginHour) {
		
		if(beginHour < 0 || beginHour > 23) {
			throw new IllegalArgumentException("The begin hour must be between 0 and 23 inclusives");
		}
		beginHour_ = beginHour;
		// The flag stays set even if the period is later changed to a value that is not a whole
		// number of days. useBeginHour checks the period again each time.
		isBeginHourSet_ = true;
	}
	
	/**
	 * Clears begin hour.
	 * 
	 * If the begin hour has been set, this function reverts to default behavior where the min date of
	 * new tables is computed from the new record date.
	 */
	public void clearBeginHour() {
		
		// beginHour_ is left as it is. Only the flag controls whether it is used.
		isBeginHourSet_ = false;
	}
	
	/**
	 * Indicates if the begin hour is set.
	 * 
	 * @return True if the begin hour is set, else false.
	 */
	public boolean useBeginHour() {
		
		// the "begin hour" mode is only applicable if the table period is in days!
		return isBeginHourSet_ && isTablePeriodDays();
	}
	
	/**
	 * Returns the begin hour if set.
	 * 
	 * Call the member function useBeginHour to check if there is a begin hour set. If useBeginHour returns
	 * true, beginHour() returns the assigned begin hour value. 
	 * 
	 * @return The begin hour
	 */
	public int beginHour() {
		
		return beginHour_;
	}

	/**
	 * Sets the number of seconds of new tables to be created.
	 * 
	 * @param tablePeriodSeconds Number of seconds. Must be >= 10.
	 */
	public void setTablePeriodSeconds(int tablePeriodSeconds) {	
		
		if(tablePeriodSeconds < 10) {
			throw new IllegalArgumentException("The table period must be at least 10 seconds");
		}
		tablePeriodSeconds_ = tablePeriodSeconds;
	}
	
	/**
	 * Returns the table period in seconds.
	 * 
	 * @return Number of seconds per table.
	 */
	public int tablePeriodSeconds() {
		
		return tablePeriodSeconds_;
	}

	/**
	 * Sets the number of days of new tables to be created.
	 * 
	 * @param days Number of days. Must be >= 1.
	 */
	public void setTablePeriodDays(int days) {		

		// A value of days below 1 gives fewer than 10 seconds and is rejected by
		// setTablePeriodSeconds.
		setTablePeriodSeconds(days * 3600 * 24);
	}
	
	/**
	 * Sets the maximum number of tables per type.
	 * 
	 * @param maxRecordsPerType The maximum number of tables per type. Must be >= 1.
	 */
	public void setMaxRecordsPerType(int maxRecordsPerType) {
		
		if(maxRecordsPerType < 1) {
			throw new IllegalArgumentException("Max number of records per type must be at least 1");
		}
		maxRecordsPerType_ = maxRecordsPerType;
	}
	
	/**
	 * Checks if the number of seconds defined for one table is a multiple of one day.
	 * 
	 * @return True if it is a multiple of one day, else false.
	 */
	public boolean isTablePeriodDays() {
		
		// Example: 172800 s (2 days) counts as days, while 90000 s does not.
		return (tablePeriodSeconds_ % (3600 * 24)) == 0;
	}
	
	/**
	 * Returns the cached tables as a list of InternalTableInfos.
	 * 
	 * The initializeFromDatabase function must have been called before calling this function.
	 * 
	 * @param type show only tables for this type
	 * @return list of tables or empty list if not found
	 */
	public List<InternalTableInfo> getTablesInfosForType(String type) {
		
		List<InternalTableInfo> result = new ArrayList<InternalTableInfo>();
				
		List<TABLE_INFO> tablesInfos = getFromTablesInfos(type);
		if(tablesInfos != null) {
			for(TABLE_INFO tableInfo : tablesInfos) {
				result.add(new InternalTableInfo(tableInfo));
			}
		}
		return result; // returns an empty list if tablesInfos is null
	}
	
	/**
	 * Verify if a table is present for a specified type
	 * 
	 * @param type Type of records
	 * @param tableName name of the table
	 * @return true if the table is present
	 */
	public boolean isTablePresent(String type, String tableName) {
		
		List<TABLE_INFO> tablesForType = getFromTablesInfos(type);
		if(tablesForType== null) {
			return false;
		}
		boolean result = false;
		ListIterator<TABLE_INFO> it = tablesForType.listIterator();
		while(it.hasNext()) {
			TABLE_INFO tableInfo = it.next();
			// Table names are compared without regard to case.
			if(tableInfo.getName().equalsIgnoreCase(tableName)) {
				
				// a valid table found
				result = true;
				break;
			}				
		}
		return result;
	}
	
	
	/**
	 * Gets the list of tables for a specified type.
	 *
	 * @param type the type
	 * @return the list of tables for this type
	 */
	private List<TABLE_INFO> getFromTablesInfos(String type) {
	
		// Types are stored and looked up in lower case, so type lookups ignore case.
		return tablesInfos_.get(type.toLowerCase());
	}

	/**
	 * Inserts a tableInfo in the internal list.
	 *
	 * @param tableInfo the table info
	 */
	private void insertToTablesInfos(TABLE_INFO tableInfo) {
		
		List<TABLE_INFO> tablesForType = getFromTablesInfos(tableInfo.getType());
		if(tablesForType == null) {
			tablesForType = createTypeInTablesInfos(tableInfo.getType());
		}
		assert tablesForType != null;
		tablesForType.add(tableInfo);
	}
	

	/**
	 * Creates a type in the tables infos and returns the search result
	 *
	 * @param type the type to be created
	 * @return Returns the ArrayList containing all tables for this type.
	 */
	private List<TABLE_INFO> createTypeInTablesInfos(String type) {

		// create a new empty list for this type
		ArrayList<TABLE_INFO> tablesForType = new ArrayList<TABLE_INFO>();
		// The key is lowercased to match getFromTablesInfos.
		tablesInfos_.put(type.toLowerCase(), tablesForType);
		return tablesForType;
	}
	
	/**
	 * Initialize from database.
	 *
	 * @param session the session
	 * @throws DatabaseException the database exception
	 */
	public void initializeFromDatabase(Session session) throws DatabaseException {
		
		// Any previously cached state is discarded, so calling this again reloads everything from
		// the database.
		tablesInfos_ = new HashMap<String, List<TABLE_INFO>>();
		
		String query  = "from TABLE_INFO";
		List<?> tableInfoContents = null;
		
		try {
						
			session.beginTransaction();
			tableInfoContents = session.createQuery(query).list();
			session.getTransaction().commit();
		}
		catch(HibernateException e) {

			// log the error
			Logger.DATABASE.error("Error while retrieving the contents of the \"TABLE_INFO\" table: "
					+ e.getMessage());
			
			session.getTransaction().rollback();
			// HibernateException is unchecked, so it passes through even though only
			// DatabaseException is declared. Because of this rethrow, the loop below never sees a
			// null result.
			throw e; // rethrow HibernateException			
		}
		
		
		for(Object o : tableInfoContents) {	
			TABLE_INFO tableInfo = (TABLE_INFO)o;
			insertToTablesInfos(tableInfo);
		}
		
		
		// sort the tables for each type in order to see if there are holes in the suffix sequence by type
		TableUtilities.TableInfoSuffixReverseComparator reverseComparator
				= new TableUtilities.TableInfoSuffixReverseComparator();
		// Every list must be sorted before it is used. After sorting it runs from the highest
		// suffix (oldest) down to suffix 0, which is the last element. findOrCreateTable,
		// computeShiftValue and fixDates all read the last element as the newest table.
		for(List<TABLE_INFO> tablesForType : tablesInfos_.values()) {
			
			// sort the tables for this type
			Collections.sort(tablesForType, reverseComparator);
			
			// This throws on the first inconsistent type. tablesInfos_ has already been replaced
			// by then, so it holds whatever was loaded before the throw.
			verifyTablesForType(tablesForType);
		}				
	}
	
	/**
	 * Verify tables for a type.
	 * 
	 * @param tablesForType the tables for a type
	 * @throws DatabaseException thrown if some information are missing or are not consistent
	 */
	private void verifyTablesForType(List<TABLE_INFO> tablesForType) throws DatabaseException {
		
		ListIterator<TABLE_INFO> it = tablesForType.listIterator();
		boolean isFirst = true;
		Date lastMaxDate = null;
		int lastSuffix = -1;
		
		TABLE_INFO tableInfo = null;
		while(it.hasNext()) {
			tableInfo = it.next();
			int suffix = TableUtilities.getTableIndex(tableInfo.getName());
			
			if(!isFirst) {
				assert lastMaxDate != null && lastSuffix != -1;
				
				// verify that the max and min dates are the same
				if(!lastMaxDate.equals(tableInfo.getMinDate())) {
					// Going from older to newer tables, each min date must equal the max date of
					// the table before it, so the periods join with no gap and no overlap.
					throw new DatabaseException("There are begin and end times inconsistencies in the tables "
							+ "for type \"" + tableInfo.getType() + "\". Please fix the table "
							+ "\"TABLE_INFO\".");
				}
				
				// verify the continuity of the suffixes
				if(suffix != lastSuffix - 1) {
					// Suffixes must fall by exactly one at each step. Example: 3, 2, 1, 0 passes,
					// but 3, 1, 0 throws.
					throw new DatabaseException("There are holes in the tables for type \""
							+ tableInfo.getType() + "\". Please fix the database.");
				}
			}
			lastMaxDate = tableInfo.getMaxDate();
			lastSuffix = suffix;
			isFirst = false;
		}
		
		// the last suffix must be zero. If not, the last table named tableName_0 is missing (has
		// been deleted?)
		if(tableInfo != null && lastSuffix != 0) {
			// A type whose sequence does not end at suffix 0 is rejected. An empty list never
			// reaches this check, because tableInfo stays null.
			throw new DatabaseException("Missing the table named \""
					+ tableInfo.getType() + "\". Please fix the database.");
		}		
	}

	/**
	 * Prints the internal list of table infos.
	 * 
	 * For debug only.
	 */
	public void printTableInfos() {
		 
		if(tablesInfos_ == null) {
			throw new IllegalStateException("TableInfoManager not initialized");
		}
		
		// for each type
		for(String tableType : tablesInfos_.keySet()) {
			
			Logger.DATABASE.info("Type: \"" + tableType + "\":");
			
			// for each table in the current type
			List<TABLE_INFO> tablesForType = getFromTablesInfos(tableType);
			assert tablesForType != null;
			for(TABLE_INFO tableInfo : tablesForType) {
				Logger.DATABASE.info("\t" + tableInfo.toString());
			}
		}
	}
	
	/**
	 * A structure where all the data from findOrCreateTable are stored.
	 */
	public class FindOrCreateTableReport {
		
		public InternalTableInfo tableInfo = null;
		public boolean baseTableCreated = false;
		public boolean isLast = false;
		public boolean isBeforeFirst = false;
		/**
		 * This stays 0 when the record fits an existing table without a shift.
		 */
		public int shiftCount = 0;
		
		/**
		 * Instantiates a new find or create table report.
		 *
		 * @param tableInfo the table info
		 */
		public FindOrCreateTableReport(TABLE_INFO tableInfo) {
			
			assert tableInfo != null;
			this.tableInfo = new InternalTableInfo(tableInfo);
		}
		
		@Override
		public String toString() {
			return "(TableInfoManager.FindOrCreateTableReport tableCreated = " + baseTableCreated +", isLast = " + isLast +
			", isBeforeFirst = " + isBeforeFirst + ", shiftCount = " + shiftCount + ", tableInfo = " + tableInfo + ")";
		}
	}
	
	/**
	 * Finds or creates a table where a new record must be inserted.
	 * 
	 * Tries to find a table of the specified type for which the minimal date is <= newRecordDate and for
	 * which the maximal date is >= newRecordDate. If newRecordDate is after the last table, then the tables
	 * are shifted, new tables are created and the table TABLE_INFO is updated accordingly. In this case,
	 * the baseTableCreated field of the report is set to true.
	 * 
	 * @param session Hibernate session, used to save the table TABLE_INFO to the database.
	 * @param type Log record type.
	 * @param newRecordDate Insertion time. It corresponds
	 * to the property "date" of the object "LogRecord".
	 * @return The appropriate table.
	 */
	public FindOrCreateTableReport findOrCreateTable(Session session, String type, Date newRecordDate) {
		
		// find the tables infos for this type
		List<TABLE_INFO> tablesForType = getFromTablesInfos(type);
		if(tablesForType == null) {
			
			// create the type for the new table
			tablesForType = createTypeInTablesInfos(type);	
			
			// no tables for the specified type. Shift is mandatory, returns a value == 1
			int shiftCount = shift(session, type, newRecordDate);
			// The list was just created empty, and computeShiftValue returns 1 for an empty list.
			assert shiftCount == 1;
			
			// only one table now in the table infos because the shift value is 1
			assert tablesForType.size() == 1;
			
			FindOrCreateTableReport result = new FindOrCreateTableReport(tablesForType.get(0));
			result.baseTableCreated = true;
			result.shiftCount = 1;
			result.isLast = true;
			return result;
		}
		
		// shift the table is necessary if the specified new record date is after date max of the last table
		TABLE_INFO lastTable = tablesForType.get(tablesForType.size() - 1);
		Date lastTableMaxDate = lastTable.getMaxDate();
		assert lastTableMaxDate != null;
		
		// A date equal to the last max date is not after it. Such a date causes no shift and is
		// matched by the search below.
		if(newRecordDate.after(lastTableMaxDate)) {
			
			int shiftCount = shift(session, type, newRecordDate);
			
			// now, the last table covers the new record date
			lastTable = tablesForType.get(tablesForType.size() - 1);
			// The new record date must be strictly before the new last max date. fixDates
			// guarantees this.
			assert lastTable.getMaxDate() != null && lastTable.getMaxDate().after(newRecordDate);
			
			FindOrCreateTableReport result = new FindOrCreateTableReport(lastTable);
			result.isLast = true;
			result.shiftCount = shiftCount;
			result.baseTableCreated = true;
			return result;
		}
		
		// from the end, find a table that match the specified date
		ListIterator<TABLE_INFO> it = tablesForType.listIterator(tablesForType.size()); // 1st index = size
		// This is only used to set isLast. It is zero on the first pass, which is the suffix-0
		// table.
		int index = 0; // zero only for the last table of the list
		while(it.hasPrevious()) {
			
			TABLE_INFO tableInfo = it.previous();
			
			// get min and max dates
			Date minDate = tableInfo.getMinDate();
			Date maxDate = tableInfo.getMaxDate();
			assert minDate != null && maxDate != null;

			Logger.DATABASE.debug("Min date = " + minDate.toString() + ", max date = "
					+ maxDate.toString() + ", new record date = " + newRecordDate.toString());
			
			// get the first table that matches
			if(newRecordDate.compareTo(minDate) >= 0 && newRecordDate.compareTo(maxDate) <= 0) {
				// Both bounds are inclusive, and the search runs from the newest table backwards.
				// A date on the boundary between two tables therefore goes to the newer one, the
				// one with the lower suffix.
				FindOrCreateTableReport result = new FindOrCreateTableReport(tableInfo);
				result.isLast = (index == 0);
				return result;
			}
			
			index--; // index starts at zero, decreases and must be <= 0
		}
		
		// if here, no table can be found
		// check if the date is before min date of the first table
		TABLE_INFO firstTable = tablesForType.get(0);
		Date firstTableMinDate = firstTable.getMinDate();
		assert firstTableMinDate != null;
		
		if(newRecordDate.before(firstTableMinDate)) {
			// The date is older than every table. The oldest table is returned and flagged, so the
			// caller can decide what to do with it.
			FindOrCreateTableReport result = new FindOrCreateTableReport(firstTable);
			result.isBeforeFirst = true;
			result.isLast = (tablesForType.size() == 1);
			// With a single table, the first table is also the last one.
			return result;
		}
		
		// This point is reached only if the dates of consecutive tables leave a gap. With
		// assertions disabled, the newest table is returned.
		assert false : "Holes in the internal list of tables";
		// if here, the table infos are inconsistent (there are holes in the tables for this type):
		// return the last table anyway
		FindOrCreateTableReport result = new FindOrCreateTableReport(tablesForType.get(tablesForType.size() - 1));
		result.isLast = true;
		return result;
	}
	
	/**
	 * Look for a table info named name for type tableType.
	 * 
	 * @param tableType the table type
	 * @param name the table name
	 * @return The found table info, or null if not found
	 */
	private TABLE_INFO findTableInfo(String tableType, String name) {
		
		if(tablesInfos_ == null) {
			throw new IllegalStateException("TableInfoManager not initialized");
		}		
		
		List<TABLE_INFO> tablesForType = getFromTablesInfos(tableType);
		
		// type not found
		if(tablesForType == null) {
			return null;
		}
		
		// for each table in the current type
		for(TABLE_INFO tableInfo : tablesForType) {
			if(tableInfo.getName().equalsIgnoreCase(name)) {
				return tableInfo;
			}
		}
		return null; // not found
	}
	

	/**
	 * Computes the shift value when a new table information must be inserted for a specified type.
	 * 
	 * This shift is computed from the last table associated with the specified type. Thus
	 * newRecordDate must be > to the latest max date for this type (otherwise, the computed shift
	 * values would lead to an error). 
	 *
	 * @param newRecordDate the date of the new information to be inserted
	 * @param type the type whose last date is used to compute the shift
	 * @return the shift value.
	 */
	private int computeShiftValue(Date newRecordDate, String type) {
		
		List<TABLE_INFO> tablesForType = getFromTablesInfos(type);
		assert tablesForType != null;
		if(tablesForType.isEmpty()) {
			return 1; // no such type in the list
		}
		
		// get the last table from the specified type
		TABLE_INFO lastTableInfo = tablesForType.get(tablesForType.size() - 1);
		assert lastTableInfo != null;
		
		// get the date of the latest info inserted for the specified type
		Date lastDate = lastTableInfo.getMaxDate();
		assert lastDate != null; // this date must not be null for obvious reasons
		
		long lastTime = lastDate.getTime();
		long newRecordTime = newRecordDate.getTime();
		
		// at least one, as the new date is necessary later than last date
		long diffTime = newRecordTime - lastTime;

		// convert to seconds before doing the Euclidean division
		int diffTimeSeconds = (int)(diffTime / 1000);		
		
		// computes the shift value
		// must be at least 1 to shift one table
		assert tablePeriodSeconds_ > 0;
		assert diffTimeSeconds >= 0;
		// Adding one means a record even a few milliseconds past the last max date still shifts by
		// one table. Example with a one-day period (86400 s): a gap of 90000 s gives 90000 / 86400
		// + 1 = 2 new tables.
		int shiftCount = diffTimeSeconds / tablePeriodSeconds_ + 1;
		
		// never shift by more than the maximum number of tables per type
		if(shiftCount > maxRecordsPerType_) {
			// At this cap every existing suffix moves past maxIndex. All old tables are then
			// deleted and the list starts empty.
			shiftCount = maxRecordsPerType_;
		}
		
		return shiftCount;
	}
	
	/**
	 * Fix the internal dates of the tables of a type according to the specified dates.
	 * 
	 * Each table without a min date gets the max date of the previous table (or beginDate for the
	 * first one) as min date, and this date plus the table period as max date. Then, if the max date
	 * of the last table is anterior to newRecordDate, it is set to newRecordDate plus the table period.
	 *   
	 * @param type the type
	 * @param beginDate the min date of the first table (can be null if the first table has dates)
	 * @param newRecordDate the new record date
	 */
	private void fixDates(String type, Date beginDate, Date newRecordDate) {	
		
		List<TABLE_INFO> tablesForType = getFromTablesInfos(type);
		
		// tablesForType should not be null
		assert tablesForType != null;	
		
		// the list of tables must not be empty here since the new tables have just been added
		assert !tablesForType.isEmpty();
		
		/*
		 * Either the first table has its dates, or beginDate is mandatory.
		 */
		assert tablesForType.get(0).getMinDate() != null && tablesForType.get(0).getMaxDate() != null
				|| beginDate != null;
		
		// iterate the list of tables
		ListIterator<TABLE_INFO> it = tablesForType.listIterator();
		TABLE_INFO tableInfo = null; // table
		while(it.hasNext()) {
			
			tableInfo = it.next();
			// A missing min date marks a table just created by completeInternalRecords. Existing
			// tables keep their dates, and they only pass their max date on as the next begin
			// date.
			if(tableInfo.getMinDate() == null) { // null for newly created tables
				assert beginDate != null;
				Logger.DATABASE.info("TableInfoManager.fixDates: begin date = " + beginDate.toString());
				tableInfo.setMinDate(beginDate);
				
				Date endDate = TableUtilities.addSecondsToDate(beginDate, tablePeriodSeconds_);
				tableInfo.setMaxDate(endDate);
			}
			// New tables are chained: each one starts where the previous one ends. Example with a
			// one-day period after a last max of day 5 and a shift of 3: _2 covers day 5 to 6, _1
			// day 6 to 7, and _0 day 7 to 8.
			beginDate = tableInfo.getMaxDate(); // for the next table
		}
		
		/*
		 * Now, the dates related to the tables are updated.
		 * The final step is then to correct the date max of the last table if it is anterior
		 * to newRecordDate.
		 */		
		Date lastTableMaxDate = beginDate;
		// After the loop, tableInfo is the last element, the one with suffix 0, and beginDate is
		// its max date.
		TABLE_INFO lastTableInfo = tableInfo; // get the last table info looped in the previous 
		assert lastTableMaxDate != null && lastTableInfo != null;
		
		if(newRecordDate.after(lastTableMaxDate)) {
			// The last table is stretched so that it ends one full period after the new record
			// when the chained dates stop short of it. This keeps the condition checked after the
			// shift in findOrCreateTable.
			Date correctedMaxDate = TableUtilities.addSecondsToDate(newRecordDate, tablePeriodSeconds_);
			lastTableInfo.setMaxDate(correctedMaxDate);
		}	
		
		assert tablesForType.get(tablesForType.size() - 1).getMaxDate().after(newRecordDate);
	}
	
	/**
	 * Shift the database tables if necessary for the specified type for a record whose date
	 * is specified by newRecordDate.
	 * 
	 * If the date of the last record is prior to the specified date for this type, then all the existing
	 * tables are shifted (with regards to their suffix) and new tables are created in the database.
	 * This function sets the new date of the last table (the one whose suffix is 0) with regards to
	 * newRecordDate. If no internal table exists for the type, then the reference date is computed
	 * from newRecordDate.
	 *
	 * @param session the session
	 * @param type the record type
	 * @param newRecordDate date of the record to be inserted
	 * @return the shift count
	 */
	private int shift(Session session, String type, Date newRecordDate) {
		
		// compute the shift value in order to decide what tables to rename and delete in the database
		int count = computeShiftValue(newRecordDate, type);
		
		// the list of deleted tables info objects inside the method shiftInternalRecords.
		List<TABLE_INFO> deletedTablesInfos = new ArrayList<TABLE_INFO>();		
		
		// shift only the internal lists of tables infos
		shiftInternalRecords(type, count, deletedTablesInfos);
		
		// add the new tables to the internal lists of tables
		completeInternalRecords(type, count, newRecordDate);
		
		// shift the database the same way
		commitToDatabase(session, type, deletedTablesInfos);
		
		// The count is between 1 and maxRecordsPerType_. The order above matters: the in-memory
		// list is shifted and completed first, and only then is the final state written to the
		// database.
		return count;
	}

	/**
	 * Shift the tables infos that are in memory for a specified type.
	 *
	 * The internal lists of tables infos are updated. The tables infos (objects) that corresponds
	 * to deleted tables are inserted into the deletedTablesInfos list so that they can be
	 * removed from the database.
	 * 
	 * Note that the new tables are NOT inserted into the table infos by type.
	 *
	 * @param type the type
	 * @param count the shift count
	 * @param deletedTablesInfos list that receives the TABLE_INFO removed from the internal list.
	 * Must not be null.
	 */
	private void shiftInternalRecords(String type, int count, List<TABLE_INFO> deletedTablesInfos) {
		
		assert count >= 1; // shift must be at least 1
		assert maxRecordsPerType_ >= 1;
		assert deletedTablesInfos != null;
		
		// get the maximum index
		int maxIndex = maxRecordsPerType_ - 1;
		assert maxIndex >= 0; // at least 0 as the max number of tables must be >= 1. If the
		// table period is correctly set, then the new table has a suffix equals to 0

		// get the tables related to this type
		List<TABLE_INFO> tablesForType = getFromTablesInfos(type);
		assert tablesForType != null : "Table type \"" + type + "\" not found in memory";
		
		ListIterator<TABLE_INFO> it = tablesForType.listIterator();
		
		// iterate
		while(it.hasNext()) {
				
			TABLE_INFO tableInfo = it.next(); // the original TABLE_INFO that will be modified
			
			String tableCurrentName = tableInfo.getName();
			int index = TableUtilities.getTableIndex(tableCurrentName);
			// Existing tables move up by count suffixes, and any that would pass maxIndex are
			// dropped. Example with 10 tables per type (maxIndex 9) and count 3: table_6 becomes
			// table_9, and table_7 to table_9 are deleted.
			int newIndex = index + count; // new index if in the correct range
			
			// note: this algorithme is valid iff maxRecordsPerType_ has a value >= 1
			if(newIndex <= maxIndex) { // renaming in the correct range
				
				// rename in the list of records by type
				String newName = TableUtilities.getTableName(type, newIndex); // new name
				// The name is changed in place, so the object keeps its id and commitToDatabase
				// updates the row instead of inserting one. Every name moves by the same count, so
				// no two entries end up with the same suffix.
				tableInfo.setName(newName);
			}
			else { // renaming: delete this old table
				
				// this table will be deleted: stock it in the deleted list, it will be deleted from the
				// database in commitToDatabase
				deletedTablesInfos.add(tableInfo);
				// Removing through the iterator keeps the loop valid. The removed objects are kept
				// in deletedTablesInfos only so commitToDatabase can delete their rows.
				it.remove();
			}
		}
	}
	
	/**
	 * Completes the list of internal tables if it is needed after a shift by count.
	 * 
	 * It is assumed that the shift shiftInternalRecords function has just been called, so the tables
	 * with the lowest suffixes are missing. The count value must be between 1 and max records per type.
	 *
	 * @param type the type
	 * @param count the shift count
	 * @param newRecordDate the new record date
	 */
	private void completeInternalRecords(String type, int count, Date newRecordDate) {
		
		assert count >= 1 && count <= maxRecordsPerType_;

		assert maxRecordsPerType_ >= 1;
		
		List<TABLE_INFO> tablesForType = getFromTablesInfos(type);
		assert tablesForType != null;
		Date beginDate = null;
		
		if(tablesForType.isEmpty()) {
			
			/*
			 * No existing table for this type. Compute the begin date of the first table to be created.
			 */
			if(count == 1 && useBeginHour()) {
				// if using the begin hour and only one table is created, start it at the begin hour

				beginDate = TableUtilities.closestHourBefore(newRecordDate, beginHour_);
			}
			else {
				// For an empty list, the first new table is placed count - 1 periods before the
				// record date, so the newest table starts at the record date. Example: count 3
				// with a one-day period starts two days earlier.
				beginDate = TableUtilities.addSecondsToDate(newRecordDate,
						-1 * (count - 1) * tablePeriodSeconds_);
			}
		}		
		
		// create the new tables from the highest missing suffix down to zero
		assert tablesForType != null : "Table type \"" + type + "\" does not exist";
		for(int index = count - 1; index >= 0; index--) {

			// new name for the table
			String tableName = TableUtilities.getTableName(type, index); // new name for the table

			// make sure there are no TABLE_INFO that exists already with this name for this type
			assert findTableInfo(type, tableName) == null;
			
			// creates an object of type TABLE_INFO
			TABLE_INFO tableInfo = new TABLE_INFO();
			tableInfo.setType(type);
			tableInfo.setName(tableName);
			// Tables are appended from the highest new suffix down to 0. This keeps the list in
			// descending suffix order, with suffix 0 last.
			tablesForType.add(tableInfo);
			
			// note that min and max dates are filled in a separate phase by function fixDates
		}
		
		// assign the dates to the tables created in this phase and to the last table
		fixDates(type, beginDate, newRecordDate);
	}
	
	/**
	 * Post data to the database in a transaction.
	 *
	 * This function deletes the tables in session whose tables infos are referenced in deletedTablesInfos
	 * and then saves or updates the table infos in the internal list for which type is equal to
	 * the parameter type.
	 *
	 * @param session the session
	 * @param type the type
	 * @param deletedTablesInfos the list that indicates deletions to be committed to the database
	 */
	private void commitToDatabase(Session session, String type,
			List<TABLE_INFO> deletedTablesInfos) {	

		assert session != null && type != null && deletedTablesInfos != null;
		
		session.beginTransaction();
		
		// delete from database the deleted table infos
		for(TABLE_INFO deletedTableInfo : deletedTablesInfos) {
			
			try {
				// A failed delete is logged, the transaction is rolled back and the error is
				// rethrown to the caller.
				session.delete(deletedTableInfo);
			}
			catch(HibernateException e) {
				Logger.DATABASE.error("Cannot delete the table "
						+ "\"" + deletedTableInfo.getName() + "\": " + e.getMessage());
				session.getTransaction().rollback();
				throw e;
			}	
		}
		
		// save/update in the database the remaining table infos that are in the internal list
		List<TABLE_INFO> tablesForType = getFromTablesInfos(type);
		assert tablesForType != null;		
		for(TABLE_INFO tableInfo : tablesForType) {
			
			try {
				// new table info not yet in the database: its id is null
				if(tableInfo.getId() == null) {
					// A null id marks a TABLE_INFO created in memory that was never persisted.
					session.save(tableInfo); // forces insertion (transient state for hibernate)
				}
				else {
					session.update(tableInfo); // update if it is already present in database
				}
			}
			catch(HibernateException e) {
				Logger.DATABASE.error("Cannot save or update the table "
						+ "\"" + tableInfo.getName() + "\": " + e.getMessage());
				session.getTransaction().rollback();
				throw e;
			}
		}
		
		session.getTransaction().commit();
	}
	
	/**
	 * Gets the max records per type.
	 *
	 * For tests.
	 * 
	 * @return the max records per type
	 */
	int getMaxRecordsPerType() {
		
		return maxRecordsPerType_;
	}
	
	/**
	 * Gets the table period seconds.
	 *
	 * For tests.
	 * 
	 * @return the number of seconds of a table
	 */
	int getTablePeriodSeconds() {
		
		return tablePeriodSeconds_;
	}
	
	/**
	 * Calls shiftInternalRecords function - for testing purposes only. 
	 * 
	 * The deleted tables info objects are not returned.
	 * @param type the type
	 * @param count the count
	 */
	public void testShiftInternalRecords(String type, int count) {
				
		// Only the in-memory list changes. The removed entries are discarded and the database is
		// not touched.
		shiftInternalRecords(type, count, new ArrayList<TABLE_INFO>());
	}
	
	/**
	 * Calls completeInternalRecords function - for testing purposes only.  
	 * @param type the type
	 * @param count the count
	 * @param newRecordDate the new record date
	 */
	public void testCompleteInternalRecords(String type, int count, Date newRecordDate) {
		
		// This fills in dates through fixDates but writes nothing to the database.
		completeInternalRecords(type, count, newRecordDate);
	}	
}
