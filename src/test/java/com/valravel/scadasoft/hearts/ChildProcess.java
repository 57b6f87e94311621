package com.valravel.scadasoft.hearts;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A Java program run as a process of its own, in the test home, on the test class path. Its output
 * is collected line by line.
 */
public class ChildProcess {

	private final Process process;
	private final Thread reader;
	private final List<String> lines = new ArrayList<String>();

	/**
	 * @param args the JVM's arguments after the class path: options, then the class or source file
	 */
	public ChildProcess(String... args) throws IOException {
		List<String> command = new ArrayList<String>(Arrays.asList(ProcessHandle.current().info().command().get(), "-cp",
			System.getProperty("surefire.test.class.path"), "-DOAIAddr=127.0.0.1",
			"-Dlog4j.configuration=file:" + TestHome.HOME + "/conf/log4j.properties"));
		command.addAll(Arrays.asList(args));
		process = new ProcessBuilder(command).directory(TestHome.HOME).redirectErrorStream(true).start();
		reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				for (String line; (line = in.readLine()) != null;) {
					synchronized (lines) {
						lines.add(line);
						lines.notifyAll();
					}
				}
			} catch (IOException e) {
				// the process has ended
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * Waits until a line of the output holds text, for 60 seconds at most.
	 * 
	 * @return that line
	 */
	public String waitFor(String text) throws InterruptedException {
		long end = System.currentTimeMillis() + 60_000;
		synchronized (lines) {
			for (int seen = 0;; seen++) {
				while (seen == lines.size()) {
					long left = end - System.currentTimeMillis();
					if (left <= 0 || !reader.isAlive()) {
						throw new AssertionError("\"" + text + "\" not printed; output:\n" + String.join("\n", lines));
					}
					lines.wait(Math.min(left, 500));
				}
				if (lines.get(seen).contains(text)) {
					return lines.get(seen);
				}
			}
		}
	}

	public long pid() {
		return process.pid();
	}

	public void stop() throws InterruptedException {
		process.destroy();
		process.waitFor();
	}

	/**
	 * The naming service of JacORB, on the port of property.corba.nameserv.port.
	 */
	public static ChildProcess nameServer(int port) throws IOException, InterruptedException {
		new File(TestHome.HOME, "naming").mkdirs();
		ChildProcess ns = new ChildProcess("-DOAPort=" + port, "-Djacorb.naming.db_dir=" + TestHome.HOME + "/naming",
			"org.jacorb.naming.NameServer");
		for (int i = 0; i < 60; i++) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				return ns;
			} catch (IOException e) {
				Thread.sleep(500);
			}
		}
		throw new AssertionError("naming service not started");
	}
}
