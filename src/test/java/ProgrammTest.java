/*
 * Drives the program as a user would, through the window that GUI.main opens: starteProgramm
 * closes any earlier window, starts the program and returns the new frame, warteBis polls a
 * condition for up to five seconds, and klicke presses a button on the Swing event thread. These
 * three helpers are shared with the photon test. The tests check the 19 by 10 atom grid and its
 * electrons, the gray valence lines painted between neighbours, the reset done by Neustart, the
 * Starte and Ende buttons, and the two sliders.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Die Aufgaben des Programms, bedient wie ein Benutzer: ueber das Fenster, das GUI.main oeffnet.
 */
public class ProgrammTest {

	/**
	 * Startet das Programm ueber GUI.main und liefert sein Fenster, sobald es gezeichnet ist.
	 */
	static GUI starteProgramm() throws Exception {
		// Earlier tests leave frames behind; disposing them lets the search below tell the new
		// window apart, since a disposed frame is still listed by getFrames but no longer
		// displayable.
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
		GUI.main(new String[0]);
		// Waits until the AWT event queue is drained, so the window that main shows exists before
		// the search.
		new Robot().waitForIdle();
		for (Frame frame : Frame.getFrames()) {
			if (frame.isDisplayable()) {
				return (GUI) frame;
			}
		}
		throw new AssertionError("kein Fenster");
	}

	/**
	 * Wartet hoechstens fuenf Sekunden, bis die Bedingung erfuellt ist.
	 */
	static void warteBis(BooleanSupplier bedingung) throws InterruptedException {
		// The condition is tested before each 20 ms sleep, so one that is already true returns at
		// once; one that turns true after 300 ms costs about 15 sleeps.
		long ende = System.currentTimeMillis() + 5000;
		while (!bedingung.getAsBoolean()) {
			// Once the deadline has passed, the next false check fails the test with this message
			// instead of looping forever.
			assertTrue("Bedingung nach 5 s nicht erfuellt", System.currentTimeMillis() < ende);
			Thread.sleep(20);
		}
	}

	static void klicke(JButton button) throws Exception {
		// invokeAndWait blocks until doClick and its listeners have finished on the event thread,
		// so the assertions that follow see their effect.
		SwingUtilities.invokeAndWait(() -> button.doClick());
	}

	@Test
	public void startZeigtGitterMitElektronenUndNurNeustart() throws Exception {
		GUI gui = starteProgramm();
		Applikationslogik logik = gui.getApplikationslogik();
		assertEquals("Photoeffekt", gui.getTitle());
		// 10 rows times 19 atoms times 4 electrons gives 760.
		assertEquals(760, logik.getElektronVector().size());
		for (int j = 0; j <= 9; j++) {
			for (int i = 0; i <= 18; i++) {
				// Atoms are stored row by row, 19 to a row; their electrons are grouped in fours,
				// 76 to a row, so atom 2 of row 1 owns electrons 84 to 87.
				Atom atom = logik.getAtomVector().elementAt(i + j * 19);
				assertEquals(10 + 50 * i, atom.getX());
				assertEquals(130 + 50 * j, atom.getY());
				for (int k = 0; k <= 3; k++) {
					// Die Mitte jedes der vier Elektronen liegt 18 Pixel von der Mitte des Atoms.
					Elektron elektron = logik.getElektronVector().elementAt(j * 76 + i * 4 + k);
					assertEquals(18, Math.hypot(elektron.getX() - atom.getX() - 10,
							elektron.getY() - atom.getY() - 10), 0);
				}
			}
		}
		KonfigurationsPanel panel = gui.getKonfigurationsPanel();
		// At start only Neustart may be pressed; Starte becomes usable after a restart.
		assertTrue(panel.getNeuStartButton().isEnabled());
		assertFalse(panel.getStarteButton().isEnabled());
		assertFalse(panel.getEndeNeuButton().isEnabled());
	}

