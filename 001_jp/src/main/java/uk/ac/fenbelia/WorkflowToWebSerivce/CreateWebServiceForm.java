/*
 * Builds a Swing form that packages a chain of UIMA analysis engines as a web service and uploads
 * it to a remote host. The constructor makes sure a local export folder exists and keeps the list
 * of annotators. createAndShowGUI calls addComponentsToPane, which builds the fields and pre-fills
 * the annotations box from the last annotator's output types. Clicking the create button runs
 * actionPerformed, which reads the fields, validates them, rebuilds a per-service folder, writes
 * the documentation, descriptor and PEAR files, posts them to the host, and then polls in a
 * background thread until the service appears. Most state is static, so every instance shares one
 * set of widgets and values.
 */
package uk.ac.fenbelia.WorkflowToWebSerivce;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.uima.analysis_engine.TypeOrFeature;
import org.apache.uima.resource.metadata.Capability;
import org.u_compare.workflowui.workflow.AEDescriptionController;

import uk.ac.fenbelia.RemoteNetworkFunctionalities.HTTPFunctionalities;
import uk.ac.fenbelia.commons.GUIFunctionalities;
import uk.ac.fenbelia.commons.FenbeliaFileUtils;
import uk.ac.fenbelia.commons.WebFunctionalities;

/**
 * Handles its own buttons and check box through actionPerformed, which is registered as the
 * listener for each of them and tells them apart by action command.
 */
public class CreateWebServiceForm extends JFrame implements ActionListener {

	private static final String HOST_FIELD = "host address: ";
	/**
	 * Must end with a slash, because the service page is opened at this host string followed
	 * directly by the service name.
	 */
	private static final String ADDRESS_OF_FENBELIA_SERVER = "http://framework-host.example:8080/UCompareWebFramework_1.0/";
	private static String uCompareHomePath;
	/**
	 * Root under which each exported service gets its own sub-folder named after the service.
	 */
	private static String webServiceRootPath;
	private JScrollPane jScrollPane1;
	private JTextArea textArea;
	private static final String COMMIT_ACTION = "commit";
	private static enum Mode {
		INSERT, COMPLETION
	};
	private List<String> words;
	private Mode mode = Mode.INSERT;
	
	/**
	 * Widgets and values from here on are static, so they are shared by every instance and
	 * reachable from the static initializeFieldValues. A second form would overwrite the widgets
	 * of the first.
	 */
	private static JPanel annotationsForTheWebServicePanel;
	final static boolean shouldFill = true;
	final static boolean shouldWeightX = true;
	final static boolean RIGHT_TO_LEFT = false;
	private static JTextField nameForTheWebServiceTextField;
	private static JTextArea descriptionForTheWebServiceTextArea;
	private static JTextArea annotationsForTheWebServiceTextArea;
	private static JTextArea acknowledgementForTheWebServiceTextArea;
	
	private static String nameForTheWebService;
	private static String descriptionForTheWebService;
	private static String annotationsForTheWebServiceStr;
	private static String acknowledgementForTheWebService;
	
	/**
	 * Reused across clicks; it is cleared before each new tokenization, so it only holds the
	 * annotations from the latest attempt.
	 */
	private static Vector<String> annotationsForTheWebServiceList;
	private static JComboBox listOfActions;
	private static JButton createWebServiceButton;
	private static WebServiceFormControls webServiceFormControls;
	private static PearOperations pearOperations;
	private static HTTPFunctionalities httpFunctionalities;
	/**
	 * Ordered chain of annotators to export; initializeFieldValues reads only the last one, and it
	 * may be null, as when started from main.
	 */
	private static Vector<AEDescriptionController> listOfAnnotators;
	private static JLabel hostNameLabel;
	private static String hostnameStr;
	private static JTextField hostNameField;
	private static JCheckBox changeHostButton;
	/**
	 * Set by createAndShowGUI so actionPerformed can close the form once the upload succeeds.
	 */
	private static JFrame frame;
	
	public CreateWebServiceForm(Vector<AEDescriptionController> listOfAggregatesExternal) {
		super("TextAreaDemo");
		annotationsForTheWebServiceList = new Vector<String>();
		
		// The export root is a hidden folder inside the user's home directory.
		uCompareHomePath = System.getProperty("user.home") + "/.U-Compare";
		webServiceRootPath = uCompareHomePath + "/exportedWebServices";
		File webServiceDirectoryFile = new File(webServiceRootPath);
		if (!webServiceDirectoryFile.exists()) {
			// mkdir creates only the final folder, so this succeeds only when the hidden parent
			// folder already exists; the result is not checked.
			webServiceDirectoryFile.mkdir();
		}
		webServiceFormControls = new WebServiceFormControls();
		pearOperations = new PearOperations();
		httpFunctionalities =  new HTTPFunctionalities();
		listOfAnnotators = listOfAggregatesExternal;
	}
	
