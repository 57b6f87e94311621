package com.valravel.scadasoft.hearts.core.database.work;

import com.valravel.scadasoft.hearts.core.database.ConnectionManager;
import com.valravel.scadasoft.hearts.core.database.SchemaInfo;
import com.valravel.scadasoft.hearts.core.database.TableCreate;
import com.valravel.scadasoft.hearts.core.database.TableUtilities;
import com.valravel.scadasoft.hearts.core.util.Keys;
import com.valravel.scadasoft.hearts.core.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.jdbc.Work;

/**
 * Task to create the merging view (or merge table) for the given table type name.
 */
public class CreateViewWork implements Work {
    // The table type
    private String type_;
    // The name of the view to create.
    private String viewName_;
    // The names of the tables to merge.
    private List<String> tables_;

    /**
     * Builds a JDBC work that will execute all necessary queries to build the merging view "v_type".
     * 
     * @param type The table type name. If the table type is not known in the file "SchemaExport.sql", or
     * if the view already exists, the view is not created.
     * @param tables The list of the tables to merge. Cannot be <b>null</b> or an empty list.
     * @throws IllegalArgumentException if the table type name is invalid or the list of tables to merge
     * is <b>null</b> or empty.
     */
    public CreateViewWork(String type, List<String> tables) {
        if (tables == null || tables.isEmpty()) {
            throw new IllegalArgumentException("CreateViewWork.CreateViewWork() requires a list of tables to create a view");
        }
        if (type == null) {
            throw new IllegalArgumentException("CreateViewWork.CreateViewWork() requires a valid type name");
        }
        type_ = type;
        tables_ = tables;
        // For example, type "sms" gives the view name "v_sms".
        viewName_ = Keys.__VIEW_PREFIX__ + type;
    }

    private TableCreate getTableCreate() {
        SchemaInfo schemaInfo = SchemaInfo.instance();
        // Schema entries are looked up by the upper case type name.
        TableCreate tableCreate = schemaInfo.get(type_.toUpperCase());
        if (tableCreate == null) {
            Logger.DATABASE.error("Unknown table type \"" + type_ + "\". Check your \"SchemaExport\" file.");
            return null;
        }
        return tableCreate;
    }

    // If possible this methods returns the query that will create a new merged table. Otherwise, it returns null.
    private String computeCreateViewQueryForMySQL() {
        TableCreate tableCreate = getTableCreate();
        if (tableCreate == null) {
            return null;
        }
        
        // Alter the query in the schema to create the view or have the merging table created anew.
        String query = tableCreate.query;
        // Extends the stored CREATE TABLE statement. With tables a and b this gives "<query>
        // ENGINE=MERGE UNION=(a, b) INSERT_METHOD=LAST;". Inserts go to the last listed table, so
        // list order matters.
        query += " ENGINE=MERGE UNION=(";
        int i = 0;
        int tablesCount = tables_.size();
        for (String tableName : tables_) {
            query += tableName;
            // The separator follows every name but the last. The closing part is appended only
            // after the last name, which is why the constructor rejects an empty list.
            if (++i < tablesCount) {
                query += ", ";
            }
            else {
                query += ") INSERT_METHOD=LAST;";
            }
        }
        
        return query;
    }
    
    // If possible, this method returns a list of index creation queries for a merging table.
    // Otherwise, it returns null.
    private List<String> computeCreateIndexQueryForMySQL() {
        TableCreate tableCreate = getTableCreate();
        if (tableCreate == null) {
            return null;
        }
        // Returns null rather than an empty list; execute treats null as "no index queries".
        if (tableCreate.indices.isEmpty()) {
            return null;
        }
        List<String> result = new ArrayList<String>();
        for (String indexCreation : tableCreate.indices) {
            result.add(indexCreation + ";");
        }
        return result;
    }
    
    private String computeCreateViewQueryForOtherDatabases() {
        // With tables a and b this gives "CREATE VIEW v_sms AS SELECT * FROM a UNION SELECT * FROM
        // b;". UNION drops duplicate rows and needs the same column layout in every table.
        String query = "CREATE VIEW " + viewName_ + " AS ";
        int i = 0;
        int tablesCount = tables_.size();
        for (String tableName : tables_) {
            query += "SELECT * FROM ";
            query += tableName;
            if (++i < tablesCount) {
                query += " UNION ";
            }
            else {
                query += ";";
            }
        }
        return query;
    }
    
    // No index creation queries for other databases.
    private List<String> computeCreateIndexQueryForOtherDatabases() {
        return null;
    }
    
    // Executes the given query from the given connection.
    // @return true if the query was able to execute, false otherwise.
    private boolean executeQuery(Connection connection, String query) {
        // Failures are logged and reported through the return value, never thrown, so execute can
        // decide whether to go on.
        boolean success = true;
        Logger.DATABASE.info("Creating view: Executing query: [" + query + "]");
        Statement statement = null;
        try {
            statement = connection.createStatement();
            statement.executeUpdate(query);
            statement.close();
        }
        catch (SQLException e) {
            TableUtilities.logSQLException("Error while creating views.", e, query);
            success = false;
        }
        finally {
            if (statement != null) {
                try {
                    statement.close();            
                }
                catch (SQLException e) {
                    // Ignored exception.
                }
            }
        }
        return success;
    }

	/* (non-Javadoc)
	 * @see org.hibernate.jdbc.Work#execute(java.sql.Connection)
	 */
	@Override
	public void execute(Connection connection) throws SQLException {
        if (connection == null) {
            throw new IllegalArgumentException("DropAndCreateViewWork called with an invalid connection");
        }
        
        // Compute the view creation query.
        String createViewQuery = null;
        List<String> createIndexQueries = null;
        // For any other database type both queries stay null, which is logged below and ends the
        // work without an exception.
        ConnectionManager.DatabaseType databaseType = ConnectionManager.checkDatabaseType(connection);
        switch(databaseType) {
        case MYSQL_DATABASE_TYPE:
            createViewQuery = computeCreateViewQueryForMySQL();
            createIndexQueries = computeCreateIndexQueryForMySQL(); 
            break;
        case OTHER_DATABASE_TYPE:
            createViewQuery = computeCreateViewQueryForOtherDatabases();
            createIndexQueries = computeCreateIndexQueryForOtherDatabases();
            break;
        default:
            break;
        }
        if (createViewQuery == null) {
            Logger.DATABASE.error("Cannot compute the creation query for the view \"" + viewName_ + "\". Database type is \"" 
                            + databaseType.toString() + "\". Giving up.");
            return;
        }
        
        // Execute the view creation query. If the view creation "fails", don't proceed further.
        boolean success = executeQuery(connection, createViewQuery);
        // Index queries run only if the merge object was created. Each index failure is logged on
        // its own and does not stop the remaining ones.
        if (success && createIndexQueries != null) {
            for (String query : createIndexQueries) {
                executeQuery(connection, query);
            }
        }
        Logger.DATABASE.info("Merge tables: merge queries completed.");
	}
}