	@Test
	public void gitterZeigtWaagrechteValenzstricheZwischenAllenNachbarn() throws Exception {
		GUI gui = starteProgramm();
		BufferedImage bild = new BufferedImage(1000, 700, BufferedImage.TYPE_INT_RGB);
		// Paints into an off-screen image on the event thread, so the test reads pixels without
		// depending on the screen.
		SwingUtilities.invokeAndWait(() -> gui.getSolarPanel().paintComponent(bild.createGraphics()));
		for (int j = 0; j <= 9; j++) {
			// Each row of 19 atoms has 18 gaps, so i stops at 17.
			for (int i = 0; i <= 17; i++) {
				// die Mitte des Strichs zwischen den Atomen i und i+1 der Zeile j
				assertEquals("Zeile " + j + ", Spalte " + i, Color.gray.getRGB(),
						bild.getRGB(50 + 50 * i, 144 + 50 * j));
			}
		}
	}

	@Test
	public void neustartBautFrischesGitter() throws Exception {
		GUI gui = starteProgramm();
		Applikationslogik logik = gui.getApplikationslogik();
		int atome = logik.getAtomVector().size();
		// Breaks one atom, sets one electron running and adds a stray photon, so the restart must
		// undo all three.
		logik.getAtomVector().elementAt(20).setVollständig(false);
		logik.getElektronVector().elementAt(81).setLaufen(true);
		logik.getPhotonenVector().add(new Photon());
		klicke(gui.getKonfigurationsPanel().getNeuStartButton());
		assertEquals(760, logik.getElektronVector().size());
		assertEquals(atome, logik.getAtomVector().size());
		for (Elektron elektron : logik.getElektronVector()) {
			assertFalse(elektron.isLaufen());
		}
		for (Atom atom : logik.getAtomVector()) {
			assertTrue(atom.isVollständig());
		}
		assertTrue(logik.getPhotonenVector().isEmpty());
		assertTrue(gui.getKonfigurationsPanel().getStarteButton().isEnabled());
	}

	/**
	 * Drueckt Neustart und Starte und wartet, bis das erste Photon faellt.
	 */
	private static Vector<Photon> starteLauf(GUI gui) throws Exception {
		klicke(gui.getKonfigurationsPanel().getNeuStartButton());
		klicke(gui.getKonfigurationsPanel().getStarteButton());
		Vector<Photon> photonen = gui.getApplikationslogik().getPhotonenVector();
		// Both checks are needed: the list starts empty, and a new photon has not fallen yet.
		warteBis(() -> !photonen.isEmpty() && photonen.get(0).getYPosition() > 0);
		return photonen;
	}

	@Test
	public void starteLaesstPhotonenFallen() throws Exception {
		GUI gui = starteProgramm();
		KonfigurationsPanel panel = gui.getKonfigurationsPanel();
		Vector<Photon> photonen = starteLauf(gui);
		int y = photonen.get(0).getYPosition();
		// Compares against the height taken after the first fall, so only further movement counts.
		warteBis(() -> photonen.get(0).getYPosition() > y);
		assertTrue(panel.getEndeNeuButton().isEnabled());
	}

	@Test
	public void endeHaeltPhotonenAn() throws Exception {
		GUI gui = starteProgramm();
		KonfigurationsPanel panel = gui.getKonfigurationsPanel();
		Vector<Photon> photonen = starteLauf(gui);
		klicke(panel.getEndeNeuButton());
		assertTrue(panel.getStarteButton().isEnabled());
		assertTrue(panel.getNeuStartButton().isEnabled());
		int y = photonen.get(0).getYPosition();
		// Laufend fiele das Photon in einer Sekunde zehn Takte; angehalten endet hoechstens der
		// laufende Takt.
		Thread.sleep(1000);
		assertTrue(photonen.get(0).getYPosition() <= y + 2);
	}

	@Test
	public void schiebereglerSetzenAnzeigeUndWert() throws Exception {
		KonfigurationsPanel panel = starteProgramm().getKonfigurationsPanel();
		JPanel einstellungen = panel.getPhotonenEinstellungen();
		// Components 1 and 3 are the sliders; components 0 and 2 are the labels that the
		// assertions below expect to follow them.
		SwingUtilities.invokeAndWait(() -> {
			((JSlider) einstellungen.getComponent(1)).setValue(120);
			((JSlider) einstellungen.getComponent(3)).setValue(55);
		});
		assertEquals("Photonen pro Minute: 120", ((JLabel) einstellungen.getComponent(0)).getText());
		assertEquals(120, panel.getPhotonenProMinute());
		assertEquals("Geschwindigkeit: 55", ((JLabel) einstellungen.getComponent(2)).getText());
		assertEquals(55, panel.getGeschwindigkeit());
	}
}
