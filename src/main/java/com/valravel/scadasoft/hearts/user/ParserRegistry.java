package com.valravel.scadasoft.hearts.user;

import com.valravel.scadasoft.hearts.core.exception.ParserNotFoundException;
import com.valravel.scadasoft.hearts.core.model.IParser;
import com.valravel.scadasoft.hearts.core.util.DBMHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * The parsers of the application, by the prefix of the archive files they read.
 */
public class ParserRegistry {

	private Map<String, IParser> parsers_ = new HashMap<String, IParser>();

	/**
	 * Builds every parser with the translations and adds the observer to it.
	 * 
	 * @param dbmHelper
	 *            The translations
	 * @param observer
	 *            The observer notified by the parsers
	 */
	public ParserRegistry(DBMHelper dbmHelper, Observer observer) {
		SensorParser sensorParser = new SensorParser(dbmHelper);
		sensorParser.addObserver(observer);
		parsers_.put("SENSOR", sensorParser);
	}

	/**
	 * Returns the parser of the archive files whose names start with the given prefix.
	 * 
	 * @param prefix
	 *            The prefix of the archive files
	 * @return The parser
	 * @throws ParserNotFoundException
	 *             Thrown if no parser reads these files
	 */
	public IParser getParser(String prefix) throws ParserNotFoundException {
		IParser parser = parsers_.get(prefix);
		if (parser == null) {
			throw new ParserNotFoundException(prefix);
		}
		return parser;
	}
}
