/*
 * Gathers the transmission-line inputs: a choice of length unit (metres or wavelengths) and a PR
 * sub-panel for characteristic impedance, relative permittivity and length. When the sub-panel's
 * button is pressed, its three values are copied into the shared Trans_State and state.ignition()
 * is called. Changing the unit checkbox only relabels the length row and sets the unit flag in
 * this panel and in the state. The value entered next is read in the new unit.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class LinePanel extends Panel implements ActionListener,ItemListener {
	protected final static Color labcolor=Color.red;
	protected final static Font labfont=TheFonts.sanSerif12;
	protected final static Font titlefont=TheFonts.bold12;
	protected final static Font labfont10=TheFonts.sanSerif10;
	/**
	 * These labels are static, so every instance of this panel shares the same three Label
	 * objects.
	 */
	private final static Label titlelabel = new Label("", Label.CENTER); 
	private final static Label lengthlabel = new Label("Choose length units:", Label.CENTER); 
	private final static Label choicelabel = new Label("(press Update to activate choice)", Label.CENTER); 
	public boolean Is_Wavelength;

	private Font newfont1, newfont2, newfont3;
	private final static Color bgcolor=new Color(236, 236, 221);
	private final static Color tinta=new Color(236, 236, 221);

	public Checkbox c1,c2;
	protected CheckboxGroup ceps;

	Checkbox c3,c4;
	CheckboxGroup cgrp2;
	
	PR              lowpanel;
	
	Trans_State        	state;

	TransSlidePanel      slidepanel;
	SmithPanel sp;
	/**
	 * Row captions and unit suffixes for the PR sub-panel, matched by index: 0 impedance, 1
	 * permittivity, 2 length.
	 */
	String arg1A[] = {"Char. Imp. Zo  = ","Rel. Permittivity \u03b5  =  ","Total Length  L  =  "};
	String arg2A[] = {"  [ \u03a9 ]","","  [ m ]"};

	CircuitCanvas ccan;


    public LinePanel(Trans_State state) {
		setBackground(bgcolor);

		this.state=state;

		newfont1=new Font("SansSerif", Font.BOLD, state.font12);
		newfont2=new Font("SansSerif", Font.PLAIN, state.font11);
		newfont3=new Font("Serif", Font.PLAIN, state.font12);

		setLayout(null);

		// Line Length Panel
   		add(lengthlabel); add(choicelabel);
    	titlelabel.setFont(newfont1); 
    	lengthlabel.setBounds(state.s10, state.s15, state.s140, state.s16); lengthlabel.setFont(newfont2); 
    	choicelabel.setBounds(state.s20,state.s40, state.s270, state.s16); choicelabel.setFont(newfont2); choicelabel.setForeground(Color.red);
    
    	cgrp2=new CheckboxGroup();
    	c3 = new Checkbox("[ \u03bb ]", cgrp2, false);  c3.setFont(newfont3); 
        c4 = new Checkbox("[ m ]", cgrp2, true);  c4.setFont(newfont2); 
        Is_Wavelength=false;
   
        c3.setBackground(bgcolor);  c4.setBackground(bgcolor);
        add(c3); add(c4);
        c3.setBounds(state.s165,state.s15, state.s60,state.s16); 
        c4.setBounds(state.s230,state.s15, state.s60,state.s16); 
		
		// Speed of light choice (not added to the panel)
		ceps = new CheckboxGroup();
		// The speed-of-light choices are built and placed but never added, so they do not appear.
		c1 = new Checkbox("Exact speed of light",ceps,false);	c1.setFont(labfont10);
		c2 = new Checkbox("Approximate speed of light",ceps,true);	c2.setFont(labfont10);
		c1.setBounds(state.s10,state.s23,state.s130,state.s16);
		c2.setBounds(state.s10,state.s40,state.s180,state.s16);

   		lowpanel=new PR("Set Line", arg1A, arg2A, state);  add(lowpanel); lowpanel.setBounds(state.s10, state.s75, state.s290, state.s190);
		// The sub-panel starts from the current state values, with the length shown in metres to
		// match the default unit c4.
		lowpanel.setValue(state.lineZ0,0);
		lowpanel.setValue(state.epsilon_r,1);  
		lowpanel.setValue(state.lineLength_meters,2);

		c3.addItemListener(this);
		c4.addItemListener(this);
		   
   		lowpanel.b1.addActionListener(this);

    }
    /**
     * Draws a two-pixel bevel: darker strips on the bottom and right edges, lighter strips on the
     * top and left.
     */
    public void paint(Graphics g) {
		g.clearRect(0, 0, this.getSize().width, this.getSize().height);
		g.setColor(bgcolor.darker());
		g.fillRect(0,this.getSize().height-2,this.getSize().width, 2);	
		g.fillRect(this.getSize().width-2,0,2, this.getSize().height);	
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0,2, this.getSize().height-1);	
		g.fillRect(0,0,this.getSize().width-2, 2);	

		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    }
    public void actionPerformed(ActionEvent ev) {
		// PR's own listener, added before this one, has read the fields. A length in wavelengths
		// is turned into metres at the new permittivity.
		state.lineZ0=lowpanel.getValue(0);
		state.epsilon_r=lowpanel.getValue(1);
		state.ignition();
		// The length is stored after ignition, and uses state.wavelength as it stands at that
		// point. Example: 0.25 with a wavelength of 0.5 m stores 0.125 m.
		state.lineLength_meters=lowpanel.getValue(2)*(state.Is_Wavelength ? state.wavelength : 1.);
    }
 
    public void itemStateChanged(ItemEvent ev) {
	
		if (ev.getSource() == c3) {
			// arg2A is changed in place and passed again, so PR shows the new unit on the length
			// row. The number already in the field is not converted.
			Is_Wavelength=true; arg2A[2]=" [ \u03bb ] "; lowpanel.setStrings(arg1A,arg2A);
			state.Is_Wavelength=true;
		}
		else if (ev.getSource() == c4) {
			Is_Wavelength=false; arg2A[2]=" [ m ] "; lowpanel.setStrings(arg1A,arg2A);
			state.Is_Wavelength=false;
		}
    }
}
