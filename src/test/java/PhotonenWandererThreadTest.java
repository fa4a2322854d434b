import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Die Regeln fuer Photonen und Elektronen, auf dem Gitter des gestarteten Programms.
 */
public class PhotonenWandererThreadTest {

	private GUI gui = null;
	private Applikationslogik logik = null;
	private PhotonenWandererThread wanderer = null;

	@Before
	public void starteProgramm() throws Exception {
		gui = ProgrammTest.starteProgramm();
		logik = gui.getApplikationslogik();
		// 100 Takte pro Sekunde, das Hoechste des Schiebereglers
		gui.getKonfigurationsPanel().setGeschwindigkeit(100);
		wanderer = new PhotonenWandererThread(gui, logik);
		new Thread(wanderer).start();
	}

	@After
	public void stoppe() {
		wanderer.stoppe();
	}

	/**
	 * Legt ein Photon ueber die Mitte der Spalte, in der Hoehe y, mit der Schicht des Aufpralls.
	 */
	private Photon photon(int spalte, int schicht, int y) {
		Photon photon = new Photon();
		photon.setXPosition(25 + 50 * spalte);
		photon.setYPosition(y);
		photon.setPhotopunkt(schicht);
		logik.getPhotonenVector().add(photon);
		return photon;
	}

	@Test
	public void photonInSeinerSchichtBefreitElektronDesAtoms() throws Exception {
		Atom atom = logik.getAtomVector().elementAt(2 * 19 + 5);
		// drei Takte ueber der Zeile 2
		Photon photon = photon(5, 2, 220);
		wanderer.starte();
		ProgrammTest.warteBis(() -> photon.isGestorben());
		assertTrue(photon.getYPosition() < 300);
		assertFalse(atom.isVollständig());
		assertTrue(logik.getElektronVector().elementAt(2 * 76 + 5 * 4 + atom.getElektronfehlt()).isLaufen());
	}

	@Test
	public void treffenBefreienElektronenAnAllenVierPlaetzen() throws Exception {
		// 57 Atome: mit vier gleich wahrscheinlichen Plaetzen fehlt einer mit weniger als 1 zu 10^6.
		Vector<Photon> photonen = new Vector<Photon>();
		for (int schicht = 0; schicht <= 2; schicht++) {
			for (int spalte = 0; spalte <= 18; spalte++) {
				photonen.add(photon(spalte, schicht, 120 + 50 * schicht));
			}
		}
		wanderer.starte();
		ProgrammTest.warteBis(() -> photonen.stream().allMatch(Photon::isGestorben));
		Set<Integer> plaetze = new HashSet<Integer>();
		for (Atom atom : logik.getAtomVector()) {
			if (atom.isAktiviert()) {
				plaetze.add(atom.getElektronfehlt());
			}
		}
		assertEquals(Set.of(0, 1, 2, 3), plaetze);
	}

	@Test
	public void photonMitNegativerSchichtOderZwischenDenSpaltenFaelltDurch() throws Exception {
		gui.getKonfigurationsPanel().setGeschwindigkeit(1000);
		Photon photon = photon(5, -1, 120);
		// mitten in der Luecke zwischen den Spalten 5 und 6, in der Schicht 0
		Photon zwischen = photon(5, 0, 120);
		zwischen.setXPosition(295);
		wanderer.starte();
		ProgrammTest.warteBis(() -> photon.isGestorben() && zwischen.isGestorben());
		assertTrue(photon.getYPosition() > 800);
		assertTrue(zwischen.getYPosition() > 800);
		for (int i = 0; i < 190; i++) {
			assertTrue(logik.getAtomVector().elementAt(i).isVollständig());
		}
	}

	@Test
	public void freiesElektronBindetSichAnUnvollstaendigesAtom() throws Exception {
		Atom atom = logik.getAtomVector().elementAt(3 * 19 + 7);
		atom.setVollständig(false);
		atom.setE2(false);
		// das linke Elektron des Nachbarn links, am Ende seines Weges ueber der Mitte des Atoms
		Elektron elektron = logik.getElektronVector().elementAt(3 * 76 + 6 * 4 + 0);
		elektron.setLaufen(true);
		elektron.setWartezeit(11);
		elektron.setLebensdauer(50);
		elektron.setX(atom.getX() + 10);
		elektron.setY(atom.getY() + 10);
		wanderer.starte();
		ProgrammTest.warteBis(() -> !elektron.isLaufen());
		assertTrue(atom.isVollständig());
		assertTrue(atom.isE2());
		assertEquals(atom.getY() - 8, elektron.getY(), 0);
		// jetzt das obere Elektron des Atoms, das ein spaeterer Treffer an Platz 1 befreit
		assertEquals(7, elektron.getAtomPosX());
		assertEquals(1, elektron.getAtomPosk());
	}
}
