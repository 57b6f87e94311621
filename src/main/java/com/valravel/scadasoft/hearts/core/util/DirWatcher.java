package com.valravel.scadasoft.hearts.core.util;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimerTask;

/**
 * This class is an utility class used to watch a directory passing a message through onChange method when the directory content has changed.<br>
 * <br>
 * The watched file names must match: an optional "&lt;name&gt;_" part, then the prefix, then digits and underscores, then the suffix.
 * 
 */
public abstract class DirWatcher extends TimerTask {

    // the watched directory
    private File path_;

    // the current files array
    private File[] filesArray_;

    public enum Action {
        FILE_CREATE, FILE_DELETE, FILE_MODIFY
    };

    // the last modification time of each known file
    private HashMap<File, Long> directory_ = new HashMap<File, Long>();

    // a particular FileFilter to watch files with specific name pattern
    private DirFilterWatcher dirFilterWatcher_;

    /**
     * This method will be called to record the fact that a change occurred on a file.
     * 
     * @param file
     *            the file
     * @param action
     *            the action detected in between watch call.
     */
    protected abstract void onChange(File file, Action action);

    /**
     * prefix and suffix go into the regex unquoted, so their metacharacters act as regex. With
     * prefix "A" and suffix ".txt", "x_A_01.txt" matches, and so does "A_01Ztxt".
     */
    public DirWatcher(String path, String prefix, String suffix) {
        // the path
        path_ = new File(path);

        // the pattern to watch
        dirFilterWatcher_ = new DirFilterWatcher("^([-A-Za-z0-9_]+_)?" + prefix + "[_0-9]+" + suffix + '$');

        // the filesArray_
        filesArray_ = new File(path).listFiles(dirFilterWatcher_);

        Logger.UTIL.info("Watching the files with the pattern: \"{}\"", dirFilterWatcher_.pattern());
    }

    @Override
    public final void run() {
        Set<File> checkedFiles = new HashSet<File>();

        // we replace the filesArray_.
        filesArray_ = path_.listFiles(dirFilterWatcher_);

        // Nothing is reported for this round, and known files stay in directory_, so no
        // FILE_DELETE is raised for an unreadable directory.
        if (filesArray_ == null) {
            Logger.UTIL.error("Cannot read the contents of the directory \"" + path_.getAbsolutePath() + "\".");

            return;
        }

        Logger.UTIL.info("DirWatcher.run() for pattern \"{}\": found {} files", dirFilterWatcher_.pattern(), filesArray_.length);

        // check from the filesArray_
        for (File file : filesArray_) {
            Logger.UTIL.info("Found the file \"" + file.getName() + "\"");

            // check from the directory_
            Long current = directory_.get(file);

            checkedFiles.add(file);

            // get and insert this file in the local directory.
            if (current == null) {
                Logger.UTIL.info("File \"" + file.getName() + "\" is new");

                directory_.put(file, file.lastModified());

                onChange(file, Action.FILE_CREATE);
            } else if (current != file.lastModified()) {
                Logger.UTIL.info("File \"" + file.getName() + "\" has been modified");

                directory_.put(file, file.lastModified());

                onChange(file, Action.FILE_MODIFY);
            }
        }

        // clean directory from deleted file
        HashMap<File, Long> clone = (HashMap<File, Long>) directory_.clone();

        Set<File> ref = clone.keySet();

        ref.removeAll(checkedFiles);
        checkedFiles = null;

        Iterator<File> it = ref.iterator();

        // we remove these files from the local directory_, and tell user through onChange that a file was deleted.
        while (it.hasNext()) {
            File deletedFile = it.next();

            // Removed before onChange, so a file that reappears later is reported as FILE_CREATE.
            directory_.remove(deletedFile);

            Logger.UTIL.info("File \"" + deletedFile.getName() + "\" has been deleted");

            onChange(deletedFile, Action.FILE_DELETE);
        }
    }
}
