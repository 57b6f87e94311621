package com.valravel.scadasoft.hearts.core.util;

import com.valravel.scadasoft.hearts.core.exception.FileCloseException;
import com.valravel.scadasoft.hearts.core.exception.FileCopyException;
import com.valravel.scadasoft.hearts.core.exception.FileMoveException;
import com.valravel.scadasoft.hearts.core.exception.SourceFileNotExistException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 
 * Utility class to manage files.
 * 
 */
public class FileUtil {

	private FileUtil() {
	}

	/**
	 * Check the existence of {@code source} file
	 * 
	 * @param source
	 *            File to check
	 * @param action
	 *            Current operation on the file
	 * @throws SourceFileNotExistException
	 *             Thrown if the file {@code source} does not exist
	 */
	public static void checkExistSourceFile(File source, String action) throws SourceFileNotExistException {
		if (source.exists() == false) {
			throw new SourceFileNotExistException(source.getAbsolutePath(), action);
		}
	}

	/**
	 * Unlike move, any file of the same name in target is deleted first so the source can take its
	 * place.
	 */
	public static void forcedMove(String source, String target) throws FileMoveException, SourceFileNotExistException {
		File file = new File(source);
		FileUtil.checkExistSourceFile(file, "MOVE -F");

		File fTarget = new File(target, file.getName());

		if (fTarget.exists()) {
			Logger.UTIL.warn("Remove file={} on dir={}", fTarget.getAbsolutePath(), target);
			fTarget.delete();
		}

		move(source, target);
	}

	/**
	 * Move the source file to target
	 * 
	 * @param source
	 *            file to move
	 * @param target
	 *            directory
	 * @throws FileMoveException
	 *             Thrown when something went wrong
	 * @throws SourceFileNotExistException
	 *             If source does not exist
	 */
	public static void move(String source, String target) throws FileMoveException, SourceFileNotExistException {
		File file = new File(source);
		FileUtil.checkExistSourceFile(file, "MOVE");

		// The file keeps its own name in the target directory.
		move(source, target, file.getName());
	}

	/**
	 * Move the source file to target
	 * 
	 * @param source
	 *            file to move
	 * @param target
	 *            directory
	 * @param newname
	 *            name to use for the source file
	 * @throws FileMoveException
	 *             Thrown when something went wrong
	 * @throws SourceFileNotExistException
	 *             If source does not exist
	 */
	public static void move(String source, String target, String newname) throws FileMoveException,
		SourceFileNotExistException {
		File file = new File(source);
		FileUtil.checkExistSourceFile(file, "MOVE");

		File fTarget = new File(target + File.separator + newname);

		// File.renameTo reports failure by returning false instead of throwing. It may fail, for
		// example, across file systems. That result is turned into FileMoveException here.
		boolean success = file.renameTo(fTarget);
		if (!success) {
			throw new FileMoveException(source, fTarget.getAbsolutePath());
		}
	}

	/**
	 * Copies the file {@code sourceFilePath} into the folder {code
	 * targetDirectoryPath} and returns the file absolute path.
	 * 
	 * @param sourceFilePath
	 *            The source file
	 * @param targetDirectoryPath
	 *            The destination folder
	 * @return The file abolute path.
	 * @throws FileCopyException
	 *             Thrown if the target file already exists.
	 * @throws SourceFileNotExistException
	 *             Thrown if {@code sourceFilePath} does not exist.
	 * @throws FileCloseException
	 *             Thrown when the input or output file cannot be closed
	 */
	public static String copy(String sourceFilePath, String targetDirectoryPath) throws FileCopyException,
		FileCloseException, SourceFileNotExistException {
		// A null name makes the copy keep the source file name.
		return copy(sourceFilePath, targetDirectoryPath, null);
	}

	/**
	 * Copies the source file from the source path to the target path.
	 * 
	 * @param sourceFilePath
	 *            Absolute source file path
	 * @param targetDirectoryPath
	 *            Target directory path
	 * @param targetFileName
	 *            Name of the target file, the source file name when null
	 * @return The target file absolute path if the file has been successfully
	 *         copied
	 * @throws FileCopyException
	 *             Thrown when an error occurs while copying the file
	 * @throws FileCloseException
	 *             Thrown when the input or output file cannot be closed
	 * @throws SourceFileNotExistException
	 *             Thrown if the source file does not exist
	 */
	public static String copy(String sourceFilePath, String targetDirectoryPath, String targetFileName)
		throws FileCopyException, FileCloseException, SourceFileNotExistException {

		File fSource = new File(sourceFilePath);
		FileUtil.checkExistSourceFile(fSource, "COPY");

		int len = 1024;
		byte[] read = new byte[len];

		File dirTarget = new File(targetDirectoryPath);

		if (!dirTarget.exists()) {
			// mkdirs also creates any missing parent folders.
			dirTarget.mkdirs();
		}

		File fTarget = new File(targetDirectoryPath, targetFileName == null ? fSource.getName() : targetFileName);

		// Never overwrites: an existing target raises FileCopyException before any stream is
		// opened.
		if (fTarget.exists()) {
			throw new FileCopyException(sourceFilePath, targetDirectoryPath);
		}

		FileOutputStream fos = null;
		BufferedOutputStream out = null;
		FileInputStream fis = null;
		BufferedInputStream in = null;

		try {
			fos = new FileOutputStream(fTarget);
			out = new BufferedOutputStream(fos);

			fis = new FileInputStream(fSource);
			in = new BufferedInputStream(fis);

			// len is reused as the count of bytes actually read, so only that many are written.
			// read returns -1 at end of file, which ends the loop. The initial 1024 is only the
			// buffer size.
			while ((len = in.read(read)) > 0) {
				out.write(read, 0, len);
			}
		} catch (Exception e) {
			Logger.UTIL.error(e.getMessage());
			throw new FileCopyException(sourceFilePath, targetDirectoryPath);
		} finally {
			// Every close is attempted even if an earlier one fails, and close failures are
			// reported only afterwards, input before output. An exception thrown here replaces a
			// FileCopyException raised in the catch block.
			boolean inputCloseError = false;
			boolean outputCloseError = false;
			// Closing the buffered stream flushes its pending bytes, so out must be closed before
			// fos.
			if (out != null) {
				try {
					out.close();
					out = null;
				} catch (IOException e) {
					Logger.UTIL.error(e.getMessage());
					outputCloseError = true;
				}
			}

			if (fos != null) {
				try {
					fos.close();
					fos = null;
				} catch (IOException e) {
					Logger.UTIL.error(e.getMessage());
					outputCloseError = true;
				}
			}

			if (in != null) {
				try {
					in.close();
					in = null;
				} catch (IOException e) {
					Logger.UTIL.error(e.getMessage());
					inputCloseError = true;
				}
			}

			if (fis != null) {
				try {
					fis.close();
					fis = null;
				} catch (IOException e) {
					Logger.UTIL.error(e.getMessage());
					inputCloseError = true;
				}
			}

			if (inputCloseError) {
				throw new FileCloseException(sourceFilePath);
			} else if (outputCloseError) {
				throw new FileCloseException(fTarget.getAbsolutePath());
			}
		}

		return fTarget.getAbsolutePath();
	}

}
