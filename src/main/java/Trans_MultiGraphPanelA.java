/*
 * Shows a title and two stacked plot canvases, painted through an offscreen image that is redrawn
 * and then copied to the screen in one step. setTooLarge stores a flag that the next paint turns
 * into a red resolution-limit note, and that flag is also passed on to both canvases. setXpos and
 * setIsVoltage forward to both canvases. plotImpedance has state recompute the impedance data and
 * picks an SI prefix for each axis title from state.maxR and state.maxX. It then plots the real
 * part on the upper canvas and the imaginary part on the lower one.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;

public class Trans_MultiGraphPanelA extends Panel{

        private static final Color bgcolor =new Color(161,220,220);
        private static final Font titlefont=TheFonts.bold12;
        private Label titlelabel;
        private String titulo;
        
        public Choice c1;
        
        private Image im;
        private Graphics buf;
        private boolean IsLengthTooLarge,IsLengthTooSmall;
        
  TransGraphCanvas tgc1,tgc2;
	Trans_State state;
        
        /**
         * Every bound below comes from the scaled sizes on state0, since the layout is null.
         */
        public Trans_MultiGraphPanelA(String titl, Trans_State state0){
		state=state0;
        titulo=titl;
        
        setLayout(null);
        setFont(TheFonts.sanSerif14);
        setBackground(Color.white);

	IsLengthTooLarge=false;
	IsLengthTooSmall=false;
        c1=new Choice();
        c1.addItem("Voltage Phasor");
        c1.addItem("Current Phasor");
        c1.addItem("Standing Wave Pattern - | V | & | I |");
        c1.addItem("Impedance");
	c1.addItem("Admittance");
	c1.addItem("Reflection Coefficient");
        c1.setBackground(bgcolor.brighter()); c1.setFont(TheFonts.sanSerif11); 
        
        titlelabel=new Label(titulo,Label.CENTER); 
		titlelabel.setFont(new Font("SansSerif",Font.BOLD,state.font12));

	
	// Both canvases share one state object, so a single plotImpedance call fills them from the
	// same scan.
	tgc1=new TransGraphCanvas(state);
	tgc2=new TransGraphCanvas(state);
	
	add(titlelabel);
	add(tgc1);
	add(tgc2);
        
       
		titlelabel.setBounds(state.s5,state.s3,state.s100,state.s15);
        	c1.setBounds(state.s5,state.s30,state.s300,state.s25);

	// The two canvases have the same size and differ only in y offset, which puts tgc2 below tgc1.
	tgc1.setBounds(state.s6,state.s21,state.s298,state.s123);
	tgc2.setBounds(state.s6,state.s151,state.s298,state.s123);
        
	Panel s = new Panel();
	s.setBackground(Color.black);
	s.setBounds(state.s6-1,state.s21-1,state.s298+2,state.s123+2);
	Panel s2 = new Panel();
	s2.setBackground(Color.black);
	s2.setBounds(state.s6-1,state.s21-1,state.s298+2,state.s123+2);
        }
        


	
        /**
         * Skips AWT's default background clear before paint; together with the offscreen image,
         * this avoids flicker.
         */
        public void update(Graphics g){paint(g);}
        
        public void paint(Graphics g){
            // The offscreen image is made at the painted size, and made again when that size changes.
            if(im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height){
                im=createImage(getSize().width,getSize().height);
                buf=im.getGraphics();
		drawWarning(buf);
	    }else drawWarning(buf);
	    g.drawImage(im,0,0,null);
        
        
        }
	

      /**
       * Draws the warning strip into the buffer and sets both canvases to match IsLengthTooLarge.
       * Because it ends by repainting them, every paint of this panel also schedules a repaint of
       * both canvases.
       */
      public void drawWarning(Graphics g){
      	Font plainfont=TheFonts.symbol12;
      	Font smallfont=TheFonts.sanSerif11;
	g.setFont(plainfont);
	      	String alpha="\u03b1",lambda="\u03bb",omega="\u03a9",
	      	infty="\u221E",gamma="\u0393",epsilon="\u03b5";

      		g.setFont(smallfont);
  		if (IsLengthTooLarge){
        	g.setColor(Color.white);
        	g.fillRect(115,1,180,20);
        	g.setColor(Color.red);

        	MaestroG.subscripterSanSym2IT("","",
			"","","","",g,state.font11,130,14);

        	// The warning is right-aligned by measuring a longer reference string, trailing spaces
        	// included, and starting the text that far from the right edge, which leaves a margin.
        	int ml=g.getFontMetrics().stringWidth("Plots resolution limit:  l  < 15 lambda         ");
		// The lambda glyph is appended as the last piece of the subscripted label.
		MaestroG.subscripterSanSym2IT("Plots resolution limit:  ","l",
			" < 15","","",""+lambda,g,state.font11,getSize().width-ml,state.s14);
        
		tgc1.IsTooLarge(true);
		tgc2.IsTooLarge(true);
  		tgc1.repaint();
  		tgc2.repaint();
  		}
  		else {
  		g.setColor(Color.white);
        	// With the flag off, the strip from s115 to s125 short of the right edge is blanked,
        	// erasing any earlier warning.
        	g.fillRect(state.s115,state.s1,getSize().width-state.s125,state.s20);
		tgc1.IsTooLarge(false);
		tgc2.IsTooLarge(false);
  		tgc1.repaint();
  		tgc2.repaint();     
      	}
	}

        
	public synchronized void setXpos(double val){
        	tgc1.setXpos(val);
        	tgc2.setXpos(val);
	}
	
	public synchronized void setIsVoltage(boolean b){
        	tgc1.setIsVoltage(b);
        	tgc2.setIsVoltage(b);
        }
	
	/**
	 * Only records the flag; the warning changes on the next paint, so callers must repaint
	 * afterwards.
	 */
	public synchronized void setTooLarge(boolean b){
   		IsLengthTooLarge=b;
	}
	 public synchronized void setTooSmall(boolean b){
   		IsLengthTooSmall=b;
	}
	
	  /**
	   * The scan runs first so that maxR, maxX, minX, x, y1 and y2 on state are current before
	   * titles are chosen.
	   */
	  public synchronized void plotImpedance(Trans_State state){
	  state.ScanImpedance();

	// Graph 1: real part of Z(d)
  if( (state.maxR>=1.&&state.maxR<1.e3) || state.maxR==0.){
  
	          // The prefix follows maxR: 2500 lies in [1e3,1e6) and gets k, while 0 is treated
	          // like [1,1e3) and gets plain ohms. A negative maxR fails every bounded test and
	          // ends in the last branch.
	          tgc1.setTitle("Re{ Z ( d ) }   [ \u03A9 ]");

  }
  
  else if(state.maxR<1.e6 && state.maxR>=1.e3){
  
	          tgc1.setTitle("Re{ Z ( d ) }   [ k\u03A9 ]");
  }	        
          
	        
	        else if(state.maxR>=1.e6){
		      tgc1.setTitle("Re{ Z ( d ) }   [ M\u03A9 ]");
	        }
		else if( (state.maxR<1.) && (state.maxR>=1.e-3) ){
			      tgc1.setTitle("Re{ Z ( d ) }   [ m\u03A9 ]");
		}
		else if( (state.maxR<1.e-3) && (state.maxR>=1.e-6) ){
	 	  	      tgc1.setTitle("Re{ Z ( d ) }   [ \u00b5\u03A9 ]");	       		
		}
		else if( (state.maxR<1.e-6) && (state.maxR>=1.e-9) ){
  	      tgc1.setTitle("Re{ Z ( d ) }   [ n\u03A9 ]");     		
		}
		else if( (state.maxR<1.e-9) && (state.maxR>=1e-12) ){

	   	      tgc1.setTitle("Re{ Z ( d ) }   [ p\u03A9 ]");
		}
		else if( (state.maxR<1.e-12) && (state.maxR>=1e-15) ){
	  	      tgc1.setTitle("Re{ Z ( d ) }   [ f\u03A9 ]");	        		       		
		}
		else if(state.maxR<1e-15)   {
	  	      tgc1.setTitle("Re{ Z ( d) }   [ a\u03A9 ]");	        		       		

		}
			// The real part is drawn with the bottom of its y range fixed at 0.
			tgc1.reset();
		        tgc1.setDynamics(false);
		        tgc1.setYRangeMin(0.);
	       		tgc1.plot(state.x,state.y1);

	// Graph 2: imaginary part of Z(d)
	   		tgc2.setTitle("Im{ Z ( d ) }   [ \u03A9 ]");		
	    
	    // The plain-ohm title set just above stays in place if maxX fits no branch, as NaN does.
	    if(state.maxX>=1.&&state.maxX<1.e3  || state.maxX==0.){
	  	          tgc2.setTitle("Im{ Z ( d ) }   [ \u03A9 ]");

	    }
	    
	    else if(state.maxX<1.e6 && state.maxX>=1.e3){
	    
	  	          tgc2.setTitle("Im{ Z ( d ) }   [ k\u03A9 ]");
	     }	        
	            
	  	        
	  	        else if(state.maxX>=1.e6){
	  		      tgc2.setTitle("Im{ Z ( d ) }   [ M\u03A9 ]");
	  	        }
	  		else if( (state.maxX<1.) && (state.maxX>=1.e-3) ){
	  			      tgc2.setTitle("Im{ Z ( d ) }   [ m\u03A9 ]");
	  		}
	  		else if( (state.maxX<1.e-3) && (state.maxX>=1.e-6) ){
	  	 	  	      tgc2.setTitle("Im{ Z ( d ) }   [ \u00b5\u03A9 ]");	       		
	  		}
	  		else if( (state.maxX<1.e-6) && (state.maxX>=1.e-9) ){
	    	      tgc2.setTitle("Im{ Z ( d ) }   [ n\u03A9 ]");	     		
	  		}
	  		else if( (state.maxX<1.e-9) && (state.maxX>=1e-12) ){
	  	      tgc2.setTitle("Im{ Z ( d ) }   [ p\u03A9 ]");  
	  		}
	  		else if( (state.maxX<1.e-12) && (state.maxX>=1e-15) ){
	    	      tgc2.setTitle("Im{ Z ( d ) }   [ f\u03A9 ]");	        		       		
	    	    	    
	  		}
	  		else if(state.maxX<1e-15)   {
	    	      tgc2.setTitle("Im{ Z ( d ) }   [ a\u03A9 ]");	        		       		  			
	  		}
	   
			tgc2.setDynamics(false);
  			// The lower y bound comes from state.minX, because the imaginary part can go below
  			// zero.
  			tgc2.setYRangeMin(state.minX);
			tgc2.reset();
	   		tgc2.plot(state.x,state.y2);
}

}
