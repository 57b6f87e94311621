/*
 * Routes files through a set of working folders whose paths are read once from PropertyMgr when
 * the class loads. Each public mover copies or moves a file into one folder. Most of them then zip
 * it into a dated subfolder through compressAndDelete and remove the uncompressed file. When a
 * step fails for any reason other than a missing source, the source is forced into the
 * lost-and-found folder. Failures are caught and logged, and toCopyDir reports them by returning
 * null. dumpErrorsInErrDir writes error text into the same dated subfolder of the error folder.
 */
package com.valravel.scadasoft.hearts.core.util;

import com.valravel.scadasoft.hearts.core.exception.FileCloseException;
import com.valravel.scadasoft.hearts.core.exception.FileCopyException;
import com.valravel.scadasoft.hearts.core.exception.SourceFileNotExistException;

import java.io.File;
import java.io.PrintWriter;
import java.util.Date;

/**
 * 
 * Helper class for application's file management.
 *
 *
 */
public class FileHelper {

	/**
	 * Each folder path is set once in the static block below; only this one is readable outside
	 * the class.
	 */
	public static final String __COPY_FLDR__;
	private static final String __WIP_FLDR__;
	private static final String __DONE_FLDR__;
	private static final String __ERR_FLDR__;
	private static final String __LOST_AND_FOUND_FLDR__;
	private static final String __NOT_MANAGED_FILES_FLDR__;
	private static final String __STANDBY_FLDR__;

