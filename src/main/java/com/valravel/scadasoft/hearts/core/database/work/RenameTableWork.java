/*
 * Renames one table as a Hibernate Work. It uses RENAME TABLE for MySQL and ALTER TABLE ... RENAME
 * TO for any other database type reported by ConnectionManager. The query is logged before it
 * runs, the statement is closed even on failure, and SQL errors go to the caller.
 */
package com.valravel.scadasoft.hearts.core.database.work;

import com.valravel.scadasoft.hearts.core.database.ConnectionManager;
import com.valravel.scadasoft.hearts.core.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.hibernate.jdbc.Work;

/**
 * Rename table oldName_ to table newName_.
 */
public class RenameTableWork implements Work
{
	private String oldName_;
	private String newName_;
	
	public RenameTableWork(String oldName, String newName) 
	{
		oldName_ = oldName;
		newName_ = newName;
	}
	
    public void execute(Connection conn) throws SQLException
    {
    	if(conn == null)
    	{
    		// A null connection is an error here, while the exchange work ignores it.
    		throw new IllegalArgumentException("RenameTableWork.execute(): must provide a valid connection");
    	}
    	
    	Statement stmt = null;
    	try
    	{
    		String query;
    		if(ConnectionManager.checkDatabaseType(conn) == ConnectionManager.DatabaseType.MYSQL_DATABASE_TYPE)
    		{
    			query = "RENAME TABLE " + oldName_ + " TO " + newName_;
    		}
    		// another DBMS
    		else
    		{
    			// Every type other than MySQL takes this form, including any unexpected one.
    			query = "ALTER TABLE " + oldName_ + " RENAME TO " + newName_;
    		}
    		    		
    		stmt = conn.createStatement();
    		Logger.DATABASE.info("Executing rename query: " + query);
    		stmt.executeUpdate(query);
    	}
    	finally
    	{
    		if(stmt != null)
    		{
    			stmt.close();
    			stmt = null;
    		}
    	}
    }
}
