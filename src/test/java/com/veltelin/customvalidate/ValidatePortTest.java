/*
 * Checks ValidatePort using ports the operating system picks at runtime, plus fixed bad inputs.
 * check puts the port string on a one-field page, validates it and returns "OK" or the validator's
 * English error message.
 */
package com.veltelin.customvalidate;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.Locale;

import org.junit.Test;
import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.Page;
import org.tp23.antinstaller.input.InputField;

public class ValidatePortTest {

	private String check(String port) {
		ValidatePort validator = new ValidatePort();
		try {
			validator.validate(port, new InstallerContext(new Page(new InputField[] {new InputField("Port", port)})));
			return "OK";
		}
		catch (Exception e) {
			return validator.getErrorMessage(e, Locale.ENGLISH);
		}
	}

	@Test
	public void freePortPasses() throws Exception {
		// Binding port 0 asks the operating system for any free port, and closing the socket
		// releases it so the validator sees it as free.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		assertEquals("OK", check("" + socket.getLocalPort()));
	}

	@Test
	public void takenPortFails() throws Exception {
		// The try-with-resources block keeps the port bound during the check, so the validator
		// finds it in use.
		try (ServerSocket socket = new ServerSocket(0)) {
			assertEquals("Cannot open port:  " + socket.getLocalPort() + ". The port is already in use ", check("" + socket.getLocalPort()));
		}
	}

	@Test
	public void outOfRangeOrNotANumberFails() {
		// 70000 is above 65535 and "abc" is not a number, and each expected text is the range
		// message followed by the cause's own detail.
		assertEquals("The port must be between 0 and 65535: Invalid port: 70000", check("70000"));
		assertEquals("The port must be between 0 and 65535: For input string: \"abc\"", check("abc"));
	}
}