	// ==============================================================
	// Initialization:
	// ==============================================================
	static {
		// Any missing or unset key makes the initializer throw, so the class fails to load and
		// every later use of FileHelper fails as well.
		try {
			__COPY_FLDR__ = PropertyMgr.getProperty("property.dir.copy");
			__WIP_FLDR__ = PropertyMgr.getProperty(Keys.__WIP_FDLR__);
			__DONE_FLDR__ = PropertyMgr.getProperty("property.dir.done");
			__ERR_FLDR__ = PropertyMgr.getProperty("property.dir.err");
			__LOST_AND_FOUND_FLDR__ = PropertyMgr.getProperty("property.dir.lostandfound");
			__NOT_MANAGED_FILES_FLDR__ = PropertyMgr.getProperty("property.dir.notmanagedfiles");
			__STANDBY_FLDR__ = PropertyMgr.getProperty("property.dir.standby");

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private FileHelper() {
	}

	/**
	 * Copies into the copy folder under destinationFileName and leaves the source in place. It
	 * returns the new absolute path, or null on any failure, including a file of that name already
	 * existing there.
	 */
	public static String toCopyDir(String source, String destinationFileName)
		throws FileCopyException, FileCloseException {
		String destinationFilePath = null;
		try {
			Logger.UTIL.info("Copying the file \"" + source + "\" to \"" + __COPY_FLDR__ + "\" as \""
				+ destinationFileName + "\".");
			destinationFilePath = FileUtil.copy(source, __COPY_FLDR__, destinationFileName);
		} catch (Exception e) {
			Logger.UTIL.error(e.getMessage());
			// A missing source has nothing left to rescue; every other failure pushes the source
			// into lost-and-found.
			if (e instanceof SourceFileNotExistException == false) {
				toLostAndFoundDir(source);
			}
			destinationFilePath = null;
		}
		return destinationFilePath;
	}

	/**
	 * The copy is zipped into a dated subfolder and then deleted, so the original stays where it
	 * was and only the archive remains under standby.
	 */
	public static void toStandbyDir(String source, String destinationFileName)
		throws FileCopyException, FileCloseException {
		try {
			Logger.UTIL.info("Copying the file \"" + source + "\" to the directory \"" + __STANDBY_FLDR__ + "\" as \""
				+ destinationFileName + "\".");

			FileUtil.copy(source, __STANDBY_FLDR__, destinationFileName);
			compressAndDelete(__STANDBY_FLDR__, destinationFileName);

		} catch (Exception e) {
			Logger.UTIL.error(e.getMessage());
			if (e instanceof SourceFileNotExistException == false) {
				toLostAndFoundDir(source);
			}
		}
	}

	/**
	 * Move a file to the __WIP_FLDR__ folder.
	 * 
	 * Example:
	 * <ul>
	 * <li>Source file: <code>mytest.txt</code></li>
	 * <li>New file: <code>mytest.txt#TYPE_412</code></li>
	 * </ul>
	 * 
	 * @param source
	 *            The file to move
	 * @param type
	 *            The type appended to the new file name.
	 */

	public static void toWipDir(String source, short type) {
		File file = new File(source);
		// The short is appended in decimal, so type 7 on report.csv gives report.csv#TYPE_7.
		String newFilename = file.getName() + Keys.__ARCHIVE_FILE_EXTENSION__ + type;
		try {
			Logger.UTIL.info("Moving the file \"" + source + "\" to the directory \"" + __WIP_FLDR__ + "\" as \""
				+ newFilename + "\".");
			FileUtil.move(source, __WIP_FLDR__, newFilename);
		} catch (Exception e) {
			Logger.UTIL.error(e.getMessage());
			if (e instanceof SourceFileNotExistException == false) {
				toLostAndFoundDir(source);
			}
		}
	}

	public static void toDoneDir(String source) {
		Logger.UTIL.info("Moving the file \"{}\" to the directory \"{}\".", source, __DONE_FLDR__);
		try {
			FileUtil.move(source, __DONE_FLDR__);
			// compressAndDelete uses only the last path element of source, which is the name
			// FileUtil.move kept inside the done folder.
			compressAndDelete(__DONE_FLDR__, source);
		} catch (Exception e) {
			Logger.UTIL.error(e.getMessage());
			if (e instanceof SourceFileNotExistException == false) {
				toLostAndFoundDir(source);
			}
		}
	}

	public static void toNotManagedFilesDir(String source) {
		Logger.UTIL.info("Copying the file \"{}\" to the directory \"{}\".", source, __NOT_MANAGED_FILES_FLDR__);
		try {
			// Copied, not moved, so the source is left in place; only the copy is zipped and
			// removed.
			FileUtil.copy(source, __NOT_MANAGED_FILES_FLDR__);
			compressAndDelete(__NOT_MANAGED_FILES_FLDR__, source);
		} catch (Exception e) {
			Logger.UTIL.error(e.getMessage());
			if (e instanceof SourceFileNotExistException == false) {
				toLostAndFoundDir(source);
			}
		}
	}

	public static void toErrDir(String source) {
		Logger.UTIL.error("Moving the file \"{}\" to the directory \"{}\".", source, __ERR_FLDR__);
		try {
			FileUtil.move(source, __ERR_FLDR__);
			compressAndDelete(__ERR_FLDR__, source);
		} catch (Exception e) {
			Logger.UTIL.error(e.getMessage());
			if (e instanceof SourceFileNotExistException == false) {
				toLostAndFoundDir(source);
			}
		}
	}

	/**
	 * Last resort for the other methods. FileUtil.forcedMove first deletes any same-named file
	 * already in lost-and-found, and a failure here is only logged, with no further fallback.
	 */
	public static void toLostAndFoundDir(String source) {
		try {
			Logger.UTIL.warn("Forcing the move of the file \"{}\" to the directory \"{}\".", source,
				__LOST_AND_FOUND_FLDR__);
			FileUtil.forcedMove(source, __LOST_AND_FOUND_FLDR__);
			compressAndDelete(__LOST_AND_FOUND_FLDR__, source);
		} catch (Exception e) {
			Logger.UTIL.error(e.getMessage());
		}
	}

	/**
	 * Create a new file into a dated sub-directory of the _ERR_FLDR_ directory,
	 * named after {@code filename}, which contains the provided {@code errors}.
	 * 
	 * @param filename
	 *            Name of the wrong file
	 * @param errors
	 *            The erros to save
	 */
	public static void dumpErrorsInErrDir(String filename, String errors) {
		// Uses today's date as formatted by DateHelper, the same subfolder name compressAndDelete
		// uses for that day's archives.
		String dest = FileHelper.__ERR_FLDR__ + File.separator + DateHelper.getFormattedDate(new Date());
		File folder = new File(dest);
		// mkdir creates only the last level, so the error folder itself must already exist.
		if (!folder.isDirectory() && !folder.exists()) {
			folder.mkdir();
		}

		File file = new File(filename);
		// Only the bare name of filename is kept, so /in/a.txt is written as a.txt in the dated
		// folder.
		File errfile = new File(folder, file.getName());
		// An earlier dump for the same name on the same day is replaced, not appended to.
		if (errfile.exists()) {
			errfile.delete();
		}
		PrintWriter fw = null;
		try {
			fw = new PrintWriter(errfile);
			fw.println(errors);
		} catch (Exception e) {
			Logger.UTIL.error("Cannot dump the error file \"{}\" to the directory \"{}\".", file.getName(), __ERR_FLDR__);
			Logger.UTIL.error(e.getMessage());
		} finally {
			// Closed in finally so the writer is released even on failure; PrintWriter does not
			// throw on println, so the catch mainly sees the file failing to open.
			if (fw != null) {
				fw.close();
			}
		}
	}

	/**
	 * Compress the File filename in the new folder
	 * <code>dir/&lt;DateHelper.getFormattedDate(new Date())&gt;</code> and
	 * delete the original.
	 * 
	 * @param dir
	 *            Directory containing the file
	 * @param filename
	 *            File whose name is used inside {@code dir}
	 * @throws Exception
	 *             Thrown when something went wrong.
	 */
	private static void compressAndDelete(String dir, String filename) throws Exception {
		// Create the new destination folder
		String destFolder = dir + File.separator + DateHelper.getFormattedDate(new Date());
		File destFolderFile = new File(destFolder);
		// The dated folder is shared by all archives from the same day and is created on first
		// need.
		if (!destFolderFile.exists()) {
			destFolderFile.mkdir();
		}

		String dest = destFolder + File.separator + new File(filename).getName();
		File destFile = new File(dest + ".zip");

		/*
		 * Manage the file name in order to have different name for zipped
		 * files.
		 */
		int index = 1;
		// Picks the first free name: if a.txt.zip exists, it tries a.txt-1.zip, then a.txt-2.zip
		// and so on, so an existing archive is not overwritten.
		while (destFile.exists()) {
			destFile = new File(dest + "-" + index + ".zip");
			index++;
		}

		// The file to compress is looked up inside dir, not at the caller's path, so callers must
		// have placed it there first.
		File file = new File(dir + File.separator + new File(filename).getName());
		// Compress and delete
		String zipfile = ZipUtil.compress(file);
		// The zip from ZipUtil.compress is renamed into the dated folder under the free name
		// chosen above. The uncompressed file is deleted only if this move succeeds, because a
		// failed move throws first.
		FileUtil.move(zipfile, destFolder, destFile.getName());
		file.delete();
	}

}
