/*
 * Represents one photon: at construction it gets a random x between 10 and 949, y 0 and its birth
 * time. Atom coordinates, photo point, death time and the two state flags keep their initial
 * values until setters change them. It holds only state, with no movement logic.
 */
import java.util.Date;
import java.util.Random;

public class Photon {

	private int xPosition = 0; 
	private int yPosition = 0;
	/**
	 * Atomx and Atomy start at -10 and photopunkt at -100; only the setters change them.
	 */
	private int Atomx = -10;
	private int Atomy = -10;
	private int photopunkt = -100;
	/**
	 * Enthaelt das Datum der Geburt dieses Photons.
	 */
	private Date geborenZeit = null;

	/**
	 * Enthaelt das Datum des Sterbens dieses Photons.
	 */
	private Date gestorbenZeit = null;

	boolean gestorben = false; 
	boolean Elektronlebt = false;

	// zufaellige x-Position zwischen 10 und 950 und Geburtszeit setzen
	public Photon() {
		// A new Random is created for every photon.
		Random rand = new Random(); 
		// nextDouble lies in [0, 1), so 940*r + 10 lies in [10, 950) and the cast truncates to 10
		// to 949; r = 0.5 gives 480.
		int x = (int)(940.0 * rand.nextDouble() + 10.0);
		setXPosition(x); 

		setGeborenZeit(new Date()); 

	}



	public Date getGeborenZeit() {
		return geborenZeit;
	}

	public void setGeborenZeit(Date geborenZeit) {
		this.geborenZeit = geborenZeit;
	}

	public Date getGestorbenZeit() {
		return gestorbenZeit;
	}

	public void setGestorbenZeit(Date gestorbenZeit) {
		this.gestorbenZeit = gestorbenZeit;
	}

	public int getXPosition() {
		return xPosition;
	}

	public void setXPosition(int position) {
		xPosition = position;
	}

	public int getYPosition() {
		return yPosition;
	}

	public void setYPosition(int position) {
		yPosition = position;
	}

	public boolean isGestorben() {
		return gestorben;
	}

	public void setGestorben(boolean gestorbeni) {
		gestorben = gestorbeni;
	}


	
	public boolean isElektronlebt() {
		return Elektronlebt;
	}



	public void setElektronlebt(boolean elektronlebt) {
		Elektronlebt = elektronlebt;
	}



	public int getAtomx() {
		return Atomx;
	}



	public void setAtomx(int atomx) {
		Atomx = atomx;
	}



	public int getAtomy() {
		return Atomy;
	}



	public void setAtomy(int atomy) {
		Atomy = atomy;
	}



	public int getPhotopunkt() {
		return photopunkt;
	}



	public void setPhotopunkt(int photopunkti) {
		photopunkt = photopunkti;
	}

}
