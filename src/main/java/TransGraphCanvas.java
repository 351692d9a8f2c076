/*
 * Draws a curve of y against x on a gray canvas, with axes, scaled end labels, a red zero line and
 * a green vertical reference line at xpos. plot copies the data. ignition sets any limits that are
 * not fixed and turns the values into the pixel arrays xx and yy. repaint then leads through
 * update and paint to drawGraph, which paints into an offscreen image that is copied to the
 * screen. In trace mode the previous pixel curve is kept in xx_old and yy_old and drawn in black
 * under the new green one. The setters only change flags and limits, which take effect at the next
 * plot or paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

//	Canvas con grafico realizato con MaestroG 
//	e riga di riferimento 

public class TransGraphCanvas extends Canvas implements ComponentListener{
	
	private static final Color bgcolor =  Color.gray;
	
	/**
	 * Data range mapped onto the plot area; ignition takes each limit from the data only while its
	 * matching flag below is false.
	 */
	private double ymax, ymin, xmax, xmin; 
	private boolean IsYRangeMaxSet, IsYRangeMinSet; 
	private boolean IsXRangeMaxSet, IsXRangeMinSet;
	
	/**
	 * Pixel gaps between the canvas edges and the plot area; the constructor replaces these
	 * defaults with scaled values from the state.
	 */
	private int LeftMargin=65, RightMargin=35, TopMargin=20, BottomMargin=20;
	private int WIDTH,HEIGHT;  
	
	/**
	 * X1 and X2 go under the left and right ends of the axis, Y1 and Y2 beside its top and bottom,
	 * Y3 makes the tick marks at the top corners, and TITLE sits above the plot.
	 */
	private String X1,X2,Y1,Y2,Y3,Y4,TITLE;
	
	// variables for buffering 
	
	private Image im;
	private Graphics buf;
	
	/**
	 * Pixel row of the horizontal axis, set by drawAxis from the current height; ignition,
	 * drawLabels and drawZeroLine read it, so between frames it reflects the last painted size.
	 */
	private int VPos=0;
	
	private Font  TitleFont  = TheFonts.serif12;  // selezione tipo di carattere 
	private Font  LabelFont  = TheFonts.sanSerif11;
	private Font  LabelFontIT= TheFonts.italic12;
	private Font  LabelFontIT2 = new Font("Serif",Font.ITALIC, 14);
	
	    private Font newlabelfont,  newlabelfont2,  newlabelfont3;
	
	/**
	 * Data copied in by plot, and the pixel coordinates derived from it; xx_old and yy_old hold
	 * the previous curve for trace mode.
	 */
	private double[] x,y;
	private int[] xx,yy, xx_old, yy_old; 
	/**
	 * minY and maxY are the extreme pixel rows of the curve, used for the box drawn when
	 * IsTooLarge is set.
	 */
	private int N, maxY, minY;	
	private double xpos;
	
	/**
	 * IsDynamic skips the full clear before each frame; IsVoltage picks yellow segments (or the
	 * box) over a white polyline.
	 */
	private boolean IsTraceOn, IsCleanUpOn, IsDynamic, IsVoltage, IsTooLarge;
	
	Trans_State state;
	
	// constructor 
		
	  public TransGraphCanvas(Trans_State state) {   
              this.state=state;

              newlabelfont = new Font("Serif",Font.PLAIN, state.font11);
              newlabelfont2= new Font("Serif",Font.PLAIN, state.font12);
              newlabelfont3= new Font("Serif",Font.PLAIN, state.font13);

              LeftMargin=state.s65; 
              RightMargin=state.s35; 
              TopMargin=state.s20; 
              BottomMargin=state.s20;     

			
			// Default point count for the placeholder arrays below; x gets 0 to 999 and y zeros,
			// while the pixel arrays stay zero until the first plot.
			N=1000;
			
			setBackground(bgcolor);   // sets background color 
					
			xmax=1;  
			xmin=0; 
			ymax=2;  
			ymin=-2;
			
			X1=" l";
			X2=("0");
			Y1=("  ");
			Y2=("  ");
			TITLE=("  ");
			
			IsVoltage=true;
			IsYRangeMaxSet=false; 
			// ymin starts fixed at -2 and, unlike the other three limits, is never taken from the
			// data; setYRangeMin is the way to change it.
			IsYRangeMinSet=true; 
			IsXRangeMaxSet=false;
			IsXRangeMinSet=false;
			
			IsTraceOn=false;
			IsCleanUpOn=false;
			IsDynamic=false;
			IsTooLarge=false;
			
                      try {
			x= new double[N];
			y= new double[N];
			xx=new int[N];
			yy=new int[N];
			xx_old=new int[N];
			yy_old=new int[N];  }
                      catch (Exception e) { e.printStackTrace(); }
			
			for (int i=0;i<x.length; ++i) {x[i]=i;y[i]=0;}
			
			// The reference line starts at the left end of the x range.
			xpos=xmin;
			
			// The size handlers below do nothing; a size change is noticed in paint instead.
			addComponentListener(this);   
		}		

