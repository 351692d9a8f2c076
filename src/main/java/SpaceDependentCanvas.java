/*
 * Draws a panel of values read from a shared Trans_State. The panel shows the cursor distance,
 * impedance and admittance at the cursor in rectangular and polar form, the reflection
 * coefficient, the SWR, the first voltage maximum and minimum, and the wavelength. The constructor
 * stores the state and loads an angle-symbol image sized from state.sfactor, so the state must be
 * ready before construction. On each paint one off-screen image the size of the canvas is fully
 * redrawn by drawGraph and then copied to the screen. drawGraph moves down the panel by advancing
 * ypos, and sorts every number into power-of-ten ranges to pick its mantissa and unit or exponent.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.text.DecimalFormat;

import javax.imageio.ImageIO;

/**
 * Holds the state reference, the off-screen buffer and the font codes for each draw. Drawing goes
 * through paint and drawGraph, which read the state again on every call instead of caching
 * computed values, so a repaint after the state changes shows the new numbers.
 */
class SpaceDependentCanvas extends Canvas {

  private static final Font normalfont = TheFonts.sanSerif11;
  private static final Font symbolfont = TheFonts.symbol12;
  private static final Font subfont = TheFonts.sanSerif10;
  
  // Scaling in correspondence with screen resolution
  
  Font newnormalfont; 
  
  /**
   * Font code copied from state.font11 at the start of every drawGraph and passed to the MaestroG
   * helpers for most text, so it holds a usable value only after the first draw.
   */
  private int font11Code;
  /**
   * Font code copied from state.font13, used only where InfS is drawn: the open or short special
   * rows and an SWR above 1.e+15.
   */
  private int font13Code;
  /**
   * Shared state read by getImages for sfactor and by drawGraph for every displayed value; the
   * constructor assigns it before getImages runs.
   */
  Trans_State state; 
  /**
   * Off-screen frame; null until the first paint, then replaced whenever its width or height no
   * longer matches the canvas.
   */
  private Image im;
  /**
   * Graphics of im, kept across paints so that an unchanged size reuses both; it is replaced
   * together with im.
   */
  private Graphics buf;    
  /**
   * At most three decimals and no trailing zeros, so 2.5 prints as 2.5, 2.0 as 2 and 0.1234 as
   * 0.123; used for the mantissas, the SWR and the distances.
   */
  DecimalFormat dec = new DecimalFormat("0.###");
  /**
   * At most six decimals, used only for the cursor distance in wavelengths, so 0.1234567 prints as
   * 0.123457.
   */
  DecimalFormat dec2 = new DecimalFormat("0.######");
  /**
   * Image drawn between a magnitude and its angle in every polar row; it stays null if reading it
   * throws IOException.
   */
  protected BufferedImage angle_img;
 
  
  public SpaceDependentCanvas(Trans_State state) {

    this.state = state;
    // getImages reads state.sfactor, so the state must be assigned on the line above first.
    getImages();
  }
  
  /**
   * Builds a file name from the rounded scale and loads it as a resource relative to this class.
   * For example, sfactor 1.5 gives Math.round(16.5) = 17 and angle_17.png. An sfactor of 3 gives
   * 33, which is clamped to 30, and 0.8 gives 9, which is clamped to 11.
   */
  private void getImages() {
    
    // Angle symbol size follows the scaled 11 pt font
    long round = Math.round(11 * state.sfactor);
    // Clamp to the sizes for which images exist
    if (round > 30L) {
      round = 30L;
    } else if (round < 11L) {
      round = 11L;
    }
    
    // String.valueOf of the long adds no decimal part, so the name is angle_ followed by a whole
    // number from 11 to 30.
    String fileName = "angle_" + String.valueOf(round) + ".png";
    try {
      // Loaded once per canvas here and reused by every polar row in every draw.
      angle_img = ImageIO.read(getClass().getResource(fileName));
    } //end try 
    catch (IOException e) {
      // Only IOException is handled: the trace is printed, angle_img stays null and construction
      // finishes normally.
      e.printStackTrace();
    } //end catch
  }
  
 
  /**
  *
  *    Paint        ;      
  * 
  **/
  public void paint(Graphics g) {
    
    // The off-screen buffer is created at the canvas size, and created again when that size changes.
    if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
    {                                  
      // createImage sizes the buffer to the current canvas, a new Graphics is taken from it, and
      // drawGraph fills it before it is shown. For example, after a resize from 400x600 to 500x600
      // the width test fails, so a fresh 500x600 image replaces the old one.
      im = createImage(this.getSize().width, this.getSize().height);                                    
      buf = im.getGraphics();
      drawGraph(buf);
    } //end if
    else {
      // Same size as before, so the existing buffer is redrawn in place; drawGraph clears it
      // first, which keeps no text from the previous frame.
      drawGraph(buf);
    } //end else   
    
    // The finished frame is copied at the top-left corner in one call, so the screen does not show
    // a partly drawn panel.
    g.drawImage(im, 0, 0, null);
  }
  
  /**
  *
  *    Update        ;      
  * 
  **/
  public void update(Graphics g) {
    // Goes straight to paint instead of the default update, which fills the background first; that
    // fill would show briefly before the buffered image is copied over it.
    paint(g);
  }
  
