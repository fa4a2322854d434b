/**
 * Holds one electron's state: position and velocity as doubles, the grid cell of its atom, its
 * slot there, a run flag starting false, a waiting time and a lifetime. It only stores values
 * through getters and setters.
 */
public class Elektron {

	double x;
	double y;
	
	double vx;
	double vy;
	
	int atomPosX;
	int atomPosY;
	/**
	 * Anzahlerzeuger sets atomPosX to the column 0 to 18, atomPosY to the row 0 to 9 and atomPosk
	 * to slot 0 to 3, meaning left, top, right or bottom of the atom.
	 */
	int atomPosk;
	
	boolean laufen = false;
	
	int wartezeit;
	
	int lebensdauer;
	
	public int getAtomPosX() {
		return atomPosX;
	}
	public void setAtomPosX(int atomPosXi) {
		atomPosX = atomPosXi;
	}
	public int getAtomPosY() {
		return atomPosY;
	}
	public void setAtomPosY(int atomPosYi) {
		atomPosY = atomPosYi;
	}
	public boolean isLaufen() {
		return laufen;
	}
	public void setLaufen(boolean laufeni) {
		laufen = laufeni;
	}
	public int getWartezeit() {
		return wartezeit;
	}
	public void setWartezeit(int wartezeiti) {
		wartezeit = wartezeiti;
	}
	public double getVx() {
		return vx;
	}
	public void setVx(double vxi) {
		vx = vxi;
	}
	public double getVy() {
		return vy;
	}
	public void setVy(double vyi) {
		vy = vyi;
	}
	public double getX() {
		return x;
	}
	public void setX(double xdoublei) {
		x = xdoublei;
	}
	public double getY() {
		return y;
	}
	public void setY(double ydoublei) {
		y = ydoublei;
	}
	public int getLebensdauer() {
		return lebensdauer;
	}
	public void setLebensdauer(int lebensdaueri) {
		lebensdauer = lebensdaueri;
	}
	public int getAtomPosk() {
		return atomPosk;
	}
	public void setAtomPosk(int atomPoski) {
		atomPosk = atomPoski;
	}
	
	
	
	
	
}
