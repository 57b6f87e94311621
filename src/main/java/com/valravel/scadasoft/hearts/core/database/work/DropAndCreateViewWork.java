package com.valravel.scadasoft.hearts.core.database.work;

import com.valravel.scadasoft.hearts.core.database.ConnectionManager;
import com.valravel.scadasoft.hearts.core.database.SchemaInfo;
import com.valravel.scadasoft.hearts.core.database.TableCreate;
import com.valravel.scadasoft.hearts.core.util.Keys;
import com.valravel.scadasoft.hearts.core.util.Logger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.hibernate.jdbc.Work;

/**
 * Task to drop and re-create a view for the given table type name.
 * 
 * The view is dropped and re-created each time.
 */
public class DropAndCreateViewWork implements Work {

    // The table type
    private String type_;
    // The name of the view to create or re-create.
    private String viewName_;
    // The names of the tables to merge.
    private List<String> tables_;

    /**
     * Builds a JDBC work that will drop and re-create the merging view or table
     * "v_type". The view name is built as "v_type", for example "v_sms",
     * "v_pmap".
     * 
     * @param type
     *            The table type name. If the table type is not known in the
     *            file "SchemaExport.sql", the view is not re-created.
     * @param tables
     *            The list of the tables to merge. Cannot be <b>null</b> or an
     *            empty list.
     * @throws IllegalArgumentException
     *             if the table type name is invalid or the list of tables to
     *             merge is <b>null</b> or empty.
     */
    public DropAndCreateViewWork(String type, List<String> tables) {
        if (tables == null || tables.isEmpty()) {
            throw new IllegalArgumentException(
                    "DropAndCreateViewWork requires a list of tables to create a view");
        }
        if (type == null) {
            throw new IllegalArgumentException(
                    "DropAndCreateViewWork requires a valid type name");
        }
        type_ = type;
        // For example, type "pmap" gives "v_pmap".
        viewName_ = Keys.__VIEW_PREFIX__ + type_;
        tables_ = tables;
    }

