/**
 * Erzeugt in regelmaessigen Zeitabstaenden neue Photonen und listet diese in
 * der "photonenVector" Liste auf.
 * <BR>
 * Die Anzahl der neu erzeugten Photonen pro Minute ist abhaengig vom Wert
 * "photonenProMinute" in der Klasse <BR>"KonfigurationsPanel".
 */
    public class PhotonenErzeugerThread implements Runnable {

    private volatile boolean sollLaufen = false;
    private Applikationslogik applikationslogik = null;
    private GUI gui = null;

    public PhotonenErzeugerThread(GUI gui, Applikationslogik applikationslogik) {
        this.gui = gui;
        this.applikationslogik = applikationslogik;
    }

    /**
     * Never returns; interrupts are only logged. An ArithmeticException from a rate of 0 is not
     * caught and would end the thread.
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

            
            // The photon is added before the sleep, so the first one appears right after starte
            // sets the flag.
            applikationslogik.getPhotonenVector().add(new Photon());
            // Integer division: 20 per minute sleeps 3000 ms and 7 sleeps 8571 ms. The rate is
            // read only once per photon.
            try {
                // Threadsleep mit photonenProMinute ermitteln
                int photonenProMinute = gui.getKonfigurationsPanel()
                        .getPhotonenProMinute();

                // Mittels Division entsprechende Threadsleep-Millisekunden
                // ermitteln
                Thread.sleep(60000 / photonenProMinute); 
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
