/*
 * Contract for parsers: parse turns a file into persistent objects, and getType reports a type
 * string.
 */
package com.valravel.scadasoft.hearts.core.model;

import java.io.FileNotFoundException;
import java.util.Collection;

/**
 * model for a generic parser.
 * 
 */
public interface IParser {

	public Collection<PersistentObject> parse(String actionTitle, String filename) throws FileNotFoundException;

	public String getType();

}
