package uk.ac.fenbelia.commons;

import java.awt.Desktop;
import java.net.URI;

public class WebFunctionalities {

	/** Opens the page in the desktop's browser, or with xdg-open where Java cannot browse. */
	public static void openWebPage(String address) {
		try {
			// getDesktop throws where Desktop is unsupported, hence both checks. The xdg-open
			// process is started but not waited for.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(address));
			} else {
				new ProcessBuilder("xdg-open", address).inheritIO().start();
			}
		} catch (Exception e) {
			// Errors, including a malformed address, are shown to the user and never thrown.
			GUIFunctionalities.displayErrorMessage("Could not open " + address + ": " + e.getMessage());
		}
	}
}
