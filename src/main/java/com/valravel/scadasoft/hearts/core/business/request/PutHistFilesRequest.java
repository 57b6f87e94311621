package com.valravel.scadasoft.hearts.core.business.request;

import com.valravel.scadasoft.hearts.core.business.action.IAction;
import com.valravel.scadasoft.hearts.core.business.action.SpaceDiskCheckAction;
import com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTClientIdl;
import com.valravel.scadasoft.hearts.core.business.comms.generated.ScsStatusIdl;
import com.valravel.scadasoft.hearts.core.exception.SourceFileNotExistException;
import com.valravel.scadasoft.hearts.core.util.FileHelper;
import com.valravel.scadasoft.hearts.core.util.FileUtil;
import com.valravel.scadasoft.hearts.core.util.Logger;
import com.valravel.scadasoft.hearts.core.util.ScsEnvListHelper;
import com.valravel.scadasoft.hearts.user.Tables;

import java.io.File;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**<p>
 * Request moving an archive file received from a host to the matching directory
 * </p>
 * 
 *
 */
public class PutHistFilesRequest implements IRequest {

	private static final ScsStatusIdl __STATUS__ = new ScsStatusIdl();
	private static final String __WINDOWS__ = "windows";
	private static final String __FROM_STANDBY__ = "FROM_STANDBY";
	private static final String __MNT__ = "/mnt";
	private static String __SEPARATOR__;
	private static boolean _IS_WINDOWS_ = false;
	/// The corba client reference
	private HisLTClientIdl caller;
	/// This is the full path to reach the file
	private String fullPath;
	/// This is the archive file name to handle
	private String archiveFile;
	/// This is the logical environmental (e.g: R1, R1E, R2, R2E, R3, ...)
	private String logicalEnvironment;
	/// This is the validity flag
	private boolean valid;
	/// This is the id reference
	private short id; 
	/// This is the origin flag, true if the file comes from the standby side otherwise false
	private boolean isFromStandby;
	/// This is the type of files
	private short type;

	static {
		String os = System.getProperty("os.name").toLowerCase();
		__SEPARATOR__ = "/";
		if(os.startsWith(__WINDOWS__)) {
			// This literal is two backslash characters. It gives the UNC prefix, e.g. host "h1"
			// and env "R1" produce \\h1\R1_h1. As a replaceAll replacement it yields a single
			// backslash.
			__SEPARATOR__ = "\\\\";
			_IS_WINDOWS_ = true;
		}
	}

	/**
	 * Class constructor
	 * 
	 * @param helper This is the helper giving the real host name
	 * @param id This is the request id reference
	 * @param p_client This is the CORBA client reference
	 * @param p_path This is the path of the file to handle
	 * @param p_logicalEnv This is the logical environment like R1, T3E, R3E, ...
	 * @param p_hostname This is the hostname
	 * @param p_dbvId This is the origin flag
	 * @param p_type This is the id of the file type
	 */
	public PutHistFilesRequest(ScsEnvListHelper helper, short id, HisLTClientIdl p_client, String p_path, String p_logicalEnv, String p_hostname, String p_dbvId, short p_type ) {		

		this.id = id;
		this.caller = p_client;
		this.logicalEnvironment = p_logicalEnv;
		/// Defines the full path
		String hostname = helper.getRealHost(p_hostname);
		// For example, "R1" plus real host "h1" gives "R1_h1", the share directory name under the
		// mount root.
		String shareName = p_logicalEnv + '_' + hostname;
		String shareDir;
		if(_IS_WINDOWS_) {
			this.fullPath = __SEPARATOR__ + hostname;
			this.fullPath += File.separator + shareName;
			shareDir = this.fullPath;
			this.fullPath += File.separator + p_path.replaceAll("/", __SEPARATOR__);
		} else {
			String path = p_path;
			// Home paths are cut at the first "LT", wherever it occurs. For example,
			// "/home/u/LT/arch/" becomes "LT/arch/". If there is no "LT", the path is kept whole
			// and only logged.
			if(p_path.startsWith("/home")) {
				int index = p_path.indexOf("LT");
				if(index >= 0) {
					path = p_path.substring(index, p_path.length());
				} else {
					Logger.BUSINESS.error("Can not find the keyword \"LT\" in p_path=" + p_path);
				}
			}

			this.fullPath = __MNT__ + File.separator + shareName;
			shareDir = this.fullPath;
			this.fullPath += File.separator + path;
		}

		this.isFromStandby = __FROM_STANDBY__.equals(p_dbvId);
		this.type = p_type;

		// This rejects share names containing a separator, and paths whose ".." segments leave the
		// share once normalized.
		this.valid = isInsideShare(shareDir, shareName, this.fullPath);

		if(!this.valid) {
			Logger.BUSINESS.error("Path \"{}\" is outside the share \"{}\" !!", this.fullPath, shareDir);
		} else {
			/// Get the archive file name
			try {
				// The archive is whichever entry File.list() returns first, and that order is not
				// specified.
				this.archiveFile = getFile(this.fullPath);
			} catch (SourceFileNotExistException e) {
				Logger.BUSINESS.error("Path \"{}\" not found !!", this.fullPath);
				Logger.BUSINESS.error("Check if the share mount point \"{}\" exist !!", p_logicalEnv);
				this.valid = false;
			}
		}

		if(valid) {
			Logger.BUSINESS.info("RequestMgr -- Found the file \"{}\" in the directory \"{}\".", archiveFile, fullPath);
		}
	}

