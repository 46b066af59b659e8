// Stand-in for AntInstaller: a field on an installer page that holds what the user typed.
package org.tp23.antinstaller.input;

public class InputField extends OutputField {

	private String inputResult;

	public InputField(String displayText, String inputResult) {
		super(displayText);
		this.inputResult = inputResult;
	}

	public String getInputResult() {
		return inputResult;
	}
}
