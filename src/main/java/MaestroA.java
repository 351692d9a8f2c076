/** 
 * The class <B>MaestroA</B> includes some 
 * useful methods for scientific, engineering and mathematical applications.<BR> 
 */

public class MaestroA {
MaestroA() {
} 

    // ---------------------------- Array Functions ---------------------------

   /** 
   *<PRE>
   * min = getMin(z); <BR>  
   *</PRE>
   * Array <B>z[ ]</B> contains a vector of values.
   * This function returns the minimum value that can be found within the array. 
   * 
   * @param z array containing a vector of values
   * @see <A HREF="MaestroA.html#getMax(double[ ])">getMax(double[ ] z)</A> 
   */
  	public static final double getMin(double z[]) {
  		// Seeded from z[0], so an empty array throws. Comparisons with NaN are false: a NaN at
  		// z[0] is returned, and NaNs elsewhere are skipped.
  		double winner=z[0];
  		for (int i=1;i<z.length;i++) {
  			if (winner>z[i]) winner=z[i];
  		}
  		return winner;
  	}

   /** 
   *<PRE>
   * max = getMax(double z[]); <BR>  
   *</PRE>
   * Array <B>z[ ]</B> contains a vector of values.
   * This function returns the maximum value that can be found within the array. 
   * 
   * @param z array containing a vector of values
   * @see <A HREF="MaestroA.html#getMin(double[ ])">getMin(double[ ] z)</A> 
   */
  	public static final double getMax(double z[]) {
  		// Same seeding rule as getMin: an empty array throws, and NaN is returned only when it
  		// sits at z[0].
  		double winner=z[0];
  		for (int i=1;i<z.length;i++) {
  			if (winner<z[i]) winner=z[i];
  		}
  		return winner;
  	}
   
   /** 
   * min = getMin(double z[][], int nrows, int ncols); <BR>
   * Array <B>z[ ][ ]</B> contains a rectangular array of values at (nrows x ncols) defined points.
   * This function returns the minimum value that can be found within the array. 
   * @param z two-dimensional array containing values at rectangular points.
   * @param nrows number of z[ ][ ] rows
   * @param ncols number of z[ ][ ] columns
   */

  	public static final double getMin(double z[][], int nrows, int ncols) {
  		// Seeded from z[0][0] even when nrows or ncols is 0. Only the top-left nrows by ncols
  		// block is scanned, column by column.
  		double winner= z[0][0];  
  		for (int j=0; j<ncols; j++)  {
    		for (int i=0; i<nrows; i++)  {
    			if (winner > z[i][j]) winner=z[i][j];
    		}
    	}
  		return winner;
	}

   /** 
   * max = getMax(double z[][], int nrows, int ncols); <BR>
   * Array <B>z[ ][ ]</B> contains a rectangular array of values at (nrows x ncols) defined points.
   * This function returns the maximum value that can be found within the array. 
   * @param z two-dimensional array containing values at rectangular points.
   * @param nrows number of z[ ][ ] rows
   * @param ncols number of z[ ][ ] columns
   */
   	public static final double getMax(double z[][], int nrows, int ncols) {
  		double winner= z[0][0];  
  		for (int j=0; j<ncols; j++)  {
    		for (int i=0; i<nrows; i++)  {
    			if (winner < z[i][j]) winner=z[i][j];
    		}
    	}
  		return winner;
	}
	
	
   /** 
   * min = getMin(double z[][], int nrows, int ncols, int ind); <BR>
   * Array <B>z[ ][ ]</B> contains a rectangular array of values at (nrows x ncols) defined points.
   * This function returns the minimum value that can be found within a column of the z[ ][ ] array. 
   * @param z two-dimensional array containing values at rectangular points.
   * @param nrows number of z[ ][ ] rows
   * @param ncols number of z[ ][ ] columns
   * @param ind   column index
   */
  	public static final double getMin(double z[][], int nrows, int ncols, int ind) {
  		// Only rows 0 to nrows-1 of column ind are scanned. The seed z[0][ind] is counted again
  		// when i is 0, which does not change the result.
  		double winner= z[0][ind];  
   			for (int i=0; i<nrows; i++)  {
    			if (winner > z[i][ind]) winner=z[i][ind];
    		}
  		return winner;
	}


   /** 
   * max = getMax(double z[][], int nrows, int ncols, int ind); <BR>
   * Array <B>z[ ][ ]</B> contains a rectangular array of values at (nrows x ncols) defined points.
   * This function returns the maximum value that can be found within a column of the z[ ][ ] array. 
   * @param z two-dimensional array containing values at rectangular points.
   * @param nrows number of z[ ][ ] rows
   * @param ncols number of z[ ][ ] columns
   * @param ind   column index
   */

   	public static final double getMax(double z[][], int nrows, int ncols, int ind) {
  		double winner= z[0][ind];  
  		for (int i=0; i<nrows; i++)  {
    			if (winner < z[i][ind]) winner=z[i][ind];
    	}
  		return winner;
	}
		
	
	
