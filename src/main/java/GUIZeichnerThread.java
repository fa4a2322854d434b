public class GUIZeichnerThread implements Runnable {


	private volatile boolean sollLaufen = false;
	private Applikationslogik applikationslogik = null;
	private GUI gui = null;

	public GUIZeichnerThread(GUI gui, Applikationslogik applikationslogik) {
		this.gui = gui;
		this.applikationslogik = applikationslogik;
	}

	/**
	 * Never returns; an interrupt is only logged. While paused it polls every 200 ms. While
	 * running it repaints about every 100 ms, roughly ten times a second.
	 */
	public void run() {
		while (true) {
			while (sollLaufen == false) {
				// Kasualer Einschub um bei Pause nicht die Threads so zu belasten
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			
			
			gui.getSolarPanel().repaint();
			
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}		
		}
	}

	/**
	 * Setzt das Flag sollLaufen auf true.
	 */
	public void starte() {
		sollLaufen = true;
	}

	/**
	 * Setzt das Flag sollLaufen auf false.
	 */
	public void pausiere() {
		sollLaufen = false;
	}

	/**
	 * Setzt das Flag sollLaufen auf false.
	 */
	public void stoppe() {
		sollLaufen = false;
	}
	
	

	
}
