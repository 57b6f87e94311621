package com.valravel.scadasoft.hearts.core.database;

import com.valravel.scadasoft.hearts.core.database.work.ExistTableWork;
import com.valravel.scadasoft.hearts.core.exception.DatabaseException;
import com.valravel.scadasoft.hearts.core.model.TABLE_INFO;
import com.valravel.scadasoft.hearts.core.model.TABLE_SETTINGS;
import com.valravel.scadasoft.hearts.core.util.Keys;
import com.valravel.scadasoft.hearts.core.util.Logger;
import com.valravel.scadasoft.hearts.core.util.PropertyMgr;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.cfg.Configuration;
import org.hibernate.tool.hbm2ddl.SchemaExport;

/** 
 * This class initializes what is required to access the database and to manage
 * the tables. 
 * It initializes the ConnectionManager and the TableManager.
 * 
 * @see ConnectionManager
 * @see TableManager
 */
public class DatabaseSetup
{
  /**
   * These values only hold until readConfiguration() replaces them during initialize().
   */
  private static int      beginHour_         = 0;
  private static int      tablesPeriodDays_  = 1;
  private static int      tablesPeriodSeconds_ = 0; 
  private static int      tablesCount_       = 10;

  private static boolean  initialized_       = false;

  /** 
   * Initializes the ConnectionManager and the TableManager:
   * - Initialize the connection to database.
   * - Make sure the TABLE_INFO and TABLE_SETTINGS tables exist.
   * - Register the user model classes.
   * - Initialize the TableManager and check the stored table settings.
   * 
   * @param classes a partial list of all persistent classes of the application model
   * @throws DatabaseException 
   */ 
  public static void initialize(Class[] classes) throws DatabaseException
  {
    // Order matters. The configuration must exist before classes are added, and each
    // configurationModified() rebuilds the factory. TableManager therefore receives the factory
    // only after all classes are registered, and the settings check needs TABLE_SETTINGS to exist.
    ConnectionManager.initialize();
    readConfiguration();
    initializeTablesInfoAndSettings();
    initializeUserTables(classes);
    // A non-zero period in seconds takes precedence. The days and begin hour are then only
    // recorded in TABLE_SETTINGS.
    if (tablesPeriodSeconds_ != 0)
    {
      TableManager.initialize(ConnectionManager.getSessionFactory(), tablesCount_, tablesPeriodSeconds_);
    }
    else
    {
    TableManager.initialize(ConnectionManager.getSessionFactory(),
                            tablesCount_,
                            true,
                            beginHour_,
                            tablesPeriodDays_);
    }
    checkIfTablesPropertiesModified();

    initialized_ = true;
  }

  /**
   * Returns true if the module is initialized.
   * 
   * @return true if the module is initialized, false otherwise
   */
  static boolean isInitialized()
  {
    return initialized_;
  }

  /*
   * Make sure the following tables are created :
   * TABLE_INFO is managed by hibernate
   * TABLE_SETTINGS is managed by hibernate
   */
  private static void initializeTablesInfoAndSettings()
  {
    Configuration basicConfiguration = ConnectionManager.getConfiguration();

    basicConfiguration.addAnnotatedClass(TABLE_INFO.class);
    basicConfiguration.addAnnotatedClass(TABLE_SETTINGS.class);

    // The factory is rebuilt so that the session opened below knows the two added classes.
    ConnectionManager.configurationModified();
    Configuration updatedConfiguration = ConnectionManager.getConfiguration();

    Session session = ConnectionManager.openSession(); 

    try
    {
      ExistTableWork tableInfoWork = new ExistTableWork(Keys.__TABLE_INFO_NAME__);
      session.doWork(tableInfoWork);
      ExistTableWork tableSettingsWork = new ExistTableWork(Keys.__TABLE_SETTINGS_NAME__);
      session.doWork(tableSettingsWork);

      // If either table is missing, the script is printed and only its creations are run, so the
      // table that did exist keeps its data.
      if (!tableInfoWork.existTable() || !tableSettingsWork.existTable())
      {
        SchemaExport schemaExport = new SchemaExport(updatedConfiguration);
        schemaExport.execute(true, true, false, true);
      }
    }
    finally
    {
      ConnectionManager.releaseSession(session);
    }
  }

  /*
   * Registers the user model classes in the Hibernate configuration.
   */
  private static void initializeUserTables(Class[] classes)
  {
    Configuration configuration = ConnectionManager.getConfiguration();
    // An empty array skips the factory rebuild; a null array throws NullPointerException.
    if (classes.length > 0)
    {
      for (Class c : classes)
      {
        configuration.addAnnotatedClass(c);
        Logger.DATABASE.info("User table: \"{}\"", c.getName());
      }
      ConnectionManager.configurationModified();
    }
  }

