package com.valravel.scadasoft.hearts.core.business;

import com.valravel.scadasoft.hearts.core.database.ConnectionManager;
import com.valravel.scadasoft.hearts.core.database.TableManager;
import com.valravel.scadasoft.hearts.core.exception.DatabaseException;
import com.valravel.scadasoft.hearts.core.model.IParser;
import com.valravel.scadasoft.hearts.core.model.PersistentObject;
import com.valravel.scadasoft.hearts.core.util.DirWatcher;
import com.valravel.scadasoft.hearts.core.util.FileHelper;
import com.valravel.scadasoft.hearts.core.util.Keys;
import com.valravel.scadasoft.hearts.core.util.Logger;
import com.valravel.scadasoft.hearts.core.util.PropertyMgr;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.persistence.Table;

/**
 * Class watching parsable files in the WIP folder and processing them.
 */
public class WipDirWatcher extends DirWatcher {


	/**
	 * Full path to the WIP folder.
	 */
	private static String wipFolder_ = null;

	/**
	 * Must be called once before any WipDirWatcher is constructed. Any failure reading the
	 * property is rethrown unchecked.
	 */
	static public void initialize() {

		try {
			wipFolder_ = PropertyMgr.getProperty(Keys.__WIP_FDLR__);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The parser associated to the files' type.
	 */
	private IParser parser_;

	/**
	 * Table manager.
	 */
	private TableManager tableManager_;


	/**
	 * Constructor.
	 *
	 * @param tableManager The table manager object
	 * @param parser       The parser used to process parsable files of associated type
	 * @param startWith The beginning of parsable files names
	 * @param type The type of parsable files (code)
	 */
	public WipDirWatcher(TableManager tableManager, IParser parser, String startWith, int type) {

		// The super call must come first in Java, so the null check can only follow it. The suffix
		// is built from the type, e.g. type 3 gives "#TYPE_3".
		super(wipFolder_, startWith, Keys.__ARCHIVE_FILE_EXTENSION__ + type);
		Logger.BUSINESS.info("Watching the files names with \"{}\" in the name and ending with \"{}\"", startWith, Keys.__ARCHIVE_FILE_EXTENSION__ + type);

		if (wipFolder_ == null) {
			throw new IllegalStateException("WipDirWatcher.WipDirWatcher(): not initialized, WIP folder unknown");
		}
		// stored  reference to the parser associated to the type
		parser_ = parser;
		// stores the table manager
		tableManager_ = tableManager;
	}


	/**
	 * This method is run when any modification occurs in the watched directory. Each parsable file matching
	 * the name filter is parsed.
	 *
	 * @param file   the file that triggered the directory modification
	 * @param action the action on the file which triggered the directory modification (Create/Modify)
	 */
	@Override
	protected void onChange(File file, Action action) {

		Logger.BUSINESS.info("File \"{}\" modified", file.getName());
		// Only created or modified files are parsed. Other actions are just logged.
		if (action.equals(Action.FILE_CREATE) || action.equals(Action.FILE_MODIFY)) {
			try {
				findTableAndProcessFile(file.getAbsolutePath());
			} catch (FileNotFoundException e) {
				Logger.BUSINESS.error("File \"{}\" not found", file.getAbsolutePath());
			} catch (StackOverflowError e) {
				Logger.BUSINESS.error("Stack overflow error while parsing the file \"{}\": {}", file.getAbsolutePath(),
					e.getMessage());
				// Something really bad happened, exit
				System.exit(1);
			} catch (DatabaseException e) {
				Logger.BUSINESS.error("Database error while parsing the file \"{}\": {}", file.getAbsolutePath(),
					e.getMessage());
			} catch (Exception e) {
				Logger.BUSINESS.error("Exception while parsing the file \"{}\": {}", file.getAbsolutePath(),
					e.getMessage());
			} catch (Error e) {
				Logger.BUSINESS.error("Error while parsing the file \"{}\": {}", file.getAbsolutePath(),
					e.getMessage());
			}
		}
	}


	/**
	 * Finds corresponding table, and call the parse method.
	 *
	 * @param filename Path to the file to be parsed.
	 * @throws FileNotFoundException In case parsable file is not found.
	 * @throws DatabaseException     In case of database issue.
	 */
	private void findTableAndProcessFile(String filename) throws FileNotFoundException, DatabaseException {

		/*
		 * Records if the parsing was successful. TRUE only when the parser executed
		 * without any error and no errors occurred while recording the parsed data in
		 * the database.
		 */
		boolean success = false;

		Logger.BUSINESS.info("Parsing the file \"" + filename + "\"");

		// The finally always moves the file. If parseFile throws, success stays false, the file
		// goes to Err and the exception still propagates to onChange.
		try {
			// Parse the file
			success = parseFile(filename);
		} finally {
			if (success) {
				Logger.BUSINESS.info("File \"{}\" successfully processed", filename);

				// Move the file to the "Done" sub-folder
				FileHelper.toDoneDir(filename);
			} else {
				Logger.BUSINESS.info("Cannot process the file \"{}\"", filename);

				// Move the file to the "Err" sub-folder
				FileHelper.toErrDir(filename);
			}
		}
	}


	/**
	 * Groups parsed objects of one class with their table name and the SCS time of the first such
	 * object met.
	 */
	class PojoType {

		public Class<? extends PersistentObject> pojoClass = null;
		public String baseTableName = null;
		public Date beginDate = null;
		public List<PersistentObject> objects = null;

		PojoType() {
			objects = new ArrayList<PersistentObject>();
		}
	}

	/**
	 * PojoType does not override equals or hashCode, so classes are matched by scanning with ==.
	 * Returns null when the class is not yet in the set.
	 */
	public PojoType findClassInPojoSet(Set<PojoType> s, Class<? extends PersistentObject> pojoClass) {

		PojoType result = null;
		for (Iterator<PojoType> it = s.iterator(); it.hasNext();) {
			PojoType pojoType = it.next();
			if (pojoType.pojoClass == pojoClass) {
				result = pojoType;
				break;
			}
		}

		return result;
	}


	/**
	 * Extracts values from the file, and calls the private method used to create
	 * all corresponding records in the DB.
	 *
	 * @param filename File's path.
	 * @return TRUE if the file was parsed successfully, FALSE if an error occurred.
	 * @throws FileNotFoundException
	 * @throws DatabaseException
	 */
	private boolean parseFile(String filename) throws FileNotFoundException, DatabaseException {
		// The title is passed to the parser with the file name.
		final String actionTitle = "WipDirWatcher.parseFile";

		String mainType = parser_.getType();
		Logger.BUSINESS.info("File \"{}\": main object type is \"{}\"", filename, mainType);

		Collection<PersistentObject> objs = null;

		// OK. Lock the database to avoid conflicts with maintenance tasks
		tableManager_.lockDatabase();
		Logger.BUSINESS.info("Got the lock on the database.");
		try {
			// Launch the parser now, all maintenance tasks are locked out
			objs = parser_.parse(actionTitle, filename);
		} finally {
			Logger.BUSINESS.info("Parser terminated. Unlocking the database.");
			// Done. Un-block the database now
			tableManager_.unlockDatabase();
		}

		// A null or empty result counts as failure, so the file is moved to Err.
		if (objs == null || objs.isEmpty()) {
			Logger.BUSINESS.warn("File \"{}\": no persistent objects found inside. Errors during parsing?", filename);
			return false;
		} else {

			// Sort out objects by their type
			Set<PojoType> pojoTypes = new HashSet<PojoType>();
			for (PersistentObject pojo : objs) {
				Class<? extends PersistentObject> pojoClass = pojo.getClass();
				PojoType pojoType = findClassInPojoSet(pojoTypes, pojoClass);
				if (pojoType == null) {
					pojoType = new PojoType();
					pojoType.pojoClass = pojoClass;
					// Every persisted class must carry @Table. Otherwise getAnnotation returns
					// null, the next line throws, and the file ends in Err.
					Table tableAnnotation = pojoClass.getAnnotation(Table.class);
					pojoType.baseTableName = tableAnnotation.name();
					pojoType.beginDate = pojo.getSCSTime();
					Logger.BUSINESS.info("File \"{}\": found an object type \"{}\"", filename, pojoType.baseTableName);
					pojoTypes.add(pojoType);
				}
				assert pojoType != null && pojoType.objects != null;
				pojoType.objects.add(pojo);
			}

			// HashSet iteration order is unspecified, so object types are stored in no fixed
			// order.
			for (PojoType pojoType : pojoTypes) {
				// Create the tables (if they don't exist already) and signal the
				// beginning of data insertion
				TableManager.DataInsertionHandler dataInsertionHandler = tableManager_
						.beginDataInsertion(pojoType.baseTableName, pojoType.beginDate);

				try {
					// Record the parse results. A failure throws, so the file goes to Err.
					ConnectionManager.persist(pojoType.objects);
				} finally {
					// Signal the end of data insertion
					if (dataInsertionHandler != null && dataInsertionHandler.success) {
						tableManager_.endDataInsertion(dataInsertionHandler);
					}
				}
			}

			// Exception not raised, no problem
			return true;
		}

	}
}
