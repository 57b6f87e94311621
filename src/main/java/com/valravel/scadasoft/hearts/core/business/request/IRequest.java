package com.valravel.scadasoft.hearts.core.business.request;

/**
 * Definition of each request
 * 
 *
 */
public interface IRequest {

	/**
	 * Executes the request
	 */
	public void execute();
	
	/**
	 * Return the request validity flag
	 * @return boolean True if the request is valid otherwise false
	 */
	public boolean isValid();
}
