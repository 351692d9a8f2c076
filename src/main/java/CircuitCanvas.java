/*
 * Draws a transmission-line schematic with double buffering: paint keeps an off-screen image sized
 * to the panel and has drawCircuit render everything into it. drawCircuit first derives column
 * coordinates x and row coordinates y from the panel size and the scaled offsets in the shared
 * Trans_State. Every later helper (wires, load block, connection dots, axis, position marker, text
 * labels and up to three stubs) places itself from those arrays, so they must be filled first.
 * Text shows the line impedance, permittivity, the impedance at the marker, the line length and
 * the load. Mouse entry and exit set a flag and trigger a repaint.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class CircuitCanvas extends Panel	implements MouseListener
{
        /**
         * Column and row coordinates that drawCircuit recomputes on every paint. Indices 0 to 6 of
         * x and 0 to 4 of y are used.
         */
        private int[] x;
        private int[] y;

		private Trans_State state;

		/**
		 * Off-screen image and its Graphics. drawStub draws into this field rather than into a
		 * parameter, so it only works after paint has created the image.
		 */
		private Image im; 
        private Graphics buf;
        private final static Color bgcolor = Color.gray;
        private final static Color ccolor1 = new Color(50,204,153);   
    
        private final static double epsilon0 = 8.8541878176e-12 ;      //F/m
        private final static double mu0 = 1.25663706144e-6 ;           //Henry/m
        /**
         * 1/sqrt(epsilon0*mu0), the speed of light in vacuum, about 2.998e8 m/s.
         */
        final static double light_velocity = Math.sqrt(1/(epsilon0*mu0)) ;      //m/sec

        /**
         * True while the mouse pointer is over the panel; set by mouseEntered and mouseExited.
         */
        private boolean IsFocusOn;

        public CircuitCanvas(Trans_State state)
        {	
				this.state=state;

               setBackground(bgcolor); 
                x=new int[10];
                y=new int[5];
                
                addMouseListener(this);
                                
                IsFocusOn = false;
        }
    
		//Paint function for onscreen display 
        public void update(Graphics g)
        {
                // Skips AWT's default background clear before painting; the off-screen image
                // covers the whole panel anyway.
                paint(g);
        }
        
        public void paint(Graphics g)
        {
                // The off-screen image is made at the panel's size, and made again when that size changes.
                if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height)
                {
                        im=createImage(getSize().width,getSize().height);
                        buf=im.getGraphics();
                        drawCircuit(buf);
                }
                else
                {
                        drawCircuit(buf);
                }
                g.drawImage(im,0,0,null);
        }

		//Function for drawing circuit
		public void drawCircuit(Graphics buf)   
        {
			//x position of each axies
				x[0]=state.s20;
				// The line runs from x[2] on the left to x[3] on the right, with the load column
				// at x[4]. For example, width 400 with s20=20 and s50=50 gives x0=20, x4=380,
				// x2=70, x3=360, x1=45, x5=70 and x6=3*380/5=228.
				x[4] = getSize().width - state.s20;
				x[2] = x[0] + state.s50;
				x[3] = x[4] - state.s20;
				x[1] = (x[0] + x[2])/2;
				x[5] = x[2];
				x[6] = 3*x[4]/5;

			//	y position of each axies
			    y[4] = state.s25;           
				// Row y[4] is the top conductor and y[0] the bottom one, with y[2] midway and
				// y[3], y[1] at the quarter points. Height 200 with s25=25 and s35=35 gives y4=25,
				// y0=165, y2=95, y3=60 and y1=130, so the load block is 70 high and centred at 95.
				y[0] = getSize().height - state.s35; 
				y[2] = (y[4]+y[0])/2;
				y[3] = (y[4]+y[2])/2;
				y[1] = (y[0]+y[2])/2;

				//drawing squire surrounding the schematic
                buf.clearRect(0,0,getSize().width-1,getSize().height-1);
				buf.setColor(Color.black);
				buf.drawRect(0,0,getSize().width-1,getSize().height-1); 
                // The marker is drawn right after clearing, so the wires and labels that follow
                // are drawn over it.
                drawRef(buf);				
									
                drawWire(x[2], y[4], x[4], y[4], 1, buf);
				drawWire(x[2], y[0], x[4], y[0], 1, buf);
				// The vertical wire is shortened by one pixel at each end so that it does not
				// overdraw the horizontal conductors' shadows.
				drawWire(x[4], y[4]+1, x[4], y[0]-1, 2, buf); 
             		
			    drawAxis(buf);
			
				//drawing ZL load resistor
                draw3DRect(x[4], y[2], state.s18, (y[1]-y[3]), ccolor1, buf);
                buf.setColor(Color.black);
                MaestroG.subscripter("Z","L","", buf, state.font11,(x[4]-state.s6+1),(y[2]+state.s2));

				//drawing squire connection between transmission line and load/generator
                drawConnect(x[2],y[4],buf);
                drawConnect(x[2],y[0],buf);
                drawConnect(x[3],y[4],buf);
                drawConnect(x[3],y[0],buf);
				
			
				drawStrings(buf);
				 // Reads entries 0 to 2 of state.stub, so that array must hold at least three
				 // stubs; disabled stubs draw nothing.
				 for (int i=0;i<3;i++) {
							drawStub(state.stub[i]);
				        }
			
					
        }
