package com.valravel.scadasoft.hearts.core.database;

import com.valravel.scadasoft.hearts.core.exception.DatabaseException;
import com.valravel.scadasoft.hearts.core.model.PersistentObject;
import com.valravel.scadasoft.hearts.core.util.Logger;
import com.valravel.scadasoft.hearts.core.util.PropertyMgr;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Class managing database connections.
 * 
 * @see DatabaseSetup
 */
public class ConnectionManager
{
  /**
   * Type reported by checkDatabaseType: any driver whose name lacks "mysql" counts as
   * OTHER_DATABASE_TYPE.
   */
  public enum DatabaseType
  {
    MYSQL_DATABASE_TYPE, OTHER_DATABASE_TYPE;
  }

  private static Configuration    configuration_;
  private static SessionFactory   sessionFactory_  = null;

  private static boolean          isDatabaseTypeSet_;
  private static DatabaseType     databaseType_;

  /**
   * Until a connection has been checked successfully, the type reads as OTHER_DATABASE_TYPE.
   */
  static
  {
    isDatabaseTypeSet_ = false;
    databaseType_ = DatabaseType.OTHER_DATABASE_TYPE;
  }

  /**
   * Initialize the ConnectionManager.
   * It provides access to the database.
   * It reads configuration to build Hibernate configuration (to set up ORM and access to database).
   */
  public static void initialize()
  {
    // Each call replaces the configuration, so classes added earlier through getConfiguration()
    // are dropped. This must run before any other method that needs the configuration.
    configuration_ = new Configuration();
    // The resolver is set before configure() parses the XML file, so the DTD reference in that
    // file is resolved by DTDEntityResolver.
    configuration_.setEntityResolver(new DTDEntityResolver());

    String cfgFile = null;
    try
    {
      // A property lookup failure is rethrown unchecked, so initialize() declares no checked
      // exception.
      cfgFile = PropertyMgr.getProperty("property.hibernate.cfg.file");
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
    configuration_.configure(new File(cfgFile));
    buildNewSessionFactory();
  }

  /**
   * Sets the session factory for a new given configuration.
   */
  public static void configurationModified()
  {
    buildNewSessionFactory();
  }

  /**
   * Access to Hibernate configuration.
   * 
   * @return modifiable Hibernate configuration
   */
  public static Configuration getConfiguration()
  {
    if (configuration_ == null)
    {
      throw new IllegalStateException("ConnectionManager not initialized");
    }

    return configuration_;
  }

  /*
   * A new session factory is built each time configuration is modified.
   */
  public static void buildNewSessionFactory()
  {
    if (configuration_ == null)
    {
      throw new IllegalStateException("ConnectionManager not initialized"); 
    }

    // The old factory is closed before a new one is built. If building then fails, sessionFactory_
    // stays null, and getSessionFactory() and openSession() throw IllegalStateException.
    if (sessionFactory_ != null)
    {
      Logger.BUSINESS.info("Closing the session factory.");
      sessionFactory_.close();
      sessionFactory_ = null;
    }

    // Building is tried at most twice, and only a StackOverflowError leads to a retry. Any other
    // exception propagates at once and leaves the factory null.
    StackOverflowError soe = null;
    int attempt = 0;
    while (attempt < 2)
    {
      try
      {
        Logger.BUSINESS.info("Building the new session factory, attempt #" + (attempt + 1));
        sessionFactory_ = configuration_.buildSessionFactory();
        Logger.BUSINESS.info("The new session factory has been built");
        break;
      }
      catch (StackOverflowError e)
      {
        Logger.BUSINESS.error("Stack overflow when trying to build a new session factory: \"" +
                              e.getMessage() +
                              "\".");
        soe = e;
        ++attempt;
      }
    }

    if (sessionFactory_ == null)
    {
      Logger.BUSINESS.error("Unable to build a new session factory");
      assert soe != null;
      // Rethrows the error from the last failed attempt.
      throw soe;
    }
  }

  /**
   * Access to Hibernate session factory.
   * 
   * @return the session factory
   */
  public static SessionFactory getSessionFactory()
  {
    if (configuration_ == null)
    {
      throw new IllegalStateException("ConnectionManager not initialized");
    }

    if (sessionFactory_ == null)
    {
      throw new IllegalStateException("ConnectionManager: session factory must never be null");
    }

    return sessionFactory_;
  }

  /**
   * Sets the session factory to a given session factory.
   * 
   * @param sessionFactory The session factory to be set
   * @throws IllegalArgumentException when the sessionFactory argument is null
   */
  public static void setSessionFactory(SessionFactory sessionFactory)
  {
    if (sessionFactory == null)
    {
      throw new IllegalArgumentException("ConfigurationManager.setSessionFactory(): " +
                                         "argument must not be null");
    }

    // A factory must already exist, so initialize() must have run. The current factory is closed
    // and replaced.
    assert sessionFactory_ != null;
    sessionFactory_.close();
    sessionFactory_ = sessionFactory;
  }

  /**
   * Check database type used by the application.
   * 
   * @param connection Database connection to be checked
   * @throws IllegalArgumentException When connection is null
   * @return The type of database
   */
  public static DatabaseType checkDatabaseType(Connection connection)
  {
    if (connection == null)
    {
      throw new IllegalArgumentException("ConnectionManager.checkDatabaseType(): " +
                                         "connection cannot be null");
    }

    // The result is cached after the first successful metadata read. On SQLException the flag
    // stays false, so the next call retries, and the current value (OTHER_DATABASE_TYPE at first)
    // is returned.
    if (!isDatabaseTypeSet_)
    {
      try
      {
        DatabaseMetaData meta = connection.getMetaData();
        String drvName = meta.getDriverName().toLowerCase();

        // Substring match on the lower-cased driver name, e.g. "MySQL Connector/J" becomes "mysql
        // connector/j" and gives MYSQL_DATABASE_TYPE.
        int pos = drvName.lastIndexOf("mysql");

        databaseType_ = (pos != -1) ? DatabaseType.MYSQL_DATABASE_TYPE :
                                      DatabaseType.OTHER_DATABASE_TYPE;

        isDatabaseTypeSet_ = true;
      }
      catch (SQLException e)
      {
        Logger.DATABASE.error("Could not retrieve the type of the database: " + e.getMessage());
      }
    }

    return databaseType_;
  }

  /**
   * Open a new database session.
   * 
   * @return the new session
   */
  public static Session openSession()
  {
    if (sessionFactory_ == null)
    {
      throw new IllegalStateException("ConnectionManager.openSession(): " +
                                      "session factory cannot be null");
    }

    return sessionFactory_.openSession();
  }

  /**
   * Release the session from the database.
   * 
   * @param session The session to be released
   * @throws IllegalArgumentException when the session argument is null
   */
  public static void releaseSession(Session session)
  {
    if (session == null)
    {
      throw new IllegalArgumentException("ConnectionManager.releaseSession(): " +
                                         "argument cannot be null");
    }

    // Pending changes are flushed before closing. A HibernateException is logged, not rethrown,
    // and the session is closed all the same.
    try
    {
      session.flush();
    }
    catch (HibernateException e)
    {
      Logger.DATABASE.error("Unable to close a session: " + e.getMessage());
    }
    finally
    {
      session.close();
    }
  }

  /**
   * Persist a collection of objects to database in a single transaction.
   * 
   * @param objs Collection of objects to be persisted
   * @throws DatabaseException when the objects cannot be saved, after the rollback
   */
  public static void persist(Collection<PersistentObject> objs) throws DatabaseException
  {
    // A null collection does nothing and opens no session.
    if (objs == null) return;

    Session session = openSession();

    try
    {
      session.beginTransaction();
      Iterator<PersistentObject> it = objs.iterator();
      while (it.hasNext()) session.save(it.next());
      session.getTransaction().commit();
    }
    catch (Exception e)
    {
      Logger.DATABASE.error("Error during data persistence: " + e.getMessage());
      session.getTransaction().rollback();
      throw new DatabaseException("Error during data persistence: " + e.getMessage(), e);
    }
    finally
    {
      releaseSession(session);
    }
  }

  /**
   * Persist a single object to database in a single transaction.
   * 
   * @param object Object to be persisted
   * @throws DatabaseException when the object cannot be saved, after the rollback
   */
  public static void persist(Object object) throws DatabaseException
  {
    Session session = openSession();

    try
    {
      session.beginTransaction();
      session.save(object);
      session.getTransaction().commit();
    }
    catch (Exception e)
    {
      Logger.DATABASE.error("Error during data persistence: " + e.getMessage());
      session.getTransaction().rollback();
      throw new DatabaseException("Error during data persistence: " + e.getMessage(), e);
    }
    finally
    {
      releaseSession(session);
    }
  }

  /**
   * Get all records from a table.
   * 
   * @param tablename Name of the table to read the records from
   * @return The list of records (possibly empty if the operation fails)
   */
  public static List<Object> getRecordsFromTable(String tablename)
  {
    Session session = openSession(); 
    // The name is concatenated into an HQL query, so it must be a mapped entity name, not a raw
    // SQL table name.
    String query = "from " + tablename;
    List<Object> result = null;

    try
    {
      session.beginTransaction();
      result = session.createQuery(query).list();
      session.getTransaction().commit();
    }
    catch (Exception e)
    {
      Logger.DATABASE.error("Error during data retrieval: " + e.getMessage());
      session.getTransaction().rollback();
      // On failure the caller gets an empty list, never null.
      result = new ArrayList<Object>();
    }
    finally
    {
      releaseSession(session);
    }

    return result;
  }

}
