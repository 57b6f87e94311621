package com.valravel.scadasoft.hearts.core.business.action;

/**
 * Super-interface to be extended by all actions
 */
public interface IAction {


	/**
	 * To be implemented by classes extending the interface. Runs the required action(s).
	 * 
	 * @return TRUE if the action(s) executed correctly.
	 */
	public boolean start();


	/**
	 * Returns the title of the given action, for logging.
	 * 
	 * @return The title of the action.
	 */
	public String getActionTitle();
}