//Function for drawing gridlines
        private void drawGrid(int x[],int y[],Graphics buf)
        {
                // Draws five horizontal lines at y[0..4] and five vertical lines at x[0..4], each
                // spanning from the first to the last coordinate.
                buf.setColor(Color.yellow);
                for (int i=0;i<5;i++)
                {
                        buf.drawLine(x[0],y[i],x[4],y[i]);
                        buf.drawLine(x[i],y[0],x[i],y[4]);
                }
        }

//Function for drawing reactive load resistor
        private void draw3DRect(int x,int y,int w,int h,Color color,Graphics buf)
        {
                // Fills a rectangle centred on (x,y), then edges it in white on the top and left
                // and black on the bottom and right for a raised look.
                buf.setColor(color);
				buf.fillRect(x-w/2,y-h/2,w,h);
                buf.setColor(Color.white);
                buf.drawLine(x-w/2,y-h/2,x+w/2,y-h/2);
                buf.drawLine(x-w/2,y-h/2,x-w/2,y+h/2);
                buf.setColor(Color.black);
                buf.drawLine(x-w/2,y+h/2,x+w/2,y+h/2);
                buf.drawLine(x+w/2,y-h/2,x+w/2,y+h/2);
        }
//Function for drawing a filled rectangle
        private void drawRect(int x,int y,int w,int h,Color color,Graphics buf)
        {
                // Fills a w by h rectangle centred on (x,y) rather than anchored at its corner.
                buf.setColor(color);
                buf.fillRect(x-w/2,y-h/2,w,h);
        }

// Function for drawing a shaded circle
	private void drawCircle(int x,int y,int radius,Color color,Graphics buf)
        {
                // Fills a circle centred on (x,y), outlines it in white, then adds a black arc
                // from 30 degrees sweeping 120 degrees clockwise, one pixel outside the outline,
                // as a shadow.
                buf.setColor(color);
                buf.fillOval(x-radius,y-radius,2*radius,2*radius);
                buf.setColor(Color.white);
                buf.drawOval(x-radius,y-radius,2*radius,2*radius);
                buf.setColor(Color.black);
                buf.drawArc(x-radius-1,y-radius-1,2*radius+2,2*radius+2,30,-120);
        }
        
// function for drawing a connection dot on the transmission line
		private void drawConnect(int x,int y,Graphics buf)
        {
		    // A white disc two pixels wider than the black disc under it leaves a one-pixel white
		    // ring around the dot.
		    int a1 = state.s4 + 2;
			int a2 = state.s4;
	        Graphics2D g2 = (Graphics2D)buf;
            g2.setStroke (new BasicStroke(1.0f)); 
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);	
			g2.setPaint(Color.white);
			buf.fillOval(x-a1/2,y-a1/2,a1,a1);
	        g2.setPaint(Color.black);
			buf.fillOval(x-a2/2,y-a2/2,a2,a2);
			g2.setStroke (new BasicStroke(1.0f)); 
			// Antialiasing is switched off again so later drawing in the same buffer is not
			// smoothed.
			g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
        }
        
