package com.valravel.scadasoft.hearts.core.database.work;

import com.valravel.scadasoft.hearts.core.database.ConnectionManager;
import com.valravel.scadasoft.hearts.core.util.Keys;
import com.valravel.scadasoft.hearts.core.util.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.hibernate.jdbc.Work;

/**
 * Work to drop the view ("v_" + type) of a given type, if it exists.
 * SQL errors are logged, not thrown.
 */
public class DropViewWork implements Work
{
	/**
	 * The base type for which the view should be dropped.
	 */
	private String type_;
	
	/**
	 * The name of the view that should be dropped.
	 * This is computed from type_ : viewName_ = "v_" + type_;
	 */
	private String viewName_;
	
	/**
	 * Creates a new work.
	 * @param type The table/view root.
	 */
	public DropViewWork(String type)
	{
		// A null type is rejected here; string concatenation would otherwise quietly build the
		// view name "v_null".
		if(type == null)
			throw new IllegalArgumentException("DropViewWork: type required");
				
		type_ = type;
		// Example: type "alarm" gives viewName_ "v_alarm".
		viewName_ = Keys.__VIEW_PREFIX__ + type;
	}
	
    /* (non-Javadoc)
     * @see org.hibernate.jdbc.Work#execute(java.sql.Connection)
     */
    @Override
    public void execute(Connection connection) throws SQLException
    {
		// Just check connection validity
		if(connection == null)
		{
			throw new IllegalArgumentException("DropViewWork.execute(): a valid connection is required");
		}
		
		// Try to drop existing view
		dropExistingView(connection);			
    }
    
    /**
	 * Drop the existing view, if it exists.
	 * @param connection A valid connection to the database.
	 */
	private void dropExistingView(Connection connection)
	{
		assert(connection != null);
		assert(type_ != null && viewName_ != null);
		
		/**
		 * Statement used for dropping the table/view
		 */
		Statement statement = null;
		
		/**
		 * Query that might be executed
		 */
		String query = null;
		
		// MySQL database uses a table, other databases a view
		String tableType = null;
        
        // MySQL keeps the merged data in a table, other databases in a view. The same kind is used
        // for both the metadata lookup and the DROP statement.
        ConnectionManager.DatabaseType databaseType = ConnectionManager.checkDatabaseType(connection);
		switch(databaseType)
		{
		case MYSQL_DATABASE_TYPE:
			tableType = "TABLE";
			break;
		case OTHER_DATABASE_TYPE:
			tableType = "VIEW";
			break;
		default:
			break;
		}
		
		//do nothing if nothing found
		ResultSet tables = null;
		try
		{
			/**
			 * Checks for the table/view existence
			 */
			boolean exists = false;
			/**
			 * Get list of tables
			 */
			tables = connection.getMetaData().getTables(null, null, null, new String[] {tableType});
			while(tables.next())
			{
				// Both sides are lower-cased, so a metadata name "V_Alarm" matches viewName_
				// "v_alarm".
				String currentTableName = tables.getString("TABLE_NAME").toLowerCase();
				
				if(currentTableName.equals(viewName_.toLowerCase()))
				{
					exists = true;
					// The first match is enough to decide that the drop is needed.
					break;
				}
			}
			
			// Drop the table/view if it exists
			if(exists)
			{
				// Example: "DROP VIEW v_alarm;", or "DROP TABLE v_alarm;" on MySQL.
				query = "DROP " + tableType;
				query += " " + viewName_ + ";";
				//execute query
				statement = connection.createStatement();
				Logger.DATABASE.info("Executing query: \"" + query + "\".");
				statement.executeUpdate(query);
				statement.close();
				// Cleared so that the finally block does not close the statement a second time.
				statement = null;
			}
		}
		catch(SQLException ex)
		{
			// Failures are logged and swallowed, so execute() returns normally even when nothing
			// was dropped.
			logSQLException("Error while dropping merged table or view.", ex, query);
		}
		finally
		{
			// Each close is tried on its own, so a failure closing the statement still lets the
			// ResultSet close.
			if(statement != null)
			{
				try
				{
					statement.close();
				}
				catch(SQLException ex)
				{
					logSQLException("Error while dropping merged table or view (closing statement)", ex, query);
				}
			}
			
			if(tables != null)
			{
				try
				{
					tables.close();
				}
				catch(SQLException ex)
				{
					logSQLException("Error while dropping merged table or view (closing ResultSet)", ex, query);
				}
			}
		}

	}
    
    /**
	 * Log an SQL error
	 * @param title The title of the error
	 * @param e The exception that was reported
	 * @param query The query that was being executed
	 */
	private static void logSQLException(String title, SQLException e, String query)
	{
		assert(e != null && title != null);
		Logger.DATABASE.error(title);
		Logger.DATABASE.error("SQL exception :" + e.getMessage());
		Logger.DATABASE.error("SQL state: " + e.getSQLState());
		// there are also other fields for SQL exceptions - see javadoc.
		if(query != null)
		{
			// The query is null when the failure came before the DROP was built, such as during
			// the metadata lookup. In that case this line is left out.
			Logger.DATABASE.error("The SQL query that failed was: " + "\"" + query + "\".");
		}
	}

}
