// Stand-in for AntInstaller: the validator type an installer page names for a field.
package org.tp23.antinstaller.input;

import java.util.Locale;

import org.tp23.antinstaller.InstallerContext;

public interface Validator {

	public String getErrorMessage(Throwable cause, Locale locale);

	public void validate(String value, InstallerContext ctx) throws Exception;
}
