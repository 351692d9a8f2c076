// ..............  STUB ...............

public class Stub{
/*
	This class contains a simple model for the STUBS.
	The length, the position and the characteristic impedance are
	stored, and the Complex admittance of the stub is computed from them
	as admittance YSTUB. The model allows the stub to be disabled.
*/
	private double length; // Length of the Stub as fraction of wavelenght ( lambda )
	private double position; // Position of the STUB
	private double Zchar; // character impedance of the stub-line
	/**
	 * Length is in wavelengths, so beta*length is the electrical length in radians; a length of
	 * 0.25 gives pi/2.
	 */
	private static final double beta = 2 * Math.PI; // Phase Constant;

	private boolean
		isParallel,  //  false = Series ; true= Parallel
		isOpen, // true = Open; false = Short
		isEnable; // true = Stub Enable
	private Complex 
		Ystub, // Admittance of the STUB
		YAsIfOn; // Admittance the stub would have if it were enabled

	public Stub() {
		// Default stub: quarter wave, 50 ohm, parallel, shorted, disabled.
		this(0.25,0.25,50.,true,false,false); //default Stub;
	}
	public Stub(
		double length,
		double position,
		double Zchar,
		boolean isParallel,
		boolean isOpen,
		boolean isEnable) {
		/*
			Constructor. The Stub Admittance is computed here.
		*/
		this.length= length;
		this.position = position;
		this.Zchar = Zchar;
		this.isParallel = isParallel;
		this.isOpen = isOpen;
		this.isEnable = isEnable;
		Compute();
	}

	public final String toString(){
		/*
			This method is used to obtain a printable string containing the actual information
			about the Stub.
		*/
		String retstring = "Stub: ";
		if (isOpen) retstring += "Open, "; else retstring += "Short, ";
		if (isParallel) retstring += "Parallel, "; else retstring += "Series, ";
		retstring += "Zchar="+Zchar +", ";
		retstring += "Length="+length +", ";
		retstring += "Position="+position+", ";
		retstring += "Admittance="+Ystub+", ";
		if (isEnable) retstring += "Stub Enable";
		else retstring += "Stub Disable";

		return retstring;
	}
	
	synchronized public final void Open() {
		/*
			The Open method change the Stub to an Open Stub.
			The admittance of the Stub is recomputed
		*/
		isOpen = true;
		Compute();
	}
	
	synchronized public final void Short() {
		/*
			The Short method change the Stub to a Short Stub.
			The admittance of the Stub is recomputed
		*/
		isOpen = false;
		Compute();
	}
	
	/**
	 * isParallel does not enter Compute, so there is nothing to recompute.
	 */
	synchronized public final void Parallel() {
		/*
			The Parallel method change the behavior of the Stub to a parallel stub.
			The admittance of the Stub is NOT recomputed !!!!
		*/
		isParallel = true;
	}
	
	synchronized public final void Series() {
		/*
			The Series method change the behavior of the Stub to a Series stub.
			The admittance of the Stub is NOT recomputed !!!!
		*/
		isParallel = false;
	}
	
	protected final void Compute() {
		/*
			This computes the admittance of the Stub.
		*/

		if (isEnable) // The stub admittance is computed only if the stub is Enable
			try {
				// Open stub: Y = j tan(beta l)/Zchar. With length 0.125 and Zchar 50, tan(pi/4) =
				// 1, so Y = j0.02.
				if (isOpen) { // The stub is treated as lossless, so its
						// admittance is a pure susceptance both when open
						// and when shorted.
					Ystub = new Complex(
						0.,
						Math.tan(beta*length)/Zchar
					);
					YAsIfOn = (Complex) Ystub.clone();
				} else {
					// Shorted stub: Y = -j/(tan(beta l) Zchar). A quarter wave makes tan very
					// large, so Y is near zero. A length of 0 divides by zero in double arithmetic
					// and gives an infinite value, not an exception.
					Ystub = new Complex(0.,
						-1./(Math.tan(beta*length)*Zchar));
					YAsIfOn = (Complex) Ystub.clone();
				}
			} catch (Exception e) {
			} // End try and catch
		else {
			// If a stub is disable its admittance is always 0;
			Ystub = new Complex(0.,0.);
			// Ystub is zero while disabled, but YAsIfOn is still computed, so the admittance the
			// stub would have when enabled stays available.
			if (isOpen) YAsIfOn = new Complex(0., Math.tan(beta*length)/Zchar);
			else YAsIfOn = new Complex(0.,-1./(Math.tan(beta*length)*Zchar));
		}
	}
	
	/**
	 * Compute always builds a new Complex, so a reference returned earlier keeps the old value
	 * after a change.
	 */
	public final Complex getYstub() {
		/*
			Returns the admittance of the Stub. Note that the object is not cloned.
		*/
		return Ystub;
		}

		public final Complex getYAsIfOn() {
		/*
			this method return the admittance of the stub in the case this was really
			Enable.
		*/
		return YAsIfOn;
		}


	public final double getLength() {
		/*
			Return the length of the Stub
		*/
		return length; }

	synchronized public final void setLength(double len) {
		/*
			This methos is used to set the length of the stub.
			This method also recompute the admittance of the stub
			and is Synchronized.
		*/
		length = len;
		Compute();
	}
	
	public final double getPosition() {
		/*
			Return the position of the stub
		*/
		return position; }

	synchronized public final void setPosition(double position) {
		/*
			This method is used to set the position of the stub.
			This method also recompute the stub admittance
		*/
		this.position = position;
		// Position does not enter the admittance, so this recompute gives the same Ystub value.
		Compute();
		
	}
	
	synchronized public final void setZchar(double Zchar) {
		/*
			This method is used to set the chatacteristic impedance of the stub-line.
		*/
		this.Zchar = Zchar;
		Compute();
	}
	
	public final double getZchar() {
		/*
			this return the characteristic impedance of the stub-line.
		*/
		return Zchar; }

	synchronized public final void isEnable(boolean isEnable) {
		/*
			This is s simple method. If the stub is Enable the real stub is used,
			else the stub is disable and its admittance is zero.
		*/
		this.isEnable = isEnable;
		Compute();
	}

	public final boolean isEnable() {
		return isEnable; }

	public final boolean isParallel() {
		return isParallel; }

	public final boolean isOpen() {
		return isOpen; }
}