//

	  public void paint(Graphics f) {   

		 // The buffer is made at the canvas size, and made again when that size changes.
		 if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {
		    	// The Graphics of the new image is kept in buf and reused by every later paint
		    	// until the size changes again.
		    	im= createImage (this.getSize().width,this.getSize().height);
		    	buf=im.getGraphics();
					// plot the void window with margins and axis
			  drawGraph(buf);
		 }
		 else {
					// plot the void window with margins and axis
			  drawGraph(buf);
		 }
				// show the plot on the monitor
		 f.drawImage(im,0,0,null);
				// 
	  } 
	  
//

	public void drawGraph(Graphics g) {

	  	// In dynamic mode the old frame stays in the buffer, so new curves draw over old ones;
	  	// drawLabels still clears the label margins.
	  	if (IsDynamic==false) g.clearRect(0,0,this.getSize().width-1,    // clean the area 
	 		                          this.getSize().height-1); 

                // Run first so that VPos matches the current size before the labels use it.
                drawAxis(g);

                labelDetect();

                drawLabels(g);                                  

                drawPoints(g,1);     // plots the points

		drawZeroLine(g);
		
                // Drawn a second time so the axes stay on top of the curve and the zero line.
                drawAxis(g);

		// The reference line comes last, over everything else.
		drawRef(g);

	}

//

	private void ignition() {                              // run before to plot points
		
		N=x.length;                                    // N : number of points 
		
		if (IsYRangeMaxSet==false) ymax=MaestroA.getMax(y); // sets ymax
		if (IsYRangeMinSet==false) ymin=MaestroA.getMin(y); // sets ymin
		
		if (IsXRangeMaxSet==false) xmax=x[x.length-1];  	    // sets xmax
		if (IsXRangeMinSet==false) xmin=x[0];               // sets xmin
		
		// When all data lies below zero the top of the range is pinned at zero, for example
		// ymax=-1 and ymin=-3 become 0 and -3.
		if (ymax<0  && ymin<0) ymax = 0; 
		  
		MaestroA.confiner(x,xmax,xmin); // confines the values within the range 
		MaestroA.confiner(y,ymax,ymin); // confines the values within the range 
		
		// Seed values for the search over yy below.
		maxY = 0;
		minY = 150;
		for (int i=0; i<xx.length; ++i) {
	
			// A range of zero height gives no scale, so every point is put on the axis row VPos.
			if (ymax==0.0  && ymin==0.0) yy[N-1-i]=VPos;
		    else yy[N-1-i]=(int) MaestroA.mapper(y[i],TopMargin+1,this.getSize().height-BottomMargin-1,ymax,ymin);		
      		// Pixel arrays are filled back to front: data point i goes to index N-1-i, with x
      		// mapped across the plot width and y between the top and bottom margins.
      		xx[N-1-i]=(int) MaestroA.mapper(x[i],LeftMargin+1,this.getSize().width-RightMargin,xmax,xmin);
		}
		
		for (int i=0; i<xx.length; ++i) {
			if (yy[i]<minY) minY=yy[i];
			if (yy[i]>maxY) maxY=yy[i];
		}
	}

