/*
 * Keeps each type's group of suffixed tables in step with the table records held by a
 * TableInfoManager, and brackets every data insertion with a begin call and an end call. One
 * instance is built by either initialize overload, and only after that may instance() be used.
 * beginDataInsertion takes the type's lock and the database write lock, drops tables that have no
 * record, shifts the suffixed tables by the reported count and creates any that are missing. It
 * then either rebuilds the type's view or exchanges the target table with the base table. It keeps
 * the type lock and the database read lock until endDataInsertion exchanges the tables back,
 * rebuilds the view if it is still dropped and releases both. A DataInsertionHandler carries one
 * insertion's state between the two calls and drives the undo steps when the begin fails.
 */
package com.valravel.scadasoft.hearts.core.database;

import com.valravel.scadasoft.hearts.core.database.work.CreateViewWork;
import com.valravel.scadasoft.hearts.core.database.work.DropTableWork;
import com.valravel.scadasoft.hearts.core.database.work.DropViewWork;
import com.valravel.scadasoft.hearts.core.database.work.ExchangeTablesWork;
import com.valravel.scadasoft.hearts.core.database.work.RenameTableWork;
import com.valravel.scadasoft.hearts.core.exception.DatabaseException;
import com.valravel.scadasoft.hearts.core.util.Logger;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

//---------------------------------------------------------------------------------------------------------------------

public class TableManager 
{
    // -----------------------------------------------------------------------------------------------------------------


    public static void initialize(SessionFactory factory, int maxRecordsPerType, int tablePeriodSeconds) throws DatabaseException {
        // Both overloads share instance_, so calling either one after a successful build throws. A
        // build whose constructor threw leaves instance_ null.
        if (instance_ != null) {
            throw new IllegalStateException("TableManager.initialize() must be called only once. [1]");
        }

        // The session is used only to load the stored table records while the instance is built.
        // It is closed even when loading throws.
        final Session dbSession = factory.openSession();
        try {
            instance_ = new TableManager(dbSession, maxRecordsPerType, tablePeriodSeconds);
        } finally {
            dbSession.close();
        }
    }


    /**
     * Variant for day-based periods. setBeginHour is called only when useBeginHour is true;
     * beginHour is ignored otherwise.
     */
    public static void initialize(SessionFactory factory, int maxRecordsPerType, boolean useBeginHour, int beginHour, int tablePeriodDays) throws DatabaseException {
        if (instance_ != null) {
            throw new IllegalStateException("TableManager.initialize() must be called only once. [2]");
        }

        final Session dbSession = factory.openSession();
        try {
            instance_ = new TableManager(dbSession, maxRecordsPerType, useBeginHour, beginHour, tablePeriodDays);
        } finally {
            dbSession.close();
        }
    }


    /**
     * Throws until an initialize overload has stored the instance.
     */
    public static synchronized TableManager instance() {
        if (instance_ == null) {
            throw new IllegalStateException("TableManager.initialize() must be called before TableManager.instance()");
        }
        return instance_;
    }


    private TableManager(Session dbSession, int maxRecordsPerType, int tablePeriodSeconds) throws DatabaseException {
        // The period in seconds goes to the record manager's constructor, and the stored records
        // are then loaded through the caller's session.
        tableInfoManager_ = new TableInfoManager(maxRecordsPerType,tablePeriodSeconds);
        tableInfoManager_.initializeFromDatabase(dbSession);
    }


    private TableManager(Session dbSession, int maxRecordsPerType, boolean useBeginHour, int beginHour, int tablePeriodDays) throws DatabaseException {
        // All three settings are applied before initializeFromDatabase runs.
        tableInfoManager_ = new TableInfoManager();
        tableInfoManager_.setMaxRecordsPerType(maxRecordsPerType);
        if (useBeginHour) tableInfoManager_.setBeginHour(beginHour);
        tableInfoManager_.setTablePeriodDays(tablePeriodDays);
        tableInfoManager_.initializeFromDatabase(dbSession);
    }


    /**
     * Delegates to the record manager, whichever initialize overload configured it.
     */
    public int tablePeriodSeconds() {
        assert tableInfoManager_ != null;
        return tableInfoManager_.tablePeriodSeconds();
    }


