package com.valravel.scadasoft.hearts.core.exception;

public class FileCopyException extends Exception
{
	/**
	 * Class constructor
	 * 
	 * @param source
	 *            the filepath of the source file
	 * @param target
	 *            the filepath of the target file
	 */
	public FileCopyException(String source, String target)
	{
		// Both paths go into the message; a null path prints as "null".
		super("Cannot copy file from source=" + source + " to target=" + target + " !!");
	}
}
