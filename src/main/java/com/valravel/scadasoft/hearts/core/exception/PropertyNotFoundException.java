package com.valravel.scadasoft.hearts.core.exception;

public class PropertyNotFoundException extends Exception
{
	/**
	 * Class constructor
	 * 
	 * @param key
	 *            the property key that was not found
	 */
	public PropertyNotFoundException(String key)
	{
		// Example: key "db.url" gives "Property 'db.url' not found !!".
		super("PropertyNotFoundException : Property '" + key + "' not found !!");
	}
}