    public boolean useBeginHour() {
        assert tableInfoManager_ != null;
        return tableInfoManager_.useBeginHour();
    }


    public int beginHour() {
        assert tableInfoManager_ != null;
        return tableInfoManager_.beginHour();
    }


    // -----------------------------------------------------------------------------------------------------------------


    public class DataInsertionHandler {
        /**
         * Builds a one-line summary for logs. It reads date and tableInfo, so both must already be
         * set, as they are once doBeginDataInsertion has its report.
         */
        @Override
        public String toString() {
            return "(" + "DataInsertionHandler type = \"" + type + "\"" +
                    ", date = \"" + date.toString() + "\"" +
                    ", baseTableCreated = " + baseTableCreated +
                    ", isLast = " + isLast +
                    ", isBeforeFirst = " + isBeforeFirst +
                    ", shiftCount = " + shiftCount +
                    ", tablesExchanged = " + tablesExchanged +
                    ", tableInfo = " + tableInfo.toString() +
            ")";
        }

        /**
         * type keeps the caller's case, while the lock map is keyed by the lower-case form.
         */
        public String type = null;
        public Date date = null;
        /**
         * Record of the table chosen for date. When isLast is false, the table with this record's
         * name is the one exchanged with the base table.
         */
        public InternalTableInfo tableInfo = null;
        /**
         * These four fields copy the report. Among them, only baseTableCreated, isLast and
         * shiftCount steer the begin steps.
         */
        public boolean baseTableCreated = false;
        public boolean isLast = false;
        public boolean isBeforeFirst = false;
        public int shiftCount = 0;
        /**
         * Set right after the exchange with the base table. It tells endDataInsertion, or the
         * failure path, to exchange the tables back.
         */
        public boolean tablesExchanged = false;
        /**
         * viewDeleted and viewRecreated move together: deleteView sets them to true and false, and
         * createView sets them to false and true. Both start false, so a view is rebuilt only
         * after this insertion dropped it.
         */
        public boolean viewRecreated = false;
        public boolean viewDeleted = false;
        /**
         * Cache of the type's real table names. It is marked dirty after each drop, rename or
         * creation of a table.
         */
        public TablesNamesCache tablesNamesCache = null;
        /**
         * Becomes true only as the last step of doBeginDataInsertion. For a handler where it is
         * false, endDataInsertion returns without doing anything.
         */
        public boolean success = false;
        /**
         * Set only on success. endDataInsertion unlocks it, so that call must run on the thread
         * that began the insertion, because ReentrantLock rejects an unlock from any other thread.
         */
        public Lock tableTypeLock = null;
    }


