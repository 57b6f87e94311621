package com.valravel.scadasoft.hearts.core.exception;

public class PropertyNotSetException extends Exception
{
	/**
	 * Class constructor
	 * 
	 * @param key
	 *            the property key that was not yet set
	 */
	public PropertyNotSetException(String key)
	{
		// Unlike PropertyNotFoundException, the key exists but has no value yet.
		super("PropertyNotSetException : Property '" + key + "' not set !!");
	}
}
