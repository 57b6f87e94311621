package com.valravel.scadasoft.hearts.core.database;

import java.util.Collection;
import java.util.Vector;

/**
 * Contains the query to create a table and a collection of queries that contains the creation of the indexes for a table.
 */
public class TableCreate 
{
	/**
	 * The create table query.
	 */
	public String                   query;
	
	/**
	 * Collection of create index query.
	 */
	public Collection<String> indices = new Vector<String>();
}