    /**
     * When the returned handler has success set, the type lock and the database read lock stay
     * held until endDataInsertion is called on the same thread. A null type or date throws before
     * any lock is taken.
     */
    public DataInsertionHandler beginDataInsertion(String type, Date date) throws DatabaseException
    {
        // Note : A data insertion consists of a beginDataInsertion() call and an endDataInsertion() call.
        // The current type of tables must not change between the beginDataInsertion() call and the endDataInsertion()
        // call, this is why tableTypeLock is set.

        if (type == null)
            throw new IllegalArgumentException("DataInsertionHandler.beginDataInsertion(): type cannot be null.");

        if (date == null)
            throw new IllegalArgumentException("DataInsertionHandler.beginDataInsertion(): date cannot be null.");

        // Locks are keyed by the lower-case type, so "Foo" and "foo" share one lock.
        final String lcType = type.toLowerCase();

        // Two threads may both find no lock here. putIfAbsent is atomic on the synchronized map,
        // so the thread that loses the race discards its new lock and uses the winner's.
        ReentrantLock tableTypeLock = tablesLocks_.get(lcType);
        if (tableTypeLock == null) {
            final ReentrantLock newLock = new ReentrantLock();
            tableTypeLock = tablesLocks_.putIfAbsent(lcType, newLock);
            if (tableTypeLock == null) tableTypeLock = newLock;
        }

        // The type lock is taken first, then the write lock. The write lock keeps lockDatabase
        // callers and every other begin, of any type, out while tables are dropped, renamed and
        // exchanged.
        tableTypeLock.lock();
        databaseLock_.writeLock().lock();

        DataInsertionHandler h = new DataInsertionHandler();
        try {
            doBeginDataInsertion(h, type, date);

        } catch (HibernateException e) {
            Logger.DATABASE.error("Hibernate error while beginning data insertion: " + e.getMessage());
            throw new DatabaseException(e.getMessage(), e);

        } finally {
            // h holds what doBeginDataInsertion changed before it threw, so a dropped view or a
            // swap is restored. A failed begin never leaves the type or database locked.
            if (!h.success) {
                Logger.DATABASE.error("Data insertion failed.");

                if (h.tablesExchanged) {
                    Logger.DATABASE.info("Restoring the tables for type \"" + h.type + "\" to their initial state after failure.");
                    exchangeBackTablesAfterFailure(h.type, h.tableInfo.getName());
                    h.tablesExchanged = false;
                }


                // Rebuilds a view dropped during this begin from the current list of table names.
                if (h.viewDeleted && ! h.viewRecreated) {
                    Logger.DATABASE.info("Re-creating the views after failure for the type \"" + h.type + "\".");
                    // As in exchangeBackTablesAfterFailure, an error is only logged, so the
                    // locks below are still released.
                    try {
                        createView(h, ConnectionManager.getSessionFactory());
                    } catch (Exception e) {
                        Logger.DATABASE.error("Error while re-creating the view of type \"" + h.type + "\" after failure: " + e.getMessage());
                    }
                }

                // Released in the reverse order of acquisition.
                databaseLock_.writeLock().unlock();
                tableTypeLock.unlock();

            } else {
                // From here on, lockDatabase callers can run alongside this insertion, while any
                // other beginDataInsertion waits for the write lock.
                databaseLock_.writeLock().unlock();
                databaseLock_.readLock().lock();

                // Storing the type lock in the handler keeps it held after return, and
                // endDataInsertion releases it.
                h.tableTypeLock = tableTypeLock;
            }
        }

        return h;
    }


    // -----------------------------------------------------------------------------------------------------------------