//Function for drawing the signal conductor and ground conductor
        private void drawWire(int x1,int y1,int x2,int y2,int pos,Graphics buf)
        {
                // Draws the wire in white, then a black copy offset by s1: downward for pos 1
                // (horizontal runs) or rightward for pos 2 (vertical runs). Any other pos gives
                // only the white line.
                buf.setColor(Color.white);
                buf.drawLine(x1,y1,x2,y2);

                if (pos==1)
                {
                        buf.setColor(Color.black);
                        buf.drawLine(x1,y1+state.s1,x2,y2+state.s1);
                }
                else if (pos==2)
                {
                        buf.setColor(Color.black);
                        buf.drawLine(x1+state.s1,y1,x2+state.s1,y2);
                }
        }

        /**
         * Draws a stub as two slanted lines leaving the top and bottom conductors at about 30
         * degrees (0.5235 rad), down and to the left. The drawn length is 40*length/0.5 pixels, so
         * a length of 0.1 gives 8 pixels.
         */
        public void drawStub(Stub s){  
   		if(s.isEnable()){    
		double theta=0.5235;
		int h=40;
		int fx,sx,fy,sy;
		double scale=0.5;
		// Maps the stub's distance from the load onto the line, with d=0 at x[3] moving left
		// toward x[2]. Position 0.25 on a line of length 1 with x3=360 and x2=70 gives fx =
		// 360-0.25*290 = 287.
		fx=(int)(x[3]-s.getPosition()/state.lineLength*(x[3]-x[2]));
		fy=y[4]+2;
		// With an 8-pixel length, sx = 287-8*cos(theta), about 280, and sy sits 4 pixels below fy.
		sx=(int)((fx-h*s.getLength()/scale*Math.cos(theta)));
		sy=(int)((fy+h*s.getLength()/scale*Math.sin(theta)));
		buf.setColor(Color.white);
		buf.drawLine(fx,fy,sx,sy);
		fy=y[0];
		sy=(int)((fy+h*s.getLength()/scale*Math.sin(theta)));
		buf.drawLine(fx,fy,sx,sy);
		buf.setColor(Color.blue);
		buf.drawLine(fx,fy+1,sx,sy+1);
		fx=(int)(x[3]-s.getPosition()/state.lineLength*(x[3]-x[2]));
		fy=y[4]+2;
		sx=(int)(fx-h*s.getLength()/scale*Math.cos(theta));
		sy=(int)(fy+h*s.getLength()/scale*Math.sin(theta));
		buf.drawLine(fx,fy+1,sx,sy+1);
		// A shorted stub also gets a vertical line joining the ends of its top and bottom
		// branches; an open stub leaves them apart.
		if (!s.isOpen()){
			fx=sx;
			fy=sy;
			sy=(int)(y[0]+h*s.getLength()/scale*Math.sin(theta));
			buf.setColor(Color.white);
			buf.drawLine(fx,fy,sx,sy);
		buf.setColor(Color.blue);
		buf.drawLine(fx+1,fy,sx+1,sy);
		}
		}
	}



	
//Function for drawing the position reference marker
        public void drawRef(Graphics buf)
        {
			int xref;
			// The marker is drawn only while the frequency lies within the allowed range, matching
			// the range check in drawAxis and drawStrings.
			if ((state.frequency >= state.f_bottom) && (state.frequency <= state.f_top))
			{      
				if (state.Is_Wavelength){
					// Uses the same distance-to-pixel mapping as drawStub, so the marker and the
					// stubs line up for equal distances.
					xref = (int)(x[3]-state.xpos/state.lineLength*(x[3]-x[2]));
				}
				else{
					xref = (int)(x[3]-state.xpos/state.lineLength*(x[3]-x[2])); 	
				}

				int yref1 = y[4]-state.s5;
				int yref2 = y[0]+state.s5;

				//position reference
                  	  	buf.setColor(Color.green); 
				MaestroG.drawArrowScaled(xref,(y[4]+state.s8),1,state.sfactor,buf); 
                  	  	MaestroG.drawArrowScaled(xref,(y[0]-state.s8),2,state.sfactor,buf);
				buf.drawLine(xref,yref1,xref,(y[4]+state.s10));
                  	  	buf.drawLine(xref,yref2,xref,(y[0]-state.s10));
			}
			
        }