	/**
	 * Return the request validity flag
	 * @return boolean True if the request is valid otherwise false
	 */
	@Override
	public boolean isValid() {
		return this.valid;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void execute() {

		// There is no separator between the two parts, so fullPath must already end with one. For
		// example, ".../LT/arch/" plus "F1" gives ".../LT/arch/F1".
		String sourceFilePath = this.fullPath + this.archiveFile;
		String destinationFileName = this.logicalEnvironment + "_" + this.archiveFile;
		String copiedFilePath = null;

		// Check disk space
		IAction action = new SpaceDiskCheckAction(sourceFilePath);
		boolean ok = action.start();
		action = null;
		// If the disk space check fails, the request returns without notifying the client.
		if(!ok) {
			return;
		}

		if(!this.isFromStandby) {
			try {
				// Check if the received archive files is managed by List Tables 
				String filename;
				// There is no break, so every matching prefix triggers a copy, and
				// copiedFilePath keeps the last result.
				for(int i = 0; i < Tables.__ARCHIVE_LIST__.length; i++) {
					filename = (String)Tables.__ARCHIVE_LIST__[i][0];
					if(this.archiveFile.startsWith(filename)) {
						copiedFilePath = FileHelper.toCopyDir(sourceFilePath, destinationFileName);
					}
				}

				// A file that matches no list entry, or whose copy threw before
				// assignment, is moved to the not-managed directory.
				if(copiedFilePath == null) {
					FileHelper.toNotManagedFilesDir(sourceFilePath);
				}
			} catch (Exception e) {
				Logger.BUSINESS.error(e.getMessage());
			}

			// Notify the client
			try {
				// The client always gets the same fixed status, whatever happened to the copy. The
				// notification comes before the WIP move.
				caller.notifyPutHistFiles(this.id, __STATUS__);
			} catch (Exception e) {
				Logger.BUSINESS.error("ERROR when calling 'notifyPutHistFiles' with the id={}", this.id);
				Logger.BUSINESS.error(e.getMessage());
			}

			try {
				if(copiedFilePath != null) {
					FileHelper.toWipDir(copiedFilePath, this.type);
				}
			} catch (Exception e) {
				Logger.BUSINESS.error(e.getMessage());
			}
		} else {
			try {
				// Standby files skip the archive list check and go straight to the standby
				// directory, prefixed with the environment.
				FileHelper.toStandbyDir(sourceFilePath, destinationFileName);
			} catch (Exception e) {
				Logger.BUSINESS.error(e.getMessage());
			}

			// Notify the client
			try {
				caller.notifyPutHistFiles(this.id, __STATUS__);
			} catch (Exception e) {
				Logger.BUSINESS.error("ERROR when calling 'notifyPutHistFiles' with the id={}", this.id);
				Logger.BUSINESS.error(e.getMessage());
			}
		}
	}

	/**
	 * Checks that the share name is a single directory name and that the path stays inside the share
	 * @param shareDir This is the share directory
	 * @param shareName This is the share directory name
	 * @param path This is the path to check
	 * @return boolean True if the path is inside the share otherwise false
	 */
	private static boolean isInsideShare(String shareDir, String shareName, String path) {
		// getName() equals the input only when it contains no separator. For example, "R1_a/b"
		// gives "b", so it is rejected.
		if(!new File(shareName).getName().equals(shareName)) {
			return false;
		}
		try {
			Path base = Paths.get(shareDir).toAbsolutePath().normalize();
			return Paths.get(path).toAbsolutePath().normalize().startsWith(base);
		} catch (InvalidPathException e) {
			return false;
		}
	}

	/**
	 * This method returns the first file name found in the given directory
	 * @param path This is the path to reach the file to consider
	 * @return String The file name
	 * @throws SourceFileNotExistException if the directory is missing, unreadable or empty
	 */
	private String getFile(String path) throws SourceFileNotExistException {

		/// Open the directory
		File dir = new File(path);
		FileUtil.checkExistSourceFile(dir, "SIMPLE_VERIFY");
		
		// list() returns null for a non-directory or on an I/O error. An empty directory is
		// treated the same as a missing one.
		String[] files = dir.list();
		/// Get the first occurrence
		if(files != null && files.length != 0) {
			return files[0];
		} else {			
			Logger.BUSINESS.error("Cannot read directory \"" + dir.getPath() + "\".");
			throw new SourceFileNotExistException( dir.getPath(), "SIMPLE_VERIFY");
		}
	}
}
