package com.valravel.scadasoft.hearts.core.exception;

public class SourceFileNotExistException extends Exception
{

	/**
	 * Class constructor
	 * 
	 * @param source
	 *            the filepath of the source file
	 * @param action
	 *            the action that was about to be executed on the file
	 */
	public SourceFileNotExistException(String source, String action)
	{
		// The action goes in parentheses after the path, for example "(copy)".
		super("The source file=" + source + " (" + action + ") doesn't not exist !!");
	}
}
