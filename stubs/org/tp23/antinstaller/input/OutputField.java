// Stand-in for AntInstaller: a field shown on an installer page.
package org.tp23.antinstaller.input;

public class OutputField {

	private String displayText;

	public OutputField(String displayText) {
		this.displayText = displayText;
	}

	public String getDisplayText() {
		return displayText;
	}
}