    // ---------------------------- Math Functions ---------------------------


   /** 
   * num = rounder(double num, int tol); <BR>
   * Upon entering <B>num</B> and tol=1, this function returns the
   * rounded value of <B>num</B>, with 1 decimal digit. For example, 22.047061 returns 22.0,
   * 3.68274 returns 3.7, 122.36 returns 122.4, and so forth. If tol = 2 the function returns
   * the value rounded to two decimals. In general, the maximum absolute value of <B>num</B>
   * rounded by the function is (2**31 / 10**tol); larger values are returned unchanged.
   * @param num the number to be rounded
   * @param tol the number of decimals included
   */

	public static double rounder(double num, int tol) {     // rounds to tol digits after the "." 
    	// The guard keeps the scaled value inside int range so the cast cannot saturate. For
    	// rounder(3.68274,1): 36.8274+0.5 = 37.3274, cast to 37, giving 3.7. Negatives round by
    	// magnitude, so -3.68274 gives -3.7. A NaN fails both tests and comes back as -0.0.
    	if (Math.abs(num)*Math.pow(10.,tol) > Integer.MAX_VALUE) return num;
 		else if (num>=0.)  return  ( (int) (Math.abs(num)*Math.pow(10.,tol)+0.5))/Math.pow(10.,tol);  
    	else return  - ( (int) (Math.abs(num)*Math.pow(10.,tol)+0.5))/Math.pow(10.,tol);
    }

   /** 
   * num = rounder(double num, int tol, boolean round); <BR>
   * Upon entering <B>num</B> and the <B>tol</B> parameter, this function returns the
   * rounded or truncated value of <B>num</B>, with a number of <B>tol</B> decimal digits. 
   * For example, 22.047061 returns 22.0, 
   * 3.68274 returns 3.7, 122.36 returns 122.4, and so forth. If tol = 2 the function returns
   * the value rounded to two decimals. In general, the maximum absolute value of <B>num</B>
   * rounded by the function is (2**31 / 10**tol); larger values are returned unchanged.
   * 
   * @param num the number to be rounded 
   * @param tol number of decimal digits to be included
   * @param round <B>true</B> performs rounding; <B>false</B> performs truncation
   */
	public static double rounder(double num, int tol, boolean round) { 
		// With round false the 0.5 bias is dropped and the cast truncates toward zero, so 3.68274
		// with tol 1 gives 3.6.
		double alt=0.5; if (!round) alt=0.0;    
    	if (Math.abs(num)*Math.pow(10.,tol) > Integer.MAX_VALUE) return num;
 		else if (num>=0.)  return  ( (int) (Math.abs(num)*Math.pow(10.,tol)+alt))/Math.pow(10.,tol);  
    	else return  - ( (int) (Math.abs(num)*Math.pow(10.,tol)+alt))/Math.pow(10.,tol);
    }

