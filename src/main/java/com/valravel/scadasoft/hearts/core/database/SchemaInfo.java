package com.valravel.scadasoft.hearts.core.database;

import com.valravel.scadasoft.hearts.core.util.Keys;
import com.valravel.scadasoft.hearts.core.util.Logger;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.tool.hbm2ddl.SchemaExport;

/**
 * Stores all queries to create table and indices.
 * Each query is modified to add the prefix "v_" to the table name.
 * Example : SENSOR will be v_SENSOR
 */
public class SchemaInfo extends Hashtable<String, TableCreate>
{
	private static final String  FILE_NAME          = "SchemaExport";
	
	private static final String  TABLE_REGEXP       = "create table (.*)";
	private static final Pattern TABLE_PATTERN      = Pattern.compile(TABLE_REGEXP);
	private static final String  INDEX_REGEXP = "create index .* on (.*) \\((.*)\\)";
	private static final Pattern INDEX_PATTERN = Pattern.compile(INDEX_REGEXP);
	
	/**
	 * Built when the class loads, so ConnectionManager must be initialized before SchemaInfo is
	 * first used. Otherwise getConfiguration() throws IllegalStateException during class
	 * initialization.
	 */
	private static final SchemaInfo INSTANCE = new SchemaInfo(); 

	/**
	 * Exports the schema creation script to the schema file.
	 */
	private SchemaInfo()
	{
		SchemaExport    se = new SchemaExport(ConnectionManager.getConfiguration());
		se.setOutputFile(FILE_NAME);
		// With both flags false, the script is neither printed nor run against the database; it is
		// only written to FILE_NAME in the working directory.
		se.create(false, false);
	}

  /**
   * Reads the file written by the constructor; entries are keyed by upper-cased table name. A
   * second call overwrites the queries and appends the indices again.
   */
  public void init(Class[] classes) {
		Scanner         scan = null;
	    FileReader      fr   = null;
	    try {
	      fr   = new FileReader(FILE_NAME);
	      scan = new Scanner(fr);
	      while (scan.hasNextLine()) {
	        String   line = scan.nextLine();
	
	        Matcher matcher = TABLE_PATTERN.matcher(line);
	        if (matcher.find()) { // create table 
	          String   piece = matcher.group(1);
	          // The table name must be followed by a space. Example: piece "SENSOR (id ...)" gives
	          // index 6, key "SENSOR" and query "CREATE TABLE v_SENSOR (id ...)".
	          int index = piece.indexOf(Keys.__BLANK__);
	          String   tablename = piece.substring(0, index).toUpperCase();
	
	          for (Class c : classes) {
	            // Only tables whose name equals a given class simple name, ignoring case, get a
	            // create query.
	            if (c.getSimpleName().toUpperCase().equals(tablename)) {
	              String query = "CREATE TABLE " + Keys.__VIEW_PREFIX__ + tablename + piece.substring(index, piece.length());
	              TableCreate tc = null;
	
	              if (!containsKey(tablename)) {
	                tc = new TableCreate();
	                put(tablename, tc);
	              }
	              else {
	                tc = get(tablename);
	              }
	
	
	              Logger.DATABASE.debug("TableCreate instance with query: \"" + query + "\".");
	              tc.query = query;
	            }
	          }
	        }
	        else {
	          matcher = SchemaInfo.INDEX_PATTERN.matcher(line);
	
	          if (matcher.find()) {
	              String   tablename = matcher.group(1);
	              String   tablenameUp = tablename.toUpperCase();
	              TableCreate tc = null;
	              
	              // Indices are kept for every table, even those not in classes, so an entry may
	              // hold indices with a null query.
	              if (containsKey(tablenameUp)) {
	                  tc = get(tablenameUp);
	              }
	              else {
	                  tc = new TableCreate();
	                  put(tablenameUp, tc);
	              }
	              // Only the table name after "on" is prefixed, e.g. "create index IDX on SENSOR
	              // (time)" becomes "create index IDX on v_SENSOR (time)".
	              line = line.substring(0, matcher.start(1)) + Keys.__VIEW_PREFIX__ + line.substring(matcher.start(1));
	              tc.indices.add(line);
	          }
	        }
	      }  
	    }
	    catch (FileNotFoundException e) {
	      Logger.DATABASE.error(e.getMessage());
	    }
	    finally {
	      if (scan != null) {
	        scan.close();
	        scan = null;
	      }

	      if (fr != null) {
	        try {
	          fr.close();
	          fr = null;
	        }
	        catch (IOException e) {
	          Logger.DATABASE.error(e.getMessage());
	        }
	      }
	    }
	  }
	
	/**
	 * Returns the unique instance of the SchemaInfo
	 * 
	 * @return the unique instance of the SchemaInfo
	 */
	public static SchemaInfo instance() {
		return INSTANCE;
	}
}