//Function for drawing X axies
        private void drawAxis(Graphics buf)
        {
				String alpha, omega, lambda, infinity, gamma, epsilon;
				
                Graphics2D g2 = (Graphics2D)buf;
               	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);	
				
				Font f1 = TheFonts.symbol14; 
				Font f2 = TheFonts.sanSerif12;
				buf.setFont(f1);
				alpha = "\u03b1"; lambda = "\u03bb"; omega = "\u03a9";
				infinity = "\u221e"; gamma = "\u0393"; epsilon = "\u03b5";
				buf.setFont(f2);

				// The axis sits s15 below the bottom conductor, with tick marks at both ends of
				// the line, x[2] and x[3].
				int yAxis = y[0]+state.s15;  
                buf.setColor(Color.black);
                buf.drawLine(x[4],yAxis,x[0],yAxis);

                buf.drawLine(x[2],(yAxis-state.s4),x[2],(yAxis+state.s4)); 								
                buf.drawLine(x[3],(yAxis-state.s4),x[3],(yAxis+state.s4));
		
		        //arrow of X axies 
                MaestroG.drawArrowScaled(x[0],yAxis,4,state.sfactor,buf);  

	 //label of X axies
               	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);					
				Font f11 = TheFonts.serif12;
				buf.setFont(f11);
				buf.getFontMetrics();
                buf.setColor(Color.white);
				Font f13 = TheFonts.bold12;
				buf.setFont(f13);
				buf.getFontMetrics();
               	// The origin label goes under x[3], the load end where distances are measured
               	// from.
               	MaestroG.subscripter("d = 0","","",buf,state.font11, x[3]-state.s13, getSize().height-state.s3);
	       	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);		

			    Font f22 = TheFonts.sanSerif12;
				buf.setFont(f22);
				// In range, the marker distance is printed in wavelengths, rounded to 8 places,
				// above the line; otherwise a yellow notice gives the bound that was crossed.
				if ((state.frequency >= state.f_bottom) && (state.frequency <= state.f_top))
				{
					buf.setColor(Color.green); 
					if(state.xpos==0)
					{
						MaestroG.SansNosansSymb2("d = " +MaestroA.rounder(state.xpos,8)+"",
						"",""+lambda,   
						buf,state.font11,x[5]+state.s15,y[4]-state.s10);
					}
					else
					{
  						MaestroG.SansNosansSymb2("d = " +MaestroA.rounder(state.xpos,8)+"",
						"",""+lambda,buf,state.font11,x[5]+state.s15,y[4]-state.s10);
					}
				} 
				else if (state.frequency < state.f_bottom)
                {
					g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);		
					
					buf.setColor(Color.yellow); 
					MaestroG.superscripterSanSym2IT("Numerical Range is", 
					" l", " > 10","-4"," ",""+lambda,buf,state.font11, x[2]+state.s30, y[0]+state.s13);
				}
				else if(state.frequency > state.f_top)
				{
					g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);		
					
					buf.setColor(Color.yellow); 
					MaestroG.superscripterSanSym2IT("Numerical Range is", 
					" l", " < 10","5"," ",""+lambda,buf,state.font11,x[2]+state.s30,y[0]+state.s13);
				}
				buf.setColor(Color.white);
                g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
    	}