   /** 
   * y = mapper(x, min, max, left , right); <BR>
   * Scales a value <B>x</B> from the <B>range (left, right)</B> to the <B> range (min, max)</B>
   * and returns it to the calling program. min > max, right > left and min > left in general.
   * It is important to note that the <B> range (min, max)</B> is typically utilized as the scale 
   * of a <B>pixel</B> dimension, while the <B>range (left, right)</B> is used as the scale of a 
   * world coordinate. Thus, the mapping expressed by the function is <B>from world to pixels</B>.
   * @param x   the value to be mapped
   * @param min left coordinate pixel of mapped variable 
   * @param max right coordinate pixel of mapped variable 
   * @param left left world coordinate of x
   * @param right right world coordinate of x
   */
	public static double mapper(double x, double min, double max, double left, double  right) {	
 		// Maps left to min and right to max linearly. mapper(5,0,100,0,10): m = 10, b = 0, result
 		// 50. When left equals right the slope is infinite or NaN.
 		double m=(min-max)/(left-right);
 		double b=min-m*left;
 		return m*x+b;
	}	
   /** 
   * confiner(double z[], double max, double min); <BR>
   * This function stores values between <B>min</B> and <B>max</B> in the <B>z[ ]</B> array.  
   * 
   * @param z array containing a vector of values
   * @param max maximum value
   * @param min  minimum value
   */
  	public static void confiner(double z[], double max, double min) {	
  		for (int i=0; i<z.length;i++) { 
 			// The min test runs first. If min exceeds max, every element ends up equal to max.
 			if (z[i]< min) z[i] = min;
 			if (z[i]> max) z[i] = max;
  		}
	}
   /** 
   * confiner(double z[][], int nrows, int ncols, double max, double min); <BR>
   * This function stores values between <B>min</B> and <B>max</B> in the <B>z[ ][ ]</B> array.  
   * 
   * @param z two-dimensional array containing values at rectangular points.
   * @param nrows number of z[ ][ ] rows
   * @param ncols number of z[ ][ ] columns
   * @param max maximum value
   * @param min  minimum value
   */
  	public static void confiner (double z[][], int nrows, int ncols, double max, double min) {
  		// Only the top-left nrows by ncols block is clamped. Other elements are left as they are.
  		for (int j=0; j<ncols; j++)  {
    		for (int i=0; i<nrows; i++)  {
  				if (z[i][j] < min) z[i][j] = min;
  				if (z[i][j] > max) z[i][j] = max;
    		}
    	}
	}
   /** 
   * confiner(double z[][], int nrows, int ncols, double max, double min, int ind); <BR>
   * This function stores values between <B>min</B> and <B>max</B> in a column of the <B>z[ ][ ]</B> array.  
   * 
   * @param z two-dimensional array containing values at rectangular points.
   * @param nrows number of z[ ][ ] rows
   * @param ncols number of z[ ][ ] columns
   * @param max maximum value
   * @param min minimum value
   * @param ind column index
   */
  	public static void confiner(double z[][], int nrows, int ncols, double max, double min, int ind) {
    	for (int i=0; i<nrows; i++)  {
  			if (z[i][ind] < min) z[i][ind] = min;
  			if (z[i][ind] > max) z[i][ind] = max;
    	}
	}

	
/**
* <PRE>
* randomizer(double b[], double max, double min, int IsRandom);
* </PRE>
* A <B>pseudo-random vector</B> is generated with equal-probability, uniformly distributed
* values in the range <B>(min, max)</B> (if IsRandom = 1), or an ordered vector of 
* values varying in a sinusoidal manner (if IsRandom = 2).
* IsRandom = 1: random vector;  IsRandom = 2: sinusoidal vector with added noise.
* @param b vector containing the result
* @param max maximum value of vector
* @param min minimum value of vector
* @param IsRandom 1: random vector; 2: sinusoidal vector with added noise
*/	
	public static void randomizer(double b[], double max, double min, int IsRandom) {
		// IsRandom values other than 1 or 2 leave b untouched. Case 1 fills the range [min, max).
		switch(IsRandom) {
			case 1: 
				for (int i=0; i<b.length; i++) {
					b[i]=min+(max-min)*(Math.random());
				}
				break;
			case 2: 
				for (int i=0; i<b.length; i++) {
					// Case 2 ignores the min offset. It gives one sine period over b.length,
					// scaled by (max-min), plus noise in [0, 0.2*(max-min)). With max-min = 1,
					// values lie roughly between -1 and 1.2.
					b[i]=(max-min)*(Math.sin(2.*Math.PI*i/b.length)+0.2*Math.random());
				}
				break;
		}
	}

	
	/**
	 * Case 1 is one sine period across the array, shifted by phase and scaled by (max-min). Case 2
	 * adds the same noise as randomizer. Any other value leaves b unchanged.
	 */
	public static void signal_stir(double b[], double phase, double max, double min, int IsRandom) {
		switch(IsRandom) {
			case 1: 
				for (int i=0; i<b.length; i++) {
					b[i]=(max-min)*(Math.sin(phase+2.*Math.PI*i/b.length));
				}
				break;
			case 2: 
				for (int i=0; i<b.length; i++) {
					b[i]=(max-min)*(Math.sin(phase+2.*Math.PI*i/b.length)+0.2*Math.random());
				}
				break;
		}
	}
		
		
     /** 
   * rotation(x,angle);           
   * <pre>
   * Performs a rotation on a 2D Cartesian plane.  
   * Returns a vector rotated by angle (in rad.).
   * Usage is:    a=rotation(a,angle);
   * </pre>
   */

	public static double[] rotation(double a[], double angle) { 	
		// Returns a new array and leaves a unchanged. Only a[0] and a[1] are read. (1,0) rotated
		// by pi/2 gives (0,-1).
		double b[] = new double[2];
		b[0] = a[0] * Math.cos(angle) + a[1] * Math.sin(angle);
		b[1] = a[0] * -Math.sin(angle) + a[1] * Math.cos(angle);
		return b;
	}
	
     /** 
   * inv_rotation(x,angle);           
   * <pre>
   * Performs an INVERSE rotation on a 2D Cartesian plane.  
   * Returns a vector counter-rotated by angle (in rad.).
   * Usage is:    a=inv_rotation(a,angle);
   * </pre>
   */

	public static double[] inv_rotation(double a[], double angle) { 	
		// Undoes rotation for the same angle: (1,0) with pi/2 gives (0,1). rotation followed by
		// inv_rotation returns the input, up to rounding.
		double b[] = new double[2];
		b[0] = a[0] * Math.cos(angle) + a[1] * -Math.sin(angle);
		b[1] = a[0] * Math.sin(angle) + a[1] * Math.cos(angle);
		return b;
	}
    
}
