package com.valravel.scadasoft.hearts.core.exception;

public class DatabaseException extends Exception
{
	/**
	 * Class constructor
	 * 
	 * @param message
	 *            the description of the database error
	 */
	public DatabaseException(String message)
	{
		super(message);
	}

	/**
	 * Class constructor
	 * 
	 * @param message
	 *            the description of the database error
	 * @param cause
	 *            the error that caused it
	 */
	public DatabaseException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
