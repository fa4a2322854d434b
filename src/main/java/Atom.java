/**
 * Holds the state of one grid atom: its position, four electron flags e1 to e4 that start true, an
 * activation flag starting false, a completeness flag starting true and an int for the missing
 * electron. It only stores values through getters and setters. Anzahlerzeuger sets only x and y.
 */
public class Atom {

	 int x = 0;
	 int y = 0;
	
	 boolean e1 = true;
	 boolean e2 = true;
	 boolean e3 = true;
	 boolean e4 = true;
	 
	 /**
	  * Left at 0 unless setElektronfehlt is called.
	  */
	 private int elektronfehlt;
	 boolean aktiviert = false;
	 
	 boolean vollständig = true;

	public int getX() {
		return x;
	}

	public void setX(int xi) {
		x = xi;
	}

	public int getY() {
		return y;
	}

	public void setY(int yi) {
		y = yi;
	}

	public boolean isE1() {
		return e1;
	}

	public void setE1(boolean e1i) {
		e1 = e1i;
	}

	public boolean isE2() {
		return e2;
	}

	public void setE2(boolean e2i) {
		e2 = e2i;
	}

	public boolean isE3() {
		return e3;
	}

	public void setE3(boolean e3i) {
		e3 = e3i;
	}

	public boolean isE4() {
		return e4;
	}

	public void setE4(boolean e4i) {
		e4 = e4i;
	}

	public boolean isAktiviert() {
		return aktiviert;
	}

	public void setAktiviert(boolean aktivierti) {
		aktiviert = aktivierti;
	}

	public boolean isVollständig() {
		return vollständig;
	}

	public void setVollständig(boolean vollständigi) {
		vollständig = vollständigi;
	}

	public int getElektronfehlt() {
		return elektronfehlt;
	}

	public void setElektronfehlt(int elektronfehlti) {
		elektronfehlt = elektronfehlti;
	}

		
		
	}
