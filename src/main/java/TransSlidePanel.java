/*
 * Shows two sliders that together set a distance d: the coarse slider covers 0 to
 * lineLength_part1, and the fine slider adds a small offset whose scale follows the decade of
 * lineLength. Both readings are reversed, so a slider at its minimum gives its largest value.
 * Callers read d through getValue and getValue2 and move the sliders through setValue and
 * setValue2. setLineLength must run before a new line's scales are used. stateChanged only
 * refreshes the coarse bounds and pushes no values anywhere.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TransSlidePanel extends Panel implements ChangeListener{
	
	public JSlider slider,slider2;

	public Label vlab1,vlab2;
	/**
	 * lineLength only picks the decade branch in getValue2; lineLength_part1 is the full-scale
	 * distance of the coarse slider in getValue.
	 */
	private double lineLength=1.66782,
	lineLength_part1=1.667, lineLength_part2=0.00082;
	private double linecounter1=3335,linecounter2=641;
	private final Font labelfont=TheFonts.sanSerif12;
	private static final Color bgcolor=Color.white;
	private static final Color tinta=new Color(236,236,236);
	/**
	 * SCROLLMIN is shared by both sliders, so getValue and getValue2 each reload it from their own
	 * slider before using it.
	 */
	public int SCROLLMIN=0,SCROLLMAX=3336,SCROLLMAX2=1000;
	Trans_State state;
	public TransSlidePanel(Trans_State state0){
	
	state=state0;

        // With a null layout, every child is placed only by the setBounds calls below, using the
        // scaled sizes held in state.
        setLayout(null); setBackground(bgcolor);
	lineLength=1.66782;

        vlab1=new Label("d = ",Label.RIGHT);
        vlab1.setFont(new Font("Serif",Font.PLAIN,state.font13));
        vlab2=new Label(" \u03bb",Label.LEFT);
        vlab2.setFont(new Font("Serif",Font.PLAIN,state.font13));
	vlab1.setBackground(Color.white);
	vlab2.setBackground(Color.white);

        slider=new JSlider(SCROLLMIN,SCROLLMAX);
        slider2=new JSlider(SCROLLMIN,SCROLLMAX2);

        // Listeners are attached before the sliders move to their maxima, so stateChanged already
        // sees that first change.
        slider.addChangeListener(this);
        slider2.addChangeListener(this);

        slider.setValue(slider.getMaximum());
        slider2.setValue(slider2.getMaximum());



        add(slider);
        add(slider2);
        add(vlab1);
	vlab1.setBounds(state.s4,state.s8,state.s40, state.s17);
	vlab2.setBounds(state.s606,state.s8,state.s20, state.s17);
	// Mac sliders get a different x offset, width and height; on Mac the fine slider is also
	// shifted right and placed one pixel below s18.
	if (state.IsMac){
  	      slider.setBounds(state.s64,state.s3, state.s525, state.s15);
	}
	else{
  	      slider.setBounds(state.s50,state.s3, state.s553, state.s14);
	}

	if (state.IsMac){
  	      slider2.setBounds(state.s50+state.s21,state.s18 + 1, state.s525, state.s15);
	}
	else{
	      slider2.setBounds(state.s50,state.s21, state.s553, state.s14);
	}

	slider.setBackground(new Color(245,255,235));
	slider2.setBackground(Color.white);
	
	}

		

		
		
		
		/**
		 * Only events from the coarse slider are handled, by copying its bounds into SCROLLMAX and
		 * SCROLLMIN; fine-slider events fall through.
		 */
		public void stateChanged(ChangeEvent e){
		    if (e.getSource() == slider){
			SCROLLMAX=slider.getMaximum(); SCROLLMIN=slider.getMinimum();	
			
		     }
		    
		     
		}
		
       /**
        * Maps the coarse position linearly and in reverse onto 0..lineLength_part1 and rounds to 5
        * decimals. With span 3336 and part1 1.667, value 3335 gives 0, value 0 gives 1.667, and
        * value 2001 gives 1334*1.667/3335 = 0.6668.
        */
       public double getValue(){   
           SCROLLMAX=slider.getMaximum();SCROLLMIN=slider.getMinimum();
       return MaestroA.rounder( ((SCROLLMAX-SCROLLMIN-1-slider.getValue())) *lineLength_part1/(SCROLLMAX-SCROLLMIN-1),5);
	   }
		
	   // The step of the fine slider and the rounding follow the order of magnitude of lineLength.
	   public double getValue2(){
		   // Unlike getValue, the divisor is the full span. Example: lineLength 1.66782 falls in
		   // [1,10), giving factor 1e-3 and 6 decimals, so with span 1000 the value 500 gives
		   // 499e-6 = 0.000499.
		   SCROLLMAX2=slider2.getMaximum();SCROLLMIN=slider2.getMinimum();
		if(lineLength<.0001)
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) * 1e-8/(SCROLLMAX2-SCROLLMIN),11);
		
		else if(lineLength>=.0001 && lineLength<.001)
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) * 1e-7/(SCROLLMAX2-SCROLLMIN),10);
		
		else if(lineLength>=.001 && lineLength<.01)
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) * 1e-6/(SCROLLMAX2-SCROLLMIN),9);

		else if(lineLength>=.01 && lineLength<.1)
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) * 1e-5/(SCROLLMAX2-SCROLLMIN),8);
		
		else if(lineLength>=.1 && lineLength<1)
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) * 1e-4/(SCROLLMAX2-SCROLLMIN),7);

		else if(lineLength>=1 && lineLength<10)
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) * 1e-3/(SCROLLMAX2-SCROLLMIN),6);
		
		else if(lineLength>=10 && lineLength<100)
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) * 1e-2/(SCROLLMAX2-SCROLLMIN),5);
		
		else if(lineLength>=100 && lineLength<1000)
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) * 1e-1/(SCROLLMAX2-SCROLLMIN),4);

		else if(lineLength>=1000 && lineLength<10000)
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) *1./(SCROLLMAX2-SCROLLMIN),3);
		
		else if(lineLength>=10000 && lineLength<100000)
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) *10./(SCROLLMAX2-SCROLLMIN),2);

		else
		return MaestroA.rounder( ((SCROLLMAX2-SCROLLMIN-1-slider2.getValue())) *100./(SCROLLMAX2-SCROLLMIN),1);
	   }
	     
	/**
	 * The cast truncates, so 2.9 sets position 2; the change then reaches stateChanged.
	 */
	public synchronized void setValue(double val){
	       slider.setValue((int) val);	     
		}
	
	public synchronized void setValue2(double val){
	       slider2.setValue((int) val);	       
		}
	
	
	/**
	 * Only stores the new scales; slider positions stay put, and the next getValue or getValue2
	 * call is the first to use them.
	 */
	public synchronized void setLineLength(double lineLength,double lineLength_part1,double lineLength_part2,int linecounter1, int linecounter2){
	this.lineLength=lineLength;
	this.lineLength_part1=lineLength_part1;
	this.lineLength_part2=lineLength_part2;
	this.linecounter1=linecounter1;
	this.linecounter2=linecounter2;
	}

	
	public synchronized void reset(){
	       slider.setValue(slider.getMaximum());
    	   slider2.setValue(slider.getMaximum());	     
	}
}
