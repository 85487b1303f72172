/*
 * Stand-in for U-Compare's AEDescriptionController (U-Compare's workflow window is not served by
 * any registry): one component of a workflow, held as its analysis-engine description.
 */
package org.u_compare.workflowui.workflow;

import java.io.File;
import java.io.IOException;

import org.apache.uima.UIMAFramework;
import org.apache.uima.analysis_engine.AnalysisEngineDescription;
import org.apache.uima.resource.metadata.Capability;
import org.apache.uima.util.InvalidXMLException;
import org.apache.uima.util.XMLInputSource;

public class AEDescriptionController {

	private final AnalysisEngineDescription description;

	public AEDescriptionController(File descriptor) throws InvalidXMLException, IOException {
		description = UIMAFramework.getXMLParser().parseAnalysisEngineDescription(new XMLInputSource(descriptor));
	}

	public AnalysisEngineDescription getDescription() {
		return description;
	}

	public Capability[] getCapabilities() {
		return description.getAnalysisEngineMetaData().getCapabilities();
	}
}