//Function for drawing line impedance, permittivity, input impedance, line length and load impedance
 private void drawStrings(Graphics buf)
 {
		String alpha, omega, lambda, infinity, gamma, epsilon;
		Font f1 = TheFonts.symbol14;   
		Font f2 = TheFonts.sanSerif12;
		buf.setFont(f1);
		alpha = "\u03b1"; lambda = "\u03bb"; omega = "\u03a9";
		infinity = "\u221e"; gamma = "\u0393"; epsilon = "\u03b5";
		buf.setFont(f2);

		buf.setColor(Color.white);
		buf.getFontMetrics();
		

//Character Z0
		MaestroG.subscripter("  Z","0","",buf,state.font11,(x[6]+state.s15),(y[0]-state.s40));
        MaestroG.subscripterSanSym2("","","=  "+state.lineZ0+" ",omega,buf,state.font11,
		(x[6]+state.s40),(y[0]-state.s40)); 

//Epsilon r
		MaestroG.subscripter((""+epsilon), "r", "", buf, state.font11, 
		(x[6]+state.s25), (y[0]-state.s20));
		MaestroG.subscripterSymFirst2("","" , "=  "+MaestroA.rounder(state.epsilon_r,6),buf,
		state.font11,(x[6]+state.s40),(y[0]-state.s20));
		// Fewer decimal places are kept as the length grows: 8 below 1 wavelength, down to 3 for
		// 10000 to 100000. The displayed value is the sum of lineLength_part1 and
		// lineLength_part2.
		double roundedLineLength=1;
		if (state.lineLength<1){
			roundedLineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,8);
		}
		else if (state.lineLength>=1&&state.lineLength<10){
			roundedLineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,7);
		}
		else if (state.lineLength>=10&&state.lineLength<100){
			roundedLineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,6);
		}
		else if (state.lineLength>=100&&state.lineLength<1000){
			roundedLineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,5);
		}
		else if (state.lineLength>=1000&&state.lineLength<10000){
			roundedLineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,4);
		}
		else if (state.lineLength>=10000&&state.lineLength<=100000){
			roundedLineLength=MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,3);
		}
		double roundedPos=MaestroA.rounder(state.xpos,8);
		// The label reads Z(d) while the marker lies inside the line and Z_in once the rounded
		// marker distance reaches the rounded line length.
		if (roundedPos<roundedLineLength){
			// An impedance with zero real part and an imaginary part at or below -2e140 is shown
			// as an open circuit instead of a number.
			if ((Complex.Real(state.Zin)==0)&&(Complex.Imaginary(state.Zin)<=-2e140))
			{
				MaestroG.subscripter(("Z(d)"),"","", buf, state.font11,
				(x[5]+state.s15), (y[2]+state.s5));
				MaestroG.subscripterInfinityTwo("","" , "=   ", "","     (Open Circuit)"
				,buf, state.font11,(x[5]+state.s40), (y[2]+state.s5));
			}
			else
			{
                MaestroG.subscripter(("Z(d)"),"",
                "",buf, state.font11, 
				(x[5]+state.s15), (y[2]+state.s5));
		        MaestroG.subscripterSanSym2("","" , 
				"=  "+state.Zin.toString(0,3)+" ",omega,buf,
				state.font11,(x[5]+state.s40),(y[2]+state.s5));
			}
		}
		else {
			if ((Complex.Real(state.Zin)==0)&&(Complex.Imaginary(state.Zin)<=-2e140)){
				MaestroG.subscripter(("  Z"),"in",
				"",buf, state.font11, (x[5]+state.s15), (y[2]+state.s5));
				MaestroG.subscripterInfinityTwo("","" , "=   ", "","     (Open Circuit)",
				buf, state.font11,(x[5]+state.s40), (y[2]+state.s5));
			}
			else{
				MaestroG.subscripter(("  Z"),"in","",buf, state.font11, (x[5]+state.s15), (y[2]+state.s5));
				MaestroG.subscripterSanSym2("","" , "=  "+state.Zin.toString(0,3)+" ",omega,buf,
				state.font11,(x[5]+state.s40),(y[2]+state.s5));
			}
		}

