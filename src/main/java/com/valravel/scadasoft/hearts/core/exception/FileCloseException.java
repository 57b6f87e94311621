package com.valravel.scadasoft.hearts.core.exception;

public class FileCloseException extends Exception
{
	/**
	 * Class constructor
	 * 
	 * @param file
	 *            the filepath of the file that cannot be closed
	 */
	public FileCloseException(String file)
	{
		// Example: "data.csv" gives "Cannot close file data.csv !!".
		super("Cannot close file " + file + " !!");
	}
}
