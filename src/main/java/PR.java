/*
 * Builds a three-row AWT panel for entering real numbers, with every position, size and font size
 * taken from fields of the shared Trans_State object. The constructor creates the fields, unit
 * labels, title and Update button and places them by absolute coordinates. paint draws the row
 * captions, the symbols and equals signs beside each field, a raised border and red frames around
 * the fields and the button. The Update button copies parsed field text into DValue and getValue
 * reads that array, while setValue and setStrings change only what is shown until the next Update.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PR extends Panel implements ActionListener {
	
	private static final Color
		bgcolor = new Color(236,236,221),
		tinta = new Color(236,236,221);

	protected TextField text1 [];
	protected Label lab1 [];
	protected Label lab2 [];
	public Label titlelabel;

	
	public Button b1; 
	
	protected String 
		titulo = "Unknown Title",
		nome [], 
		unidade [];
		
		
	protected static final Font 
		labfont = TheFonts.sanSerif12,
		titlefont = TheFonts.bold16;
	
	/**
	 * Fonts built in the constructor from font sizes held in state; paint uses newfont2 and
	 * newfont4 again for the equals signs and the captions.
	 */
	private Font newfont1,newfont2,newfont3,newfont4;

	protected double[] DValue;
	protected int indexsize;
	/**
	 * Shared object supplying every position, size and font size used by the constructor and
	 * paint; the constructor dereferences it at once, so it must not be null.
	 */
	Trans_State state;
	public PR(String title, String[] nomes, String[] unid, Trans_State state) {
		/*
			Constructor for the REAL panel.
			the argument String title specify the title to be plotted on top
			The argument String[] nomes specify the names of the components
			that can be read and altered from this panel.
			the argument String[] unid specify the units in which are expressed the
			components read from this panel
		*/
		super();
		this.state = state;
		newfont1 = new Font("SansSerif", Font.BOLD, state.font12);
		newfont2 = new Font("SansSerif", Font.PLAIN, state.font11);
		newfont3 = new Font("Serif", Font.PLAIN, state.font12);
		newfont4 = new Font("SansSerif", Font.PLAIN, state.font10);
		// With no layout manager, a component appears only once setBounds gives it a size.
		setLayout(null);
		indexsize = nomes.length;
		titulo = title;
		nome =new String[indexsize];
		unidade = new String[indexsize];
		DValue = new double[indexsize];
		text1 = new TextField[indexsize];
		lab1 = new Label[indexsize];
		lab2 = new Label[indexsize];
		titlelabel = new Label(titulo, Label.CENTER);
		titlelabel.setFont(newfont1);

		// Every row gets a field and a unit label added here, but only rows 0 to 2 are given
		// positions below.
		for (int i=0;i<indexsize;i++) {
			nome[i] = nomes[i];
			unidade[i] = unid[i];
			DValue[i] = 0.0;
			text1[i] = new TextField("0.0",8);
            lab2 [i] = new Label(unid[i],Label.LEFT);
			lab2 [i].setFont(labfont);
            add(text1 [i]);
            add(lab2 [i]);
		}
		titlelabel.setBounds(state.s100, state.s10,state.s90,state.s20);
		add(titlelabel);
        // Rows sit in fixed slots at s40, s80 and s120; if nomes has fewer than three entries,
        // these lines throw ArrayIndexOutOfBoundsException.
        text1[0].setBounds(state.s130, state.s40,state.s100,state.s20);
        text1[1].setBounds(state.s130, state.s80,state.s100,state.s20);
        text1[2].setBounds(state.s130, state.s120,state.s100,state.s20);
        text1[0].setFont(newfont2);
        text1[1].setFont(newfont2);
        text1[2].setFont(newfont2);
        lab2[0].setBounds(state.s235, state.s40,state.s50,state.s20);
        lab2[2].setBounds(state.s235, state.s120,state.s50,state.s20);
        lab2[0].setFont(newfont3);
        lab2[2].setFont(newfont2);
        setBackground(bgcolor);
        b1 = new Button("Update");
        b1.setBackground(Color.white);
        b1.setFont(newfont2);
        // The button takes a fourth slot under the three fields and is outlined by the last
        // rectangle drawn in paint.
        b1.setBounds(state.s130, state.s160,state.s100,state.s22);
        add(b1);
        b1.addActionListener(this);
	}	
	public void paint(Graphics g){
		Font
			font12sim		= TheFonts.symbol12,
			font12Sanserif	= TheFonts.sanSerif12,
			font10Sanserif	= TheFonts.sanSerif10;

		String
			alpha		= "\u03B1",
			lambda		= "\u03BB",
			omega		= "\u03A9",
			infinity	= "\u221E",
			gamma		= "\u0393",
			epsilon		= "\u03B5";

		g.setFont(font12sim);
		g.setFont(font12Sanserif);

		// Clears the panel, then paints a two-pixel raised border: darker along the bottom and
		// right, brighter along the top and left.
		g.clearRect(0, 0, getSize().width, getSize().height);
        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height -2, getSize().width, 2);
        g.fillRect(getSize().width -2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height -1);
        g.fillRect(0, 0, getSize().width -2, 2);
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
        
        // The antialiasing hint set just above applies to all symbols and text drawn from here on.
        g.setColor(Color.black);
		// The three symbol calls and the following "= " strings share the baselines s55, s95 and
		// s135, one for each field row.
		MaestroG.subscripter("Z", "0", "", g, state.font12, state.s95, state.s55);
		MaestroG.subscripterSymFirst2("" + epsilon, "r", "", g, state.font14, state.s97, state.s95);
		MaestroG.subscripterIT("l", "", "", g, state.font16, state.s100, state.s135);

		g.setFont(newfont2);
		g.drawString("= ",state.s115,state.s55);
		g.drawString("= ",state.s115,state.s95);
		g.drawString("= ",state.s115,state.s135);
		
		g.setFont(newfont4);
		g.setColor(Color.blue.darker());
		// Captions go at the left margin, split over two lines where needed, with the rows
		// alternating between blue and red.
		g.drawString		("Characteristic",state.s15,state.s48);
		g.drawString		("Impedance",state.s15,state.s61);
		g.setColor(Color.red.darker());
		g.drawString		("Relative",state.s15,state.s88);
		g.drawString		("Permittivity",state.s15,state.s101);
		g.setColor(Color.blue.darker());
		g.drawString		("Line Length",state.s15,state.s135);

        g.setColor(Color.red.darker());
        // Each frame begins one unit above and to the left of its component and spans two units
        // more each way. For example, the first field at x = s130 with width s100 is framed from
        // s130-1 to s130+s100+1.
        g.drawRect(state.s130-1,state.s40-1,state.s100+2,state.s20+2);
        g.drawRect(state.s130-1,state.s80-1,state.s100+2,state.s20+2);
        g.drawRect(state.s130-1,state.s120-1,state.s100+2,state.s20+2);
		g.drawRect(state.s130-1, state.s160-1,state.s100+2,state.s22+2);

	}
	
	public void actionPerformed(ActionEvent evt) {
		if(evt.getSource()==b1) {
			// A non-numeric field makes parseDouble throw NumberFormatException; rows before it
			// are already updated, and later rows keep their previous values.
			for (int i=0;i<indexsize;i++)
				DValue[i] = Double.parseDouble(text1[i].getText());
		}
	}
	public double getValue(int index) {
		// Returns the value stored by the last Update press, not the current field text.
		return DValue[index];
	}
	
	public synchronized void setValue(double real,int index) {
		// Only the field text changes; DValue[index] is updated the next time Update is pressed.
		text1 [index].setText(String.valueOf(real));
	}
	
	/**
	 * The names are stored in nome, and the units in unidade and in the unit labels. The loop
	 * runs over nomes, so unid, nome, unidade and lab2 need at least nomes.length entries.
	 */
	public synchronized void setStrings(String[] nomes, String[] unid){
		for (int i=0;i<nomes.length;i++){
			nome[i] = nomes[i];
			unidade[i] = unid[i];
			// The label's text is replaced, but its bounds stay as the constructor set them.
			lab2[i].setText(unid[i]);
			}
		}	
}
