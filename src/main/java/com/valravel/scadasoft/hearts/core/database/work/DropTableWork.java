package com.valravel.scadasoft.hearts.core.database.work;

import com.valravel.scadasoft.hearts.core.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.hibernate.jdbc.Work;

/**
 * Executes the back-up script for a table, then eliminates
 * the table (drops or truncates it).
 */
public class DropTableWork implements Work {
	// The full path to the back-up script. 
	// If this name is null, we can't do the back-up.
    private static String backupScriptFileName_ = null;
    // The name of the table. This table must be eliminated (drop or truncate).
    private String tablename_;
    
    // Defines whether a table can be backed up or not.
    private boolean backup_table_ = true;
    
    // The argument of the script
    private String script_arg_;
    // Defines whether the work must execute a truncate query or a drop query.
    private boolean truncate_table_ = false;

    /**
     * Must be called at least once, prior to any drop or remove table operation,
     * to set the name of the backup script file. If this method is not called prior to
     * a drop or remove table operation, the default is to not save the tables that are
     * being removed.
     * 
     * @param backupScriptFileName the name of the backup script file.
     * If this name is <b>null</b> or empty, then tables are not saved, prior to being eliminated.
     * Ends the program if the back-up file doesn't exist.
     */
    public static void initialize(String backupScriptFileName) {
        // The name is reset first, so a missing, empty or rejected name disables backups even if
        // an earlier call had set a script.
        backupScriptFileName_ = null;
        if (backupScriptFileName == null) {
            Logger.DATABASE.info("No backup script. Tables will not be saved.");
            return;
        }
        // Surrounding blanks are trimmed, so a name made only of spaces counts as no script.
        String fileName = backupScriptFileName.trim();
        if (fileName.isEmpty()) {
        	Logger.DATABASE.info("Backup script is empty. Tables will not be saved.");
        	return;
        }
        
        File backupScriptFile = new File(fileName);
        // A missing script ends the whole program instead of running on without backups.
        if (backupScriptFile.exists() == false) {
            Logger.DATABASE.error("Backup script \"{}\" not found.", fileName);
            // TODO. Should avoid to exit here in this case?
            System.exit(1);
        }
        
        backupScriptFileName_ = fileName;
        Logger.DATABASE.info("Tables backup script set to \"{}\"", backupScriptFileName_);
    }
    
    /**
     * Builds a work that will remove entirely the table whose name is given as argument, and automatically
     * back it up using the current backup script.
     * @param tablename the full name of the table to be removed.
     */
    public DropTableWork(String tablename){
    	this.tablename_ = tablename;
        // Empty rather than null, because backup() calls isEmpty() on this value.
        this.script_arg_ = "";
    }
    
    /**
     * Builds a work that will remove entirely the table whose name is given as argument, and automatically
     * back it up using the current backup script.
     * @param tablename the full name of the table to be removed.
     * @param script_arg string that is passed to the script
     */
    public DropTableWork(String tablename, String script_arg) {
    	this.tablename_ = tablename;
        this.script_arg_ = script_arg;
    }
    
    /**
     * Builds a work that will remove entirely the table whose name is given as argument.
     * @param tablename the full name of the table to be removed.
     * @param backup_table boolean that indicates if the table must be backed up or not
     * @param script_arg string that is passed to the script
     * @param truncate_table true to truncate the table instead of dropping it
     */
    public DropTableWork(String tablename, boolean backup_table, String script_arg, boolean truncate_table) {
    	this.tablename_ = tablename;
    	this.backup_table_ = backup_table;
        // script_arg must not be null when a backup runs, because backup() calls isEmpty() on it.
        this.script_arg_ = script_arg;
        this.truncate_table_ = truncate_table;
    }
    
