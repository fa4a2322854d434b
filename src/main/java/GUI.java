import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class GUI extends JFrame {

	private static final long serialVersionUID = 1L;

	private KonfigurationsPanel konfigurationsPanel = null;
	private SolarPanel solarPanel = null;

	// Objekt fuer den Zugriff auf die Applikationslogik
	private Applikationslogik applikationslogik = null;

	private Anzahlerzeuger anzahlerzeuger = null;

	
	// Konstruktor der GUI
	public GUI() {
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setTitle("Photoeffekt");

		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
 
		// Fixed 964 by 726 frame, centred and raised 10 px: on a 1920 by 1080 screen the corner
		// lands at (478, 167).
		setSize(964,726); 
		setLocation((d.width-getSize().width)/2, (d.height-getSize().height)/2-10);	
		
		erstelleLayout();
		// Atom and electron positions are fixed pixel values, which a resize would not rescale.
		this.setResizable(false);
		setVisible(true);
	}

	/**
	 * Startet das Programm: erzeugt auf dem Swing-Thread die GUI und die
	 * Applikationslogik und verbindet beide.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GUI gui = new GUI();
				Applikationslogik applikationslogik = new Applikationslogik();
				gui.setApplikationslogik(applikationslogik);
				applikationslogik.setGui(gui);
			}
		});
	}

	/**
	 * Setzt die Referenz auf die Applikationslogik und erzeugt mit dem aktuellen
	 * GUI Objekt den Anzahlerzeuger.
	 */
	public void setApplikationslogik(Applikationslogik applikationslogik) {
		// Must be assigned before starte, which reads the logic back through getApplikationslogik.
		// Until then that getter returns null.
		this.applikationslogik = applikationslogik;
		anzahlerzeuger = new Anzahlerzeuger(this, applikationslogik);
		getAnzahlerzeuger().stoppe();
		getAnzahlerzeuger().starte();	
		
		
		
		
		
	}

	/**
	 * Erstellt das Layout der GUI. Beinhaltet das KonfigurationstPanel und das
	 * Panel fuer den Anzeigebereich.
	 */
	private void erstelleLayout() {
		setLayout(new BorderLayout());

		// Anzeigebereich mit dem SolarPanel
		JPanel anzeigePanel = new JPanel();
		anzeigePanel.setBorder(new TitledBorder("Anzeigebereich"));
		anzeigePanel.setLayout(new BorderLayout());
		anzeigePanel.add(getSolarPanel(), BorderLayout.CENTER);

		add(anzeigePanel, BorderLayout.CENTER);

		add(getKonfigurationsPanel(), BorderLayout.SOUTH);
	}

	/**
	 * Liefert das KonfigurationsPanel.
	 */
	public KonfigurationsPanel getKonfigurationsPanel() {
		if (konfigurationsPanel == null) {
			konfigurationsPanel = new KonfigurationsPanel(this);
		}

		return konfigurationsPanel;
	}

	/**
	 * Liefert das Panel fuer die Anzeige der Solarzelle.
	 */
	public SolarPanel getSolarPanel() {
		if (solarPanel == null) {
			solarPanel = new SolarPanel(this);
		}

		return solarPanel;
	}


	/**
	 * Liefert das Objekt fuer den Zugriff auf die Applikationslogik.
	 */
	public Applikationslogik getApplikationslogik() {
		return applikationslogik;
	}

	
	/**
	 * Liefert den Anzahlerzeuger.
	 */
	public Anzahlerzeuger getAnzahlerzeuger() {
		return anzahlerzeuger;
	}

}