  /*
   * Reads properties from PropertyMgr.
   */
  private static void readConfiguration()
  {
    beginHour_ = PropertyMgr.getIntegerPropertyOrDefault(Keys.__TABLE_MIN_HOUR__, 0);
    tablesPeriodDays_ = PropertyMgr.getIntegerPropertyOrDefault(Keys.__TABLE_DAY_NUMBER__, 1);
    tablesPeriodSeconds_ = PropertyMgr.getIntegerPropertyOrDefault(Keys.__TABLE_SECONDS_NUMBER__, 0);
    tablesCount_ = PropertyMgr.getIntegerPropertyOrDefault(Keys.__TABLE_NUMBER__, 7);
  }

  /**
   * On first launch the current properties are stored. Afterwards they are compared with the
   * stored ones and the record is updated if any differ. The period in seconds is neither stored
   * nor compared.
   */
  public static void checkIfTablesPropertiesModified() throws DatabaseException
  {
    List<Object> settings = ConnectionManager.getRecordsFromTable(Keys.__TABLE_SETTINGS_NAME__);
    if (settings.isEmpty())
    {
      TABLE_SETTINGS newSettings = new TABLE_SETTINGS();
      newSettings.setLastMinHour(beginHour_);
      newSettings.setLastNbDay(tablesPeriodDays_);
      newSettings.setLastNbTable(tablesCount_);
      ConnectionManager.persist(newSettings);
    }
    else
    {
      if (settings.size() > 1)
        Logger.DATABASE.warn("The table \"TABLE_SETTINGS\" should have only 1 record");
      // With several records, only the first one is used.
      TABLE_SETTINGS setting = (TABLE_SETTINGS)settings.get(0);
      boolean propertiesModified = false;

      int lastTablesCount = setting.getLastNbTable();
      if (lastTablesCount != tablesCount_)
      {
        Logger.DATABASE.warn("The property \"{}\" for the tables count has changed " +
                             "from \"{}\" to \"" + tablesCount_ + 
                             "\" since the last launch of the LT Server.",
                              Keys.__TABLE_NUMBER__,
                              lastTablesCount); 

        propertiesModified = true;
      }

      int lastTablesPeriodDays = setting.getLastNbDay();
      if (lastTablesPeriodDays != tablesPeriodDays_)
      {
        Logger.DATABASE.warn("The property \"{}\" for the tables period has changed " +
                             "from \"{}\" to \"" + tablesPeriodDays_ + 
                             "\" since the last launch of the LT Server. " +
                             "This change will be taken into account for the next table switch only.",
                             Keys.__TABLE_DAY_NUMBER__,
                             lastTablesPeriodDays);
        propertiesModified = true;
      }

      int lastBeginHour = setting.getLastMinHour();
      if (lastBeginHour != beginHour_)
      {
        Logger.DATABASE.warn("The property \"{}\" for the tables minimum hour has changed " +
                             "from \"{}\" to \"" + beginHour_ + 
                             "\" since the last launch of the LT Server.",
                             Keys.__TABLE_MIN_HOUR__,
                             lastBeginHour);
        propertiesModified = true;
      }

      if (propertiesModified)
      {
        updateSettings(tablesCount_, tablesPeriodDays_, beginHour_);
      }
      else
      {
        Logger.DATABASE.info("Tables properties not modified.");
      }
    }
  }

  public static void updateSettings(int nbTable, int nbDay, int minHour)
  {
    String query = "from TABLE_SETTINGS"; 

    Session session = ConnectionManager.openSession(); 

    try
    {
      session.beginTransaction();
      // uniqueResult() fails if there is more than one row and returns null if there is none.
      // Either way the error is caught, logged and rolled back, not rethrown.
      TABLE_SETTINGS settings = (TABLE_SETTINGS) session.createQuery(query).uniqueResult();
      settings.setLastNbTable(nbTable);
      settings.setLastNbDay(nbDay);
      settings.setLastMinHour(minHour);
      session.update(settings);
      session.getTransaction().commit();
    }
    catch (Exception e)
    {
      Logger.DATABASE.error("Error during the update of the \"TABLE_SETTINGS\" table: " + e.getMessage());
      session.getTransaction().rollback();
    }
    finally
    {
      ConnectionManager.releaseSession(session);
    }
  }

}
