// Stand-in for AntInstaller: an installer page and its fields.
package org.tp23.antinstaller;

import org.tp23.antinstaller.input.OutputField;

public class Page {

	private OutputField[] outputField;

	public Page(OutputField[] outputField) {
		this.outputField = outputField;
	}

	public OutputField[] getOutputField() {
		return outputField;
	}
}
