/*
 * Reads a data file line by line and hands each non-empty line starting with '-' to the subclass's
 * processLine, which adds the objects it builds to one shared list using a single Hibernate
 * session opened for the whole file. A line equal to the report key is not processed; instead the
 * observers receive "key@filename". Faulty lines are logged and collected while parsing goes on.
 * If any line fails, or an I/O or Hibernate error occurs, the file is moved to the ERR directory
 * with an error dump and parse returns null instead of the list.
 */
package com.valravel.scadasoft.hearts.core.model;

import com.valravel.scadasoft.hearts.core.database.ConnectionManager;
import com.valravel.scadasoft.hearts.core.exception.ParserErrorLineException;
import com.valravel.scadasoft.hearts.core.util.DBMHelper;
import com.valravel.scadasoft.hearts.core.util.FileHelper;
import com.valravel.scadasoft.hearts.core.util.Keys;
import com.valravel.scadasoft.hearts.core.util.Logger;
import com.valravel.scadasoft.hearts.core.util.PropertyMgr;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Observable;
import java.util.Scanner;
import java.util.Vector;

import org.hibernate.HibernateException;
import org.hibernate.Session;

/**
 * Base class of the parsers reading a data file line by line.
 * 
 */
public abstract class AbstractParser extends Observable implements IParser {
    // when a line equal to this key is read, the observers are notified with "key@filename"
    public static String __REPORT_GEN_KEY__;

    static {
        // If reading this property throws, a warning is logged, the default value is registered
        // with PropertyMgr and that value becomes the key.
        String key = "property.report.generation.key";
        try {
            __REPORT_GEN_KEY__ = PropertyMgr.getProperty(key);
        } catch (Exception e) {
            Logger.BUSINESS.warn(e.getMessage());

            String value = "end of exploitation";

            PropertyMgr.setDefaultValue(key, value);

            __REPORT_GEN_KEY__ = value;
        }
    }

    protected PersistentObjectFactory factory = null;
    protected DBMHelper dbmHelper = null;

    /**
     * To build a parser.
     * 
     * @param dbmHelper
     */
    public AbstractParser(DBMHelper dbmHelper) {
        this.dbmHelper = dbmHelper;
    }

    /**
     * This method parses each file.
     * 
     * @throws FileNotFoundException
     */
    @Override
    public Collection<PersistentObject> parse(String actionTitle, String filename) throws FileNotFoundException {
        long start = System.currentTimeMillis();

        Collection<PersistentObject> listObjects = new Vector<PersistentObject>();

        String errors = "";
        boolean err = false;

        int lineCounter = 0;

        // The reader is opened before the try, so a missing file throws FileNotFoundException to
        // the caller without the ERR-directory handling below.
        FileReader fileReader = new FileReader(filename);
        Scanner scanner = new Scanner(fileReader);

        Session session = null;

        try {
            session = ConnectionManager.openSession();

            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();

                if (__REPORT_GEN_KEY__.equals(line)) {
                    setChanged();
                    notifyObservers(__REPORT_GEN_KEY__ + '@' + filename);
                    // The key line still counts, which keeps later line numbers in error messages
                    // aligned with the file.
                    lineCounter++;
                    continue;
                }

                // Empty lines and lines not starting with '-' are skipped but still counted.
                if ((line != null) && (line.length() > 0)) {
                    if (line.charAt(0) == '-') {
                        /*
                         * Lines starting with '-' are processed; a faulty line is logged and the file is parsed anyway.
                         */
                        Logger.USER_PARSER.debug("Process line number '{}' of the file '{}'", lineCounter, filename);

                        try {
                            processLine(line, listObjects, session);
                        } catch (ParserErrorLineException e) {
                            err = true;
                            String mes0 = e.getMessage() + " - At line " + (lineCounter + 1) + " In file '" + filename + "'.";
                            String mes1 = "read line '" + (lineCounter + 1) + "'     =  " + line;
                            String mes2 = "line '" + (lineCounter + 1) + "' break at = " + e.getBrokenLine();

                            Logger.USER_PARSER.error(mes0);
                            Logger.USER_PARSER.error(mes1);
                            Logger.USER_PARSER.error(mes2);

                            // Each faulty line adds three lines of text to the dump written when
                            // the file is moved to the ERR directory.
                            errors += mes0 + '\n' + mes1 + '\n' + mes2 + '\n';
                        }
                    }
                }

                lineCounter++;
            }

            fileReader.close();
            scanner.close();

            ConnectionManager.releaseSession(session);
            // The session is set to null after release so the finally block does not release it a
            // second time.
            session = null;
        } catch (IOException e) {
            Logger.USER_PARSER.error("I/O error while parsing the file \"" + filename + "\": " + e.getMessage());
            err = true;
        } catch (HibernateException e) {
            Logger.USER_PARSER.error("Hibernate error while parsing the file \"" + filename + "\": " + e.getMessage());
            err = true;
        } finally {
            try {
                fileReader.close();
                scanner.close();
                if (session != null) {
                    ConnectionManager.releaseSession(session);
                    session = null;
                }
            } catch (IOException e1) {
                Logger.USER_PARSER.error("Exception (again) when closing the file \"{}\"", filename);
                err = true;
            } catch (HibernateException e) {
                Logger.USER_PARSER.error("Hibernate error (again) when closing the session while parsing the file \"{}\"", filename);
                err = true;
            }
        }

        // Any error discards the whole result, including objects built from valid lines, so
        // callers must handle a null return.
        if (err) {
            listObjects = null;

            Logger.USER_PARSER.info("Attempt to move the file \"{}\" to the ERR directory", filename);

            FileHelper.toErrDir(filename);

            // The error text is empty when the failure came only from I/O or Hibernate, since only
            // line faults fill it.
            FileHelper.dumpErrorsInErrDir(filename + Keys.__ERR_FILE_EXTENSION__, errors);
        } else {
            // Elapsed milliseconds are divided as longs, so 2500 ms is reported as 2 seconds.
            Logger.USER_PARSER.info(actionTitle + " -- File '" + filename + "' with a total number of lines '" + lineCounter + "' parsed in " + (System.currentTimeMillis() - start) / 1000 + " seconds.");
        }

        return listObjects;
    }

    /**
     * This method process each read/element line from the data file, so all specialist should implement it.
     * 
     * @param line
     * @throws ParserErrorLineException
     */
    protected abstract void processLine(String line, Collection<PersistentObject> listObjects, Session session) throws ParserErrorLineException;
}
