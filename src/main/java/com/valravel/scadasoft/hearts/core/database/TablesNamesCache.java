package com.valravel.scadasoft.hearts.core.database;

import com.valravel.scadasoft.hearts.core.database.work.ListTableWork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * Manages a cache of the list of the tables in the database.
 */

public class TablesNamesCache {
    // The data table type
    private String type_ = null;
    
    // The names of the tables in the database.
    private Set<String> tablesNames_ = null;
    
    /**
     * Initializes the cache for the given table type.
     * @param type The type name. Cannot be <b>null</b>.
     */
    public TablesNamesCache(String type) {
        if (type == null) {
            throw new IllegalArgumentException("TablesNamesCache.TablesNamesCache(): type cannot be null");
        }
        // type_ is never null after construction; it is the only input handed to ListTableWork
        // when the cache is filled.
        type_ = type;
    }
    
    public String getType() {
        return type_;
    }
    
    /**
     * Forces the cache to be marked as dirty, meaning all subsequent
     * calls to {@link #retrieveTablesNames(SessionFactory)} will re-query
     * the database for the current list of tables, rather than use the cache's content.
     */
    public void setDirty() {
        // A null set is the dirty marker: both retrieveTablesNames overloads re-query only when
        // the field is null, so the next call through either overload rebuilds the set.
        tablesNames_ = null;
    }
    
    /**
     * Returns a set containing the names of all the tables in the database for
     * the table type handled by this cache.
     * <p>
     * If the list has already been queried and cached, the list is returned. Otherwise, the list is
     * queried, added to the cache, then returned.
     * 
     * @param sessionFactory A valid {@link SessionFactory} to access the database.
     * @return A set containing the table names for the given type. Never <b>null</b>.
     * @throws IllegalArgumentException If the session factory is invalid.
     */
    public Set<String> retrieveTablesNames(SessionFactory sessionFactory) {
        if (sessionFactory == null) {
            throw new IllegalArgumentException("TablesNamesCache.retrieveTables(): need a valid Hibernate session factory");
        }
        // A session is opened only on a cache miss; a hit returns without touching the database.
        if (tablesNames_ == null) {
            // No table list in the cache: query the database.
            Session session = sessionFactory.openSession();
            try {
                // The Session overload fills tablesNames_ itself and returns that same set, so this
                // assignment stores the identical reference.
                tablesNames_ = retrieveTablesNames(session);
                assert tablesNames_ != null;
            } finally {
                // The set is fully built before the session is closed and holds plain strings, so
                // it does not depend on the session afterwards.
                session.close();
            }
        }
        // The cached set itself is returned, not a copy: a caller that modifies it changes what
        // every later caller sees until setDirty() is called.
        return tablesNames_;
    }
    
    /**
     * Returns a set containing the names of all the tables in the database for
     * the table type handled by this cache.
     * <p>
     * If the list has already been queried and cached, the list is returned. Otherwise, the list is
     * queried, added to the cache, then returned.
     * 
     * @param session A valid {@link Session} to access the database.
     * @return A set containing the table names for the given type. Never <b>null</b>.
     * @throws IllegalArgumentException If the session is invalid.
     */
    public Set<String> retrieveTablesNames(Session session) {
        if (session == null) {
            throw new IllegalArgumentException("TablesNamesCache.retrieveTables(): need a valid Hibernate session");
        }
        if (tablesNames_ == null) {
            // No table list in the cache: query the database.
            ListTableWork listTableWork = new ListTableWork(type_);
            // The work runs inside an explicit transaction that is committed before the names are
            // read from the work.
            Transaction listTablesTransaction = session.beginTransaction();
            session.doWork(listTableWork);
            listTablesTransaction.commit();
            // Add the table list to the table cache.
            tablesNames_ = new HashSet<String>();
            for (String tableName : listTableWork) {
                // Names are stored in lower case so isTablePresentInSet can match regardless of
                // case; names differing only by case collapse into one entry.
                tablesNames_.add(tableName.toLowerCase());
            }
        }
        assert tablesNames_ != null;
        return tablesNames_;
    }
    
