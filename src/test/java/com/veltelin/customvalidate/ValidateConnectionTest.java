/*
 * Runs ValidateConnection against a local database through a one-page installer context. connect
 * returns "OK" when validation passes, or else the validator's English error message, so each test
 * is a single string comparison.
 */
package com.veltelin.customvalidate;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.tp23.antinstaller.InstallerContext;
import org.tp23.antinstaller.Page;
import org.tp23.antinstaller.input.InputField;
import org.tp23.antinstaller.input.OutputField;

// needs the MariaDB or MySQL server on 127.0.0.1:3306, user root with an empty password
public class ValidateConnectionTest {

	private String connect(String password) {
		ValidateConnection validator = new ValidateConnection();
		// A plain OutputField with null display text comes first, followed by four labelled input
		// fields for host, port, user and password.
		OutputField[] fields = {new OutputField(null), new InputField("Database Host Name", "127.0.0.1"), new InputField("Database Port Number", "3306"),
				new InputField("Database System User", "root"), new InputField("Database System Password", password)};
		try {
			// The password is both the validated value and the last field on the page.
			validator.validate(password, new InstallerContext(new Page(fields)));
			return "OK";
		}
		catch (Exception e) {
			return validator.getErrorMessage(e, Locale.ENGLISH);
		}
	}

	@Test
	public void rightValuesConnect() {
		assertEquals("OK", connect(""));
	}

	@Test
	public void wrongPasswordFails() {
		assertEquals("Could not make database connection. Please enter the correct values ", connect("wrong"));
	}
}