	private void initComponents() {
		
		// Zero rows with two columns lets the grid grow by as many rows as needed while keeping
		// two cells per row.
		GridLayout gridLayout = new GridLayout(0,2 );
		getContentPane().setLayout( gridLayout );
		JPanel nameForTheWebServicePanel = new JPanel();
		JLabel nameForTheWebServiceLabel = new JLabel("Name (*)");
		JTextField nameForTheWebServiceTextField = new JTextField(40);
				nameForTheWebServiceTextField.setToolTipText("Name of the web service");
		nameForTheWebServicePanel.add(new JPanel().add( new JLabel("        ")));
		nameForTheWebServicePanel.add( nameForTheWebServiceLabel );
		nameForTheWebServicePanel.add(new JPanel().add( new JLabel("         ")));
		nameForTheWebServicePanel.add( nameForTheWebServiceTextField );
		nameForTheWebServicePanel.add(new JPanel().add( new JLabel("          ")));
		
		annotationsForTheWebServicePanel = new JPanel();
		JLabel annotationsForTheWebServiceLabel = new JLabel("Annotations (*)");
		annotationsForTheWebServiceTextArea = new JTextArea(3, 40);
		annotationsForTheWebServiceTextArea.setText( "Annotations a --new line-- separated" );
		annotationsForTheWebServiceTextArea.addFocusListener( new FocusListener() {
			public void focusGained( FocusEvent e ) {
				String containedText = annotationsForTheWebServiceTextArea.getText();
				// The hint text is cleared only when the box still holds exactly that text, so
				// anything the user typed survives a later focus.
				if ( containedText.equals( "Annotations a --new line-- separated" )) {
					annotationsForTheWebServiceTextArea.setText( "" );
				}
				
			}
			public void focusLost( FocusEvent e ) {
			}
		});
		JScrollPane scrollPaneTextArea = new JScrollPane(annotationsForTheWebServiceTextArea);
		annotationsForTheWebServiceTextArea.setToolTipText("Annotations produced by the web service");
		annotationsForTheWebServiceTextArea.add( new JPanel().add( new JLabel(" ")));
		annotationsForTheWebServicePanel.add( annotationsForTheWebServiceLabel );
		annotationsForTheWebServicePanel.add( scrollPaneTextArea );
		
		JPanel descriptionForTheWebServicePanel = new JPanel();
		JLabel descriptionForTheWebServiceLabel = new JLabel("Description ");
		descriptionForTheWebServiceTextArea = new JTextArea(3, 40);
		descriptionForTheWebServiceTextArea.setText( "enter a description of this web service" );
		descriptionForTheWebServiceTextArea.addFocusListener( new FocusListener() {
			public void focusGained( FocusEvent e ) {
				String containedText = descriptionForTheWebServiceTextArea.getText();
				if ( containedText.equals( "enter a description of this web service" )) {
					descriptionForTheWebServiceTextArea.setText( "" );
				}
				
			}
			public void focusLost( FocusEvent e ) {
			}
		});
		
		JScrollPane scrollPaneDescriptionTextArea = new JScrollPane(descriptionForTheWebServiceTextArea);
		descriptionForTheWebServicePanel.add( new JPanel().add( new JLabel(" ")));
		descriptionForTheWebServicePanel.add( descriptionForTheWebServiceLabel );
		descriptionForTheWebServicePanel.add( scrollPaneDescriptionTextArea );
		
		JPanel acknowledgementForTheWebServicePanel = new JPanel();
		JLabel acknowledgementForTheWebServiceLabel = new JLabel("publications ");
				nameForTheWebServiceTextField.setToolTipText("related publications to this web service");
		acknowledgementForTheWebServicePanel.add( acknowledgementForTheWebServiceLabel );
		acknowledgementForTheWebServicePanel.add(new JPanel().add( new JLabel("")));
		acknowledgementForTheWebServicePanel.add( acknowledgementForTheWebServiceTextArea );
		
		add( nameForTheWebServiceLabel );
		add( nameForTheWebServiceTextField );
		// pack sizes the frame to the preferred sizes of what was added.
		pack();
	}
	/**
	 * Lays the form out as a two-column GridBag grid with labels in column 0 and inputs in column
	 * 1. Rows 0 to 4 hold name, description, annotations, publication and host. The action panel
	 * sits below it in the main panel.
	 */
	public void addComponentsToPane(final Container pane, JFrame frame) {
		final JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		pane.setLayout(new GridBagLayout());
		
		final JPanel webServiceFormPanel = new JPanel();
		webServiceFormPanel.setLayout(new GridBagLayout());
		final JPanel actionPanel = new JPanel();
		actionPanel.setLayout(new GridBagLayout());
		// One constraints object is reused for every add. GridBagLayout copies it on each add, so
		// any field not reset carries over to the later components.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		
		final JPanel nameForTheWebServicePanel = new JPanel();
		
		JLabel nameForTheWebServiceLabel = new JLabel("name: ");
		nameForTheWebServiceTextField = new JTextField(40);
		nameForTheWebServiceTextField.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				// Text is set back to black whenever the field gains focus.
				nameForTheWebServiceTextField.setForeground(Color.BLACK);
			}