//

	private void drawPoints(Graphics g,int flag) {

		Graphics2D g2=(Graphics2D)g;

		switch (flag) {
					// plots points
			case 1: {

				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				
				// Trace mode draws the new curve in green and the previous one, from push or
				// clean_memory, in black.
				if (IsTraceOn==true) {
					g.setColor(Color.green);  
					g.drawPolyline(xx,yy,xx.length);
					g.setColor(Color.black);  
					g.drawPolyline(xx_old,yy_old,xx_old.length);
					break;
				}
				else {
				            // When IsTooLarge is set, voltage curves become a light gray box
				            // spanning the first to last x pixel and the rows minY to maxY.
				            if (IsVoltage==true) {
					       g.setColor(Color.yellow);  
					       if (IsTooLarge==false) {
					           // The length check keeps the segment loop inside the arrays.
					           if (xx.length>=N && yy.length>=N) for (int i=0; i<N-1;++i) g.drawLine(xx[i],yy[i],xx[i+1],yy[i+1]);
					       }
					       else {
					   	   g.setColor(Color.lightGray); 
						   g.fillRect(xx[0],minY,xx[N-1]-xx[0],maxY-minY);	
					           g.setColor(Color.yellow);  
						   g.drawRect(xx[0],minY,xx[N-1]-xx[0],maxY-minY);	
					       } 
					    }
					    else {
					   	   g.setColor(Color.white); 
					   	   g.drawPolyline(xx,yy,xx.length);
					     }
			        }	
				
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

				break;
			}
					//  plots bgcolor areas (clear)
      	    case 2:	g.setColor(bgcolor);
	        	break;
		}
	}

// 	draws axis (updating)

	private void drawAxis(Graphics g) {

		// Plot geometry is recomputed on each frame, so it follows any resizing.
		VPos=this.getSize().height-BottomMargin;
		WIDTH=this.getSize().width-LeftMargin-RightMargin;
		HEIGHT=VPos-TopMargin;
			               
		g.setColor(Color.white);  
		// The bottom axis reaches 5 scaled pixels past each side; the two vertical lines mark the
		// left and right edges of the plot area.
		g.drawLine(LeftMargin-state.s5,VPos,this.getSize().width-RightMargin+state.s5,VPos);
		g.drawLine(LeftMargin,TopMargin-state.s1,LeftMargin,VPos+state.s5);
		g.drawLine(this.getSize().width-RightMargin,TopMargin-state.s1,this.getSize().width-RightMargin,VPos+state.s5);
		g.drawLine(LeftMargin,VPos,LeftMargin-state.s5,VPos);

		}

//

              

  private void labelDetect() {            // identifies the numbers range

                     // scales ymax and ymin according to their magnitude
 		   
                    double ymaxtemp=0,ymintemp=0;

		    // m = max(ymax, |ymin|) picks a power-of-ten factor that brings the end labels near 1
		    // to 1000. For ymax=0.0025 and ymin=-0.001, m=0.0025 falls in the 1E-3 to 1 band, so
		    // after rounding to one decimal the labels read 2.5 and -1.0. A zero range gives
		    // labels of 0.
		    if (Math.max(ymax,Math.abs(ymin))==0) {
		    	ymaxtemp=0;
                        ymintemp=0;
		    }
                    else if (Math.max(ymax,Math.abs(ymin))>=1 && Math.max(ymax,Math.abs(ymin))<1000 || Math.max(ymax,Math.abs(ymin))==0){
		    	ymaxtemp=ymax;
                        ymintemp=ymin;
		    }
		    else if (Math.max(ymax,Math.abs(ymin))<1E6 && Math.max(ymax,Math.abs(ymin))>=1000){
		    	ymaxtemp=ymax*1E-3;
                        ymintemp=ymin*1E-3;
		    }
                    else if (Math.max(ymax,Math.abs(ymin))>=1E6){
		    	ymaxtemp=ymax*1E-6;
                        ymintemp=ymin*1E-6;
		    }
		    else if (Math.max(ymax,Math.abs(ymin))<1 && Math.max(ymax,Math.abs(ymin))>=1E-3){
		    	ymaxtemp=ymax*1E3;
                        ymintemp=ymin*1E3;
		    }
		    else if (Math.max(ymax,Math.abs(ymin))<1E-3 && Math.max(ymax,Math.abs(ymin))>=1E-6){
		        ymaxtemp=ymax*1E6;
                        ymintemp=ymin*1E6;
		    }
		    else if (Math.max(ymax,Math.abs(ymin))<1E-6 && Math.max(ymax,Math.abs(ymin))>=1E-9){
		        ymaxtemp=ymax*1E9;
                        ymintemp=ymin*1E9;
		    }
                    else if (Math.max(ymax,Math.abs(ymin))<1E-9 && Math.max(ymax,Math.abs(ymin))>=1E-12){
		        ymaxtemp=ymax*1E12;
                        ymintemp=ymin*1E12;
		    }
	            else if (Math.max(ymax,Math.abs(ymin))<1E-12 && Math.max(ymax,Math.abs(ymin))>=1E-15){
		        ymaxtemp=ymax*1E15;
                        ymintemp=ymin*1E15;
		    }  
		    else if (Math.max(ymax,Math.abs(ymin))<1E-15){
		        ymaxtemp=ymax*1E18;
                        ymintemp=ymin*1E18;
		    }     
		    // Only the two end values are labelled; the scale factor itself is not shown on the
		    // canvas.
		    Y1=String.valueOf(MaestroA.rounder(ymaxtemp,1)) + " ";
 		    Y2=String.valueOf(MaestroA.rounder(ymintemp,1)) + " ";
		    Y3="_";
		    Y4="|";
	
	}