//Line length
		buf.setFont(TheFonts.sanSerif11);
		// The physical length is shown in a unit picked by its size. For example, 0.0025 m falls
		// in the millimetre branch and prints as 2.5 mm.
		if ((state.frequency >= state.f_bottom) && (state.frequency <= state.f_top))
		{
				MaestroG.superscripterSymFirstLast("","l"," = "+roundedLineLength ,"",
				" "+lambda,"",buf,state.font11,x[2]-state.s3,
				getSize().height-state.s3);
				buf.setFont(TheFonts.sanSerif11);
				double length_meters=state.lineLength_meters;
				int d1 = state.s180;
			if ((length_meters < 1e-9)&&(length_meters > 0)) {
				MaestroG.superscripterSymFirst("[ ","l"," = "+MaestroA.rounder(length_meters*1e9,8)+" nm ]","",
				"",buf,state.font11, d1,getSize().height-state.s3);
			}
			else if ((length_meters < 1e-6)&&( length_meters >= 1e-9)) {
				MaestroG.superscripterSymFirst("[ ","l"," = "+MaestroA.rounder(length_meters*1e9,6)+" nm ]","","",buf,state.font11, d1,getSize().height-state.s3);
			}
			else if ((length_meters< 1e-3) &&( length_meters >= 1e-6)) {
				MaestroG.superscripterSymFirst("[ ","l"," = "+MaestroA.rounder(length_meters*1e6,6)+" "+
				"\u00b5"+"m ]","","",buf,state.font11, d1,getSize().height-state.s3);
			}
			else if (( length_meters < 1) &&( length_meters >= 1e-3)) { 
				MaestroG.superscripterSymFirst("[ ","l"," = "+MaestroA.rounder(length_meters*1e3,6)+" mm ]","","",buf,state.font11, d1,getSize().height-state.s3);
			}
			else if (( length_meters <1e3)&&( length_meters >= 1.0)||(length_meters==0)) { 
				// A length of exactly 0 matches no smaller-unit branch and is shown in metres.
				MaestroG.superscripterSymFirst("[ ","l"," = "+MaestroA.rounder(length_meters,6)+" m ]","","",buf,state.font11, d1,getSize().height-state.s3);
			}
			else if (( length_meters < 1e6) && ( length_meters >= 1e3)) { 
				MaestroG.superscripterSymFirst("[ ","l"," = "+MaestroA.rounder(length_meters/1e3,6)+" km ]","","",buf,state.font11, d1,getSize().height-state.s3);
			}
			else if (( length_meters < 1e9)&&( length_meters >= 1e6)) {
				// Lengths of at least 1e6 m are shown in multiples of 10^3 km, and of at least 1e9
				// m in multiples of 10^6 km.
				MaestroG.superscripterSymFirst("[ ","l"," = "+MaestroA.rounder(length_meters/1e6,6)+" x 10","3"," km ]",buf,state.font11, d1,getSize().height-state.s3);
			}
			else if (length_meters >= 1e9) {
				MaestroG.superscripterSymFirst("[ ","l"," = "+MaestroA.rounder(length_meters/1e9,6)+" x 10","6"," km ]",buf,state.font11, d1,getSize().height-state.s3);
			}
		} 
        else if (state.frequency < state.f_bottom)
        {
				buf.setColor(Color.yellow); 
				MaestroG.superscripter("Increase Length or Frequency",
				"","",buf,state.font11, x[2]+state.s30, getSize().height-state.s3);
		}
        else if (state.frequency > state.f_top)
        {
				buf.setColor(Color.yellow); 
				MaestroG.superscripter("Decrease Length or Frequency",
				"","",buf,state.font11, x[2]+state.s30, getSize().height-state.s3);
		}
                   
//Load Impedance
		buf.setColor(Color.white);            
        // A zero admittance is tested before a zero impedance, so an open load is reported even if
        // ZL happens to hold zeros as well.
        if ((Complex.Real(state.YL)==0) && (Complex.Imaginary(state.YL)==0)) {
			MaestroG.subscripter(("  Z"),("L"),"",buf, state.font11, (x[6]+state.s15), (y[4]-state.s10));
			MaestroG.subscripterInfinityTwo("","" , "=   ", "","     (Open Circuit)", buf, state.font11,
			(x[6]+state.s40), (y[4]-state.s10));
		}								  							 					   
        else if ((Complex.Real(state.ZL)==0) && (Complex.Imaginary(state.ZL)==0)) {
			MaestroG.subscripter(("  Z"),("L"),"",buf, state.font11, (x[6]+state.s15), (y[4]-state.s10));
			MaestroG.subscripter("", "", "=  0    (Short Circuit)", buf, state.font11,
			(x[6]+state.s40), (y[4]-state.s10));
		}								  							 					   
        else{
			MaestroG.subscripter(("  Z"),("L"),"",buf, state.font11, (x[6]+state.s15), (y[4]-state.s10));
	        MaestroG.subscripterSanSym2("","" , "=  "+state.ZL.toString(0,3)+" ",omega,buf,state.font11,
			(x[6]+state.s40),(y[4]-state.s10));
		}  
 }

//Mouse listener
        public void mouseClicked(MouseEvent e)
        {
        }

        /**
         * Entering or leaving the panel only updates IsFocusOn and schedules a repaint; the click
         * and press handlers do nothing.
         */
        public void mouseEntered(MouseEvent e)
        {
                IsFocusOn = true;
                repaint();
        }

        public void mouseExited(MouseEvent e)
        {
                IsFocusOn = false;
                repaint();
        }

        public void mousePressed(MouseEvent e)
        {
        }

        public void mouseReleased(MouseEvent e)
        {
        }
}
