/*
 * Builds an AWT panel for editing complex values, one row per name: a name label, a real-part
 * field, a "+ j" label, an imaginary-part field and a unit label, all placed by absolute pixel
 * positions under a centred title. The Update button is the only route from the fields into the
 * stored Complex array. actionPerformed parses every row into that array, and getValue hands out
 * clones of its entries. setValue writes only to the text fields, so a value set there reaches
 * getValue only after the next Update press.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PC extends Panel implements ActionListener {
	
	private static final Color
		bgcolor = new Color(236,236,221),
		tinta = new Color(236,236,221);

	protected TextField text1 [];
	protected TextField text2 [];
	protected Label lab1 [];
	protected Label lab2 [];
	protected Label lab3 [];
	protected Label titlelabel;
	
	public Button b1; 
	
	protected String 
		titulo = "Unknown Title",
		nome [], 
		unidade [];
		
		
	protected static final Font 
		labfont = TheFonts.sanSerif12,
		titlefont = TheFonts.bold16;
	
	/**
	 * Stored values, one per row, starting at 0 + j0; they change only when Update is pressed, not
	 * while the fields are being edited.
	 */
	protected Complex[] CValue;
	protected int indexsize;
	
	public PC(String title, String[] nomes, String[] unid) {
		/*
			Constructor for the complex panel.
			the argument String title specify the title to be plotted on top
			The argument String[] nomes specify the names of the components
			that can be read and altered from this panel.
			the argument String[] unid specify the units in which are expressed the
			components read from this panel
		*/
		super();
		setBackground(bgcolor);
		// With a null layout every component needs the explicit setBounds calls below, or it stays
		// at zero size and is not seen.
		setLayout(null);
		// The row count comes from nomes, so unid must have at least as many entries or the loop
		// throws ArrayIndexOutOfBoundsException.
		indexsize = nomes.length;
		titulo = title;
		nome =new String[indexsize];
		unidade = new String[indexsize];
		CValue = new Complex[indexsize];
		text1 = new TextField[indexsize];
		text2 = new TextField[indexsize];
		lab1 = new Label[indexsize];
		lab2 = new Label[indexsize];
		lab3 = new Label[indexsize];
		titlelabel = new Label(titulo,Label.CENTER);
		titlelabel.setFont(titlefont);
		add(titlelabel);
		titlelabel.setBounds(150,40,60,20);

		for (int i=0;i<indexsize;i++) {
			nome[i] = nomes[i];
			unidade[i] = unid[i];
			CValue[i] = new Complex(0.,0.);
			text1[i] = new TextField("0.0",8);
			text2[i] = new TextField("0.0",8);
			text1[i].setBackground(Color.white);
			text2[i].setBackground(Color.white);
			lab1 [i] = new Label(nomes[i],Label.LEFT);
			lab2 [i] = new Label("+ j",Label.CENTER);
			lab3 [i] = new Label(unid[i],Label.LEFT);
			lab1 [i].setFont(labfont);
			lab2 [i].setFont(labfont);
			lab3 [i].setFont(labfont);
			add(text1 [i]);
			add(text2 [i]);
			add(lab1 [i]);
			add(lab2 [i]);
			add(lab3 [i]);
			// One row every 40 pixels below the title, the real field inside a frame that paint draws.
			lab1 [i].setBounds(20,80+40*i,100,20);
			text1[i].setBounds(130,80+40*i,100,20);
			lab2 [i].setBounds(235,80+40*i,25,20);
			text2[i].setBounds(265,80+40*i,100,20);
			lab3 [i].setBounds(370,80+40*i,50,20);
		}
			b1 = new Button("Update");
			// The button goes in the row after the last one; with three names it lands at y = 80 +
			// 40*3 = 200.
			b1.setBounds(130,80+40*indexsize,100,22);
			
			b1.setBackground(bgcolor);
			b1.setFont(labfont);
			add(b1);
			b1.addActionListener(this);
	}	
	public void paint(Graphics g){

		// Clears the panel, then paints a two-pixel darker strip along the bottom and right edges
		// and a brighter one along the top and left, giving a raised border.
		g.clearRect(0, 0, getSize().width, getSize().height);

        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height -2, getSize().width, 2);
        g.fillRect(getSize().width -2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height -1);
        g.fillRect(0, 0, getSize().width -2, 2);
        
        g.setColor(Color.red.darker());
        g.drawRect(127,37,105,25);
        g.drawRect(127,77,105,25);
        g.drawRect(127,117,105,25);

    }
	
	public void actionPerformed(ActionEvent evt) {
		if(evt.getSource()==b1) {
			// Rows are parsed in order; a field that is not a number makes Double.parseDouble
			// throw NumberFormatException, leaving earlier rows already replaced and later rows
			// unchanged.
			for (int i=0;i<indexsize;i++)
				CValue[i] = new Complex(
				Double.parseDouble(text1[i].getText()),
				Double.parseDouble(text2[i].getText()));
			}
		}
	
	public Complex getValue(int index) {
		// Returns a clone of the value stored by the last Update, not what the fields currently
		// show.
		return (Complex) CValue[index].clone();
	}
	public void setValue(Complex complex,int index) {
		// Only the text changes; CValue keeps its old entry until Update is pressed again.
		text1 [index].setText(String.valueOf(complex.Real()));
		text2 [index].setText(String.valueOf(complex.Imaginary()));
	}
}
