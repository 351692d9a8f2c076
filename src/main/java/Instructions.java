/*
 * Shows a fixed help page. It lists the inputs in one column and the displayed quantities in
 * another, with a credits block near the bottom and a framed CLOSE button. Painting goes through
 * an offscreen image: paint makes or reuses the buffer, drawCanvas writes all the text into it,
 * and the image is then copied to the screen. Size and font values come from the shared
 * Trans_State.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel {
    private final static Color bgcolor=new Color(255, 255, 250);
    public TextField epsilon;
    private Paint paint;
    private Image im;
	private Graphics buf;
	public Button bupdate;
    
    Trans_State state;
	
    public Instructions(Trans_State state) {	
    	this.state=state;
	
		setLayout(null);
		setBackground(bgcolor);

		bupdate=new Button("CLOSE"); 
		bupdate.setFont(state.ttfFont.deriveFont(Font.PLAIN,state.font12));
		bupdate.setBackground(Color.white);
		add(bupdate);
		int xb=state.s455,yb=state.s270,wb=state.s70,hb=state.s27;
		bupdate.setBounds(xb,yb,wb,hb); 
		// The two larger panels, added after the button, sit behind it and show as a gray and
		// black frame.
		Panel p01=new Panel();
		p01.setBackground(Color.lightGray);
		add(p01);
		p01.setBounds(xb-1,yb-1,wb+2,hb+2);  
		Panel p02=new Panel();
		p02.setBackground(Color.black);
		add(p02);
		p02.setBounds(xb-2,yb-2,wb+4,hb+4);  
	
    }

	public void paint(Graphics g) {
 		// The offscreen image is sized from the panel, and made again when that size changes.
 		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
     		im = createImage(this.getSize().width, this.getSize().height);
     		buf = im.getGraphics();
     
     		drawCanvas(buf);
      	}
      	else {
			// The buffer is redrawn on every paint, not only when it is made.
			drawCanvas(buf);
      	}
      	g.drawImage(im, 0, 0, null);
	}

	/**
	 * Calling paint directly skips the background clear that AWT's default update does first. The
	 * whole area is covered by the buffered image anyway.
	 */
	public void update(Graphics g) {
    	paint(g);
	}
	
	/**
	 * Wipes the on-screen area at once through a temporary Graphics, then asks for a normal
	 * repaint to bring the content back.
	 */
	public void clear() {    
		Graphics g = this.getGraphics();
		g.clearRect(0,0,this.getSize().width, this.getSize().height);
		g.dispose();
		this.repaint();
	}
 
	public void drawCanvas(Graphics g) {
    	((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);    
    	g.clearRect(0, 0, this.getSize().width-1, this.getSize().height-1);
    	// MaestroG.useBiggerFont is a shared static flag. It is turned off while the subscript
    	// helpers draw, and the saved value is put back at the end so other panels keep their
    	// setting.
    	boolean useBiggerFont=MaestroG.useBiggerFont;
    	MaestroG.useBiggerFont=false;   // override
    
    	int x01=0,y01=0;
		g.setColor(Color.black);
    	g.drawRect(x01,y01,this.getSize().width-1,this.getSize().height-1);
    	
    	// Each row is one sep (s20) below the last. Both columns start at s80, with the left
    	// column at s25 and the right at s302.
    	int sep=state.s20;
    	g.setFont(state.ttfFont.deriveFont(Font.BOLD,state.font16));
    	g.drawString("Instructions",state.s20,state.s25);
    	
    	int xcol1=state.s25,ycol1=state.s50;
    	int xcol2=state.s302,ycol2=state.s50;
    	
    	g.setColor(Color.red);
    	g.setFont(state.ttfFont.deriveFont(Font.BOLD,state.font15));
    	g.drawString("Inputs",xcol1,ycol1); 
    	g.drawString("Displayed Information",xcol2,ycol2); 

    	g.setColor(Color.black);
    	g.setFont(state.ttfFont.deriveFont((float)state.font14));
    	int x0=xcol1,y0=state.s80;
    	g.drawString("Characteristic impedance",x0,y0); 
    	g.drawString("Load Parameters",x0,y0+sep); 
    	g.drawString("Line length",x0,y0+2*sep); 
    	g.drawString("Frequency",x0,y0+3*sep); 
    	String term1,term2,term3,n_roman,auxs;
    	n_roman="r";
    	term1="\u03b5";  term3=" = relative permittivity of dielectric"; 
    	MaestroG.subscripter(term1,n_roman,term3,g,state.font14,x0,y0+4*sep);
    	
    	x0=xcol2;y0=state.s80;
    	g.drawString("Z(d) = wave impedance at cursor location",x0,y0); 
    	n_roman="in";
    	auxs="l ";
    	term1="Z";  term2=" = input impedance (@d = ";  term3=")"; 
    	MaestroG.subscripterSymLast(term1,n_roman,term2,auxs,term3,g,state.font14,x0,y0+sep);
    	g.drawString("S = SWR",x0,y0+2*sep); 
    	g.drawString("d(max) = distance to first voltage maximum",x0,y0+3*sep); 
    	g.drawString("d(min) = distance to first voltage minimum",x0,y0+4*sep); 
    	g.drawString("\u0393 = reflection coefficient of load",x0,y0+5*sep); 
    	term1="\u0393"; n_roman="d"; term3=" = \u0393 exp(-j2\u03b2d), phase-shifted reflection "; 
    	MaestroG.subscripter(term1,n_roman,term3,g,state.font14,x0,y0+6*sep);
    	// This continues the wrapped line above it, and is indented past the symbol to s322.
    	g.drawString("coefficient",state.s322,y0+7*sep); 

  		drawCopyRight(g);
		MaestroG.useBiggerFont=useBiggerFont;
    
    }
    
    /**
     * Draws the credits block s70 above the bottom edge, as three text lines dy apart. Lines along
     * its top and right side frame it.
     */
    public void drawCopyRight(Graphics g) {
    	int dy=state.s20;
    	int y0=this.getSize().height-state.s70;
    	int x0=0;
    	g.setColor(Color.black);
    	g.setColor(Color.black);
    	g.setFont(state.ttfFont.deriveFont((float)state.font14));
    	// These metrics belong to the size-14 font set just above, so the frame width is measured
    	// in that font.
    	FontMetrics fm=g.getFontMetrics();
    	g.drawString("Application Design: Alex Sample",x0+state.s15,y0+dy);
    	String term1a,term2,term3;
    	term1a="Interactive Java";  term2="TM";  term3=" platform:  www.wavelab.example";
    	MaestroG.superscripter(term1a,term2,term3,g,state.font14,x0+state.s15,y0+2*dy);
    	// The frame runs s25 past the width of the platform line plus s10.
    	int length=fm.stringWidth(term1a+term2+term3)+state.s10;
    	g.setFont(state.ttfFont.deriveFont((float)state.s14));
    	g.drawString("All Rights Reserved",x0+state.s15,y0+3*dy);
    	g.drawLine(x0,y0, x0+length+state.s25,y0);
    	g.drawLine(x0+length+state.s25,y0, x0+length+state.s25,y0+4*dy);
    }

}
