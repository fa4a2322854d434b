/*
 * Builds the bottom control strip: one panel with two sliders for photons per minute and speed,
 * one with the Neustart, Starte and Ende buttons. Slider moves are copied into int fields that
 * other code reads through the getters, for example the photon generator for its sleep time. Each
 * sub-panel and button is created on first request and the same instance is returned after that.
 * Applikationslogik can thus switch the enabled state of exactly the buttons on screen. The button
 * listeners only forward to Applikationslogik.
 */
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Panel zum Einstellen der Konfigurationsmerkmale und der Programmsteuerung
 */

public class KonfigurationsPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	// GUI
	private GUI gui = null;

	// Panel fuer Photonen Einstellungen
	private JPanel photonenEinstellungen = null;

	// Panel fuer die Programmsteuerung
	private JPanel programmSteuerung = null;

	// Buttons fuer die Programmsteuerung
	private JButton starteButton = null;
	private JButton neuStartButton = null;
	private JButton endeNeuButton = null;

	// Aktuelle Konfigurationseinstellungen
	private int photonenProMinute = 20;
	/**
	 * Both start values lie inside their slider ranges, 20 within 3 to 300 and 10 within 1 to 100,
	 * so the initial setValue calls keep them unchanged.
	 */
	private int geschwindigkeit = 10;

	public KonfigurationsPanel(GUI gui) {
		this.gui = gui;
		erstelleLayout();
	}

	/**
	 * Erstellt das Layout der Konfiguration und ihre Unterpanels
	 */
	private void erstelleLayout() {
		// The preferred height of 150 is what the frame's BorderLayout uses for this panel in its
		// SOUTH region.
		setSize(800, 150);
		setPreferredSize(new Dimension(800, 150));
		setBorder(new TitledBorder("Konfigurationsbereich"));

		// With a nonzero row count GridLayout derives the columns from the number of components,
		// so the two added sub-panels each get half the width.
		setLayout(new GridLayout(1, 3));

		// Erstelle den ControlBereich
		add(getPhotonenEinstellungen());

		add(getProgrammSteuerung());
	}

	/**
	 * Liefert das Panel fuer die Einstellung der Photonen um die Geschwindigkeit
	 * und die Anzahl der erzeugten Photonen pro Minute einzustellen.
	 */
	public JPanel getPhotonenEinstellungen() {
		if (photonenEinstellungen == null) {
			photonenEinstellungen = new JPanel();
			photonenEinstellungen.setBorder(new TitledBorder(
					"Photonen-Einstellungen"));
			photonenEinstellungen.setLayout(new GridLayout(2, 2));

			final JLabel photonenAnzahlLabel = new JLabel(
					"Photonen pro Minute: " + photonenProMinute);
			final JLabel geschwindigkeitLabel = new JLabel("Geschwindigkeit: "
					+ geschwindigkeit);

			
			final JSlider photonenAnzahlSlider = new JSlider();
			// The minimum of 3 keeps photonenProMinute above zero, which the generator's 60000 /
			// photonenProMinute relies on: 3 gives a 20000 ms pause, 20 gives 3000 ms and 300
			// gives 200 ms.
			photonenAnzahlSlider.setMinimum(3);
			photonenAnzahlSlider.setMaximum(300);
			photonenAnzahlSlider.setMajorTickSpacing(20);
			photonenAnzahlSlider.setPaintTicks(true);
			// The value is set before the listener is added, so no change event fires during
			// setup.
			photonenAnzahlSlider.setValue(photonenProMinute);
			photonenAnzahlSlider
					.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							photonenAnzahlLabel.setText("Photonen pro Minute: "
									+ photonenAnzahlSlider.getValue());
							// The field is updated on every change event, including intermediate
							// values while the knob is dragged.
							photonenProMinute = photonenAnzahlSlider.getValue();
						}
					});

			final JSlider geschwindigkeitSlider = new JSlider();
			// Minimum 1 keeps the speed from being set to zero through the slider.
			geschwindigkeitSlider.setMinimum(1);
			geschwindigkeitSlider.setMaximum(100);
			geschwindigkeitSlider.setMajorTickSpacing(5);
			geschwindigkeitSlider.setPaintTicks(true);
			geschwindigkeitSlider.setValue(geschwindigkeit);
			geschwindigkeitSlider
					.addChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							geschwindigkeitLabel.setText("Geschwindigkeit: "
									+ geschwindigkeitSlider.getValue());
							geschwindigkeit = geschwindigkeitSlider.getValue();
						}
					});

			// GridLayout fills row by row, so each label sits to the left of its slider.
			photonenEinstellungen.add(photonenAnzahlLabel);
			photonenEinstellungen.add(photonenAnzahlSlider);

			photonenEinstellungen.add(geschwindigkeitLabel);
			photonenEinstellungen.add(geschwindigkeitSlider);
		}

		return photonenEinstellungen;
	}

	/**
	 * Liefert das Panel fuer die Programmsteuerung (Neustart, Starte, Ende).
	 */
	public JPanel getProgrammSteuerung() {
		if (programmSteuerung == null) {
			programmSteuerung = new JPanel();
			programmSteuerung.setBorder(new TitledBorder("Programmsteuerung"));

			GridBagLayout gridbag = new GridBagLayout();
			GridBagConstraints constraints = new GridBagConstraints();

			programmSteuerung.setLayout(gridbag);

			
			// Each button gets its own row, 0 to 2, in column 0; the equal weights spread the rows
			// evenly over the panel height.
			buildConstraints(constraints, 0, 0, 1, 1, 100, 100);
			// The same constraints object is reused, and buildConstraints overwrites only the grid
			// fields, so anchor is set again for each button; setConstraints keeps a copy, so
			// later changes do not affect earlier buttons.
			constraints.anchor = GridBagConstraints.CENTER;
			gridbag.setConstraints(getNeuStartButton(), constraints);
			programmSteuerung.add(getNeuStartButton());

			buildConstraints(constraints, 0, 1, 1, 1, 100, 100);
			constraints.anchor = GridBagConstraints.CENTER;
			gridbag.setConstraints(getStarteButton(), constraints);
			programmSteuerung.add(getStarteButton());

			buildConstraints(constraints, 0, 2, 1, 1, 100, 100);
			constraints.anchor = GridBagConstraints.CENTER;
			gridbag.setConstraints(getEndeNeuButton(), constraints);
			programmSteuerung.add(getEndeNeuButton());

		}

		return programmSteuerung;
	}

	/**
	 * Liefert den Start-Button.
	 */
	public JButton getStarteButton() {
		if (starteButton == null) {
			starteButton = new JButton("  Starte   ");
			starteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Sets the worker flags and leaves only Ende enabled.
					gui.getApplikationslogik().starteGesamtProzedere();
				}
			});
		}

		return starteButton;
	}

	/**
	 * Liefert den Neustart-Button.
	 */
	public JButton getNeuStartButton() {
		if (neuStartButton == null) {
			neuStartButton = new JButton("Neustart");
			neuStartButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Rebuilds the grid, empties the photon vector and leaves only Starte enabled.
					gui.getApplikationslogik().neuStart();
				}
			});
		}

		return neuStartButton;
	}

	/**
	 * Liefert den Ende-Button.
	 */
	public JButton getEndeNeuButton() {
		if (endeNeuButton == null) {
			endeNeuButton = new JButton("   Ende    ");
			endeNeuButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Clears the worker flags and enables Starte and Neustart.
					gui.getApplikationslogik().beendeNeuGesamtProzedere();
				}
			});
		}

		return endeNeuButton;
	}

	/**
	 * Liefert die Anzahl der erzeugten Photonen pro Minute.
	 */
	public int getPhotonenProMinute() {
		return photonenProMinute;
	}

	/**
	 * Setzt die Anzahl der erzeugten Photonen pro Minute.
	 */
	public void setPhotonenProMinute(int photonenProMinutei) {
		// Changes only the field; slider and label keep showing the old value.
		photonenProMinute = photonenProMinutei;
	}

	/**
	 * Liefert die eingestellte Geschwindigkeit.
	 */
	public int getGeschwindigkeit() {
		return geschwindigkeit;
	}

	/**
	 * Setzt die Geschwindigkeit.
	 */
	public void setGeschwindigkeit(int geschwindigkeiti) {
		geschwindigkeit = geschwindigkeiti;
	}

	/**
	 * Setzt die Gridbag Parameter.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw,
			int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		// The int weights are widened to double; with 100 on every row the rows share extra space
		// equally.
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	}
