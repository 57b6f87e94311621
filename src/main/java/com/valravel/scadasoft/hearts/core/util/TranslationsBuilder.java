package com.valravel.scadasoft.hearts.core.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.PropertyResourceBundle;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a DBM translations file and converts it into a properties file.
 */
public class TranslationsBuilder
{
	/**
	 * Matches a "// Language: xx" comment anywhere in a line, with any spaces around the parts;
	 * group 1 takes the rest of the line, trailing spaces included.
	 */
	private static final String __REGEXP__ = " *// *Language *: *(.*)"; //$NON-NLS-1$
	private static final Pattern __PATTERN__ = Pattern.compile( __REGEXP__ );

	private String path_;
	private String fileName_;
	private String lang_;

	/** File name containing the translations for a language */
	private String propertiesFileName_;

	/**
	 * The constructor
	 * 
	 * @param path The path of the DBM file, where the properties file will be written
	 * @param filename The DBM file name
	 */
	public TranslationsBuilder( final String path, final String filename )
	{
		path_ = path;
		fileName_ = filename;
		// The properties file is written during construction, so propertiesFileName_ is set before
		// createProperties() can be called.
		convert();
	}

	/**
	 * Language extracted from the DBM file
	 * 
	 * @return Language
	 */
	public String getLang()
	{
		return lang_;
	}

	/**
	 * Path of the translations file
	 * 
	 * @return The path
	 */
	public String getPath()
	{
		return path_;
	}

	/**
	 * Name of the DBM translations file
	 * 
	 * @return The file name
	 */
	public String getDbmFileName()
	{
		return fileName_;
	}

	/**
	 * Name of the translations file extracted from the DBM file
	 * 
	 * @return The file name
	 */
	public String getPropertiesFileName()
	{
		return propertiesFileName_;
	}

	/**
	 * Create the Properties as file name: "MessagesBundle_" + lang_ + ".properties"
	 * 
	 * @return The Properties
	 */
	public PropertyResourceBundle createProperties()
	{
		// Returns null when the file is missing or unreadable, so callers must check the result.
		assert (path_ != null);
		assert (propertiesFileName_ != null);

		final File propertiesFile = new File( path_, propertiesFileName_ );

		try
		{
			try (FileReader reader = new FileReader( propertiesFile ))
			{
				return new PropertyResourceBundle( reader );
			}
		}
		catch (final FileNotFoundException e)
		{
			Logger.UTIL.error( "Properties file \"" + propertiesFileName_ + "\" does not exist. Cannot read translations for language \"" + lang_ + "\"." );
		}
		catch (final IOException e)
		{
			Logger.UTIL.error( "Could not read properties file \"" + propertiesFileName_ + "\". Cannot read translations for language \"" + lang_ + "\"." );
		}

		return null;
	}

	/**
	 * Only lines whose first character is a double quote become entries. A line such as "greeting"
	 * "Hello   world" gives the key greeting and the value Hello world, because runs of spaces
	 * collapse to one.
	 */
	private void convert()
	{
		FileReader fr = null;
		final String source = path_ + File.separator + fileName_;
		lang_ = null;
		String line = null;
		Scanner fScanner = null;
		final StringBuffer buf = new StringBuffer();

		try
		{
			fr = new FileReader( source );
			fScanner = new Scanner( fr );
			while (fScanner.hasNextLine())
			{
				line = fScanner.nextLine();
				if (line.trim().isEmpty())
					continue;

				final Matcher matcher = __PATTERN__.matcher( line );
				if (matcher.find())
					lang_ = matcher.group( 1 );
				if (line.charAt( 0 ) == Keys.__C_DOUBLE_QUOTE__)
				{
					final Scanner lScanner = new Scanner( line );
					String key = lScanner.next();
					// ':' and '=' would end the key in properties syntax, so they are escaped
					// before the quotes are stripped.
					if (key.contains( ":" ))
						key = key.replaceAll( ":", "\\\\:" ); //$NON-NLS-1$ //$NON-NLS-2$

					if (key.contains( "=" ))
						key = key.replaceAll( "=", "\\\\=" ); //$NON-NLS-1$ //$NON-NLS-2$

					buf.append( key.substring( 1, key.length() - 1 ) );
					String val = "";
					while (lScanner.hasNext())
					{
						val += lScanner.next();
						val += Keys.__BLANK__;
					}
					buf.append( " = " );
					// Drops the opening quote, the closing quote and the trailing space: "Hello
					// world" plus a space is 14 chars, and substring(1, 12) is Hello world. A
					// quoted line with no value gets an empty value, and reading goes on.
					buf.append( val.length() > 2 ? val.substring( 1, val.length() - 2 ) : "" );
					buf.append( '\n' );
					lScanner.close();
				}
			}
		}
		catch (final Exception e)
		{
			Logger.UTIL.error( "Exception while reading file \"" + fileName_ + "\"." );
			Logger.UTIL.error( line );
			Logger.UTIL.error( e.getMessage() );
		}

		if (fr != null)
		{
			try
			{
				fr.close();
				fr = null;
			}
			catch (final IOException e)
			{
				Logger.UTIL.error( e.getMessage() );
			}
		}
		if (fScanner != null)
		{
			fScanner.close();
			fScanner = null;
		}

		// Write the properties file
		propertiesFileName_ = Keys.__MESSAGE_BUNDLE__ + "_" + lang_ + Keys.__PROPERTIES_FILE_EXTENSION__; //$NON-NLS-1$

		final File file = new File( path_, propertiesFileName_ );
		FileWriter fw = null;
		BufferedWriter out = null;
		try
		{
			// Append mode: entries are added after any existing content, so each conversion of the
			// same language adds its entries again.
			fw = new FileWriter( file, true );
			out = new BufferedWriter( fw );
			out.write( buf.toString() );
		}
		catch (final Exception e)
		{
			Logger.UTIL.error( e.getMessage() );
		}
		if (out != null)
		{
			try
			{
				out.close();
			}
			catch (final IOException e)
			{
				Logger.UTIL.error( e.getMessage() );
			}
		}
		if (fw != null)
		{
			try
			{
				fw.close();
			}
			catch (final IOException e)
			{
				Logger.UTIL.error( e.getMessage() );
			}
		}

		if (lang_ == null)
		{
			Logger.UTIL.error( "There are no line '// Language: ' in the file '{}'", source );
			Logger.UTIL.error( "Can not set the lang for the file '{}'", source );
			Logger.UTIL.error( "The file '{}' is taken into account in the 'MessagesBundle*.properties' file", source );
		}

		buf.delete( 0, buf.length() );
	}
}
