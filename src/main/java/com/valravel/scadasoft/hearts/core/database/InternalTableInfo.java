package com.valravel.scadasoft.hearts.core.database;

import com.valravel.scadasoft.hearts.core.model.TABLE_INFO;

import java.util.Date;

/**
 * Internal table description, containing:
 * - Type of the table
 * - Name of the table
 * - Date of the first data stored in the table
 * - Date of the last data stored in the table
 * 
 * @see TableManager
 * @see TABLE_INFO
 */
public class InternalTableInfo
{
  /**
   * Mutable in-memory copy of a TABLE_INFO row. Changes here are not written back to the database.
   */
  private String  name_;
  private String  type_;
  private Date    minDate_;
  private Date    maxDate_;

  /**
   * Create a new InternalTableInfo unset.
   */
  public InternalTableInfo()
  {
    name_    = null;
    type_    = null;
    minDate_ = null;
    maxDate_ = null;
  }

  /**
   * Create a new InternalTableInfo and initialize it from a given TABLE_INFO.
   * 
   * @param tableInfo Initial table description
   */
  public InternalTableInfo(TABLE_INFO tableInfo)
  {
    // tableInfo must not be null, or NullPointerException is thrown.
    fromTableInfo(tableInfo);
  }

  /**
   * Fill the internal table description from a TABLE_INFO.
   * 
   * @param tableInfo Internal table description
   */
  public void fromTableInfo(TABLE_INFO tableInfo)
  {
    // Fields are taken as the getters return them, with no validation; a minimum date later than
    // the maximum date is accepted.
    name_    = tableInfo.getName();
    type_    = tableInfo.getType();
    minDate_ = tableInfo.getMinDate();
    maxDate_ = tableInfo.getMaxDate();
  }

  /**
   * Access to table name.
   * 
   * @return the table name
   */
  public String getName()
  {
    return name_;
  }

  /**
   * Access to table type.
   * 
   * @return the table type
   */
  public String getType()
  {
    return type_;
  }

  /**
   * Access to minimum date.
   * 
   * @return date of the first data stored in the table
   */
  public Date getMinDate()
  {
    return minDate_;
  }

  /**
   * Access to maximum date.
   * 
   * @return date of the last data stored in the table
   */
  public Date getMaxDate()
  {
    return maxDate_;
  }

  /**
   * Set table name.
   * 
   * @param name Name of the table to be set
   */
  public void setName(String name)
  {
    name_ = name;
  }

  /**
   * Set table type.
   * 
   * @param type Type of the table to be set
   */
  public void setType(String type)
  {
    type_ = type;
  }

  /**
   * Set minimum date.
   * 
   * @param minDate Minimum date of the table to be set
   */
  public void setMinDate(Date minDate)
  {
    minDate_ = minDate;
  }

  /**
   * Set maximum date.
   * 
   * @param maxDate Maximum date of the table to be set
   */
  public void setMaxDate(Date maxDate)
  {
    maxDate_ = maxDate;
  }

  /**
   * Verbose description of the table.
   * Dates are displayed using their toString methods.
   */
  @Override
  public String toString()
  {
    return "(TableInfoManager.InternalTableInfo" +
           " type = \"" + ((type_ != null) ? type_ : "<none>") + "\"" +
           ", name = \"" + ((name_ != null) ? name_ : "<none>") + "\"" +
           ", minimum date = \"" + ((minDate_ != null) ? minDate_.toString() + " <" + minDate_.getTime() + ">" : "<none>") + "\"" + 
           ", maximum date = \"" + ((maxDate_ != null) ? maxDate_.toString() + " <" + maxDate_.getTime() + ">" : "<none>") + "\")";
  }

}
