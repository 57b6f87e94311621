package com.valravel.scadasoft.hearts.core.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Utility to compress a file in a ZIP archive */
public class ZipUtil
{
	/** ZIP file extension */
	private static final String __ZIP_FILE_EXTENSION__ = ".zip"; //$NON-NLS-1$
	/**
	 * Used both as the read chunk size and as the input buffer size.
	 */
	private static final int BUFFER = 2048;

	private ZipUtil()
	{
	}

	/**
	 * Compress a file in a ZIP file having the same name but with the extension ".zip".
	 * 
	 * @param filename Complete path
	 * @return The complete ZIP file path
	 * @throws IOException Input/Output error
	 * @throws FileNotFoundException File not found
	 * @throws SecurityException Security error
	 */
	public static String compress( final File filename ) throws IOException, FileNotFoundException, SecurityException
	{
		Logger.UTIL.info( "Compress the file '{}' in the archive file '{}..zip'", filename, filename );

		// For example, /data/log.txt becomes /data/log.txt.zip; an existing archive of that name
		// is overwritten.
		final String zip = filename.getAbsolutePath() + __ZIP_FILE_EXTENSION__;

		FileOutputStream dest = null;
		ZipOutputStream out = null;
		BufferedOutputStream bos = null;
		try
		{
			dest = new FileOutputStream( zip );
			bos = new BufferedOutputStream( dest );
			out = new ZipOutputStream( bos );

			addFileInZip( filename, out );

			// Closing ZipOutputStream writes the archive's closing records, and close errors reach
			// the caller here. The finally block only matters when an exception skips these lines.
			out.close();
			bos.close();
			dest.close();
		}
		finally
		{
			closeSilently( out );
			closeSilently( bos );
			closeSilently( dest );
		}

		return zip;
	}

	/**
	 * Write the file "f" in the ZIP file "out"
	 * 
	 * @param f File to compress
	 * @param out ZIP output stream
	 * @throws IOException Input/Output error
	 * @throws FileNotFoundException File not found
	 * @throws SecurityException Security error
	 */
	private static void addFileInZip( final File f, final ZipOutputStream out ) throws IOException, FileNotFoundException, SecurityException
	{
		final byte[] data = new byte[BUFFER];

		// The entry keeps only the file name, so the archive holds no directory path.
		final ZipEntry entry = new ZipEntry( f.getName() );

		out.putNextEntry( entry );

		FileInputStream fi = null;
		BufferedInputStream origin = null;
		try
		{
			fi = new FileInputStream( f );
			origin = new BufferedInputStream( fi, BUFFER );

			int count = 0;
			// The last read may return fewer than BUFFER bytes, so only count bytes are written.
			while ((count = origin.read( data, 0, BUFFER )) != -1)
			{
				out.write( data, 0, count );
			}

			origin.close();
			fi.close();
		}
		finally
		{
			closeSilently( origin );
			closeSilently( fi );
		}
	}

	/**
	 * Close a stream silencing the IOException
	 * 
	 * @param c Stream to close
	 */
	private static void closeSilently( final Closeable c )
	{
		// A null stream is skipped and close errors are dropped, so cleanup never hides the first
		// exception.
		if (c != null)
		{
			try
			{
				c.close();
			}
			catch (final IOException e)
			{
				// Ignore exception
			}
		}
	}
}
