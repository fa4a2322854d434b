/*
 * Holds the shared photon, electron and atom vectors and drives three worker Runnables through
 * their run flags. setGui must come first: it creates and starts all three threads, which idle
 * until starteGesamtProzedere sets their flags, while beendeNeuGesamtProzedere clears them again.
 * The three public control methods each set the enabled state of the Starte, Neustart and Ende
 * buttons.
 */
import java.util.Date;
import java.util.Vector;

public class Applikationslogik {

	private GUI gui = null;

	private Vector<Photon> photonenVector = null;
	private Vector<Elektron> elektronVector = null;
	private Vector<Atom> atomVector = null;
	

	private Date startZeitpunkt = null;
	private Date endZeitpunkt = null;

	private PhotonenErzeugerThread photonenErzeugerThread = null;
	private PhotonenWandererThread photonenWandererThread = null;
	private GUIZeichnerThread guiZeichnerThread = null;

	

	/**
	 * Setzt die GUI im aktuellen Objekt.
	 */
	public void setGui(GUI gui) {
		// The threads are started here, at once, and then idle on their flags, so later start and
		// stop calls only switch those flags.
		this.gui = gui;
		// 1. Alle Threads erstellen
		photonenErzeugerThread = new PhotonenErzeugerThread(gui, this);

		photonenWandererThread = new PhotonenWandererThread(gui, this);

		guiZeichnerThread = new GUIZeichnerThread(gui, this);




		// 2. Alle Threads starten
		Thread pet = new Thread(photonenErzeugerThread);
		
		pet.start();
		Thread pwt = new Thread(photonenWandererThread);
		
		pwt.start();
		Thread gzt = new Thread(guiZeichnerThread);
		
		gzt.start();
		

		// 3. Buttons jeweils enablen/disablen
		gui.getKonfigurationsPanel().getStarteButton().setEnabled(false);
		// Neustart is not touched here, so after startup it keeps the enabled state the button was
		// created with.
		gui.getKonfigurationsPanel().getEndeNeuButton().setEnabled(false);
	}

	public Vector<Photon> getPhotonenVector() {
		// Each vector is created on first request; later calls return that same instance.
		if (photonenVector == null) {
			photonenVector = new Vector<Photon>();
		}

		return photonenVector;
	}

	public Vector<Elektron> getElektronVector() {
		if (elektronVector == null) {
			elektronVector = new Vector<Elektron>();
		}

		return elektronVector;
	}
	
	public Vector<Atom> getAtomVector() {
		if (atomVector == null) {
			atomVector = new Vector<Atom>();
		}

		return atomVector;
	}
	
	
	public void neuStart() {
		
		//Anzahlerzeuger neu starten, Photonen entfernen und Buttons setzen
		
		gui.getAnzahlerzeuger().stoppe();
		// stoppe comes first because starte appends and then indexes from 0.
		gui.getAnzahlerzeuger().starte();
		photonenVector.clear();
		gui.getKonfigurationsPanel().getStarteButton().setEnabled(true);
		gui.getKonfigurationsPanel().getNeuStartButton().setEnabled(false);
		gui.getKonfigurationsPanel().getEndeNeuButton().setEnabled(false);
		gui.getSolarPanel().repaint();
		
	}

	/**
	 * Startet den PhotonenErzeugerThread, den PhotonenWandererThread und den GUIZeichnerThread.
	 */
	public void starteGesamtProzedere() {
		// No thread is created here; each thread's flag is set and its running loop resumes.
		photonenErzeugerThread.starte();

		photonenWandererThread.starte();

		guiZeichnerThread.starte();




		gui.getKonfigurationsPanel().getStarteButton().setEnabled(false);
		gui.getKonfigurationsPanel().getNeuStartButton().setEnabled(false);
		gui.getKonfigurationsPanel().getEndeNeuButton().setEnabled(true);
	}

	

	

	/**
	 * Setzt die Buttons und haelt alle Threads ueber ihr stoppe() an.
	 */
	public void beendeNeuGesamtProzedere() {
		gui.getKonfigurationsPanel().getStarteButton().setEnabled(true);
		gui.getKonfigurationsPanel().getNeuStartButton().setEnabled(true);
		gui.getKonfigurationsPanel().getEndeNeuButton().setEnabled(false);

		// The threads keep running and only idle; photons already present stay until neuStart
		// clears them.
		photonenErzeugerThread.stoppe();
		photonenWandererThread.stoppe();
		guiZeichnerThread.stoppe();
	}

	

}
