/*
 * Checks the export form's server address, service name and annotations before deployment, and
 * names the first one missing in an error message.
 */
package uk.ac.fenbelia.WorkflowToWebSerivce;

import uk.ac.fenbelia.commons.GUIFunctionalities;

public class WebServiceFormControls {

	/** True when the mandatory fields are given; otherwise tells the user which one is missing. */
	public boolean checkFieldsForServiceDeployment(String host, String name, String annotations) {
		String missing = null;
		if (host == null || host.trim().isEmpty() || host.trim().equals("http://")) {
			missing = "the address of the framework server";
		} else if (name == null || name.trim().isEmpty()) {
			missing = "the name of the web service";
		} else if (annotations == null || annotations.trim().isEmpty()) {
			missing = "the annotations of the web service";
		}
		if (missing != null) {
			GUIFunctionalities.displayErrorMessage("<html>Please give " + missing + "</html>");
			return false;
		}
		return true;
	}
}
