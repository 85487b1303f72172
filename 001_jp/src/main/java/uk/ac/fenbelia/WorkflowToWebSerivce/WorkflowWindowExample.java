package uk.ac.fenbelia.WorkflowToWebSerivce;

import java.io.File;
import java.util.Vector;

import org.u_compare.workflowui.workflow.AEDescriptionController;

/**
 * Plays the part of U-Compare's workflow window (not served anywhere): builds a component for each
 * descriptor of a workflow (by default the Apertium annotators of 003_metanet: analysis, tagging,
 * translation), creates ~/.U-Compare as U-Compare's installation does, and opens the export form.
 * Arguments: the workflow's descriptors in order.
 */
public class WorkflowWindowExample {

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			// These paths are relative to the working directory, so the defaults resolve only when
			// run from the folder that holds 003_metanet.
			String desc = "003_metanet/src/main/resources/desc/";
			args = new String[] {desc + "LtprocUIMA.xml", desc + "ApertiumPOSTagger.xml", desc + "ApertiumTranslate.xml"};
		}
		Vector<AEDescriptionController> workflow = new Vector<AEDescriptionController>();
		for (String descriptor : args) {
			// The order of the arguments becomes the order in which the aggregate runs the
			// components.
			workflow.add(new AEDescriptionController(new File(descriptor)));
		}
		// An existing folder is left as it is.
		new File(System.getProperty("user.home"), ".U-Compare").mkdirs();
		new CreateWebServiceForm(workflow).createAndShowGUI();
	}
}
