/*
 * Turns each data line of a SENSOR archive into one SENSOR object and adds it to the caller's
 * collection. getType gives the same "SENSOR" prefix that ParserRegistry files this parser under.
 */
package com.valravel.scadasoft.hearts.user;

import com.valravel.scadasoft.hearts.core.exception.ParserErrorLineException;
import com.valravel.scadasoft.hearts.core.model.AbstractParser;
import com.valravel.scadasoft.hearts.core.model.PersistentObject;
import com.valravel.scadasoft.hearts.core.util.DBMHelper;
import com.valravel.scadasoft.hearts.core.util.ExtendScanner;

import java.util.Collection;

import org.hibernate.Session;

/**
 * Parser of the local-trend archives. Each data line reads:
 * <code>- &lt;SCS time in seconds since 1970&gt; &lt;microseconds&gt; "&lt;point name&gt;" &lt;value&gt;</code>
 */
public class SensorParser extends AbstractParser {

	public static final String __TYPE__ = "SENSOR";

	public SensorParser(DBMHelper dbmHelper) {
		super(dbmHelper);
	}

	@Override
	public String getType() {
		return __TYPE__;
	}

	@Override
	protected void processLine(String line, Collection<PersistentObject> listObjects, Session session)
		throws ParserErrorLineException {
		// A line such as - 100 5 "PT 1" 1.5 gives micros 5, name PT 1 and value 1.5. A short or
		// malformed line makes the scanner throw, and that is rethrown with the line text, so the
		// caller sees which line failed. The scanner is closed on both paths.
		ExtendScanner scanner = new ExtendScanner(line);
		try {
			// the leading '-'
			scanner.next();

			SENSOR sensor = new SENSOR();
			sensor.setSCSTime(scanner.nextDate());
			sensor.setSCSTimeMicro(scanner.nextLong());
			sensor.setName(scanner.nextString());
			sensor.setValue(scanner.nextFloat());
			listObjects.add(sensor);
		} catch (RuntimeException e) {
			throw new ParserErrorLineException(line, e);
		} finally {
			scanner.close();
		}
	}
}
