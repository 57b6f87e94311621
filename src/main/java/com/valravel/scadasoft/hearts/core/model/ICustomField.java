package com.valravel.scadasoft.hearts.core.model;

import com.valravel.scadasoft.hearts.core.util.DBMHelper;

import org.hibernate.Session;

/**
 * a model to build a specific custom management.
 * 
 */
public interface ICustomField {

	/**
	 * Implementations get the raw input text plus the caller's open session and translation
	 * helper.
	 */
	public void process(PersistentObject o, String input, Session session, DBMHelper dbm);

}