    // @param connection A valid JDBC connection.
    private void dropExistingView(Connection connection) {
        assert connection != null;
        assert type_ != null && viewName_ != null;

        Statement statement = null;
        String query = null;
        ResultSet tables = null;

        // On MySQL the merged object is a MERGE table, so it is searched among tables. On other
        // databases it is a view.
        String tableType = null;
        // Check the type of database in order to use the correct object type.
        ConnectionManager.DatabaseType dbType = ConnectionManager.checkDatabaseType(connection);
        switch(dbType) {
        case MYSQL_DATABASE_TYPE:
            tableType = "TABLE";
            break;
        case OTHER_DATABASE_TYPE:
            tableType = "VIEW";
            break;
        default:
            break;
        }
        
        // 1. Retrieve the list of tables from the database.
        // 2. If the table "v_tableType" is in the list, delete it.
        try {
            DatabaseMetaData metaData = connection.getMetaData();
            // Null catalog, schema and name patterns list every matching object, so a same-named
            // object in any schema also matches.
            tables = metaData.getTables(null, null, null,
                    new String[] { tableType });
            // Look for the view among the existing tables.
            while (tables.next()) {
                String currentTableName = tables.getString("TABLE_NAME")
                        .toLowerCase();
                // Compared in lower case because the database may report names in a different case
                // than viewName_.
                if (currentTableName.equals(viewName_.toLowerCase())) {
                    // For example "DROP TABLE v_sms;" on MySQL and "DROP VIEW v_sms;" elsewhere.
                    query = "DROP " + tableType;
                    query += " " + viewName_ + ";";

                    // One statement serves every match, so the one closed below is the only one.
                    if (statement == null) statement = connection.createStatement();
                    Logger.DATABASE.info("Executing query: \"" + query + "\".");
                    statement.executeUpdate(query);
                }

            }
        } catch (SQLException e) {
            // A drop failure is only logged; execute still goes on to attempt the creation.
            logSQLException("Error while dropping merged table or view.", e,
                    query);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logSQLException(
                            "Error while dropping merged table or view (closing statement)",
                            e, query);
                }
            }
            if (tables != null) {
                try {
                    tables.close();
                } catch (SQLException e) {
                    logSQLException(
                            "Error while dropping merged table or view (closing ResultSet)",
                            e, query);
                }
            }
        }
    }

    // If possible this methods returns the query that will create a new merged
    // table. Otherwise, it returns null.
    private String computeCreateViewQueryForMySQL() {
        SchemaInfo schemaInfo = SchemaInfo.instance();
        TableCreate tableCreate = schemaInfo.get(type_.toUpperCase());
        if (tableCreate == null) {
            Logger.DATABASE
                    .error("Unknown table type \""
                            + type_
                            + "\". Check your \"SchemaExport\" file.");
            return null;
        }

        // Alter the query in the schema to create the view or have the merging
        // table created anew.
        String query = tableCreate.query;
        // Same construction as in CreateViewWork: "<query> ENGINE=MERGE UNION=(a, b)
        // INSERT_METHOD=LAST;", with inserts going to the last listed table.
        query += " ENGINE=MERGE UNION=(";
        int i = 0;
        int tablesCount = tables_.size();
        for (String tableName : tables_) {
            query += tableName;
            // The separator follows every name but the last; the closing part needs at least one
            // table, which the constructor enforces.
            if (++i < tablesCount) {
                query += ", ";
            } else {
                query += ") INSERT_METHOD=LAST;";
            }
        }

        return query;
    }

    // Returns the query that will create a new view over the merged tables.
    private String computeCreateViewQueryForOtherDatabases() {
        // With tables a and b this gives "CREATE VIEW v_sms AS SELECT * FROM a UNION SELECT * FROM
        // b;".
        String query = "CREATE VIEW " + viewName_ + " AS ";
        int i = 0;
        int tablesCount = tables_.size();
        for (String tableName : tables_) {
            query += "SELECT * FROM ";
            query += tableName;
            if (++i < tablesCount) {
                query += " UNION ";
            } else {
                query += ";";
            }
        }
        return query;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.jdbc.Work#execute(java.sql.Connection)
     */
    @Override
    public void execute(Connection connection) throws SQLException {
        if (connection == null) {
            throw new IllegalArgumentException(
                    "DropAndCreateViewWork called with an invalid connection");
        }

        // The drop must come first: the creation query has no replace form, so an existing object
        // with this name would make it fail.
        dropExistingView(connection);

        // Compute the view creation query.
        String query = null;
        ConnectionManager.DatabaseType databaseType = ConnectionManager.checkDatabaseType(connection);
        // For any other database type query stays null, which is logged below and ends the work.
        switch(databaseType) {
        case MYSQL_DATABASE_TYPE:
            query = computeCreateViewQueryForMySQL();
            break;
        case OTHER_DATABASE_TYPE:
            query = computeCreateViewQueryForOtherDatabases();
            break;
        default:
            break;
        }
        if (query == null) {
            Logger.DATABASE.error("Cannot compute the creation query for the view \"" + viewName_ 
                            + "\". Database type is \"" + databaseType.toString() + "\". Giving up.");
            return;
        }

        // Execute the view creation query.
        Statement statement = null;
        try {
            Logger.DATABASE
                    .info("Merge tables: executing the merge query.");
            Logger.DATABASE.info("[" + query + "]");
            statement = connection.createStatement();
            statement.executeUpdate(query);
            Logger.DATABASE.info("Merge tables: merge query completed.");
        } catch (SQLException e) {
            // A creation failure is logged and not rethrown, so the caller's transaction carries
            // on.
            logSQLException("Error while creating merged tables.", e, query);
        }
        if (statement != null) {
            try {
                statement.close();
            } catch (SQLException e) {
                logSQLException(
                        "Error while creating merged tables (closing statement).",
                        e, query);
            }
        }
    }

    /**
     * query may be null when the failure happened before any query was built.
     */
    private static void logSQLException(String title, SQLException e,
            String query) {
        assert e != null && title != null;
        Logger.DATABASE.error(title);
        Logger.DATABASE.error("SQL exception :" + e.getMessage());
        Logger.DATABASE.error("SQL state: " + e.getSQLState());
        if (query != null) {
            Logger.DATABASE.error("The SQL query that failed was: \"" + query
                    + "\".");
        }
    }
}
