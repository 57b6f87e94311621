/*
 * Builds translation bundles from the dbm files of one directory and looks up messages by key and
 * language. The static initializer reads that directory from a property and adds it to the class
 * path. initialize then deletes the properties files there, creates one TranslationsBuilder per
 * language and stores the bundle each one produces. getMessage must come after initialize, because
 * before it no language is known and every key is returned unchanged.
 */
package com.valravel.scadasoft.hearts.core.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class DBMHelper {

    private static final String DBM_FILE_EXTENSION = ".dbm";
    private static final String NO_TRANSLATION = "#### ERROR -- No translation for ";

    private static String DBM_FOLDER;

    private static boolean errorMessageDisplayed_ = false;

    static {
        String key = "property.dir.dbm";
        try {
            DBM_FOLDER = PropertyMgr.getProperty(key);

            ClassPath.add(DBM_FOLDER);
        } catch (Exception e) {
            // A failure here aborts class initialization, so the class cannot be used at all
            // afterwards.
            throw new RuntimeException(e);
        }
    }

    /**
     * Maps each language to its bundle, per instance; it stays empty until initialize runs, and a
     * second run replaces each language's bundle.
     */
    private Map<String, ResourceBundle> bundles_ = new HashMap<String, ResourceBundle>();

    /**
     * Generates the translations map
     * 
     * @throws IOException
     */
    public void initialize() throws IOException {
        //
        // Removes the old properties files
        //
        File dir = new File(DBM_FOLDER);
        File[] propFiles = dir.listFiles(new FileFilter() {

            @Override
            public boolean accept(File file) {
                boolean ok = true;
                if (!file.getName().endsWith(Keys.__PROPERTIES_FILE_EXTENSION__)) {
                    ok = false;
                }
                return ok;
            }
        });

        // listFiles returns null when the path is not a directory or cannot be read.
        if (propFiles == null) {
            throw new IOException("Cannot list the properties files in the directory \"" + DBM_FOLDER + "\" (not a directory or I/O error).");
        }

        for (File file : propFiles) {
            file.delete();
        }

        // The properties are generated from the dbm files

        File[] dbmFiles = dir.listFiles(new FileFilter() {

            @Override
            public boolean accept(File file) {
                boolean ok = true;
                if (!file.getName().endsWith(DBM_FILE_EXTENSION)) {
                    ok = false;
                }
                return ok;
            }
        });

        if (dbmFiles == null) {
            throw new IOException("Cannot list the DBM files in the directory \"" + DBM_FOLDER + "\" (not a directory or I/O error).");
        }

        //
        // Keeps one builder per lang
        //
        Map<String, TranslationsBuilder> properties = new HashMap<String, TranslationsBuilder>();

        for (File file : dbmFiles) {
            TranslationsBuilder builder = new TranslationsBuilder(DBM_FOLDER, file.getName());

            String lang = builder.getLang();
            // Only the first dbm file found for a language builds that language's bundle; later
            // files with the same language are not used here.
            if (!properties.containsKey(lang)) {
                properties.put(lang, builder);
            }
        }

        //
        // Creates the resource bundle of each lang
        //
        for (Map.Entry<String, TranslationsBuilder> entry : properties.entrySet()) {
            String lang = entry.getKey();
            TranslationsBuilder builder = entry.getValue();

            PropertyResourceBundle bundle = builder.createProperties();

            bundles_.put(lang, bundle);
        }
    }

    /**
     * Returns the message in the language given in argument
     * 
     * @param key
     * @param lang
     * @return the message in the language given in argument
     */
    public String getMessage(String key, String lang) {
        boolean skip = false;

        // The key itself is the fallback: getMessage("K", "xx") with no "xx" bundle returns "K".
        String retVal = key;

        if (!bundles_.containsKey(lang)) {
            if (!errorMessageDisplayed_) {
                Logger.UTIL.error("Lang '{}' is not managed !!", lang);

                // The flag is static, so the unknown-language error is logged once for all
                // instances, not once per language.
                errorMessageDisplayed_ = true;
            }

            skip = true;
        }

        if (!skip) {
            ResourceBundle messages = bundles_.get(lang);

            try {
                retVal = messages.getString(key);
            } catch (Exception e) {
                Logger.UTIL.error(NO_TRANSLATION + "(key='{}', lang='{}') !!", key, lang);
            }
        }

        return retVal;
    }
}
