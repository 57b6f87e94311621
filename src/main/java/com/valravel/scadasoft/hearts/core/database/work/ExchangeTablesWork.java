/*
 * Swaps the names of two tables through a third, temporary name, as a Hibernate Work run on the
 * session's connection. The rename syntax depends on the database type reported by
 * ConnectionManager. The three renames run in order on one statement, which is closed even if a
 * rename throws.
 */
package com.valravel.scadasoft.hearts.core.database.work;

import com.valravel.scadasoft.hearts.core.database.ConnectionManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.hibernate.jdbc.Work;

/**
 * Exchanges the names of two tables, using a temporary name.
 */
public class ExchangeTablesWork implements Work
{
	private String table_1_name_;
	private String table_2_name_;
	private String temporary_name_;
	
	public ExchangeTablesWork(String table_1_name, String table_2_name, String temporary_name) 
	{
		table_1_name_ = table_1_name;
		table_2_name_ = table_2_name;
		temporary_name_ = temporary_name;
	}

    public void execute(Connection conn) throws SQLException
    {
    	if(conn == null)
    	{
    		// A null connection is ignored without error and nothing is renamed.
    		return;
    	}
    	
    	String[] queries = new String[3];
    	
    	ConnectionManager.DatabaseType databaseType = ConnectionManager.checkDatabaseType(conn);
    	switch(databaseType)
    	{
    	case MYSQL_DATABASE_TYPE:
    		// Example with a, b and tmp: a becomes tmp, b becomes a, then tmp becomes b. Each step
    		// frees the name the next step takes, so the order cannot change.
    		queries[0] = "RENAME TABLE " + table_1_name_ + " TO " + temporary_name_ ;
    		queries[1] = "RENAME TABLE " + table_2_name_ + " TO " + table_1_name_;
    		queries[2] =  "RENAME TABLE " + temporary_name_ + " TO " + table_2_name_; 
    		break;
    	case OTHER_DATABASE_TYPE:
    		queries[0] = "ALTER TABLE " + table_1_name_ + " RENAME TO " + temporary_name_ ;
    		queries[1] = "ALTER TABLE " + table_2_name_ + " RENAME TO " + table_1_name_;
    		queries[2] =  "ALTER TABLE " + temporary_name_ + " RENAME TO " + table_2_name_;
    		break;
    	default:
    		break;
    	}
    	
    	
    	Statement statement = null;
    	try
    	{
    		statement = conn.createStatement();
    		//invoke queries
    		for (int i = 0; i< queries.length; i++)
    		{
    			// A failing rename throws out of the loop, so the renames after it are not run.
    			statement.executeUpdate(queries[i]);
    		}
    		
    	}
    	finally
    	{
    		if(statement != null)
    		{
    			statement.close();
    		}
    	}
    }
}
