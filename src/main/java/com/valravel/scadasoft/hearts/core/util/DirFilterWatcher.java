package com.valravel.scadasoft.hearts.core.util;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DirFilterWatcher implements FileFilter {

    // the compiled pattern the file names must match
    private Pattern filePattern_;

    /**
     * build this class to be used as a FileFilter.
     * 
     * @param filePattern
     *            the pattern.
     */
    public DirFilterWatcher(String filePattern) {
        // Compiled once; an invalid pattern throws PatternSyntaxException from the constructor.
        filePattern_ = Pattern.compile(filePattern);
    }

    @Override
    public boolean accept(File file) {
        String fileName = file.getName();
        Matcher matcher = filePattern_.matcher(fileName);
        // matches() requires the whole file name to match, not just a part of it.
        return matcher.matches();
    }

    /**
     * @return the pattern
     */
    public String pattern() {
        return filePattern_.pattern();
    }
}
