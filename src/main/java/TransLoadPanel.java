/*
 * Lays out a load panel with two fields for real and imaginary parts, a unit label, a button, and
 * two checkboxes that switch between impedance and admittance. The widgets lab1, text1, lab2,
 * text2, lab3, titlelabel and b1 come from the PC superclass; this class places them at scaled
 * positions from the state and sets their fonts. Choosing a checkbox relabels the panel and
 * refills both fields from state.ZL or state.YL.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransLoadPanel extends PC implements ItemListener {
														 
	public Checkbox c1, c2, c3, c4;
	protected CheckboxGroup cgrp;
	private Font newfont0, newfont1, newfont2, newfont3, newfont4;

        private Trans_State state;
	
	private static final Color bgcolor= new Color(236,236,221);
	private static final Color tinta= new Color(236,236,221);
	
	public TransLoadPanel(String title,String nomes[],String unid[],Trans_State state) {

            super(title, nomes, unid);
	    
	    // With no layout manager, the setBounds calls below alone decide where each widget
	    // appears.
	    setLayout (null);	    // disabilito layout
	      setFont(TheFonts.sanSerif14);
	    
	    newfont0 = new Font("SansSerif",Font.PLAIN, state.font12); 
	    newfont1 = new Font("SansSerif",Font.BOLD , state.font12); 
	    newfont2 = new Font("SansSerif",Font.PLAIN, state.font11);
	    newfont3 = new Font("Serif",   Font.PLAIN, state.font12); 
	    newfont4 = new Font("SansSerif",Font.PLAIN, state.font10); 

            this.state=state;
            
            // checkboxes 

            cgrp = new CheckboxGroup();
            // Both checkboxes share one group, so only one can be on; impedance starts selected.
            c1 = new Checkbox("Impedance", cgrp, true);   // create checkboxes
            c2 = new Checkbox("Admittance", cgrp, false);
			  
                    c1.setFont(newfont2);
		    c2.setFont(newfont2);
			
            add(c1);
            add(c2);
            
            titlelabel.setBounds(state.s5,state.s80,state.s300,state.s30);
		titlelabel.setFont(newfont1);

	    // The field and button bounds are matched by the red frames drawn in paint, so a change to
	    // one needs the other.
	    lab1[0].setBounds(state.s20,state.s134,state.s11,state.s25);  
	    text1[0].setBounds(state.s60,state.s137,state.s80,state.s20);
	    lab1[0].setFont(newfont0);
	    text1[0].setFont(newfont2);

	    lab2[0].setBounds(state.s143,state.s134,state.s30,state.s25);  
	    text2[0].setBounds(state.s178,state.s137,state.s80,state.s20);
	    lab2[0].setFont(newfont2);
	    text2[0].setFont(newfont2);
	    
		lab3[0].setBounds(state.s265,state.s134,state.s40,state.s25);
		lab3[0].setFont(newfont3);

            c1.setBounds(state.s55,state.s184,state.s110,state.s25);
            c1.setBackground(bgcolor);   

            c2.setBounds(state.s170,state.s184,state.s110,state.s25);
            c2.setBackground(bgcolor);   
            
            b1.setBounds(state.s105,state.s234,state.s100,state.s22);
		b1.setFont(newfont2);
		b1.setBackground(Color.white);   

            c1.addItemListener(this);
            c2.addItemListener(this);
           
	}

         public void paint(Graphics g) {

		// A raised border: darker strips on the bottom and right, lighter ones on the top and
		// left.
		g.clearRect(0,0,getSize().width,getSize().height);
		g.setColor(bgcolor.darker());
		g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0,2,getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0,2,getSize().height-1);
		g.fillRect(0,0,getSize().width-2,2);
	  
		g.setColor(Color.red.darker());	
		// Red frames sit one pixel outside the two text fields and the button.
		g.drawRect(state.s60-1,state.s137-1,state.s80+2,state.s20+2);		
		g.drawRect(state.s178-1,state.s137-1,state.s80+2,state.s20+2);	
		g.drawRect(state.s105-1,state.s234-1,state.s100+2,state.s22+2);	
				
		g.setColor(Color.black);
				
		g.setFont(newfont1);
		// The L is set 5 scaled pixels lower than the '=', so it reads as a subscript beside the
		// letter in lab1.
		g.drawString("L",state.s30, state.s156);
		g.drawString("=",state.s45, state.s151);	
  	}

        public void itemStateChanged(ItemEvent event) {

            if (event.getSource()==c1){
                
                // Impedance view: the letter Z, ohms as the unit, and the parts of state.ZL.
                lab1[0].setText("Z");
	    	lab1[0].setFont(newfont0);
                lab3[0].setText("  [ \u03A9 ]");
	    	lab3[0].setFont(newfont3);
                
                // Any text typed in the fields is replaced by the values currently held in state.
                text1[0].setText(""+state.ZL.Real());
                text2[0].setText(""+state.ZL.Imaginary());
            }
            
            else if (event.getSource()==c2){
                
                // Admittance view: the letter Y, siemens as the unit, and the parts of state.YL.
                lab1[0].setText("Y");
	    	lab1[0].setFont(newfont0);
                lab3[0].setText("  [ S ]");
	    	lab3[0].setFont(newfont3);
                
                text1[0].setText(""+state.YL.Real());
                text2[0].setText(""+state.YL.Imaginary());
            }
		
        }
}
