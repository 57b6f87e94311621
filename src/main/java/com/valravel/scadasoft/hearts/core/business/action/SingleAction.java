package com.valravel.scadasoft.hearts.core.business.action;

import com.valravel.scadasoft.hearts.core.util.Logger;

/**
 * Super-class representing a single-run action.
 */
public abstract class SingleAction implements IAction {


	/**
	 * Runs the actions associated to the action.
	 *
	 * @return TRUE if the action ended without failing.
	 */
	protected abstract boolean run();


	/**
	 * Runs the actions.
	 *
	 * @return TRUE if the action ended without failing.
	 */
	@Override
	public boolean start() {

		boolean retVal;

		Logger.BUSINESS.info("Start {}", this.getActionTitle());
		// The result of run() is returned unchanged. start() only adds start and end log lines
		// around it.
		retVal = run();
		Logger.BUSINESS.info("End {}, result={}", this.getActionTitle(), retVal);

		return retVal;
	}
}
