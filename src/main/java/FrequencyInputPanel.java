/*
 * Turns two Swing sliders into a single frequency, shown on a label and written to the shared
 * Trans_State. slider2 is a coarse control that covers four ranges: Hz, kHz, MHz and GHz. slider1
 * adds a fine offset of up to one coarse step. Every move of either slider rewrites
 * state.frequency and lab1, then calls state.ignition(). Moving slider2 sets slider1 back to zero,
 * so a fine value is always measured from the current coarse step.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class FrequencyInputPanel extends Panel implements ChangeListener {
	private Trans_State state;
	private final static Color bgcolor=Color.white;
	/**
	 * Coarse positions above 3000 step 0.1 GHz from 1 GHz, so 4990 gives 1e9 + 1e8*1990 = 200 GHz.
	 */
	public int ScrollMax=4990;   // Corresponds to Max frequency: 200 GHz
 	public int offset=20;
    private Label titlelabel;
	private Label lab1,lab2,lab3,lab4,lab5,lab6,lab7;
	private Label ulab1,ulab2,ulab3,ulab4,ulab5,ulab6;
	public TextField  text1;
	public TextField  text2,text3,text4,text5,text6,text7,text8;
	public JSlider    slider1,slider2;
	public Checkbox    ch1,ch2,ch3;
	public Checkbox    cg1,cg2,cg3,cg4,cg5,cg6;
	public CheckboxGroup  cgrp,cgauge;
	public Button b1,b2,b3,b5,bupdate;
	public Panel ps1,ps2;

	public FrequencyInputPanel(Trans_State state) {
		// With no layout manager, every child is placed by setBounds using the scaled sizes held
		// in state.
		setLayout(null);

		this.setBackground(bgcolor);
		this.state = state;
		this.setFont(new Font("SansSerif", Font.PLAIN, state.font11));

		slider2=new JSlider(0,ScrollMax);
		slider2.setValue(3000);   // 1 GHz
		slider1=new JSlider(0,1000);
		slider1.setValue(0);  

		add (slider2);
		add (slider1);
		lab1=new Label ("f = 1.0 GHz", Label.LEFT);   add(lab1);        
		lab1.setBounds(state.s10,state.s10,state.s105,state.s16);
		lab2 = new Label ("frequency", Label.LEFT); 
		lab2.setBounds(state.s520,state.s7,state.s80,state.s20);
		lab3 = new Label ("[ range: 1.0 Hz to 200.0 GHz ]", Label.LEFT); 
		lab3.setBounds(state.s450,state.s18,state.s200,state.s15);
		if (state.IsMac) {
			// On a Mac the sliders start further right, and the coarse slider is narrower.
			slider2.setBounds(state.s134,state.s3,state.s383-state.s28,state.s14);	   
			slider1.setBounds(state.s134,state.s21,state.s355,state.s14);
		}
		else { 
			slider2.setBounds(state.s120,state.s3,state.s383,state.s14);	   
			slider1.setBounds(state.s120,state.s21,state.s383,state.s14);
		}
		slider2.setBackground(new Color(245, 255, 235));
		slider1.setBackground(Color.white);
		slider2.addChangeListener(this);
		slider1.addChangeListener(this);
  
		bupdate=new Button("Instructions");
		bupdate.setBackground(Color.white);
		add(bupdate);
		int xb=state.s520,yb=state.s7,wb=state.s90,hb=state.s22;
		bupdate.setBounds(xb,yb,wb,hb); 
		// The light gray and black panels are one and two pixels larger than the button on each
		// side. They are added after it, so AWT paints them behind it, and they show as a two-tone
		// frame.
		Panel p01=new Panel();
		p01.setBackground(Color.lightGray);
		add(p01);
		p01.setBounds(xb-1,yb-1,wb+2,hb+2);  
		Panel p02=new Panel();
		p02.setBackground(Color.black);
		add(p02);
		p02.setBounds(xb-2,yb-2,wb+4,hb+4);  
	
	} 
 
	public void stateChanged ( ChangeEvent ev)   {
		if (ev.getSource() == slider2) {
			// Clearing the fine slider means the frequency computed below comes from the coarse
			// position alone.
			slider1.setValue(0);
			if (slider2.getValue()>=ScrollMax) {
				state.frequency=state.frequency_maximum;
				lab1.setText("f = 200.0 GHz");
				// At the top of the range, the fine slider is disabled so no offset can push the
				// frequency past the maximum.
				slider1.setEnabled(false);
			}
			else {
				slider1.setEnabled(true);
				if (slider2.getValue()==0) {
					state.frequency=1.0;
					lab1.setText("f = 1.0 Hz");
				}
				if ((slider2.getValue()<1000)&&(slider2.getValue()>0)) {
					state.frequency=slider2.getValue();
					lab1.setText("f = " + MaestroA.rounder(state.frequency,3) + " Hz");
				}
				if (slider2.getValue()==1000) {
					state.frequency=1000.;
					lab1.setText("f = 1.0 kHz");
				}
				if ((slider2.getValue()<2000)&&(slider2.getValue()>1000)) {
					// Example: a coarse value of 1500 gives 1000*(1500-1000) = 500000 Hz, shown as
					// 500.0 kHz.
					state.frequency=1000*(slider2.getValue()-1000);
					lab1.setText("f = " + MaestroA.rounder(state.frequency/1000.,3) + " kHz");
				}
				if (slider2.getValue()==2000) {
					state.frequency=1000000.;
					lab1.setText("f = 1.0 MHz");
				}
				if ((slider2.getValue()>2000)&&(slider2.getValue()<3000)) {
					state.frequency=1000000.*(slider2.getValue()-2000);
					lab1.setText("f = " + MaestroA.rounder(state.frequency/1000000.,3) + " MHz");
				}
				if (slider2.getValue()==3000) {   // 1 GHz
					state.frequency=1000000000.;
					lab1.setText("f = 1.0 GHz");
				}
				if ((slider2.getValue()>3000)&&(slider2.getValue()<=ScrollMax)) {    // Max frequency:  200 GHz
					// Example: 3500 gives 1e9 + 1e8*500 = 5.1e10 Hz, shown as 51.0 GHz.
					state.frequency=1000000000+100000000*(slider2.getValue()-3000.);
					lab1.setText("f = " + MaestroA.rounder(state.frequency/1000000000.,3) + " GHz");
				}
			}
			state.ignition();
		}
		if (ev.getSource() == slider1) {
			if (slider2.getValue()==0) { 					// 1 Hz to 2 Hz
				// At the bottom step, each fine unit adds 0.001 Hz, so the 0..1000 range spans 1
				// Hz to 2 Hz.
				state.frequency=slider2.getValue() +1.+0.001*slider1.getValue();
				lab1.setText("f = " + MaestroA.rounder(state.frequency,6) + " Hz");
			}
			if ((slider2.getValue()<1000)&&(slider2.getValue()>0)) { 	// Hz
				state.frequency=slider2.getValue() +0.001*slider1.getValue();
				lab1.setText("f = " + MaestroA.rounder(state.frequency,6) + " Hz");
			}
			if (slider2.getValue()==1000) {				 // 1 kHz to 2 kHz
				// The first term is zero here, so the result is 1000 Hz plus 1 Hz per fine unit,
				// up to 2 kHz.
				state.frequency=1000.*(slider2.getValue()-1000.)+1000+slider1.getValue();
				lab1.setText("f = " + MaestroA.rounder(state.frequency/1000.,6) + " kHz");
			}
			if ((slider2.getValue()<2000)&&(slider2.getValue()>1000)) {				 // kHz 
				// Example: coarse 1500 with fine 250 gives 500000 + 250 = 500250 Hz, shown as
				// 500.25 kHz.
				state.frequency=1000.*(slider2.getValue()-1000.)+slider1.getValue();
				lab1.setText("f = " + MaestroA.rounder(state.frequency/1000.,6) + " kHz");
			}
			if (slider2.getValue()==2000) {  // 1 MHz to 2 MHz
				state.frequency=1000000.*(slider2.getValue()-2000.)+1000000.+1000.*slider1.getValue();
				lab1.setText("f = " + MaestroA.rounder(state.frequency/1000000.,6) + " MHz");
			}
			if ((slider2.getValue()>2000)&&(slider2.getValue()<3000)) { 
				state.frequency=1000000.*(slider2.getValue()-2000.)+1000.*slider1.getValue();
				lab1.setText("f = " + MaestroA.rounder(state.frequency/1000000.,6) + " MHz");                    
			}
			if (slider2.getValue()==3000) {    //  1 GHz to 1.1 GHz
				state.frequency=1000000000.*(slider2.getValue()-3000.)+1000000000.+100000.*slider1.getValue();
				lab1.setText("f = " + MaestroA.rounder(state.frequency/1000000000.,6) + " GHz");
			}
			if ((slider2.getValue()>3000)&&(slider2.getValue()<=ScrollMax)) {
				// Each fine unit adds 100 kHz, so a full fine sweep adds 0.1 GHz, the size of one
				// coarse step here.
				state.frequency=100000000.*(slider2.getValue()-3000.)+1000000000.+100000.*slider1.getValue();
				lab1.setText("f = " + MaestroA.rounder(state.frequency/1000000000.,6) + " GHz");    
			}
			state.ignition();
		}
	}
}