    /**
     * Checks the presence of a table in the cache, based on its full name. This method
     * automatically compares the name in lowercase.
     * 
     * @param sessionFactory A valid {@link SessionFactory} to access the database.
     * @param tableName The full name of the table to check (including any suffix).
     * @return <b>true</b> if the table is present in the cache, <b>false</b> otherwise.
     */
    public boolean isTablePresent(SessionFactory sessionFactory, String tableName) {
        Set<String> tablesNames = retrieveTablesNames(sessionFactory);
        return isTablePresentInSet(tablesNames, tableName);
    }
    
    /**
     * Checks the presence of a table in the cache, based on its full name. This method
     * automatically compares the name in lowercase.
     * 
     * @param session A valid {@link Session} to access the database.
     * @param tableName The full name of the table to check (including any suffix).
     * @return <b>true</b> if the table is present in the cache, <b>false</b> otherwise.
     * @throws IllegalArgumentException If the session is invalid.
     */
    public boolean isTablePresent(Session session, String tableName) {
        Set<String> tablesNames = retrieveTablesNames(session);
        return isTablePresentInSet(tablesNames, tableName);
    }

    /**
     * Returns the list of the tables belonging to this table type in this database, as a sorted
     * list that can be used to obtain a "summary view" of all the entries in the tables.
     * 
     * The list is sorted in lexicographical order, with a secondary comparison based on the
     * numerical value of the tables suffixes (for example
     * "sms_alarm_archive" comes before "sms_alarm_archive_10").
     * 
     * As usual, the fact that a table exists can not give any indication about its contents:
     * a table may exist but be empty, or non-empty.
     * 
     * @param session A non-null Hibernate session.
     * @return a list of the names of the tables of this {@link TablesNamesCache}, sorted by name.
     * Never <b>null</b>, but can be empty.
     */
    public List<String> retrieveTablesNamesAsList(Session session) {
        Set<String> tablesNames = retrieveTablesNames(session);
        // The names are copied so that sorting leaves the cached set untouched.
        List<String> listTablesNames = new ArrayList<String>(tablesNames);
        Collections.sort(listTablesNames, new TableUtilities.TableNameSuffixComparator());
        return listTablesNames;
    }
    
    /**
     * Returns the list of the tables belonging to this table type in this database, as a sorted
     * list that can be used to obtain a "summary view" of all the entries in the tables.
     * 
     * The list is sorted in lexicographical order, with a secondary comparison based on the
     * numerical value of the tables suffixes (for example
     * "sms_alarm_archive" comes before "sms_alarm_archive_10").
     * 
     * @param sessionFactory A non-null {@link SessionFactory} that can be used to open a Hibernate
     * session. The session will be closed when the list is created.
     * @return a list of the names of the existing tables of this {@link TablesNamesCache}, sorted by name.
     * Never <b>null</b>, but can be empty.
     */
    public List<String> retrieveTablesNamesAsList(SessionFactory sessionFactory) {
        // A session is opened and closed here even when the cache is already filled. There is no
        // null check, unlike retrieveTablesNames(SessionFactory).
        Session session = sessionFactory.openSession();
        try {
            return retrieveTablesNamesAsList(session);
        } finally {
            session.close();
        }
    }

    
    // Utility method. The table name comparison is case insensitive, since the cached names
    // are stored in lowercase.
    // @param tableName The table name.
    // @return true if the table is present in the given set, false otherwise. 
    public static boolean isTablePresentInSet(Set<String> tablesNames, String tableName) {
        // tableName must not be null. It is lowercased to match the stored entries, so "SMS_Alarm"
        // finds "sms_alarm".
        return tablesNames.contains(tableName.toLowerCase());
    }
}