//

        private void drawLabels(Graphics g) {  // adjusts and plots labels on axis
		
		Graphics2D g2=(Graphics2D)g;

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		g.setFont(newlabelfont); 			
		
		g.setColor(Color.white);
		
		// Clearing the left and top margins removes old labels even in dynamic mode, when
		// drawGraph skips the full clear.
		g.clearRect(0,0,LeftMargin-1,this.getSize().height-1);
		g.clearRect(0,0,this.getSize().width-1,TopMargin-1);

		g.getFontMetrics();  

		g.setFont(newlabelfont2); 		
		FontMetrics metafont2=g.getFontMetrics(); 
		// The x-axis name is drawn under the left end of the axis, one text line below it.
		MaestroG.subscripterIT2(X1,"","",   // draws a string with a subscript on a canvas
                                g,state.font12,
	                        LeftMargin-1 ,
		           VPos + metafont2.getHeight() + 3);

		g.setFont(newlabelfont); 
		FontMetrics fm2=g.getFontMetrics();  

			// X2 is centred under the right end of the axis.
			g.drawString(X2,this.getSize().width-RightMargin-fm2.stringWidth(X2)/2+state.s1,
					VPos + fm2.getHeight() + state.s3 );  
  	  

    			// Y labels are right-aligned 10 scaled pixels left of the vertical axis, at the
    			// top of the plot and at the axis row.
    			g.drawString(Y1,LeftMargin-fm2.stringWidth(Y1)-state.s10,TopMargin);
    			g.drawString(Y2,LeftMargin-fm2.stringWidth(Y2)-state.s10,VPos);

			// Y3 forms short tick marks at the top left and top right corners of the plot.
			g.drawString(Y3,LeftMargin-state.s5,TopMargin-state.s1);
			g.drawString(Y3,this.getSize().width-RightMargin,TopMargin-state.s1);

			g.setFont(newlabelfont);
			g.drawString(TITLE,LeftMargin+state.s40,TopMargin-state.s6);
			
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					
	                }

//

	  private void drawZeroLine(Graphics g) {

		// Row of y = 0, mapped between the top margin and the axis.
		int i=(int) MaestroA.mapper(0,TopMargin,VPos,ymax,ymin);

		// A zero-height range gives no scale, so the row falls back to the axis, as in ignition.
		if (ymax==0.0  && ymin==0.0) i=VPos;
		g.setColor(Color.red);  

		// When ymin is 0 the zero line would lie on the axis, so it is not drawn.
		if (ymin!=0) g.drawLine(LeftMargin+1,i,this.getSize().width-RightMargin-1,i);
		
		}

//

	  public synchronized void reset() {	       // resets flags	
		// Automatic limits come back for ymax, xmax and xmin, but ymin stays fixed at its last
		// value.
		IsYRangeMaxSet=false; 
		IsYRangeMinSet=true; 
		IsXRangeMaxSet=false;
		IsXRangeMinSet=false;
		IsTraceOn=false;
		IsCleanUpOn=false;
		}

