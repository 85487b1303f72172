/*
 * Turns a workflow, given as an ordered Vector of AEDescriptionController, into the files a web
 * service export needs: an XML documentation file, an aggregate UIMA descriptor with one delegate
 * per component, a PEAR archive packed from the folder holding that descriptor, and a plain-text
 * description. createDescriptorFile has to run before createPearFileFromAEDescriptorFile, because
 * the packer takes descFolder/name.xml as its main descriptor and packs the component descriptors
 * written beside it. No state is kept between calls; each method works from its arguments and the
 * file system.
 */
package uk.ac.fenbelia.WorkflowToWebSerivce;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.uima.UIMAFramework;
import org.apache.uima.analysis_engine.AnalysisEngineDescription;
import org.apache.uima.analysis_engine.metadata.FixedFlow;
import org.apache.uima.analysis_engine.metadata.impl.FixedFlow_impl;
import org.apache.uima.pear.tools.PackageCreator;
import org.apache.uima.resource.metadata.Import;
import org.apache.uima.resource.metadata.MetaDataObject;
import org.apache.uima.resource.metadata.TypeSystemDescription;
import org.u_compare.workflowui.workflow.AEDescriptionController;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PearOperations {

	/** Writes the documentation of the web service as XML. */
	public void createWebServiceDocumentation(String xmlPath, String description, Vector<String> annotations,
			String publications) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement("webService");
		doc.appendChild(root);
		// appendChild returns the node it added, so the text is set in the same step; description
		// and publications each become one text element directly under webService.
		root.appendChild(doc.createElement("description")).setTextContent(description);
		Element annotationsElement = doc.createElement("annotations");
		root.appendChild(annotationsElement);
		// Each annotation becomes its own annotation element, in the Vector's order; an empty
		// Vector still leaves an empty annotations element in the file.
		for (String annotation : annotations) {
			annotationsElement.appendChild(doc.createElement("annotation")).setTextContent(annotation);
		}
		root.appendChild(doc.createElement("publications")).setTextContent(publications);
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// With indenting on, the file at xmlPath is created or overwritten as readable,
		// line-broken XML.
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(doc), new StreamResult(new File(xmlPath)));
	}

	/**
	 * Writes descFolder/name.xml, the aggregate analysis-engine descriptor that runs the workflow's
	 * components in order, and into resourcesFolder each component's descriptor, its imported types
	 * written in, which the aggregate imports by location.
	 */
	public void createDescriptorFile(Vector<AEDescriptionController> components, String descFolder,
			String resourcesFolder, String name) throws Exception {
		AnalysisEngineDescription aggregate = UIMAFramework.getResourceSpecifierFactory().createAnalysisEngineDescription();
		aggregate.setPrimitive(false);
		aggregate.getMetaData().setName(name);
		Map<String, MetaDataObject> delegates = aggregate.getDelegateAnalysisEngineSpecifiersWithImports();
		String[] flow = new String[components.size()];
		for (int i = 0; i < components.size(); i++) {
			AnalysisEngineDescription component = components.get(i).getDescription();
			TypeSystemDescription types = component.getAnalysisEngineMetaData().getTypeSystem();
			// Folding the imported types into the component's own type system lets the copy
			// written below stand alone once it sits away from the files it imported from.
			if (types != null) {
				types.resolveImports();
			}
			String key = component.getMetaData().getName();
			// Delegate keys must be unique, so a name already in use gets its position appended:
			// two components named Tagger at positions 0 and 2 become Tagger and Tagger2. The same
			// key names the delegate, the flow step and the written file.
			flow[i] = delegates.containsKey(key) ? key + i : key;
			File file = new File(resourcesFolder, flow[i] + ".xml");
			try (Writer writer = new FileWriter(file)) {
				component.toXML(writer);
			}
			Import location = UIMAFramework.getResourceSpecifierFactory().createImport();
			// The import location is the component file relative to descFolder; when both folders
			// are the same, as in the export test, it is just LtprocUIMA.xml.
			location.setLocation(Path.of(descFolder).toAbsolutePath().relativize(file.toPath().toAbsolutePath()).toString());
			delegates.put(flow[i], location);
		}
		FixedFlow fixedFlow = new FixedFlow_impl();
		// The fixed flow runs the delegates in exactly the Vector's order, using the possibly
		// suffixed keys.
		fixedFlow.setFixedFlow(flow);
		aggregate.getAnalysisEngineMetaData().setFlowConstraints(fixedFlow);
		// The aggregate's capabilities are the last component's; lastElement throws
		// NoSuchElementException on an empty Vector, so at least one component is required.
		aggregate.getAnalysisEngineMetaData().setCapabilities(components.lastElement().getCapabilities());
		try (Writer writer = new FileWriter(new File(descFolder, name + ".xml"))) {
			aggregate.toXML(writer);
		}
	}

	/** Packs the folder that holds descFolder as pearFolder/name.pear, name.xml its main descriptor. */
	public void createPearFileFromAEDescriptorFile(String descFolder, String pearFolder, String name) throws Exception {
		Path root = Path.of(pearFolder).toAbsolutePath();
		// descFolder has to lie inside pearFolder: with pearFolder PearPath and descFolder
		// PearPath/desc, the main descriptor becomes $main_root/desc/name.xml.
		String mainDescriptor = "$main_root/" + root.relativize(Path.of(descFolder).toAbsolutePath()) + "/" + name + ".xml";
		// The archive is built in a new temporary folder outside the packed root, then moved to
		// pearFolder/name.pear, replacing an earlier one; Files.delete fails if the temporary
		// folder still holds anything.
		Path packed = Files.createTempDirectory("pear");
		PackageCreator.generatePearPackage(name, mainDescriptor, null, null, root.toString(), packed.toString(), null);
		Files.move(packed.resolve(name + ".pear"), root.resolve(name + ".pear"), StandardCopyOption.REPLACE_EXISTING);
		Files.delete(packed);
	}

	/** The description posted with the web service: its name and each component's, in order. */
	public String createWebServiceDescription(Vector<AEDescriptionController> components, String name) {
		StringBuilder description = new StringBuilder(name);
		for (AEDescriptionController component : components) {
			// After the service name comes one line per component in workflow order, as name:
			// description, for example Translate followed by a line starting LtprocUIMA: and that
			// component's description.
			description.append("\n").append(component.getDescription().getMetaData().getName()).append(": ")
					.append(component.getDescription().getMetaData().getDescription());
		}
		return description.toString();
	}
}
