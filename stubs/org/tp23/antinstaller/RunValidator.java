// Stand-in for AntInstaller's part: fills one page with the fields "Display Text=value",
// creates the named validator, validates the last field's value and prints OK or its error message.
package org.tp23.antinstaller;

import java.util.Locale;

import org.tp23.antinstaller.input.InputField;
import org.tp23.antinstaller.input.Validator;

public class RunValidator {

	public static void main(String[] args) throws Exception {
		InputField[] fields = new InputField[args.length - 1];
		for (int i = 1; i < args.length; i++) {
			String[] field = args[i].split("=", 2);
			fields[i - 1] = new InputField(field[0], field[1]);
		}
		Validator validator = (Validator) Class.forName(args[0]).newInstance();
		try {
			validator.validate(fields[fields.length - 1].getInputResult(), new InstallerContext(new Page(fields)));
			System.out.println("OK");
		}
		catch (Exception e) {
			System.out.println(validator.getErrorMessage(e, Locale.getDefault()));
		}
	}
}
