/*
 * Paints one frame of the simulation from the shared vectors, without changing them. Atoms are
 * drawn red when incomplete and gray when complete, with bonds between neighbours whose facing
 * slots are both filled. Electrons are red while moving and blue otherwise, and living photons are
 * yellow.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class SolarPanel extends JPanel{

	
	private static final long serialVersionUID = 1L;
	private GUI gui = null;
	
	public SolarPanel(GUI gui){
			this.gui = gui;
			
			this.erstelleLayout();
						
	
	}//end constructor SolarPanel
	
	
		
	private void erstelleLayout(){

		
	}
	
	
	@Override
	public void paintComponent(Graphics comp){
		int i;
	  Graphics2D comp2D = (Graphics2D) comp;
	  
	  Color colrauml=new Color (240,250,250);
	  
	  comp2D.setColor(colrauml);
	  // Filling the whole 1000 by 1000 area clears the previous frame before anything is drawn.
	  comp2D.fillRect(0,0, 1000,1000);
	  
	  // Once any atom exists, the loops assume the full 10 by 19 grid of 190 atoms.
	  if (this.gui.getApplikationslogik().getAtomVector().size()>=1){
		  
		  	//Zeichnen der Atome
			for (i=0;i<190;i++){
				Atom currentAtom = this.gui.getApplikationslogik().getAtomVector().elementAt(i);
				if (currentAtom.isVollständig()==false) comp2D.setColor(Color.red);
				if (currentAtom.isVollständig()==true) comp2D.setColor(Color.gray);
				comp2D.fillOval(currentAtom.getX(), currentAtom.getY(), 30, 30);
			}

			//Waagrechte Valenzstriche zwischen den Atomen
			int j;	
				// In each row, column i and i+1 form 18 pairs, and a 20-pixel bar fills the gap
				// when the left atom's right slot (E3) and the right atom's left slot (E1) are
				// both filled.
				for(j=0;j<=9;j++){
					for(i=0;i<=17;i++){
							Atom currentAtom = this.gui.getApplikationslogik().getAtomVector().elementAt(i+(19*j));
							Atom currentAtom1 = this.gui.getApplikationslogik().getAtomVector().elementAt(i+1+(19*j));
							
							if (currentAtom.isE3() & currentAtom1.isE1()){
								comp2D.setColor(Color.gray); 
								comp2D.fillRect(currentAtom1.getX()-20, currentAtom1.getY()+12, 20, 5);
							}
					}
				}
			//Senkrechte Valenzstriche zwischen den Atomen
				for(i=0;i<=18;i++){
					// In each column the 9 vertical pairs get a bar when the upper atom's bottom
					// slot (E4) and the lower atom's top slot (E2) are both filled. Without a
					// color set here, the bar keeps the color left by the drawing before it.
					for(j=0;j<=8;j++){
						Atom currentAtom = this.gui.getApplikationslogik().getAtomVector().elementAt(j*19+i);
						Atom currentAtom1 = this.gui.getApplikationslogik().getAtomVector().elementAt((j+1)*19+i);
						
						if (currentAtom.isE4() & currentAtom1.isE2()){
								comp2D.fillRect(currentAtom1.getX()+12, currentAtom1.getY()-20, 5, 20);
							}
					  }
				}
		   
		}	
		//Darstellung Elektronenbewegung
		if (this.gui.getApplikationslogik().getElektronVector().size()>=1){
			for(i=0;i<760;i++){      
				Elektron currentElektron = this.gui.getApplikationslogik().getElektronVector().elementAt(i);  
			
				if (currentElektron.laufen) comp2D.setColor(Color.red);
				if (currentElektron.laufen==false) comp2D.setColor(Color.blue);
				comp2D.fillOval((int) currentElektron.getX(), (int) currentElektron.getY(), 10, 10);
					
			}
		}
				
		//Darstellung Photonenvektor		
		if (this.gui.getApplikationslogik().getPhotonenVector() != null){
			for(i=0;i<this.gui.getApplikationslogik().getPhotonenVector().size();i++){
				Photon currentPhoton = this.gui.getApplikationslogik().getPhotonenVector().elementAt(i);
				if (!currentPhoton.gestorben){
					comp2D.setColor(Color.yellow);  
					comp2D.fillOval(currentPhoton.getXPosition(),currentPhoton.getYPosition(), 10, 10);
				}
			}
		}
		
	}//end method paintComponent
}//end class SolarPanel
