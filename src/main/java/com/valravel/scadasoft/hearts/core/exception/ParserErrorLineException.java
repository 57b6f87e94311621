/*
 * Parse failure that keeps the unparsed line for the caller.
 */
package com.valravel.scadasoft.hearts.core.exception;

public class ParserErrorLineException extends Exception
{
	/**
	 * the line that cannot be parsed
	 */
	private String brokenLine;
	
	/**
	 * Class constructor
	 */
	public ParserErrorLineException(String brokenLine, Throwable t)
	{
		// The cause t must be non-null. Only its message is used, and it is not chained as the
		// cause.
		super("ParserErrorLineException - " + t.getMessage());
		this.brokenLine = brokenLine;
	}
	
	public String getBrokenLine()
	{
		return this.brokenLine;
	}
}