    /**
     * Execute a drop table query (or a truncate query)
     * @param connection A valid open connection from the session that we can use to communicate with the database. 
     * If the connection is <b>null</b>, the method does not do anything.
     */
    public void execute(Connection connection) throws SQLException {
        // With a null connection nothing happens, not even the backup.
        if (connection != null) {
        	// Before eliminating the table, save it with the back-up script 
        	// if it's possible and if the backup is authorized
        	if(backup_table_) {
        		System.out.println("Backup the TABLE '" + this.tablename_ + "'.");
        		// The backup runs before the removal. A failed backup throws, so the table is kept.
        		this.backup();
        	}
    		String query = null;
    		Statement stmt = null;
    		try{
    			if(truncate_table_) {
        			// The table name is placed into the statement exactly as given.
        			query = "TRUNCATE TABLE " + this.tablename_;
        			stmt = connection.createStatement();
        			stmt.executeUpdate(query);
        			Logger.DATABASE.info("Table \"{}\" has been truncated.", this.tablename_);
        		} else {
        			query = "DROP TABLE " + this.tablename_;
        			stmt = connection.createStatement();
        			stmt.executeUpdate(query);
        			Logger.DATABASE.info("Table \"{}\" has been dropped.", this.tablename_);
        		}
    		} finally {
    			// The statement is closed even when executeUpdate throws; the SQLException still
    			// reaches the caller.
    			if(stmt != null) {
    				stmt.close();
    			}
    		}
        }
    }
    
    /**
     * If possible, executes the table back-up script. The script is executed on the same thread
     * as the table removal task.
     * @throws SQLException if the script cannot be executed or ends with a non-zero status
     */
    public void backup() throws SQLException {
    	// If the script file name is null, then we cannot execute the backup.
        if (backupScriptFileName_ == null) {
            Logger.DATABASE.info("Table \"{}\" not saved: no back-up script specified", tablename_);
            return;
        }
        
        // Backup of the table in its current content
            // Execute the "script" to write the table content to disk.
            // This must be done in the same thread as the table removal mechanism.
            Process proc = null;
            // For example, script "s", table "t" and argument "x" give "s t x".
            // Runtime.exec(String) splits on whitespace, so a path or argument containing spaces
            // becomes several tokens.
            String cmd = backupScriptFileName_ + ' ' + tablename_;
            // The argument of the script can be not empty
            if (this.script_arg_.isEmpty() == false) {
                cmd = cmd + ' ' + this.script_arg_;
            }
            
            try {
                Logger.DATABASE.info("Executing \"{}\"", cmd);
                // exec starts the script without waiting for it; the relays below are what hold
                // this thread until the script's streams close.
                proc = Runtime.getRuntime().exec(cmd);
            }
            catch (Exception e) {
                Logger.DATABASE.error("Table backup: cannot execute \"{}\": " + e.getMessage(), cmd);
                throw new SQLException("Table backup: cannot execute \"" + cmd + "\"", e);
            }
            assert proc != null;
            
            // Relay the script's output until its streams are closed. The error output is relayed
            // at the same time on a thread of its own, so that neither pipe fills and blocks the
            // script.
            final Process script = proc;
            final String commandLine = cmd;
            Thread errorRelay = new Thread(() -> retrieveScriptOutput(commandLine, script.getErrorStream(), System.err));
            errorRelay.start();
            retrieveScriptOutput(cmd, proc.getInputStream(), System.out);
            int status;
            try {
                errorRelay.join();
                status = proc.waitFor();
            } catch (InterruptedException e) {
                throw new SQLException("Table backup: interrupted while waiting for \"" + cmd + "\"", e);
            }
            if (status != 0) {
                throw new SQLException("Table backup: \"" + cmd + "\" ended with the status " + status);
            }
            Logger.DATABASE.info("Table \"{}\" backed up.", tablename_);
        
    }
    
    // The task also listens to the standard output and error, and displays it
    // to the proper output.
    // @param output The output stream to output what is read from the input stream.
    private void retrieveScriptOutput(String commandLine, InputStream input, PrintStream output) {
        InputStreamReader inputStreamReader = new InputStreamReader(input);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        try {
            String read = null;
            // Output is relayed line by line, decoded with the platform default charset.
            while ( (read = bufferedReader.readLine()) != null) {
                output.println(read);
            }
        }
        catch (IOException e) {
            Logger.DATABASE.error("I/O error from script \"{}\": " + e.getMessage(), commandLine);
        }
        finally {
            try {
                bufferedReader.close();
                inputStreamReader.close();
                input.close();
            }
            catch (IOException e) {
                Logger.DATABASE.error("I/O error while closing the streams of script \"{}\": "
                                + e.getMessage(), commandLine);
            }
        }
    }
}
