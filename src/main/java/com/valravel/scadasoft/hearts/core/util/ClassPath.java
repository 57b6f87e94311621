package com.valravel.scadasoft.hearts.core.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Adds folders to the class path, so that the resources they hold can be found.
 * 
 * Since Java 9 the application class loader cannot be extended, so this class keeps a loader of its
 * own over the added folders and makes it the context class loader of the calling thread.
 */
public class ClassPath {

	private static ClassLoader loader_ = Thread.currentThread().getContextClassLoader();

	private ClassPath() {
	}

	/**
	 * Puts a folder on the class path.
	 * 
	 * @param path
	 *            The folder to add
	 * @throws MalformedURLException
	 *             Thrown if the path cannot be turned into a URL
	 */
	public static synchronized void add(String path) throws MalformedURLException {
		URL url = new File(path).toURI().toURL();
		loader_ = new URLClassLoader(new URL[] { url }, loader_);
		Thread.currentThread().setContextClassLoader(loader_);
		Logger.UTIL.info("\"{}\" added to the class path", path);
	}
}
