/*
 * Collects the names of database tables equal to a base name, optionally followed by an underscore
 * and a number, and can return them ordered by that number. The instance is itself the result
 * list: execute appends the lower-cased matching names from the connection's table metadata, and
 * listSorted sorts that same list in place with NumberComparator. Running execute twice on one
 * instance appends again, so names can repeat.
 */
package com.valravel.scadasoft.hearts.core.database.work;

import com.valravel.scadasoft.hearts.core.util.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.jdbc.Work;

public class ListTableWork extends ArrayList<String> implements Work
{
	/**
	 * Comparaison de deux chaines 
	 * xxx_01 < xxx_2 < xxx_03
	 */
	 class NumberComparator implements Comparator<String> {

		/**
		 * Pattern to find the suffix
		 */
		private final Pattern suffixPattern = Pattern.compile("_([0-9]+)");
		

		public NumberComparator() {
			super();
		}

		/* (non-Javadoc)
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(String o1, String o2) 
		{
			// find takes the first underscore-and-digits run anywhere in the name, not only at the
			// end, so for "a_1_2" the number compared is 1.
			Matcher m1 = suffixPattern.matcher(o1);  
			Matcher m2 = suffixPattern.matcher(o2);
			
			int r =0;
			
			boolean m1_found = m1.find();
			boolean m2_found = m2.find();
			
			//Si les 2 chaines ont un suffixe
			if (m1_found && m2_found )
			{  // the number is converted to an integer
				int suffix_1 = Integer.valueOf(m1.group(1));  
				int suffix_2 = Integer.valueOf(m2.group(1));
				// Example: "t_01" against "t_3" gives 1 - 3 = -2, so t_01 sorts first, because
				// leading zeros are dropped by the integer parse. Digit runs too long for an int
				// throw NumberFormatException.
				r = suffix_1 - suffix_2;
			}
			else
			{
				// A name with a number sorts after one without, so the bare base name comes first.
				if (m1_found  && !m2_found)
				{
					r=1;
				}
				else if(!m1_found && m2_found )
				{
					r=-1;
				}
				else 
				{
					r=0;
				}
			}
			
			return r;
			
		}
	}
	
	

	private final NumberComparator comp = new NumberComparator();

	private Pattern filterCriterionPattern;
	
	/**
	 * Creates a new work.
	 * @param filterCriterion list tables whose name is equal to it, optionally followed by "_" and a number
	 */
	public ListTableWork(String filterCriterion)
	{
		// Example: base "Data" gives the pattern data(_[0-9]+)?, which must match the whole name,
		// so data and data_12 match but data_x and mydata do not.
		String filterCriterionRegexp = filterCriterion.toLowerCase() + "(_[0-9]+)?";
		filterCriterionPattern = Pattern.compile(filterCriterionRegexp);
	}
	
    /* (non-Javadoc)
     * @see org.hibernate.jdbc.Work#execute(java.sql.Connection)
     */
    @Override
    public void execute(Connection connection) throws SQLException
    {
        if(connection != null)
        {
        	ResultSet tables = null;
        	
        	try
        	{
        		
        		// Every table of every catalog and schema is read, because the filter is applied
        		// here in Java after lower-casing.
        		tables = connection.getMetaData().getTables(null, null, null, null);
            	while(tables.next())
            	{
            		String currentTableName = tables.getString("TABLE_NAME").toLowerCase();
            		
            		Logger.BUSINESS.debug("ListTableWork.execute(): found a table: \"" + currentTableName + "\"");
            		
            		Matcher m = filterCriterionPattern.matcher(currentTableName);
            		
            		if (m.matches())
            		{
            			this.add(currentTableName);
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
	
	public List<String> listSorted()
	{
		// The list is sorted in place, and this same list is returned rather than a copy.
		Collections.sort(this, comp);
		return this;
	}

}
