package com.valravel.scadasoft.hearts.core.exception;

public class ParserNotFoundException extends Exception
{	
	/**
	 * Class constructor
	 * 
	 * @param type
	 *            the type for which no parser is registered
	 */
	public ParserNotFoundException(String type)
	{
		// Example: type "csv" gives "...parser for the type 'csv'!".
		super("ParserNotFoundException - There are no registered parser for the type '" + type + "'!");
	}

}
