package uk.ac.fenbelia.commons;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public class GUIFunctionalities {

	/** Shows the message in an error dialog; with no display, writes it to the error stream. */
	public static void displayErrorMessage(String message) {
		// Checked first because JOptionPane throws HeadlessException when there is no display, as
		// in the export test.
		if (GraphicsEnvironment.isHeadless()) {
			System.err.println(message);
		} else {
			JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
}
