/**
 * Animates the solar-cell simulation on a worker loop that, while the flag is set, sleeps for a
 * time taken from the configured speed and then advances one tick. In each tick, living photons
 * move down and are given a random target layer. A photon reaching a complete atom in that layer
 * dies, knocks one random electron out of the atom and releases the matching electrons, which then
 * wander and later refill an incomplete atom. Photons, atoms and electrons are shared vectors that
 * the drawing panel reads. starte sets the flag and pausiere or stoppe clear it.
 */
public class PhotonenWandererThread implements Runnable{

	/**
	 * Volatile so that a flag changed from another thread is seen by the loop without further
	 * locking.
	 */
	private volatile boolean sollLaufen = false;
	private GUI gui = null;
	private Applikationslogik applikationslogik = null;
	
	public PhotonenWandererThread(GUI gui, Applikationslogik applikationslogik){
		this.gui = gui;
		this.applikationslogik = applikationslogik;
		this.sollLaufen = false;
	}
	
	public void run(){
		// The loop never ends; clearing the flag only switches it to the 200 ms idle branch, and
		// an interrupt is printed and ignored.
		while(true){
			if(sollLaufen){
				
				try {
			        int geschwindigkeit = this.gui.getKonfigurationsPanel().getGeschwindigkeit();
			        // The delay is 1000 ms divided by the speed using integer division, so speed
			        // 10 gives 100 ms and speeds above 1000 give 0 ms; the speed must be positive.
			        Thread.sleep(1000/geschwindigkeit); 
			    } catch (InterruptedException e) { e.printStackTrace();} 
				
				for(int i=0; i< applikationslogik.getPhotonenVector().size();i++){
					Photon currentPhoton = applikationslogik.getPhotonenVector().elementAt(i);
					
					if (!currentPhoton.gestorben){
						
					
						
						// Each tick a photon drops 2 pixels, and one that has passed y = 800 dies
						// at the end of the tick.
						currentPhoton.setYPosition(currentPhoton.getYPosition()+2);
						
						
					//Photon erhält Schichtwert des Aufpralls oder natürltch oberhalb
						if (currentPhoton.getPhotopunkt()==-100) 
							currentPhoton.setPhotopunkt((int) (0+(Math.random()*13)-3));
						
					//Random gewählte Photonen besitzen Schichtwerte (0-9).
						if (currentPhoton.getPhotopunkt()>=0){
							//x-Koordinate bestimmen
								for (int k=0; k<=18;k++){
									// Each window spans the atom's 30 pixels, shifted 5 to the left
									// like the row windows. A photon between two columns keeps atomx
									// at -10 and hits nothing.
									if (currentPhoton.getXPosition()>=10+k*50-5 & currentPhoton.getXPosition()<=10+k*50+25)
										currentPhoton.setAtomx(k);
								}
							//y-Koordinate bestimmen, wenn die gewählte Schicht diesem Y-Wert entspricht, dann bedeutet
							//dies, dass ein Photon gegen einen Atomkern der gewählten Schicht geprallt ist und dieser 
							//einen Elektronenzerfall dadurch erleidet
								for (int z=0; z<=9;z++){
									// Row z covers y from 130+z*50-5 to 130+z*50+25; for z = 2
									// that is 225 to 255.
									if (currentPhoton.getYPosition()>=130+z*50-5 & currentPhoton.getYPosition()<=130+z*50+25){
										currentPhoton.setAtomy(z);
										// A hit needs the drawn layer to equal this row, a column
										// match, and a complete atom. The atoms are stored row by
										// row with 19 per row, so column 3 in row 2 is index 41.
										if (currentPhoton.getPhotopunkt()==z && currentPhoton.getAtomx()>=0 && this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).isVollständig()){
											currentPhoton.gestorben=true;
											
											//Atommerkmale werden verändert
											this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).setAktiviert(true);
											this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).setVollständig(false);
											
											//Zufällig wählen, welches Elektron dem Atom fehlt
											int k=(int) (0+Math.random()*4);
											
											//Veränderung des Elektronenparameters im Atom immer für ein Elektron auf einmal
												if (k==0){
													this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).setE1(false);
													this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).setElektronfehlt(0);
												}
												if (k==1){
													this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).setE2(false);
													this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).setElektronfehlt(1);
												}
												if (k==2){
													this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).setE3(false);
													this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).setElektronfehlt(2);
												}
												if (k==3){
													this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).setE4(false);
													this.gui.getApplikationslogik().getAtomVector().elementAt(z*19+currentPhoton.getAtomx()).setElektronfehlt(3);
												}
												//Alle Elektronen im globalen Elektronenvektor loslassen, die dem
												//getroffenen Atom und der fehlenden Elektronenposition zugeordnet sind
												for(int a=0;a<760;a++){
													Elektron currentElektron = this.gui.getApplikationslogik().getElektronVector().elementAt(a);
													if ((currentElektron.getAtomPosX()==currentPhoton.getAtomx()) & (currentElektron.getAtomPosY()==z) & (currentElektron.getAtomPosk()==k))
														currentElektron.setLaufen(true);
												}
										}
										
									}
								}
								
						} 
						
						
						
						//Photon stirbt, wenn es unten aus dem Bild läuft
						
						if (currentPhoton.getYPosition()>800) currentPhoton.gestorben=true;
					}
				}
						
				for(int i=0; i< 760;i++){
						Elektron currentElektron = this.gui.getApplikationslogik().getElektronVector().elementAt(i);
						if (currentElektron.laufen){
							// For its first 11 ticks (waiting time 0 to 10) a released electron
							// only takes a new random velocity in [-1, 1) on each axis. It does
							// not move until the tick in which the waiting time passes 10.
							if (currentElektron.getWartezeit()<=10){
								
								currentElektron.setWartezeit(currentElektron.getWartezeit()+1);
								currentElektron.setVx(0+Math.random()*2-1);
								currentElektron.setVy(0+Math.random()*2-1);
								
							}
							
							if (currentElektron.getWartezeit()>10){
								
								// For 50 ticks the electron moves inside the box x 10 to 960, y
								// 130 to 570.
								if (currentElektron.getLebensdauer()<50){
									currentElektron.setLebensdauer(currentElektron.getLebensdauer()+1);
									
									//X und Y-Koordinate neu setzen
									if (currentElektron.getY()>=130 & currentElektron.getY()<=570 & currentElektron.getX()>=10 & currentElektron.getX()<=960){
										currentElektron.setX(currentElektron.getX()+currentElektron.getVx());
										currentElektron.setY(currentElektron.getY()+currentElektron.getVy());
									}
									// Past an edge, the velocity on that axis is reversed and one
									// step is taken back toward the box.
									if (currentElektron.getY()<130){
										currentElektron.setVy(currentElektron.getVy()*(-1));
										currentElektron.setY(currentElektron.getY()+currentElektron.getVy());
									}
									if (currentElektron.getY()>570){
										currentElektron.setVy(currentElektron.getVy()*(-1));
										currentElektron.setY(currentElektron.getY()+currentElektron.getVy());
									}
									if (currentElektron.getX()<10){
										currentElektron.setVx(currentElektron.getVx()*(-1));
										currentElektron.setX(currentElektron.getX()+currentElektron.getVx());
									}
									if (currentElektron.getX()>960){
										currentElektron.setVx(currentElektron.getVx()*(-1));
										currentElektron.setX(currentElektron.getX()+currentElektron.getVx());
									}
								}
								
								// The grid windows keep the previous column or row when the
								// electron lies between atoms, so the atom index always stays
								// valid.
								if (currentElektron.getLebensdauer()>=50){
									
									//x-Koordinate bestimmen
									for (int k=0; k<=18;k++){
										// Same windows as for photons: unmatched coordinates keep the
										// previous grid position.
										if (currentElektron.getX()>=10+k*50-5 & currentElektron.getX()<=10+k*50+25)
											currentElektron.setAtomPosX(k);
									}
									//y-Koordinate bestimmen
									for (int z=0; z<=9;z++){
										if (currentElektron.getY()>=130+z*50-5 & currentElektron.getY()<=130+z*50+25)
											currentElektron.setAtomPosY(z);
									}
									Atom currentAtom = this.gui.getApplikationslogik().getAtomVector().elementAt(currentElektron.getAtomPosX()+currentElektron.getAtomPosY()*19);
									
									//Ist das Atom unvollständig, werden seine fehlenden Elektronenpositionen
									//wieder besetzt und das Atom wird wieder vollständig
									
									if (currentAtom.isVollständig()==false){
										currentAtom.setVollständig(true);
	
										
										if (currentAtom.isE1()==false){
											currentElektron.setX(10+currentElektron.getAtomPosX()*50-8);
											currentElektron.setY(130+currentElektron.getAtomPosY()*50+10);	
											currentAtom.setE1(true);
											currentElektron.setAtomPosk(0);
										}
										if (currentAtom.isE2()==false){
											currentElektron.setX(10+currentElektron.getAtomPosX()*50+10);
											currentElektron.setY(130+currentElektron.getAtomPosY()*50-8);	
											currentAtom.setE2(true);
											currentElektron.setAtomPosk(1);
										}
										if (currentAtom.isE3()==false){
											currentElektron.setX(10+currentElektron.getAtomPosX()*50+28);
											currentElektron.setY(130+currentElektron.getAtomPosY()*50+10);	
											currentAtom.setE3(true);
											currentElektron.setAtomPosk(2);
										}
										if (currentAtom.isE4()==false){
											currentElektron.setX(10+currentElektron.getAtomPosX()*50+10);
											currentElektron.setY(130+currentElektron.getAtomPosY()*50+28);	
											currentAtom.setE4(true);
											currentElektron.setAtomPosk(3);
										}
	
										// Stopping the electron and clearing both counters lets
										// the same electron be released again later.
										currentElektron.setLaufen(false);
										currentElektron.setWartezeit(0);
										currentElektron.setLebensdauer(0);
									}
									
									
									// When the atom is complete, lowering the lifetime below 50
									// makes the next tick move the electron one more step and test
									// again. A freshly filled atom also passes this check, but by
									// then the electron is already stopped.
									if (currentAtom.isVollständig()==true)
										currentElektron.setLebensdauer(currentElektron.getLebensdauer()-1);
								}
									
									
							}
						
					}
							
				}
			
			}
			else {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	public void starte(){
		this.sollLaufen = true;
	}
	
	/**
	 * pausiere and stoppe both only clear the flag; positions and counters stay as they are.
	 */
	public void pausiere(){
		sollLaufen = false;
	}
	
	public void stoppe(){
		sollLaufen = false;
	}

}
