/*
 * Runs the whole export against a FrameworkServer started in the same process: builds a
 * three-component workflow, writes documentation, descriptor and PEAR into a temporary folder,
 * uploads them over HTTP and checks the service is then registered. Also checks the form's
 * mandatory fields and that an unknown name reads as not uploaded. One server is shared by all
 * tests and stopped after the last.
 */
package uk.ac.fenbelia.WorkflowToWebSerivce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;
import java.util.zip.ZipFile;

import org.apache.uima.UIMAFramework;
import org.apache.uima.analysis_engine.AnalysisEngineDescription;
import org.apache.uima.util.XMLInputSource;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.u_compare.webframework.FrameworkServer;
import org.u_compare.workflowui.workflow.AEDescriptionController;

import com.sun.net.httpserver.HttpServer;

import uk.ac.fenbelia.RemoteNetworkFunctionalities.HTTPFunctionalities;

public class WebServiceExportTest {

	private static HttpServer server;
	private static String host;

	@BeforeClass
	public static void startServer() throws Exception {
		// Headless mode makes GUIFunctionalities print to the error stream instead of opening a
		// dialog, so the failing field checks below do not block.
		System.setProperty("java.awt.headless", "true");
		// Port 0 lets the system pick a free port; the port actually bound is read back to build
		// host.
		server = FrameworkServer.start(0, Files.createTempDirectory("framework").toFile());
		host = "http://localhost:" + server.getAddress().getPort() + FrameworkServer.CONTEXT;
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Test
	public void exportsAWorkflowAsAPearThatTheServerRegisters() throws Exception {
		Vector<AEDescriptionController> workflow = new Vector<AEDescriptionController>();
		for (String name : new String[] {"LtprocUIMA", "ApertiumPOSTagger", "ApertiumTranslate"}) {
			workflow.add(new AEDescriptionController(new File("../003_metanet/src/main/resources/desc/" + name + ".xml")));
		}
		File service = Files.createTempDirectory("Translate").toFile();
		File documentation = new File(service, "Documentation/Translate.xml");
		File desc = new File(service, "PearPath/desc");
		documentation.getParentFile().mkdirs();
		desc.mkdirs();
		Vector<String> annotations = new Vector<String>();
		annotations.add("ApertiumToken");
		PearOperations pear = new PearOperations();
		pear.createWebServiceDocumentation(documentation.getPath(), "eu-es", annotations, "none");
		// Aggregate and component descriptors go into the same desc folder and the PEAR is packed
		// from its parent, so inside the archive they sit under desc/.
		pear.createDescriptorFile(workflow, desc.getPath(), desc.getPath(), "Translate");
		pear.createPearFileFromAEDescriptorFile(desc.getPath(), desc.getParent(), "Translate");

		AnalysisEngineDescription aggregate = UIMAFramework.getXMLParser()
				.parseAnalysisEngineDescription(new XMLInputSource(new File(desc, "Translate.xml")));
		// The three descriptors have distinct names, so the keys carry no position suffix and keep
		// the workflow's order.
		assertEquals("[LtprocUIMA, ApertiumPOSTagger, ApertiumTranslate]",
				aggregate.getDelegateAnalysisEngineSpecifiers().keySet().toString());
		try (ZipFile zip = new ZipFile(new File(desc.getParent(), "Translate.pear"))) {
			assertNotNull(zip.getEntry("desc/Translate.xml"));
			assertNotNull(zip.getEntry("desc/ApertiumTranslate.xml"));
		}
		assertTrue(Files.readString(documentation.toPath()).contains("<annotation>ApertiumToken</annotation>"));

		// postWebService reads PearPath/Translate.pear and the documentation file, and is true
		// only if all three uploads get a 2xx status.
		assertTrue(new HTTPFunctionalities().postWebService(host, desc.getParent() + "/Translate.pear", documentation.getPath(),
				pear.createWebServiceDescription(workflow, "Translate"), "Translate"));
		assertTrue(HTTPFunctionalities.checkIfWebServiceIsUploaded(host, "Translate"));
	}

	@Test
	public void aMissingMandatoryFieldStopsTheExport() {
		WebServiceFormControls controls = new WebServiceFormControls();
		assertTrue(controls.checkFieldsForServiceDeployment(host, "Translate", "ApertiumToken"));
		assertFalse(controls.checkFieldsForServiceDeployment("http://", "Translate", "ApertiumToken"));
		assertFalse(controls.checkFieldsForServiceDeployment(host, " ", "ApertiumToken"));
		assertFalse(controls.checkFieldsForServiceDeployment(host, "Translate", ""));
	}

	@Test
	public void aNameNotYetRegisteredIsNotUploaded() {
		// An unregistered name answers with a status other than 200, which
		// checkIfWebServiceIsUploaded reports as false.
		assertFalse(HTTPFunctionalities.checkIfWebServiceIsUploaded(host, "NotYetRegistered"));
	}
}
