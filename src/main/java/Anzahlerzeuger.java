/**
 * Builds the simulation grid of 190 atoms in 10 rows of 19 columns, 50 px apart and starting at
 * (10, 130), each with four electrons around it, by filling the shared vectors of the
 * Applikationslogik reached through the GUI. starte appends new objects and then addresses them
 * from index 0, so it must follow stoppe, which empties both vectors.
 */
public class Anzahlerzeuger {

	private boolean sollLaufen = false;
	private Applikationslogik applikationslogik = null;
	private GUI gui = null;
	private int v = 99;

	public Anzahlerzeuger(GUI gui, Applikationslogik applikationslogik) { 
		this.gui = gui;
		this.applikationslogik  = applikationslogik;
	}
	
	public void starte() {
		//zuerst die Elektronen
		for (int i = 0; i<760; i++) {
			
			// 760 electrons are 10 rows times 19 columns times 4 slots per atom.
			gui.getApplikationslogik().getElektronVector().addElement(new Elektron());
		}
		
			for (int j = 0; j<=9; j++) {
				for (int i = 0; i<=18; i++) {
					for (int k = 0; k<=3; k++) {
		
					// Electrons are stored in blocks of four per atom, row after row: index = j*76
					// + i*4 + k, so j=1, i=2, k=3 gives 76+8+3 = 87.
					Elektron currentElektron = gui.getApplikationslogik().getElektronVector().elementAt(j * 19 * 4 + i * 4 + k   );
		        	
					currentElektron.setAtomPosX(i);
					currentElektron.setAtomPosY(j);
					
					if (k == 0) {
						// The four slots lie 18 px left, above, right and below the point
						// (atomX+10, atomY+10): for i=0, j=0, slot 0 is at (2, 140) and slot 3 at
						// (20, 158).
						currentElektron.setX(10 + (i * 50) - 8);
						currentElektron.setY(130 + (j * 50) + 10);
					    currentElektron.setAtomPosk(k);
					}
					if (k == 1) {
						currentElektron.setX(10 + (i * 50) + 10);
						currentElektron.setY(130 + (j * 50) - 8);
						currentElektron.setAtomPosk(k);
					}
					if (k == 2) {
						currentElektron.setX(10 + (i * 50) + 28);
						currentElektron.setY(130 + (j * 50) + 10);
						currentElektron.setAtomPosk(k);
				    }
					if (k == 3) {
						currentElektron.setX(10 + (i * 50) + 10);
						currentElektron.setY(130 + (j * 50) + 28);
						currentElektron.setAtomPosk(k);
				    	
				    }
					
					
				}
			}
			
		}
		
		
		
		//und die Atome
		for (int i = 0; i<190; i++) {
			gui.getApplikationslogik().getAtomVector().addElement(new Atom());
		}
		
		for (int j = 0; j<=9; j++) {
			for (int i = 0; i<=18; i++) {
				
				// Row-major index i + j*19 runs from 0 to 189, the last atom being i=18, j=9.
				Atom currentAtom = gui.getApplikationslogik().getAtomVector().elementAt(i + j * 19);
	        	
				// dem Atom einen Mittelpunkt x und y Position geben....
				currentAtom.setX(10 + (i * 50));
				// The atom position is the same base point the electron offsets above are measured
				// from.
				currentAtom.setY(130 + (j * 50));

			}
		}
	}
		
		
		
	/**
	 * Leert den Elektronen- und den Atomvektor, damit starte ein frisches Gitter baut.
	 */
	public void stoppe() {
		gui.getApplikationslogik().getElektronVector().clear();
		gui.getApplikationslogik().getAtomVector().clear();
	}

	

}
