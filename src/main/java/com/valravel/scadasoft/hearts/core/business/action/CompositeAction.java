package com.valravel.scadasoft.hearts.core.business.action;

import com.valravel.scadasoft.hearts.core.util.Logger;

import java.util.ArrayList;

/**
 * Super-class representing a collection of actions.
 */
public abstract class CompositeAction extends ArrayList<IAction> implements IAction {


	/**
	 * Runs the list of sub-action associated to the action.
	 *
	 * @return TRUE if all actions ended without failing.
	 */
	protected abstract boolean run();


	/**
	 * Runs the list of sub-action.
	 *
	 * @return TRUE if all actions ended without failing.
	 */
	@Override
	public boolean start() {

		// Boolean result of all actions
		boolean retVal;

		Logger.BUSINESS.info("Start {}", this.getActionTitle());
		retVal = true;

		// Sub-actions start in list order. The first failure stops the loop, skipping the
		// remaining ones and this action's own run().
		for (IAction action : this) {
			if (!action.start()) {
				retVal = false;
				action = null;
				break;
			}

			action = null;
		}

		// run() executes only if every sub-action succeeded. With an empty list it runs directly.
		if (retVal) {
			retVal = run();
		}

		Logger.BUSINESS.info("End {}, result={}", this.getActionTitle(), retVal);

		return retVal;
	}
}