			public void focusLost(FocusEvent e) {
			}});
		nameForTheWebServiceTextField.setToolTipText("Name of the web service");
		nameForTheWebServicePanel.add( nameForTheWebServiceLabel );
		nameForTheWebServicePanel.add( nameForTheWebServiceTextField );
		JPanel checkAvailabilityPanel = new JPanel();
		JButton checkAvailability = new JButton( "check availability" );
		checkAvailability.addActionListener(this);
		checkAvailability.setToolTipText("checks name availability in remote server");
		
		checkAvailabilityPanel.add( checkAvailability );

		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		webServiceFormPanel.add(nameForTheWebServiceLabel, gridBagConstraints);
		
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		webServiceFormPanel.add( nameForTheWebServiceTextField, gridBagConstraints );
		
		JLabel descriptionForTheWebServiceLabel = new JLabel("description: ");
		descriptionForTheWebServiceTextArea = new JTextArea(4, 40);
		descriptionForTheWebServiceTextArea.setText("enter a description of this web service" );
		descriptionForTheWebServiceTextArea.addFocusListener( new FocusListener() {
			public void focusGained( FocusEvent e ) {
				String containedText = descriptionForTheWebServiceTextArea.getText();
				if ( containedText.equals( "enter a description of this web service" )) {
					descriptionForTheWebServiceTextArea.setText( "" );
				}
				
			}
			public void focusLost( FocusEvent e ) {
			}
		});
		JScrollPane descriptionScrollPaneTextArea = new JScrollPane(descriptionForTheWebServiceTextArea);
		descriptionForTheWebServiceTextArea.setToolTipText("enter a description of this web service");
		gridBagConstraints .insets = new Insets(10, 10, 0, 10);
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		webServiceFormPanel.add( descriptionForTheWebServiceLabel, gridBagConstraints);
		 
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		webServiceFormPanel.add(descriptionScrollPaneTextArea, gridBagConstraints);
		
		
		annotationsForTheWebServicePanel = new JPanel();
		JLabel annotationsForTheWebServiceLabel = new JLabel("annotations: ");
		annotationsForTheWebServiceTextArea = new JTextArea(4, 40);
		// Hint text is replaced by the real output types when initializeFieldValues finds
		// annotators.
		annotationsForTheWebServiceTextArea.setText("Enter each annotation type in new line");
		annotationsForTheWebServiceTextArea.addFocusListener( new FocusListener() {
			public void focusGained( FocusEvent e ) {
				String containedText = annotationsForTheWebServiceTextArea.getText();
				if ( containedText.equals( "Enter each annotation type in new line" )) {
					annotationsForTheWebServiceTextArea.setText( "" );
				}
				
			}
			public void focusLost( FocusEvent e ) {
			}
		});
		
		JScrollPane scrollPaneTextArea = new JScrollPane(annotationsForTheWebServiceTextArea);
		annotationsForTheWebServiceTextArea.setToolTipText("Annotations produced by the web service: ");
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		webServiceFormPanel.add(annotationsForTheWebServiceLabel, gridBagConstraints);
		
		
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		webServiceFormPanel.add(scrollPaneTextArea, gridBagConstraints);
		
		

		
		JLabel acknowledgementForTheWebServiceLabel = new JLabel("publication: ");
		acknowledgementForTheWebServiceTextArea = new JTextArea(4, 40);
		JScrollPane acknowledgementScrollPaneTextArea = new JScrollPane(acknowledgementForTheWebServiceTextArea);
		acknowledgementForTheWebServiceTextArea.setToolTipText("related publications to this web service");
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		webServiceFormPanel.add(acknowledgementForTheWebServiceLabel, gridBagConstraints);
		
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		webServiceFormPanel.add(acknowledgementScrollPaneTextArea, gridBagConstraints);
		
		
		hostNameLabel = new JLabel(HOST_FIELD);
		hostNameLabel.setToolTipText("Address of the server that hosts the framework");
		JPanel hostPanel = new JPanel();
		hostPanel.setLayout( new BorderLayout() );
		hostNameField = new JTextField(40);
		// The host field starts read-only and holds the default address while the default server
		// box is ticked; actionPerformed switches this when the box is toggled.
		hostNameField.setText(ADDRESS_OF_FENBELIA_SERVER);
		hostNameField.setEditable(false);
		hostNameLabel.setToolTipText("Address of the server that hosts the framework");
		changeHostButton = new JCheckBox("default server");
		changeHostButton.setSelected(true);
		// A check box's action command defaults to its label, so actionPerformed sees "default
		// server" here.
		changeHostButton.addActionListener(this);
		
		gridBagConstraints.weightx = 0.5;
		hostPanel.add(hostNameField, BorderLayout.BEFORE_LINE_BEGINS);
		hostPanel.add(changeHostButton,BorderLayout.AFTER_LINE_ENDS);
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		webServiceFormPanel.add(hostNameLabel, gridBagConstraints);
		
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		webServiceFormPanel.add(hostPanel, gridBagConstraints);
		
		JPanel actionPanelFlowLayout = new JPanel();
		
		String listOfAvailableActions[] = {"select action", "create web service",
				"check connectivity", "check name availability", "install framework"};
		listOfActions = new JComboBox(listOfAvailableActions);
		createWebServiceButton = new JButton("create web service");
		// With no explicit action command, the button reports its label "create web service",
		// which actionPerformed matches.
		createWebServiceButton.addActionListener(this);
		actionPanelFlowLayout.add(new JLabel("    "));
		actionPanelFlowLayout.add(createWebServiceButton);
		
		
		JPanel buttonsPanel = new JPanel();
		final JButton executeCommand = new JButton("Go");
		executeCommand.addActionListener(this);
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		actionPanel.add(actionPanelFlowLayout, gridBagConstraints);
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		mainPanel.add(webServiceFormPanel, gridBagConstraints);
		
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		mainPanel.add(actionPanel, gridBagConstraints);
		
		pane.add(mainPanel);
		
		// Must run after the annotations text area above is created, since initializeFieldValues
		// writes into it.
		initializeFieldValues();
	}
	
	
	/**
	 * Fills the annotations box with the short names of the output types from the first capability
	 * of the last annotator, one per line. A null annotator list leaves the hint text in place.
	 * Otherwise the list needs at least one annotator, and that annotator needs at least one
	 * capability.
	 */
	public static void initializeFieldValues() {
		
		if (listOfAnnotators == null) {
			return;
		}
		Capability[] listOfOutputCapabilities = listOfAnnotators.get(listOfAnnotators.size() - 1).getCapabilities();
		
		TypeOrFeature[] listOfOutputTypes = listOfOutputCapabilities[0].getOutputs();
		String annotationText = "";
		System.out.println(listOfOutputCapabilities.length + " : " + listOfOutputTypes.length);
		for (int j = 0; j < listOfOutputTypes.length; j++) {
			String annotationName = listOfOutputTypes[j].getName();
			// Keeps only the part after the last dot. For example, outputs "a.b.Token" and
			// "Sentence" give "Token\nSentence".
			if (annotationName.indexOf(".") != -1) {
				annotationName = annotationName.substring(annotationName.lastIndexOf(".") + 1,
						annotationName.length());
			}
			annotationText = annotationText + annotationName + "\n";
		}
		// Drops the trailing newline added after the last name. With no output types, the text
		// stays empty and the box is cleared.
		if (annotationText.length() > 0) {
			annotationText = annotationText.substring(0, annotationText.length() - 1);
		}
		annotationsForTheWebServiceTextArea.setText(annotationText);
	}

	/**
	 * Create the GUI and show it.
	 */
	public void createAndShowGUI() {
		 frame = new JFrame("Export and share U-Compare workflows as web services");
		// Set up the content pane, from the "inside out."
		this.addComponentsToPane(frame.getContentPane(), frame);

		// Display the window.
		frame.setSize(200, 200);
		// pack resizes the frame to its preferred size, replacing the 200 by 200 size set just
		// before.
		frame.setLocation(200, 200);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Returns an icon resized by the factor, with each size truncated to an int. For example, a
	 * 100 by 50 image at 0.5 gives 50 by 25. The RGB target has no alpha, so transparent areas end
	 * up on the image's initial black.
	 */
	private ImageIcon scale(Image src, double scale) {
		int w = (int) (scale * src.getWidth(this));
		int h = (int) (scale * src.getHeight(this));
		BufferedImage dst = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = dst.createGraphics();
		g2.drawImage(src, 0, 0, w, h, this);
		g2.dispose();
		return new ImageIcon(dst);
	}

	
	public void actionPerformed(ActionEvent e) {
		
		// the create web service button is clicked
		String actionCommand = e.getActionCommand();
		// Runs the whole export pipeline. Validation, then folder creation, documentation,
		// descriptor, PEAR file and upload, in that order; each step relies on files written by
		// the earlier ones.
		if (actionCommand.equals("create web service")) {
			// collect all values from text fields and text area
			nameForTheWebService = nameForTheWebServiceTextField.getText();
			descriptionForTheWebService = descriptionForTheWebServiceTextArea.getText();
			annotationsForTheWebServiceStr = annotationsForTheWebServiceTextArea.getText();
			acknowledgementForTheWebService = acknowledgementForTheWebServiceTextArea.getText();
			hostnameStr = hostNameField.getText();
			// Splits the annotations on newlines. StringTokenizer skips empty lines, and each
			// token is trimmed, so "Token\n\n Sentence " gives [Token, Sentence].
			StringTokenizer tokenizer = new StringTokenizer(
					annotationsForTheWebServiceStr, "\n");
			annotationsForTheWebServiceList.clear();
			while (tokenizer.hasMoreTokens()) {
				annotationsForTheWebServiceList.add(tokenizer.nextToken().trim());
			}
			
			// first check if the mandatory fields are provided
			if (webServiceFormControls.checkFieldsForServiceDeployment(hostnameStr, nameForTheWebService, annotationsForTheWebServiceStr) == true) {
				// create all files to host the service
				File webServiceDirectory = new File(webServiceRootPath + "/" + nameForTheWebService);
				File webServiceDocumentation = new File(webServiceRootPath + "/" + nameForTheWebService + "/Documentation");
				File webServicePearFile = new File(webServiceRootPath + "/" + nameForTheWebService + "/PearPath");
				File webServiceResources = new File(webServiceRootPath + "/" + nameForTheWebService + "/PearPath/desc");
				// Resolves to the same PearPath/desc folder as webServiceResources, so whichever
				// mkdir runs second finds it already present.
				File webServicePearDescFile = new File(webServicePearFile.getAbsoluteFile() + "/desc");
					
				// if the directory exists
				if (webServiceDirectory.exists() == true) {
					// Removes any earlier export of the same name so old files cannot mix with the
					// new ones.
					FenbeliaFileUtils.deleteDir(webServiceDirectory);
					
					//delete the already existing directory to avoid conflicts with previous stored files
					
					// then create the directory again
					webServiceDirectory.mkdir();
					// mkdir creates one level at a time, so parents are created before their
					// children here.
					webServiceDocumentation.mkdir();
					webServicePearFile.mkdir();
					webServicePearDescFile.mkdir();
					webServiceResources.mkdir();
				} 
				else { // the directory does not exist, so create it
					webServiceDirectory.mkdir();
					webServiceDocumentation.mkdir();
					webServicePearFile.mkdir();
					webServicePearDescFile.mkdir();
					webServiceResources.mkdir();
				}

				// create the xml file with the documentation
				try {
					// Any exception from this or the following steps skips the rest of the
					// pipeline and shows the error dialog at the end.
					pearOperations.createWebServiceDocumentation(
							webServiceDocumentation.getAbsolutePath() + "/"+nameForTheWebService+".xml",
							descriptionForTheWebService, annotationsForTheWebServiceList, acknowledgementForTheWebService);

					// now create the descriptor files
					pearOperations.createDescriptorFile(listOfAnnotators, webServicePearDescFile.getAbsolutePath(),
							webServiceResources.getAbsolutePath(), nameForTheWebService);

					// now convert the descriptor pear file to pear format
					pearOperations.createPearFileFromAEDescriptorFile(webServicePearDescFile.getAbsolutePath(),	
							webServicePearFile.getAbsolutePath(), nameForTheWebService);

					// The upload is given PearPath/<name>.pear, the documentation XML and a
					// generated service description. When it returns false, the form stays open
					// and nothing more happens.
					boolean uploaded = httpFunctionalities.postWebService(hostnameStr, webServicePearFile
							.getAbsolutePath()+"/"+nameForTheWebService+".pear",
							webServiceDocumentation.getAbsolutePath()+ "/" +nameForTheWebService+".xml",
							pearOperations.createWebServiceDescription(listOfAnnotators, nameForTheWebService), nameForTheWebService);
					
					//display a dialog telling the user to wait the while the web service is being configured
					if (uploaded == true) {
						// The form is closed before the wait window opens; the static frame from
						// createAndShowGUI must therefore be set.
						frame.dispose();
						JFrame waitFrame = new JFrame("Registering service to " + hostnameStr);
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						JPanel labelPanel = new JPanel();
						JLabel label = new JLabel("<html><br>Please wait while your service is being configured</html>");
						labelPanel.add(label);
						JPanel progressBarPanel = new JPanel();
						JProgressBar progressBar = new JProgressBar();
						progressBar.setSize(200,200);
						progressBarPanel.add(progressBar);
						progressBar.setIndeterminate(true);
						
						panel.add(labelPanel, BorderLayout.PAGE_START);
						panel.add(progressBarPanel, BorderLayout.PAGE_END);
						waitFrame.getContentPane().add(panel);
						waitFrame.setPreferredSize(new Dimension(400,100));
						waitFrame.setLocation(100, 100);
						waitFrame.pack();
						waitFrame.setVisible(true);
						waitFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						//check here if the web service has been uploaded to the remote server
							new Thread(new Runnable() {
								public void run() {
									int counter = 0;
									boolean serviceIsRegistered = true;
									// Polls the host every three seconds. The counter reaches 10
									// only after eleven failed checks and sleeps, so the error
									// appears after about 33 seconds.
									while (true) {
										if (HTTPFunctionalities.checkIfWebServiceIsUploaded(hostnameStr, nameForTheWebService)) {
											//then go to its web page
											if (serviceIsRegistered) {
												// The page address is the host text followed
												// directly by the name. For example, the default
												// host plus "MyService" gives the framework path
												// ending in "/MyService".
												WebFunctionalities.openWebPage(hostnameStr + nameForTheWebService);
												waitFrame.dispose();
											}
											break;
										} else {
											//wait for three seconds before trying again
											try {
												Thread.sleep(3000);
												// after ten attempts stop waiting and report an error
												if (counter == 10) {
													waitFrame.dispose();
													serviceIsRegistered = false;
													GUIFunctionalities.displayErrorMessage("<html>ERROR <br> please report this bug by sending an email at: <br> maintainer@support.example</html>");
													break;
												} 
												counter++;
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}
									}
								}}
							).start();
						
						
						
						}				
				} catch (Exception e1) {
					e1.printStackTrace();
					GUIFunctionalities.displayErrorMessage("<html>ERROR <br> the web service could not be created: <br> " + e1 + "</html>");
				}
			
			}
		}
		
		// Handles the "Go" command by reading the selected entry of the action list; only "install
		// framework" does anything beyond printing.
		if (actionCommand.equals("Go")) {
			String selectedAction = (String) listOfActions.getSelectedItem();
			if (selectedAction.equals("install framework")) {
				Desktop desktop = Desktop.getDesktop();
				try {
					// Opens the framework package address in the system browser through Desktop.
					// Any failure is only printed.
					desktop.browse(new URL("http://resources-host.example/ucompareResources/UCompareRestServices.war").toURI());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			} else if (selectedAction.equals("create web service")) {
				//do nothing
			} else if (selectedAction.equals("check connectivity")) {
				System.out.println("checking connectivity");
			} else if (selectedAction.equals("check name availability")) {
				System.out.println("check service availability");
			}
		} else if (actionCommand.equals("default server")) {
			if (changeHostButton.isSelected()) {
				hostNameField.setEditable(false);
				hostNameField.setText(ADDRESS_OF_FENBELIA_SERVER);
			} else {
				hostNameField.setEditable(true);
				hostNameField.setText("http://");
			}
		}

	}

	public static void main(String args[]) {
		
		// Started with no annotators, so initializeFieldValues returns early and the annotations
		// box keeps its hint text.
		CreateWebServiceForm createWebServiceForm = new CreateWebServiceForm(null);
		createWebServiceForm.createAndShowGUI();
	}

}