//

	  public synchronized void cleanUp() {	       // sets clean-up flag	
		IsCleanUpOn=true;
		}

//

	  public synchronized void setYRangeMax(double max) { // sets max for y
		ymax=max;
		IsYRangeMaxSet=true;
		}

//

	  public synchronized void setYRangeMin(double min) {
		ymin=min;
		IsYRangeMinSet=true;
		}

//

	  public synchronized void setXRangeMax(double max) {
		xmax=max;
		IsXRangeMaxSet=true;
		}

//

	  public synchronized void setXRangeMin(double min) {
		xmin=min;
		IsXRangeMinSet=true;
		}

//

	  public synchronized void setTrace(boolean Istrace) {
		IsTraceOn=Istrace;
		// The previous curve is discarded, so trace mode has nothing old to show until the next
		// plot pushes a curve.
		clean_memory();
		}

//

	  public synchronized void setDynamics(boolean IsDyn) {
		IsDynamic=IsDyn;
		}

//

	  public synchronized void IsTooLarge(boolean IsTooL) {
		// Selects the box drawing for voltage curves in drawPoints.
		IsTooLarge=IsTooL;
		}

	  /**
	   * update skips the default background clear and goes straight to paint, whose buffered image
	   * covers the whole canvas.
	   */
	  public void update(Graphics f){ paint(f); }

//

	  public void drawRef(Graphics g) {

		// The reference line is drawn only while xpos lies inside the x range, and it runs from
		// the top margin to the axis.
		if (xpos<=xmax && xpos>=xmin) {
        	    	int x1=(int) MaestroA.mapper(xpos,LeftMargin+1,this.getSize().width-RightMargin,xmax,xmin);
		    	int y1=TopMargin;
        	    	int x2=x1;
		    	int y2=this.getSize().height-BottomMargin;
        	    	g.setColor(Color.green);         
        	    	g.drawLine(x1,y1,x2,y2);
	    	}
        }

//

	  public void plot(double[] x, double[] y) {

		// y must be at least as long as x; extra y values are ignored.
		N=x.length;
		// In trace mode the curve on show becomes the previous one.
		if (IsTraceOn) push();
						
		// The data is copied, so later changes to the caller's arrays do not affect the plot; the
		// new pixel arrays match the new length.
		this.x=new double[N];
		this.y=new double[N];
		this.xx=new int[N];
		this.yy=new int[N];
		
		for (int i=0; i<N; ++i) { this.x[i]= x[i] ; this.y[i]= y[i]; }
		
		// ignition must run after the copy and before repaint so that the pixel arrays are ready
		// for the next frame.
		ignition();

		// repaint only schedules the frame; the drawing happens later in update and paint.
		repaint();
      }

//

	private void push() {
	   
	    // The old arrays are resized when the point count has changed, then take a copy of the
	    // current pixel curve.
	    if (xx.length!=xx_old.length ){ xx_old=new int[xx.length]; 
	    				 yy_old=new int[xx.length]; }
		
	    for (int i=0; i<xx.length; ++i) { xx_old[i]=xx[i] ; yy_old[i]=yy[i] ;}

	}

//

	private void clean_memory() {
	   
	    if (xx.length!=xx_old.length ){ xx_old=new int[xx.length]; 
	    				 yy_old=new int[xx.length]; }
		
	    // The old curve keeps the current x positions, but every y is set to row 0, the top edge
	    // of the canvas.
	    for (int i=0; i<xx.length; ++i) { xx_old[i]=xx[i] ; yy_old[i]=0 ;}

	}

//

	public synchronized void setTitle(String title) {
            TITLE = title;
        }
	
//
	
// component events are ignored
	
          public void componentHidden(ComponentEvent e) { } 

          public void componentMoved(ComponentEvent e) { } 

          /**
           * Nothing is needed here, since paint remakes the buffer whenever the size differs.
           */
          public void componentResized(ComponentEvent e) {   
                             } 

          public void componentShown(ComponentEvent e) { } 
	  

//

	public double getXpos() {return xpos; }	

//

	public synchronized void setXpos(double xpos) {this.xpos=xpos;}
	
//

        public synchronized void setIsVoltage(boolean IsVoltage) {this.IsVoltage=IsVoltage;}                    
		
              }
