package com.valravel.scadasoft.hearts.core.database.work;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.jdbc.Work;

/**
 * Check if the table exists in the database
 */
public class ExistTableWork implements Work
{
	/**
	 * Name of the table to look for
	 */
	private String tablename_;
	private boolean exist_ = false;
	
	/**
	 * Creates a new work.
	 * @param tablename name of the table 
	 */
	public ExistTableWork(String tablename)
	{
		// The name is lower-cased once to compare with lower-cased metadata names. A null
		// tablename throws NullPointerException here.
		tablename_ = tablename.toLowerCase();
	}
	
    /* (non-Javadoc)
     * @see org.hibernate.jdbc.Work#execute(java.sql.Connection)
     */
    @Override
    public void execute(Connection connection) throws SQLException
    {
        // With a null connection nothing is read and existTable() keeps its current value.
        if(connection != null)
        {
        	ResultSet tables = null;
        	
        	try
        	{
        		
        		// The name is also the metadata pattern, so "_" and "%" in it act as wildcards.
        		// The exact comparison below drops the extra hits.
        		tables = connection.getMetaData().getTables(null, null, tablename_, null);
            	while(tables.next())
            	{
            		String currentTableName = tables.getString("TABLE_NAME").toLowerCase();
    				if(currentTableName.equals(tablename_))
    				{
    					// exist_ is never reset, so a later execute() cannot turn true back to
    					// false.
    					exist_ = true;
    				}
            	}
        	}
        	finally
        	{
        		if(tables != null)
            	{
            		tables.close();
            		tables = null;	
        		}
        	}
        }
    }
	
	public boolean existTable()
	{
		return exist_;
	}

}
