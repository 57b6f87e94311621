/*
 * On each timer run, this task walks every class in Tables.__CLASS_LIST__, reads the lowercase
 * name of its @Table annotation, and opens and at once closes a data insertion on the TableManager
 * for that name and the current date, which the log messages describe as creating or rotating that
 * type's tables. A failure for one type is logged and the loop goes on to the next type, except a
 * stack overflow, which ends the process.
 */
package com.valravel.scadasoft.hearts.core.database;

import com.valravel.scadasoft.hearts.core.exception.DatabaseException;
import com.valravel.scadasoft.hearts.core.util.Logger;
import com.valravel.scadasoft.hearts.user.Tables;

import java.util.Date;
import java.util.TimerTask;

import javax.persistence.Table;

/**
 * Summary: Task to regularly update the database tables.
 * Each time it runs, this task checks whether new tables must be created or rotated.
 */
public class TablesRegularUpdate extends TimerTask {
	
	private TableManager tableManager_;
	
	public TablesRegularUpdate(TableManager tableManager) {
		if (tableManager == null) {
			throw new IllegalArgumentException("TablesRegularUpdate.TablesRegularUpdate(): tableManager cannot be null");
		}
		tableManager_ = tableManager;
	}
	
	@Override
	public void run() {
		// One date is taken before the loop, so every type is checked against the same instant.
		Date now = new Date();
		Logger.DATABASE.info("Periodic verification of the tables in the database (current date: {})", now.toString());
		
		for (@SuppressWarnings("rawtypes") Class tableClass : Tables.__CLASS_LIST__) {
			Table tableAnnotation = (Table) tableClass.getAnnotation(Table.class);
			String baseTableName = tableAnnotation.name().toLowerCase();
			Logger.DATABASE.info("Verifying the tables for type \"{}\"", baseTableName);
			try {
				// No data is written between the begin and end calls; the pair is used only for
				// its effect on the tables.
				TableManager.DataInsertionHandler insertionHandler = tableManager_.beginDataInsertion(baseTableName, now);
				tableManager_.endDataInsertion(insertionHandler);
			} catch (DatabaseException e) {
				Logger.DATABASE.error("Database error while creating or rotating the tables of type \"{}\": {}", 
						baseTableName, e.getMessage());
			} catch (StackOverflowError e) {
				// Stack overflow errors are caught so that the program exits cleanly.
				Logger.DATABASE.error("Stack overflow (TablesRegularUpdate. Exiting.");
				// This stops the whole JVM, not just this task.
				System.exit(1);
			} catch (Exception e) {
				Logger.DATABASE.error("Exception while rotating the tables \"{}\": {}", baseTableName, e.getMessage());
			} catch (Error e) {
				// The StackOverflowError clause must stay above this one, because Java rejects a
				// catch of a subclass placed after its superclass.
				Logger.DATABASE.error("Exception while rotating the tables \"{}\": {}", baseTableName, e.getMessage());
			}
		}	
	}	
}