    public void endDataInsertion(DataInsertionHandler h) throws DatabaseException
    {
        if (h == null)
            throw new IllegalArgumentException("TableManager.endDataInsertion() DataInsertionHandler must be valid");

        // A failed begin has already released both locks in its finally block, so nothing is left
        // to release.
        if (! h.success) return;

        if (h.tableTypeLock == null)
            throw new IllegalArgumentException("TableManager.endDataInsertion(): database type lock should not be null");

        try {
            doEndDataInsertion(h);

        } catch (HibernateException e) {
            Logger.DATABASE.error("Hibernate error while ending data insertion: " + e.getMessage());
            throw new DatabaseException(e.getMessage(), e);

        } finally {
            // Both locks are released even when doEndDataInsertion throws.
            databaseLock_.readLock().unlock();
            h.tableTypeLock.unlock();
        }
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void doBeginDataInsertion(DataInsertionHandler h, String type, Date date) throws DatabaseException {

        Session dbSession;
        assert(type != null && date != null);

        h.type = type;
        h.date = date;

        SessionFactory factory = ConnectionManager.getSessionFactory();

        // The record manager finds or creates the record for date. Its report decides whether the
        // tables shift, whether the base table is rebuilt, and whether the begin ends with a view
        // rebuild or an exchange.
        TableInfoManager.FindOrCreateTableReport timReport = findOrCreateTableInfoRecord(factory, h.type, date);
        h.tableInfo = timReport.tableInfo;
        h.baseTableCreated = timReport.baseTableCreated;
        h.isLast = timReport.isLast;
        h.isBeforeFirst = timReport.isBeforeFirst;
        h.shiftCount = timReport.shiftCount;
        // Cleared so the first deleteView call in this begin really drops the view.
        h.viewDeleted = false;


        dbSession = factory.openSession();

        h.tablesNamesCache = new TablesNamesCache(h.type);

        int shiftCount = 0;
        List<InternalTableInfo> tablesInfos = null;

        try {
            // Every real table of this type without a record is dropped with a backup. The view is
            // dropped before the first such table goes, because the view is built over the table
            // names.
            Set<String> currentTablesNames = h.tablesNamesCache.retrieveTablesNames(dbSession);

            for (String realTableName : currentTablesNames) {
                if (! tableInfoManager_.isTablePresent(h.type, realTableName)) {
                    deleteView(h, dbSession);
                    deleteTable(dbSession, realTableName, true);
                    h.tablesNamesCache.setDirty();
                }
            }

            // Read after the drops and before any shift. The creation loop below makes any of
            // these tables that is still missing.
            tablesInfos = tableInfoManager_.getTablesInfosForType(h.type);

            shiftCount = timReport.shiftCount;

            // Example with shiftCount 1 and tables t, t_1, t_2 listed in ascending suffix order.
            // The loop visits t_2, t_1 and t in turn, mapping them to t_3, t_2 and t_1. Walking
            // from the end lets each rename target a name that an earlier step has already vacated
            // or emptied.
            if (shiftCount > 0) {
                deleteView(h, dbSession);

                List<String> currentTablesList = h.tablesNamesCache.retrieveTablesNamesAsList(dbSession);
                ListIterator<String> it = currentTablesList.listIterator(currentTablesList.size());
                while (it.hasPrevious()) {
                    final String currentTableName = it.previous();
                    final String newTableName = TableUtilities.getShiftedTableName(currentTableName, shiftCount);

                    if (tableInfoManager_.isTablePresent(h.type, newTableName)) {
                        // A table already at the destination name was truncated, after its backup,
                        // earlier in this loop. It is dropped without a second backup so the rename
                        // does not collide.
                        if (h.tablesNamesCache.isTablePresent(dbSession, newTableName)) {
                            deleteTable(dbSession, newTableName, false);
                        }
                        renameTable(dbSession, currentTableName, newTableName);
                        h.tablesNamesCache.setDirty();
                    } else {
                        // A table whose shifted name has no record is backed up, then truncated in
                        // place rather than renamed.
                        truncateTable(dbSession, h.type, currentTableName);
                    }
                }
            }
        } finally {
            // This session is closed before createBaseTable replaces the session factory. Later
            // steps open their sessions from factory.
            dbSession.close();
            dbSession = null;
        }


        // ... rebuild the base table after a shift or a creation
        if (shiftCount > 0 || timReport.baseTableCreated) {
            // createBaseTable builds a new session factory. Its return value replaces factory, so
            // every later session comes from the new one.
            deleteView(h, factory);
            factory = createBaseTable(h.type);
            if (timReport.baseTableCreated) h.tablesNamesCache.setDirty();

        }

        // ... create the missing suffixed tables
        Set<String>  newTablesNames = h.tablesNamesCache.retrieveTablesNames(factory);
        // The names are read once, before any creation. A record with index 0 is the base table,
        // handled above, so only suffixed records are checked.
        for (InternalTableInfo tableInfo : tablesInfos) {

            String tableName = tableInfo.getName();
            int tableIndex = TableUtilities.getTableIndex(tableName);

            if (tableIndex > 0) {
                final boolean tableExists = TablesNamesCache.isTablePresentInSet(newTablesNames, tableName);
                if (! tableExists) {
                    deleteView(h, factory);
                    // createTable renames the current base table to the record's name and then
                    // rebuilds the base table. factory is again replaced by the rebuilt one.
                    factory = createTable(tableInfo);
                    h.tablesNamesCache.setDirty();
                }
            }
        }


        // ... recreate the view, or exchange the target table with the base table

        if (timReport.isLast) {
            // When isLast is true, no exchange is needed and the view is rebuilt now. Otherwise a
            // dropped view stays dropped until endDataInsertion.
            createView(h, factory);
        } else {
            // _TEMP_BDI is the staging name for this exchange. The end call uses _TEMP_EDI and the
            // failure path uses _TEMP_FDI.
            exchangeTables(factory, h.type + "_TEMP_BDI", h.type, timReport.tableInfo.getName());
            h.tablesExchanged = true;
        }

        h.success = true;
    }


    // -----------------------------------------------------------------------------------------------------------------


    public void lockDatabase(){
        // Shares the read side with insertions in progress, so it waits only while a
        // beginDataInsertion holds the write lock. Each call needs a matching unlockDatabase on
        // the same thread.
        databaseLock_.readLock().lock();
    }


    // -----------------------------------------------------------------------------------------------------------------


    public void unlockDatabase(){
        databaseLock_.readLock().unlock();
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void doEndDataInsertion(DataInsertionHandler h) throws DatabaseException {
        // Exchanges the same two tables again to undo the exchange made in the begin.
        if (h.tablesExchanged) {
            SessionFactory factory = ConnectionManager.getSessionFactory();
            Session dbSession = factory.openSession();
            try {
                exchangeTables(dbSession, h.type + "_TEMP_EDI", h.type, h.tableInfo.getName());
            } finally {
                dbSession.close();
            }
        }

        // Rebuilds a view that the begin left dropped because it ended with an exchange.
        if (h.viewDeleted && !h.viewRecreated) {
            SessionFactory factory = ConnectionManager.getSessionFactory();
            createView(h, factory);
            assert h.viewRecreated;
        }
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void exchangeBackTablesAfterFailure(String baseTableName, String exchangedTableName) {
        // Any exception, including a failure to open a session, is logged and not rethrown, so the
        // caller's lock releases still run.
        try {
            SessionFactory factory = ConnectionManager.getSessionFactory();
            Session dbSession = factory.openSession();
            try {
                String temporaryName = baseTableName + "_TEMP_FDI";
                exchangeTables(dbSession, temporaryName, baseTableName, exchangedTableName);
            } finally {
                dbSession.close();
            }
        } catch (Exception e) {
            Logger.DATABASE.error("Error while reverting the tables \"" + baseTableName + "\" and \"" + exchangedTableName + "\" after exchange: " +  e.getMessage());
        }
    }


    // -----------------------------------------------------------------------------------------------------------------


    private TableInfoManager.FindOrCreateTableReport findOrCreateTableInfoRecord(SessionFactory factory, String type, Date newRecordDate) {

        // A short-lived session used only for the lookup. It is closed even when findOrCreateTable
        // throws.
        Session dbSession = factory.openSession();
        TableInfoManager.FindOrCreateTableReport report;
        try {
            report = tableInfoManager_.findOrCreateTable(dbSession, type, newRecordDate);
        } finally {
            dbSession.close();
        }

        return report;
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void deleteView(DataInsertionHandler h, SessionFactory factory) {
        // Once this handler has dropped the view, further calls return without opening a session.
        if (h.viewDeleted) return;

        Session dbSession = factory.openSession();
        try {
            deleteView(h, dbSession);
        } finally {
            dbSession.close();
        }
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void deleteView(DataInsertionHandler h, Session dbSession) {
        if (h.viewDeleted) return;

        // The drop runs in its own transaction, which is committed at once. The flags change only
        // after the commit.
        Logger.DATABASE.info("Deleting the view for the type \"" + h.tablesNamesCache.getType() + "\".");
        DropViewWork work = new DropViewWork(h.tablesNamesCache.getType());
        Transaction trans = dbSession.beginTransaction();
        dbSession.doWork(work);
        trans.commit();

        h.viewDeleted = true;
        h.viewRecreated = false;
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void createView(DataInsertionHandler h, SessionFactory factory) {
        // Does nothing unless this handler dropped the view.
        if (! h.viewDeleted) return;

        Session dbSession = factory.openSession();
        try {
            createView(h, dbSession);
        } finally {
            dbSession.close();
        }
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void createView(DataInsertionHandler h, Session dbSession) {
        if (! h.viewDeleted) return;

        Logger.DATABASE.info("Creating the view for the type \"" + h.tablesNamesCache.getType() + "\".");

        // The view is built over the tables that exist at this moment, read through the cache
        // after any renames and creations.
        List<String> tablesNames = h.tablesNamesCache.retrieveTablesNamesAsList(dbSession);
        CreateViewWork work = new CreateViewWork(h.tablesNamesCache.getType(), tablesNames);
        Transaction trans = dbSession.beginTransaction();
        dbSession.doWork(work);
        trans.commit();

        h.viewDeleted = false;
        h.viewRecreated = true;
    }


    // -----------------------------------------------------------------------------------------------------------------


    private SessionFactory createTable(InternalTableInfo tableInfo)
    {
        // Example: for a record t_3 of type T, the base table t is renamed to t_3, and a new base
        // table is produced by rebuilding the session factory. A record without a suffix skips the
        // rename.
        Logger.DATABASE.info("Creating the table \"" + tableInfo.getName() + "\".");

        SessionFactory factory = ConnectionManager.getSessionFactory();
        String name = tableInfo.getName();
        String baseName = tableInfo.getType().toLowerCase();
        int index = TableUtilities.getTableIndex(name);

        if (index > 0) {
            Session renameSession = factory.openSession();
            try {
                renameTable(renameSession, baseName, name);
            } finally {
                renameSession.close();
            }
        }

        return createBaseTable(baseName);
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void renameTable(Session dbSession, String oldName, String newName) {
        Logger.DATABASE.info("Renaming table \"" + oldName + "\" to \"" + newName + "\".");
        RenameTableWork renameTableWork = new RenameTableWork(oldName, newName);
        Transaction renameTransaction = dbSession.beginTransaction();
        dbSession.doWork(renameTableWork);
        renameTransaction.commit();
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void truncateTable(Session dbSession, String type, String tableName) {
        // Uses the same drop work as deleteTable, with backup and the last flag both true. This is
        // the path the shift loop takes to empty a table in place.
        DropTableWork dropTableWork = new DropTableWork(tableName, true, "", true);
        Transaction dropTransaction = dbSession.beginTransaction();
        dbSession.doWork(dropTableWork);
        dropTransaction.commit();
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void deleteTable(Session dbSession, String tableName, boolean backup) {
        // backup is true for tables that have no record. It is false when an emptied table is
        // dropped ahead of a rename onto its name.
        DropTableWork dropTableWork = new DropTableWork(tableName, backup, "", false);
        Transaction dropTransaction = dbSession.beginTransaction();
        dbSession.doWork(dropTableWork);
        dropTransaction.commit();
    }


    // -----------------------------------------------------------------------------------------------------------------


    private SessionFactory createBaseTable(String type)
    {
        // The base table comes only from ConnectionManager.buildNewSessionFactory, and type is
        // used just for the log line. Callers must switch to the returned factory.
        Logger.DATABASE.info("TableManager.createBaseTable() for \"" + type + "\".");

        ConnectionManager.buildNewSessionFactory();

        return ConnectionManager.getSessionFactory();
    }


    // -----------------------------------------------------------------------------------------------------------------


    private void exchangeTables(SessionFactory factory, String temporaryName, String table_1_name, String table_2_name) throws DatabaseException {

        // Opens a session just for the exchange and closes it even on failure.
        Session dbSession = factory.openSession();
        try {
            exchangeTables(dbSession, temporaryName, table_1_name, table_2_name);
        } finally {
            dbSession.close();
        }
    }




    // -----------------------------------------------------------------------------------------------------------------


    private void exchangeTables(Session dbSession, String temporaryName, String table_1_name, String table_2_name) throws DatabaseException {
        // The two names must differ when case is ignored. temporaryName is passed to the work as
        // the staging name.
        assert table_1_name.equalsIgnoreCase(table_2_name) == false;

        ExchangeTablesWork work = new ExchangeTablesWork(table_1_name, table_2_name, temporaryName);
        Transaction exchangeTransaction = dbSession.beginTransaction();
        dbSession.doWork(work);
        exchangeTransaction.commit();
    }


    // -----------------------------------------------------------------------------------------------------------------


    public void testExchangeTables(Session dbSession, String temporaryName, String table_1_name, String table_2_name) throws DatabaseException
    {
        // Exposes the private exchange with a session supplied by the caller.
        exchangeTables(dbSession, temporaryName, table_1_name, table_2_name);

    }



    // -----------------------------------------------------------------------------------------------------------------


    private static TableManager               instance_        = null;
    /**
     * Set in a constructor and consulted by every begin.
     */
    private TableInfoManager                  tableInfoManager_ = null;
    /**
     * Static, so a lock is shared per type name across instances. Entries are never removed in
     * this class.
     */
    private static Map<String, ReentrantLock> tablesLocks_     = Collections.synchronizedMap(new HashMap<String, ReentrantLock>());

    /**
     * The write side is held during the table changes in beginDataInsertion. The read side is held
     * from a successful begin until its endDataInsertion, and by lockDatabase callers.
     */
    private ReadWriteLock     databaseLock_ = new ReentrantReadWriteLock();


}

// ---------------------------------------------------------------------------------------------------------------------