  /**
  *
  *    Call Graph Draw        ;      
  * 
  **/
  public void drawGraph(Graphics g) {

    String AlphaS = "\u03b1";
    String lambdaS = "\u03bb";
    String OmegaS = "\u03a9";    
    String InfS = "\u221e";
    String GammaS = "\u0393";
    // jS and jmS are the separators placed between a real and an imaginary part; the sign of the
    // imaginary part picks one of them.
    String jS = " + j ";
    String jmS = " - j ";
    String deltaS = "";
    String minusS = " - ";
    // Polar angle for the current row, rounded with precision 4, or 0 when the magnitude is 0.
    double radperunit = 0.;
    
    
    
    // A new font is built on every draw from state.s11, so a change to that size takes effect on
    // the next repaint.
    newnormalfont = new Font("SansSerif", Font.PLAIN, state.s11);

    // The font codes are refreshed here, before any helper call below uses them.
    font11Code = state.font11;
    font13Code = state.font13;

    g.setFont(newnormalfont);
    g.getFontMetrics().getHeight();
 
    // lmc holds the real part being printed and lmcb the absolute imaginary part; both are reused
    // by the impedance and the admittance blocks.
    double lmc = 0., lmcb = 0.;        
    // Width of the printed real part, which becomes the offset where the imaginary part starts.
    int x2 = 0;
    // Holds jS or jmS to match the sign of the imaginary part on the current row.
    String StringToPrintN = "";
    // Distances to the first voltage maximum and minimum in wavelengths, folded into (0, 0.5]
    float dmax;
    float dmin;
    
    // The sign of the load's imaginary part decides how the maximum and minimum are placed. For
    // example, with Arg2 = π/2 and a positive imaginary part, dmax = (π/2)/(4π) = 0.125 λ and dmin
    // = 0.375 λ, a quarter wavelength further on.
    if (state.ZL.Imaginary() > 0.)  {
      dmax = (float)(state.GammaL.Arg2()/(4*Math.PI));
      dmin = dmax+(float)0.25;
    } //end if
    else {
      // With a zero or negative imaginary part, half a wavelength is added to the maximum, so Arg2
      // = -π/2 gives -0.125 + 0.5 = 0.375 λ.
      dmax =(float)(state.GammaL.Arg2()/(4*Math.PI)) + (float)0.5;
      // The minimum is taken from the raw angle plus a quarter wavelength, not from dmax, so it
      // does not carry the extra half wavelength. With -π/2 it is -0.125 + 0.25 = 0.125 λ.
      dmin = (float)(state.GammaL.Arg2()/(4*Math.PI))+(float)0.25;
    } //end else

    // Removes half a wavelength until the value is at most 0.5, so 0.6 becomes about 0.1 and 1.2
    // about 0.2; a value already at or below 0.5 is left as it is.
    while (true)
      if (dmax > (float)0.5) 
        dmax -= (float)0.5;
      else
        break;
    // Same folding for the minimum, done as a separate loop because dmin starts from a different
    // offset than dmax.
    while (true)
      if (dmin > (float)0.5)  {
        dmin -= (float)0.5;                
      } //end if
      else
        break;
        
    ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    // Pixel offsets taken from the state. xpos and ypos place the panel's top-left text, xi2 is
    // the symbol column and xi3 an indent, while xi4 and xi4b are the columns for the metre values
    // of the extreme points and of the wavelength. The local xpos is a pixel column and is
    // separate from state.xpos, the cursor distance.
    int xpos = state.s10, ypos = state.s10, xi2 = state.s80, xi3 = state.s10, xi4 = state.s120, xi4b = state.s60;
        
    g.setFont(newnormalfont);
    // fm is taken once here and used for all later width measurements.
    FontMetrics fm = g.getFontMetrics();
    // ybottom, the font height, is the step between rows; ybd adds state.s4 for steps that also
    // cross a separator line.
    int ybottom = fm.getHeight();
    int ybd = ybottom + state.s4;
    
    // The whole buffer has to be cleared here because paint reuses the same image while the canvas
    // size stays the same.
    g.clearRect(0, 0, getSize().width, getSize().height);  
    g.setColor(Color.blue);
    g.drawString("Cursor",xpos, ypos+state.s5);
    g.setColor(Color.black);
      
    // state.xpos is read as wavelengths, since it is later multiplied by state.wavelength to get
    // metres; it prints with six decimals.
    if (state.xpos == 0.0)
      g.drawString("    d   = " + dec2.format(state.xpos), xpos+xi2, ypos);
    else 
      g.drawString("    d   = " + dec2.format(state.xpos), xpos+xi2, ypos);
    
    // Unit label using lambdaS, placed at column s200, which also holds the metre units on the
    // next row.
    MaestroG.subscripterSanSymUnit("  [ ", "", ""+lambdaS, " ]", g, font11Code, xpos+state.s200, ypos);
    
    ypos += ybottom;

    // Cursor distance in metres, used only to pick a unit; each branch recomputes the product and
    // scales it.
    double d = state.xpos * state.wavelength;

    // A zero cursor is caught first, so it prints as 0.0 in metres without going through the
    // ranges.
    if (state.xpos == 0.0) {
      g.drawString("         = 0.0", xpos+xi2, ypos);
      g.drawString("  [ m ]", xpos+state.s200, ypos);
    } 
    else if (d < 1.E-9 && d > 0.) {
      // The ranges step by powers of a thousand, and each shows the value with at most three
      // decimals. For example, a wavelength of 0.5 m and a cursor at 0.005 λ give d = 0.0025 m,
      // which falls in [1e-3, 1) and prints as 2.5 [ mm ]. Values below 1e-9 also use nanometres,
      // so 5e-10 m prints as 0.5.
      g.drawString("         = " + dec.format(state.xpos * state.wavelength*1.E+9), xpos+xi2, ypos);
      g.drawString("  [ nm ]", xpos+state.s200, ypos);    
    } 
    else if (d < 1.E-6 && d >= 1.E-9) {
      g.drawString("         = " + dec.format(state.xpos * state.wavelength*1.E+9), xpos+xi2, ypos);
      g.drawString("  [ nm ]", xpos+state.s200, ypos);    
    } 
    else if (d < 1.E-3 && d >= 1.E-6) {
      g.drawString("         = " + dec.format(state.xpos * state.wavelength*1.E+6), xpos+xi2, ypos);
      g.drawString("  [ \u00b5" + "m ]", xpos+state.s200, ypos);    
    } 
    else if (d < 1. && d >= 1.E-3) {
      g.drawString("         = " + dec.format(state.xpos * state.wavelength*1.E+3), xpos+xi2, ypos);
      g.drawString("  [ mm ]", xpos+state.s200, ypos);
    } 
    else if ((d < 1.E+3 && d >= 1.) || d == 0.) {
      // Metres cover [1, 1000) and also an exact zero product, which happens when the wavelength
      // is zero and the cursor is not.
      g.drawString("         = " + dec.format(state.xpos * state.wavelength), xpos+xi2, ypos);
      g.drawString("  [ m ]", xpos+state.s200, ypos);
    }
    else if (d >= 1.E+3 && d < 1.E+6) {
      g.drawString("         = " + dec.format(state.xpos * state.wavelength/1.E+3), xpos+xi2, ypos);
      g.drawString("  [ km ]", xpos+state.s200, ypos);
    }
    else if (d >= 1.E+6 && d < 1.E+9) {
      g.drawString("         = " + dec.format(state.xpos * state.wavelength/1.E+6), xpos+xi2, ypos);
      // At 1e6 m and above, the value is divided by 1e6 and the unit gets a superscript exponent,
      // so 2.5e6 m prints as 2.5 [ 10 with superscript 3 km ].
      MaestroG.superscripter("  [ 10", "3", " km ]", g, font11Code, xpos+state.s200, ypos);      
    }
    else if (d >= 1.E+9) {
      g.drawString("         = " + dec.format(state.xpos * state.wavelength/1.E+9), xpos+xi2, ypos);
      MaestroG.superscripter("  [ 10", "6", " km ]", g, font11Code, xpos+state.s200, ypos);            
    }
    
    g.setColor(Color.white);
    // Separator a third of ybd below the row, spanning the canvas width minus state.s5 on each
    // side; it is drawn in white, as is the one after the reflection rows.
    g.drawLine(state.s5, ypos+ybd/3, getSize().width-state.s5, ypos+ybd/3);

    ypos+=ybd;
    
    xi2 = state.s80;
    
    // Reflection at the cursor is about +1 (open-like) or about -1 (short-like)
    boolean OpenTest = Complex.Real(state.Gammain) > 0.999999 && Math.abs(Complex.Imaginary(state.Gammain)) < 1.E-06;
    // The tolerances let a reflection within 1e-6 of +1 or -1 count as open-like or short-like, so
    // small rounding in the state still selects the special rows. Because ShortTest requires
    // !OpenTest, the two flags cannot both be true.
    boolean ShortTest = !OpenTest && Complex.Real(state.Gammain) < -0.999999 && Math.abs(Complex.Imaginary(state.Gammain)) < 1.E-06;
    
    g.setColor(Color.red);
    g.drawString("Impedance",xpos, ypos);  
    // Unit label under the heading, on the block's second row, drawn with state.font10.
    MaestroG.SansNosansSymb2("", "", " [ "+OmegaS+" ]", g, state.font10,  xpos, ypos+ybottom);    
    g.setColor(Color.black);
    // Z(d) goes in the symbol column; the value column starts at xval.
    MaestroG.subscripter("Z", "", "(d)", g, font11Code, xpos+xi2, ypos);
    
    // Start of the value column
    int xval = xi3 + state.s95;
    // The special rows replace the general ones only when at least one of IsLoadOpen, IsLoadShort
    // or IsLoadImaginary is set. An open-like reflection shows infinity and the text Open Circuit,
    // and a short-like one shows zero in both forms. Each special branch draws two rows and
    // advances ypos once here and once after the block, like the general branch.
    if ((state.IsLoadOpen || state.IsLoadImaginary) && OpenTest) {
      MaestroG.subscripter("= " + InfS, "", "", g, font13Code, xpos+xval, ypos);
      g.drawString("=  (Open Circuit)  ", xpos+xval, ypos+ybottom);      
      ypos+=ybottom;
    } 
    else if ((state.IsLoadOpen || state.IsLoadImaginary) && ShortTest) {
      MaestroG.subscripter("= 0.0 + j 0.0", "", "", g, font11Code, xpos+xval, ypos);
      MaestroG.TxtImgTxt("= 0.0", angle_img, "0.0 rad", g, font11Code, xpos+xval, ypos+ybottom, this);     
      ypos+=ybottom;
    }
    else if ((state.IsLoadShort || state.IsLoadImaginary) && OpenTest) {      
      // When IsLoadImaginary is set, an open-like reflection is already caught by the first
      // branch, so this pair takes effect only for IsLoadShort with IsLoadImaginary false.
      MaestroG.subscripter("= " + InfS, "", "", g, font13Code, xpos+xval, ypos);
      g.drawString("=  (Open Circuit)  ", xpos+xval, ypos+ybottom);      
      ypos+=ybottom;
    } 
    else if ((state.IsLoadShort || state.IsLoadImaginary) && ShortTest) {
      MaestroG.subscripter("= 0.0 + j 0.0", "", "", g, font11Code, xpos+xval, ypos);
      MaestroG.TxtImgTxt("= 0.0", angle_img, "0.0 rad", g, font11Code, xpos+xval, ypos+ybottom, this);     
      ypos+=ybottom;
    }
    else {    
      // General case: the real part is drawn first, then a sign and the absolute imaginary part
      // just after it, and the polar form on the next row.
      x2 = 0;
      
      // A zero imaginary part counts as positive and gets the + j separator.
      if (Complex.Imaginary(state.Zin) >= 0.0)
        StringToPrintN=jS;
      else
        StringToPrintN=jmS;
          
      lmc = 0.;
      // The real part is printed only when IsLoadRegular is set and none of IsLoadImaginary,
      // IsLoadOpen or IsLoadShort is; otherwise lmc stays 0 and shows 0.0.
      if (!state.IsLoadImaginary && !state.IsLoadOpen && !state.IsLoadShort) {
        if (state.IsLoadRegular)
          lmc = state.Zin.Real();
      }
      else
        lmc = 0.;
      
      // Range ladder for the real part. Values in [1e-3, 1e3) print directly. Larger values are
      // divided by 1e3, 1e6 and so on up to 1e30, smaller ones are multiplied by 1e6 up to 1e30,
      // and the exponent is drawn as a superscript. For example, lmc = 2500 prints 2.5 x 10 with
      // superscript 3, and lmc = 4.7e-5 prints 47 x 10 with superscript -6.
      if (lmc < 1.E+3 && lmc >= 1.E-3) {
        MaestroG.superscripter("= " + dec.format(lmc), "", "", g, font11Code, xpos+xval, ypos);          
        // x2 is measured with fm on a text that follows the drawn real part, and it sets the
        // column where the imaginary part begins.
        x2 = fm.stringWidth("= " + dec.format(lmc));
      } //end if 
      else if (lmc == 0.) {
        MaestroG.superscripter("= 0.0", "", "", g, font11Code, xpos+xval, ypos);
        // The zero width includes a trailing space, which sets 0.0 apart from the sign text that
        // follows.
        x2 = fm.stringWidth("= 0.0 ");
      }  //end else if
      else if ((lmc < 1.E+6) && (lmc >= 1.E+3)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-3) + " x 10" , "3", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-3)+"x 10 3");
      } //end else if
      else if ((lmc < 1.E+9) && (lmc >= 1.E+6)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-6)+ " x 10" , "6", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-6)+"x 10 6");    
      } //end else if 
      else if ((lmc < 1.E+12) && (lmc >= 1.E+9)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-9) + " x 10" , "9", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-9)+"x 10 9");
      } //end else if
      else if ((lmc < 1.E+15) && (lmc >= 1.E+12)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-12) + " x 10" , "12", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-12)+"x 10 12");    
      } //end else if 
      else if ((lmc < 1.E+18) && (lmc >= 1.E+15)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-15) + " x 10" , "15", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-15)+"x 10 15");    
      } //end else if 
      else if ((lmc < 1.E+21) && (lmc >= 1.E+18)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-18) + " x 10" , "18", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-18)+"x 10 18");    
      } //end else if  
      else if ((lmc < 1.E+24) && (lmc >= 1.E+21)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-21) + " x 10" , "21", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-21)+"x 10 21");    
      } //end else if  
      else if ((lmc < 1.E+27) && (lmc >= 1.E+24)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-24) + " x 10" , "24", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-24)+"x 10 24");    
      } //end else if 
      else if ((lmc < 1.E+30) && (lmc >= 1.E+27)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-27) + " x 10" , "27", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-27)+"x 10 27");    
      } //end else if 
      else if (lmc >= 1.E+30) {
        // Everything at or above 1e30 is scaled by 1e-30, so the mantissa can exceed 1000; for
        // example, 5e33 prints 5000 x 10 with superscript 30.
        MaestroG.superscripter("= " + dec.format(lmc*1.E-30) + " x 10" , "30", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-30)+"x 10 30");    
      } //end else if
      else if ((lmc < 1.E-3) && (lmc >= 1.E-6)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+6)+ " x 10", "-6", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+6)+"x 10 -6");
      } //end else if  
      else if ((lmc < 1.E-6) && (lmc >= 1.E-9)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+9)+ " x 10", "-9", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+9)+"x 10 -9");    
      } //end else if  
      else if ((lmc < 1.E-9) && (lmc >= 1.E-12)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+12)+ " x 10", "-12", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+12)+"x 10 -12");
      } //end else if 
      else if ((lmc < 1.E-12) && (lmc >= 1.E-15)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+15)+ " x 10", "-15", "", g, font11Code, xpos+xval, ypos );          
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+15)+"x 10 -15");
      } //end else if 
      else if ((lmc < 1.E-15) && (lmc >= 1.E-18)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+18)+ " x 10", "-18", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+18)+"x 10 -18");
      } //end else if 
      else if ((lmc < 1.E-18) && (lmc >= 1.E-21)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+21)+ " x 10", "-21", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+21)+"x 10 -21");    
      } //end else if 
      else if ((lmc < 1.E-21) && (lmc >= 1.E-24)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+24)+ " x 10", "-24", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+24)+"x 10 -24");
      } //end else if  
      else if ((lmc < 1.E-24) && (lmc >= 1.E-27)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+27)+ " x 10", "-27", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+27)+"x 10 -27");
      } //end else if   
      else if ((lmc < 1.E-27) && (lmc >= 1.E-30)) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+30)+ " x 10", "-30", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+30)+"x 10 -30");    
      } //end else if 
      else if (lmc < 1.E-30 && lmc != 0.0) { 
        // Nonzero values below 1e-30 are shown as 0.0, with the width measured to match.
        MaestroG.superscripter("= 0.0", "" , "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= 0.0");
      } //end else if 

      // The sign is already in StringToPrintN, so only the size of the imaginary part is
      // formatted; Zin = 50 - j 25 draws 50 followed by - j 25.
      lmcb = Math.abs(state.Zin.Imaginary());
      // Column of the imaginary part: the value column plus the width of the real part.
      int u = xval+x2;
      
      // Same ranges as for the real part, applied to lmcb; no width is measured because nothing
      // follows on this row.
      if (lmcb < 1.E+3 && lmcb >= 1.E-3) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb), "", "", g, font11Code, xpos+u, ypos);          
      } //end if 
      else if (lmcb == 0.) {
        // A zero imaginary part is written directly with the + j separator.
        MaestroG.superscripter(" + j 0.0", "", "", g, font11Code, xpos+u, ypos);  
      }  //end else if
      else if ((lmcb < 1.E+6) && (lmcb >= 1.E+3)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-3) + " x 10" , "3", "", g, font11Code, xpos+u, ypos);
      } //end else if
      else if ((lmcb < 1.E+9) && (lmcb >= 1.E+6)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-6)+ " x 10" , "6", "", g, font11Code, xpos+u, ypos);
      } //end else if 
      else if ((lmcb < 1.E+12) && (lmcb >= 1.E+9)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-9) + " x 10" , "9", "", g, font11Code, xpos+u, ypos);
      } //end else if
      else if ((lmcb < 1.E+15) && (lmcb >= 1.E+12)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-12) + " x 10" , "12", "", g, font11Code, xpos+u, ypos);
      } //end else if 
      else if ((lmcb < 1.E+18) && (lmcb >= 1.E+15)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-15) + " x 10" , "15", "", g, font11Code, xpos+u, ypos);
      } //end else if 
      else if ((lmcb < 1.E+21) && (lmcb >= 1.E+18)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-18) + " x 10" , "18", "", g, font11Code, xpos+u, ypos);
      } //end else if  
      else if ((lmcb < 1.E+24) && (lmcb >= 1.E+21)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-21) + " x 10" , "21", "", g, font11Code, xpos+u, ypos);
      } //end else if  
      else if ((lmcb < 1.E+27) && (lmcb >= 1.E+24)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-24) + " x 10" , "24", "", g, font11Code, xpos+u, ypos);
      } //end else if 
      else if ((lmcb < 1.E+30) && (lmcb >= 1.E+27)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-27) + " x 10" , "27", "", g, font11Code, xpos+u, ypos);
      } //end else if 
      else if (lmcb >= 1.E+30) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-30) + " x 10" , "30", "", g, font11Code, xpos+u, ypos);
      } //end else if
      else if ((lmcb < 1.E-3) && (lmcb >= 1.E-6)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+6)+ " x 10", "-6", "", g, font11Code, xpos+u, ypos );
      } //end else if  
      else if ((lmcb < 1.E-6) && (lmcb >= 1.E-9)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+9)+ " x 10", "-9", "", g, font11Code, xpos+u, ypos );
      } //end else if  
      else if ((lmcb < 1.E-9) && (lmcb >= 1.E-12)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+12)+ " x 10", "-12", "", g, font11Code, xpos+u, ypos );
      } //end else if 
      else if ((lmcb < 1.E-12) && (lmcb >= 1.E-15)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+15)+ " x 10", "-15", "", g, font11Code, xpos+u, ypos );
      } //end else if 
      else if ((lmcb < 1.E-15) && (lmcb >= 1.E-18)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+18)+ " x 10", "-18", "", g, font11Code, xpos+u, ypos );
      } //end else if 
      else if ((lmcb < 1.E-18) && (lmcb >= 1.E-21)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+21)+ " x 10", "-21", "", g, font11Code, xpos+u, ypos );
      } //end else if 
      else if ((lmcb < 1.E-21) && (lmcb >= 1.E-24)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+24)+ " x 10", "-24", "", g, font11Code, xpos+u, ypos );
      } //end else if  
      else if ((lmcb < 1.E-24) && (lmcb >= 1.E-27)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+27)+ " x 10", "-27", "", g, font11Code, xpos+u, ypos );
      } //end else if   
      else if ((lmcb < 1.E-27) && (lmcb >= 1.E-30)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+30)+ " x 10", "-30", "", g, font11Code, xpos+u, ypos );
      } //end else if 
      else if (lmcb < 1.E-30 && lmcb != 0.0) { 
        MaestroG.superscripter(StringToPrintN+" 0.0", "" , "", g, font11Code, xpos+u, ypos);
      } //end else if 
      // Moves down to the polar row of the impedance block.
      ypos+=ybottom;    

      // A zero magnitude forces the angle to 0, so Arg2 is not read for a zero value; otherwise
      // the angle goes through MaestroA.rounder with precision 4.
      if (Complex.Magnitude(state.Zin) == 0.)
        radperunit = 0.;
      else 
        radperunit = MaestroA.rounder(state.Zin.Arg2(), 4);
      

      // Polar ladder with the same range limits as the rectangular one. In [1e-3, 1e3) the
      // magnitude uses rounder precision 6 and is drawn with the angle image and the angle in
      // radians. Other ranges scale the magnitude by a power of a thousand, use precision 2 and
      // add the exponent as a superscript; for example, |Zin| = 15000 prints 15.0 x 10 with
      // superscript 3, then the angle.
      if (Complex.Magnitude(state.Zin) < 1.E+3 && Complex.Magnitude(state.Zin) >= 1.E-3) {        
        MaestroG.TxtImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin), 6), angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end if 
      else if (Complex.Magnitude(state.Zin) == 0.) {
        MaestroG.TxtImgTxt("= 0.0", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      }  //end else if
      else if ((Complex.Magnitude(state.Zin) < 1.E+6) && (Complex.Magnitude(state.Zin) >= 1.E+3)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E-3, 2)+ " x 10" , "3", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);
      } //end else if
      else if ((Complex.Magnitude(state.Zin) < 1.E+9) && (Complex.Magnitude(state.Zin) >= 1.E+6)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E-6, 2) + " x 10" , "6", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);
      } //end else if 
      else if ((Complex.Magnitude(state.Zin) < 1.E+12) && (Complex.Magnitude(state.Zin) >= 1.E+9)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E-9, 2) + " x 10" , "9", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if
      else if ((Complex.Magnitude(state.Zin) < 1.E+15) && (Complex.Magnitude(state.Zin) >= 1.E+12)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E-12, 2) + " x 10" , "12", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Zin) < 1.E+18) && (Complex.Magnitude(state.Zin) >= 1.E+15)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E-15, 2) + " x 10" , "15", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Zin) < 1.E+21) && (Complex.Magnitude(state.Zin) >= 1.E+18)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E-18, 2) + " x 10" , "18", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if  
      else if ((Complex.Magnitude(state.Zin) < 1.E+24) && (Complex.Magnitude(state.Zin) >= 1.E+21)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E-21, 2) + " x 10" , "21", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if  
      else if ((Complex.Magnitude(state.Zin) < 1.E+27) && (Complex.Magnitude(state.Zin) >= 1.E+24)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E-24, 2) + " x 10" , "24", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Zin) < 1.E+30) && (Complex.Magnitude(state.Zin) >= 1.E+27)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E-27, 2) + " x 10" , "27", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if (Complex.Magnitude(state.Zin) >= 1.E+30) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E-30, 2) + " x 10" , "30", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if
      else if ((Complex.Magnitude(state.Zin) < 1.E-3) && (Complex.Magnitude(state.Zin) >= 1.E-6)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E+6, 2) + " x 10" , "-6", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if  
      else if ((Complex.Magnitude(state.Zin) < 1.E-6) && (Complex.Magnitude(state.Zin) >= 1.E-9)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E+9, 2) + " x 10" , "-9", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if  
      else if ((Complex.Magnitude(state.Zin) < 1.E-9) && (Complex.Magnitude(state.Zin) >= 1.E-12)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E+12, 2) + " x 10" , "-12", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Zin) < 1.E-12) && (Complex.Magnitude(state.Zin) >= 1.E-15)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E+15, 2) + " x 10" , "-15", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Zin) < 1.E-15) && (Complex.Magnitude(state.Zin) >= 1.E-18)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E+18, 2) + " x 10" , "-18", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Zin) < 1.E-18) && (Complex.Magnitude(state.Zin) >= 1.E-21)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E+21, 2) + " x 10" , "-21", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Zin) < 1.E-21) && (Complex.Magnitude(state.Zin) >= 1.E-24)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E+24, 2) + " x 10" , "-24", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if  
      else if ((Complex.Magnitude(state.Zin) < 1.E-24) && (Complex.Magnitude(state.Zin) >= 1.E-27)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E+27, 2) + " x 10" , "-27", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if   
      else if ((Complex.Magnitude(state.Zin) < 1.E-27) && (Complex.Magnitude(state.Zin) >= 1.E-30)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Zin)*1.E+30, 2) + " x 10" , "-30", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if (Complex.Magnitude(state.Zin) < 1.E-30 && Complex.Magnitude(state.Zin) != 0.0) { 
        // Nonzero magnitudes below 1e-30 print as 0.0 but still show the computed angle.
        MaestroG.TxtImgTxt("= 0.0", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if   
      
    }   // Load

   // This is the beginning of Admittance

    ypos+=ybottom;
    // The admittance block has the same layout and ladders as the impedance block, reads Yin
    // instead of Zin and is labelled [ S ].
    g.setColor(Color.red);
    g.drawString("Admittance",xpos, ypos);
    g.drawString("  [ S ]",xpos, ypos+ybottom);
    g.setColor(Color.black);    
    
    // Y(d) goes in the symbol column, on the same row as the heading.
    MaestroG.subscripter("Y", "", "(d)", g, font11Code, xpos+xi2, ypos);
    
    // The special cases mirror the impedance ones: an open-like reflection shows zero admittance
    // in both forms, and a short-like one shows infinity and the text Short Circuit.
    if ((state.IsLoadOpen || state.IsLoadImaginary) && OpenTest) {
      MaestroG.subscripter("= 0.0 + j 0.0", "", "", g, font11Code, xpos+xval, ypos);
      MaestroG.TxtImgTxt("= 0.0", angle_img, "0.0 rad", g, font11Code, xpos+xval, ypos+ybottom, this);     
      ypos+=ybottom;
    }
    else if ((state.IsLoadOpen || state.IsLoadImaginary) && ShortTest) {
      MaestroG.subscripter("= " + InfS, "", "", g, font13Code, xpos+xval, ypos);
      g.drawString("=  (Short Circuit)  ", xpos+xval, ypos+ybottom);      
      ypos+=ybottom;
    }
    else if ((state.IsLoadShort || state.IsLoadImaginary) && OpenTest) {
      MaestroG.subscripter("= 0.0 + j 0.0", "", "", g, font11Code, xpos+xval, ypos);
      MaestroG.TxtImgTxt("= 0.0", angle_img, "0.0 rad", g, font11Code, xpos+xval, ypos+ybottom, this);     
      ypos+=ybottom;
    }
    else if ((state.IsLoadShort || state.IsLoadImaginary) && ShortTest) {
      MaestroG.subscripter("= " + InfS, "", "", g, font13Code, xpos+xval, ypos);
      g.drawString("=  (Short Circuit)  ", xpos+xval, ypos+ybottom);      
      ypos+=ybottom;
    }
    else {
      // General case; x2 is reset so the width from the impedance row cannot carry over.
      x2 = 0;
        
      // The sign of the imaginary admittance picks jS or jmS.
      if (Complex.Imaginary(state.Yin) >= 0.0)
        StringToPrintN=jS;
      else
        StringToPrintN=jmS;
        
      lmc = 0.;
      // Same load-flag rule as for the impedance real part: only a regular load with none of the
      // other three flags shows its real part.
      if (!state.IsLoadImaginary && !state.IsLoadOpen && !state.IsLoadShort) {  
        if (state.IsLoadRegular)
          lmc = state.Yin.Real();
      } 
      else
        lmc = 0.;
        
      // Same real-part ladder as for Zin, measuring x2 to place the imaginary part.
      if (lmc < 1.E+3 && lmc >= 1.E-3) {
        MaestroG.superscripter("= " + dec.format(lmc), "", "", g, font11Code, xpos+xval, ypos);                            
        x2 = fm.stringWidth("= " + dec.format(lmc));            
      }
      else if (lmc == 0.0) {
        MaestroG.superscripter("= 0.0", "", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= 0.0 ");
      }
      else if (lmc < 1.E+6 && lmc >= 1.E+3) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-3) + " x 10" , "3", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-3)+"x 10 3");
      } //end else if
      else if (lmc < 1.E+9 && lmc >= 1.E+6) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-6)+ " x 10" , "6", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-6)+"x 10 6");            
      } //end else if 
      else if (lmc < 1.E+12 && lmc >= 1.E+9) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-9) + " x 10" , "9", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-9)+"x 10 9");            
      } //end else if
      else if (lmc < 1.E+15 && lmc >= 1.E+12) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-12) + " x 10" , "12", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-12)+"x 10 12");            
      } //end else if 
      else if (lmc < 1.E+18 && lmc >= 1.E+15) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-15) + " x 10" , "15", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-15)+"x 10 15");            
      } //end else if 
      else if (lmc < 1.E+21 && lmc >= 1.E+18) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-18) + " x 10" , "18", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-18)+"x 10 18");            
      } //end else if  
      else if (lmc < 1.E+24 && lmc >= 1.E+21) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-21) + " x 10" , "21", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-21)+"x 10 21");            
      } //end else if  
      else if (lmc < 1.E+27 && lmc >= 1.E+24) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-24) + " x 10" , "24", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-24)+"x 10 24");            
      } //end else if 
      else if (lmc < 1.E+30 && lmc >= 1.E+27) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-27) + " x 10" , "27", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-27)+"x 10 27");            
      } //end else if 
      else if (lmc >= 1.E+30) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E-30) + " x 10" , "30", "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E-30)+"x 10 30");            
      } //end else if
      else if (lmc < 1.E-3 && lmc >= 1.E-6) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+6)+ " x 10", "-6", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+6)+"x 10 -6");   
      } //end else if  
      else if (lmc < 1.E-6 && lmc >= 1.E-9) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+9)+ " x 10", "-9", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+9)+"x 10 -9");            
      } //end else if  
      else if (lmc < 1.E-9 && lmc >= 1.E-12) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+12)+ " x 10", "-12", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+12)+"x 10 -12");            
      } //end else if 
      else if (lmc < 1.E-12 && lmc >= 1.E-15) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+15)+ " x 10", "-15", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+15)+"x 10 -15");            
      } //end else if 
      else if (lmc < 1.E-15 && lmc >= 1.E-18) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+18)+ " x 10", "-18", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+18)+"x 10 -18");            
      } //end else if 
      else if (lmc < 1.E-18 && lmc >= 1.E-21) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+21)+ " x 10", "-21", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+21)+"x 10 -21");            
      } //end else if 
      else if (lmc < 1.E-21 && lmc >= 1.E-24) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+24)+ " x 10", "-24", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+24)+"x 10 -24");            
      } //end else if  
      else if (lmc < 1.E-24 && lmc >= 1.E-27) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+27)+ " x 10", "-27", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+27)+"x 10 -27");            
      } //end else if   
      else if (lmc < 1.E-27 && lmc >= 1.E-30) {
        MaestroG.superscripter("= " + dec.format(lmc*1.E+30)+ " x 10", "-30", "", g, font11Code, xpos+xval, ypos );
        x2 = fm.stringWidth("= " + dec.format(lmc*1.E+30)+"x 10 -30");            
      } //end else if 
      else if (lmc < 1.E-30 && lmc != 0.0) { 
        MaestroG.superscripter("= 0.0", "" , "", g, font11Code, xpos+xval, ypos);
        x2 = fm.stringWidth("= 0.0");
      } //end else if

      // Absolute imaginary admittance; u is recomputed from this row's x2.
      lmcb = Math.abs(state.Yin.Imaginary());
      int u = xval+x2;
      
      if (lmcb < 1.E+3 && lmcb >= 1.E-3) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb), "", "", g, font11Code, xpos+u, ypos);
      } //end if 
      else if (lmcb == 0.) {
        MaestroG.superscripter(" + j 0.0", "", "", g, font11Code, xpos+u, ypos);  
      }  //end else if
      else if ((lmcb < 1.E+6) && (lmcb >= 1.E+3)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-3) + " x 10" , "3", "", g, font11Code, xpos+u, ypos);
      } //end else if
      else if ((lmcb < 1.E+9) && (lmcb >= 1.E+6)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-6)+ " x 10" , "6", "", g, font11Code, xpos+u, ypos);
      } //end else if 
      else if ((lmcb < 1.E+12) && (lmcb >= 1.E+9)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-9) + " x 10" , "9", "", g, font11Code, xpos+u, ypos);
      } //end else if
      else if ((lmcb < 1.E+15) && (lmcb >= 1.E+12)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-12) + " x 10" , "12", "", g, font11Code, xpos+u, ypos);
      } //end else if 
      else if ((lmcb < 1.E+18) && (lmcb >= 1.E+15)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-15) + " x 10" , "15", "", g, font11Code, xpos+u, ypos);
      } //end else if 
      else if ((lmcb < 1.E+21) && (lmcb >= 1.E+18)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-18) + " x 10" , "18", "", g, font11Code, xpos+u, ypos);
      } //end else if  
      else if ((lmcb < 1.E+24) && (lmcb >= 1.E+21)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-21) + " x 10" , "21", "", g, font11Code, xpos+u, ypos);
      } //end else if  
      else if ((lmcb < 1.E+27) && (lmcb >= 1.E+24)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-24) + " x 10" , "24", "", g, font11Code, xpos+u, ypos);
      } //end else if 
      else if ((lmcb < 1.E+30) && (lmcb >= 1.E+27)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-27) + " x 10" , "27", "", g, font11Code, xpos+u, ypos);
      } //end else if 
      else if (lmcb >= 1.E+30) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E-30) + " x 10" , "30", "", g, font11Code, xpos+u, ypos);
      } //end else if
      else if ((lmcb < 1.E-3) && (lmcb >= 1.E-6)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+6)+ " x 10", "-6", "", g, font11Code, xpos+u, ypos );
      } //end else if  
      else if ((lmcb < 1.E-6) && (lmcb >= 1.E-9)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+9)+ " x 10", "-9", "", g, font11Code, xpos+u, ypos );
      } //end else if  
      else if ((lmcb < 1.E-9) && (lmcb >= 1.E-12)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+12)+ " x 10", "-12", "", g, font11Code, xpos+u, ypos );
      } //end else if 
      else if ((lmcb < 1.E-12) && (lmcb >= 1.E-15)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+15)+ " x 10", "-15", "", g, font11Code, xpos+u, ypos );
      } //end else if 
      else if ((lmcb < 1.E-15) && (lmcb >= 1.E-18)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+18)+ " x 10", "-18", "", g, font11Code, xpos+u, ypos );
      } //end else if 
      else if ((lmcb < 1.E-18) && (lmcb >= 1.E-21)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+21)+ " x 10", "-21", "", g, font11Code, xpos+u, ypos );
      } //end else if 
      else if ((lmcb < 1.E-21) && (lmcb >= 1.E-24)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+24)+ " x 10", "-24", "", g, font11Code, xpos+u, ypos );
      } //end else if  
      else if ((lmcb < 1.E-24) && (lmcb >= 1.E-27)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+27)+ " x 10", "-27", "", g, font11Code, xpos+u, ypos );
      } //end else if   
      else if ((lmcb < 1.E-27) && (lmcb >= 1.E-30)) {
        MaestroG.superscripter(StringToPrintN + "" + dec.format(lmcb*1.E+30)+ " x 10", "-30", "", g, font11Code, xpos+u, ypos );
      } //end else if 
      else if (lmcb < 1.E-30 && lmcb != 0.0) { 
        MaestroG.superscripter(StringToPrintN+" 0.0", "" , "", g, font11Code, xpos+u, ypos);
      } //end else if  

      // Polar row for Yin, with the same zero-magnitude rule for the angle and the same magnitude
      // ranges as for Zin.
      ypos+=ybottom;    
      if (Complex.Magnitude(state.Yin) == 0.)
        radperunit = 0.;
      else 
        radperunit = MaestroA.rounder(state.Yin.Arg2(), 4);

      if (Complex.Magnitude(state.Yin) < 1.E+3 && Complex.Magnitude(state.Yin) >= 1.E-3) {        
        MaestroG.TxtImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin), 6), angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end if 
      else if (Complex.Magnitude(state.Yin) == 0.) {
        MaestroG.TxtImgTxt("= 0.0", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      }  //end else if
      else if ((Complex.Magnitude(state.Yin) < 1.E+6) && (Complex.Magnitude(state.Yin) >= 1.E+3)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E-3, 2)+ " x 10" , "3", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);
      } //end else if
      else if ((Complex.Magnitude(state.Yin) < 1.E+9) && (Complex.Magnitude(state.Yin) >= 1.E+6)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E-6, 2) + " x 10" , "6", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);
      } //end else if 
      else if ((Complex.Magnitude(state.Yin) < 1.E+12) && (Complex.Magnitude(state.Yin) >= 1.E+9)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E-9, 2) + " x 10" , "9", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if
      else if ((Complex.Magnitude(state.Yin) < 1.E+15) && (Complex.Magnitude(state.Yin) >= 1.E+12)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E-12, 2) + " x 10" , "12", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Yin) < 1.E+18) && (Complex.Magnitude(state.Yin) >= 1.E+15)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E-15, 2) + " x 10" , "15", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Yin) < 1.E+21) && (Complex.Magnitude(state.Yin) >= 1.E+18)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E-18, 2) + " x 10" , "18", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if  
      else if ((Complex.Magnitude(state.Yin) < 1.E+24) && (Complex.Magnitude(state.Yin) >= 1.E+21)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E-21, 2) + " x 10" , "21", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if  
      else if ((Complex.Magnitude(state.Yin) < 1.E+27) && (Complex.Magnitude(state.Yin) >= 1.E+24)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E-24, 2) + " x 10" , "24", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Yin) < 1.E+30) && (Complex.Magnitude(state.Yin) >= 1.E+27)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E-27, 2) + " x 10" , "27", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if (Complex.Magnitude(state.Yin) >= 1.E+30) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E-30, 2) + " x 10" , "30", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if
      else if ((Complex.Magnitude(state.Yin) < 1.E-3) && (Complex.Magnitude(state.Yin) >= 1.E-6)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E+6, 2) + " x 10" , "-6", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if  
      else if ((Complex.Magnitude(state.Yin) < 1.E-6) && (Complex.Magnitude(state.Yin) >= 1.E-9)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E+9, 2) + " x 10" , "-9", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if  
      else if ((Complex.Magnitude(state.Yin) < 1.E-9) && (Complex.Magnitude(state.Yin) >= 1.E-12)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E+12, 2) + " x 10" , "-12", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Yin) < 1.E-12) && (Complex.Magnitude(state.Yin) >= 1.E-15)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E+15, 2) + " x 10" , "-15", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Yin) < 1.E-15) && (Complex.Magnitude(state.Yin) >= 1.E-18)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E+18, 2) + " x 10" , "-18", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Yin) < 1.E-18) && (Complex.Magnitude(state.Yin) >= 1.E-21)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E+21, 2) + " x 10" , "-21", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if ((Complex.Magnitude(state.Yin) < 1.E-21) && (Complex.Magnitude(state.Yin) >= 1.E-24)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E+24, 2) + " x 10" , "-24", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if  
      else if ((Complex.Magnitude(state.Yin) < 1.E-24) && (Complex.Magnitude(state.Yin) >= 1.E-27)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E+27, 2) + " x 10" , "-27", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if   
      else if ((Complex.Magnitude(state.Yin) < 1.E-27) && (Complex.Magnitude(state.Yin) >= 1.E-30)) {
        MaestroG.TxtSuperImgTxt("= " + MaestroA.rounder(Complex.Magnitude(state.Yin)*1.E+30, 2) + " x 10" , "-30", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
      else if (Complex.Magnitude(state.Yin) < 1.E-30 && Complex.Magnitude(state.Yin) != 0.0) { 
        MaestroG.TxtImgTxt("= 0.0", angle_img, "" + radperunit + " rad", g, font11Code, xpos+xval, ypos, this);          
      } //end else if 
    }

    // Black separator after the admittance block, at the same offset and span as the others.
    g.setColor(Color.black);
    g.drawLine(state.s5, ypos+ybd/3, getSize().width-state.s5, ypos+ybd/3);

    ypos+=ybd;

    g.setColor(Color.red);
    g.drawString("Reflection",xpos, ypos);
    g.setColor(Color.black);
    
    // Gamma symbol with subscript d, in the symbol column.
    MaestroG.subscripterSS3(""+GammaS, "d", "", g, font11Code, xpos+xi2, ypos);    
    
    // The rectangular form comes from the Gammain object's own toString with arguments 0, 3 and
    // false.
    g.drawString("= " + state.Gammain.toString(0, 3, false), xpos+xval, ypos);    

    ypos+=ybottom;
    g.setColor(Color.red);
    g.drawString("Coefficient",xpos, ypos);
    g.setColor(Color.black);

    // The magnitude is rounded once with precision 3 and reused by both polar rows.
    double gammamagnitude = MaestroA.rounder(state.Gammain.Magnitude(),3);
    double gammaArg2 = 0., gammaArgD = 0.;
    
    // When the rounded magnitude is 0, both angles are forced to 0, so a very small reflection
    // shows no angle. Otherwise the radian angle is converted with 180/π, so Arg2 = π/4 becomes 45
    // degrees before rounding.
    if (gammamagnitude == 0.) {
      gammaArg2 = 0.;
      gammaArgD = 0.;
    }
    else {
      gammaArg2 = MaestroA.rounder(state.Gammain.Arg2(),3);
      gammaArgD = MaestroA.rounder(state.Gammain.Arg2()*180./Math.PI,3);
    }
    // The two rows share the magnitude: the first shows the angle in radians and the second the
    // degree value.
    MaestroG.TxtImgTxt("= "+gammamagnitude, angle_img, ""+gammaArg2+" rad", g, font11Code, xpos+xval, ypos, this);          
    ypos+=ybottom;
    MaestroG.TxtImgTxt("= "+gammamagnitude, angle_img, ""+gammaArgD+ " \u00ba", g, font11Code, xpos+xval, ypos, this);     

    g.setColor(Color.white);
    g.drawLine(state.s5, ypos+ybd/3, getSize().width-state.s5, ypos+ybd/3);

    ypos+=ybd;
    g.setColor(Color.red);
    g.drawString("Voltage Standing Wave Ratio",xpos, ypos);

    ypos+=ybottom;
    g.setColor(Color.black);
    // An SWR above 1.e+15 is shown as the label followed by InfS in font13Code at offset s30;
    // below that it is formatted with dec, so 2.0 prints SWR = 2.
    if (state.VSWR > 1.e+15) {
      g.drawString("SWR",xpos+xi3, ypos);
      MaestroG.subscripter("= " + InfS, "", "", g, font13Code, xpos+xi3+state.s30, ypos);      
    }
    else
      g.drawString("SWR = " + dec.format(state.VSWR), xpos+xi3, ypos);
    
    //  SWR calculation and output    

    g.setColor(Color.black);
    // This separator sits a quarter of ybd below the row, not a third.
    g.drawLine(state.s5, ypos+ybd/4, getSize().width-state.s5, ypos+ybd/4);
    
    ypos+=ybd;
    g.setColor(Color.red);
    g.drawString("Location of First Voltage Maximum & Minimum",xpos, ypos);
    
    ypos+=ybottom;
    g.setColor(Color.black);
    // dmax in wavelengths with at most three decimals, followed by lambdaS; the same value in
    // metres follows on this row at column xi4.
    MaestroG.subscripterSanSym2("d (max) = " + dec.format(dmax) + "", "", "", ""+lambdaS, g, font11Code, xpos+xi3, ypos);    
    // newnormalfont is set again before the plain drawString calls, so they use it whatever font
    // the helper left on g.
    g.setFont(newnormalfont);
    g.setColor(Color.black);

    // Metres from the folded dmax; for example, dmax 0.125 and a wavelength of 0.3 m give 0.0375
    // m, which prints as 37.5 [ mm ].
    d = dmax * state.wavelength;
    
    if (d < 1.E-9 && d > 0.) {
      // Same unit ladder as for the cursor distance, except that number and unit are drawn as one
      // string at xi4.
      g.drawString("         = " + dec.format(dmax * state.wavelength*1.E+9) + "   [ nm ]", xpos+xi4, ypos);
    } else if (d < 1.E-6 && d >= 1.E-9) {
      g.drawString("         = " + dec.format(dmax * state.wavelength*1.E+9) + "   [ nm ]", xpos+xi4, ypos);    
    } 
    else if (d < 1.E-3 && d >= 1.E-6) {
      g.drawString("         = " + dec.format(dmax * state.wavelength*1.E+6) + "   [ \u00b5" + "m ]", xpos+xi4, ypos);    
    } 
    else if (d < 1. && d >= 1.E-3) {
      g.drawString("         = " + dec.format(dmax * state.wavelength*1.E+3) + "   [ mm ]", xpos+xi4, ypos);
    } 
    else if ((d < 1.E+3 && d >= 1.) || d == 0.) {
      g.drawString("         = " + dec.format(dmax * state.wavelength) + "   [ m ]", xpos+xi4, ypos);
    }
    else if (d >= 1.E+3 && d < 1.E+6) {
      g.drawString("         = " + dec.format(dmax * state.wavelength/1.E+3) + "   [ km ]", xpos+xi4, ypos);
    }
    else if (d >= 1.E+6 && d < 1.E+9) {
      MaestroG.superscripter("         = " + dec.format(dmax * state.wavelength/1.E+6) + "   [ 10", "3", " km ]", g, font11Code, xpos+xi4, ypos);      
    }
    else if (d >= 1.E+9) {
      MaestroG.superscripter("         = " + dec.format(dmax * state.wavelength/1.E+9) + "   [ 10", "6", " km ]", g, font11Code, xpos+xi4, ypos);      
    }
    
    ypos+=ybottom;

    // dmin is printed like dmax, in wavelengths first and then in metres at xi4.
    MaestroG.subscripterSanSym2("d (min) = " + dec.format(dmin) + "", "", "", ""+lambdaS, g, font11Code, xpos+xi3+4, ypos);    
    g.setFont(newnormalfont);
    g.setColor(Color.black);
    // Minimum distance in metres, using the folded dmin.
    d = dmin * state.wavelength;

    if (d < 1.E-9 && d > 0.) {
      g.drawString("         = " + dec.format(dmin * state.wavelength*1.E+9) + "   [ nm ]", xpos+xi4, ypos);
    } else if (d < 1.E-6 && d >= 1.E-9) {
      g.drawString("         = " + dec.format(dmin * state.wavelength*1.E+9) + "   [ nm ]", xpos+xi4, ypos);    
    } 
    else if (d < 1.E-3 && d >= 1.E-6) {
      g.drawString("         = " + dec.format(dmin * state.wavelength*1.E+6) + "   [ \u00b5" + "m ]", xpos+xi4, ypos);    
    } 
    else if (d < 1. && d >= 1.E-3) {
      g.drawString("         = " + dec.format(dmin * state.wavelength*1.E+3) + "   [ mm ]", xpos+xi4, ypos);
    } 
    else if ((d < 1.E+3 && d >= 1.) || d == 0.) {
      g.drawString("         = " + dec.format(dmin * state.wavelength) + "   [ m ]", xpos+xi4, ypos);
    }
    else if (d >= 1.E+3 && d < 1.E+6) {
      g.drawString("         = " + dec.format(dmin * state.wavelength/1.E+3) + "   [ km ]", xpos+xi4, ypos);
    }
    else if (d >= 1.E+6 && d < 1.E+9) {
      MaestroG.superscripter("         = " + dec.format(dmin * state.wavelength/1.E+6) + "   [ 10", "3", " km ]", g, font11Code, xpos+xi4, ypos);      
    }
    else if (d >= 1.E+9) {
      MaestroG.superscripter("         = " + dec.format(dmin * state.wavelength/1.E+9) + "   [ 10", "6", " km ]", g, font11Code, xpos+xi4, ypos);      
    }

    // A gap of state.s18, not ybottom, separates the wavelength row.
    ypos+=state.s18;
    g.setColor(Color.red);    
    g.drawString("Wavelength",xpos, ypos);
    g.setColor(Color.black);
    // lambdaS is drawn 10 pixels past the heading, using the heading's width in fm, in
    // state.font12.
    MaestroG.subscripterSanSym2("", "", "", ""+lambdaS, g, state.font12,  (int)(10+xpos+fm.stringWidth("Wavelength")), ypos);

    g.setFont(newnormalfont);
    // The wavelength itself in metres uses the same ladder, drawn at column xi4b; for example, 0.3
    // m prints as 300 [ mm ].
    d = state.wavelength;

    if (d < 1.E-9 && d > 0.) {
      g.drawString("         = " + dec.format(state.wavelength*1.E+9) + "   [ nm ]", xpos+xi4b, ypos);
    } else if (d < 1.E-6 && d >= 1.E-9) {
      g.drawString("         = " + dec.format(state.wavelength*1.E+9) + "   [ nm ]", xpos+xi4b, ypos);    
    } 
    else if (d < 1.E-3 && d >= 1.E-6) {
      g.drawString("         = " + dec.format(state.wavelength*1.E+6) + "   [ \u00b5" + "m ]", xpos+xi4b, ypos);    
    } 
    else if (d < 1. && d >= 1.E-3) {
      g.drawString("         = " + dec.format(state.wavelength*1.E+3) + "   [ mm ]", xpos+xi4b, ypos);
    } 
    else if ((d < 1.E+3 && d >= 1.) || d == 0.) {
      g.drawString("         = " + dec.format(state.wavelength) + "   [ m ]", xpos+xi4b, ypos);
    }
    else if (d >= 1.E+3 && d < 1.E+6) {
      g.drawString("         = " + dec.format(state.wavelength/1.E+3) + "   [ km ]", xpos+xi4b, ypos);
    }
    else if (d >= 1.E+6 && d < 1.E+9) {
      MaestroG.superscripter("         = " + dec.format(state.wavelength/1.E+6) + "   [ 10", "3", " km ]", g, font11Code, xpos+xi4b, ypos);      
    }
    else if (d >= 1.E+9) {
      MaestroG.superscripter("         = " + dec.format(state.wavelength/1.E+9) + "   [ 10", "6", " km ]", g, font11Code, xpos+xi4b, ypos);      
    }

  }  
  
}
