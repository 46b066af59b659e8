// Stand-in for AntInstaller: what a validator is handed, the page being shown.
package org.tp23.antinstaller;

public class InstallerContext {

	private Page currentPage;

	public InstallerContext(Page currentPage) {
		this.currentPage = currentPage;
	}

	public Page getCurrentPage() {
		return currentPage;
	}
}
