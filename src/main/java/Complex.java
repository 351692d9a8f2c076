import java.text.DecimalFormat;

/**
 * A complex number a + j b.
 */
public class Complex implements Cloneable {

	/**
	 * Immutable: every operation returns a new Complex, so an instance can be shared between the
	 * state and the panels.
	 */
	private final double re, im;

	public Complex(double re, double im) {
		this.re = re;
		this.im = im;
	}

	public double Real() { return re; }

	public double Imaginary() { return im; }

	public double Magnitude() { return Math.hypot(re, im); }

	// Angle in (-pi, pi].
	public double Arg2() { return Math.atan2(im, re); }

	public static double Real(Complex c) { return c.Real(); }

	public static double Imaginary(Complex c) { return c.Imaginary(); }

	public static double Magnitude(Complex c) { return c.Magnitude(); }

	public Complex Plus(Complex c) { return new Complex(re + c.re, im + c.im); }

	public Complex Minus(Complex c) { return new Complex(re - c.re, im - c.im); }

	public Complex Times(Complex c) { return new Complex(re * c.re - im * c.im, re * c.im + im * c.re); }

	public Complex Divide(Complex c) {
		// den is |c| squared. A zero divisor gives NaN or infinite parts, never an exception.
		// Example: (1 + j 2) / (3 + j 4) has den 25 and gives 11/25 + j 2/25 = 0.44 + j 0.08.
		double den = c.re * c.re + c.im * c.im;
		return new Complex((re * c.re + im * c.im) / den, (im * c.re - re * c.im) / den);
	}

	/**
	 * Builds a new instance instead of calling super.clone.
	 */
	public Object clone() { return new Complex(re, im); }

	public String toString() { return toString(0, 3); }

	public String toString(int minDecimals, int maxDecimals) { return toString(minDecimals, maxDecimals, true); }

	/**
	 * Rectangular form "a + j b" or "a - j b". Each part keeps minDecimals to maxDecimals
	 * decimals, rounded or truncated as MaestroA.rounder does; adding 0.0 turns -0.0 into 0.
	 */
	public String toString(int minDecimals, int maxDecimals, boolean round) {
		DecimalFormat format = new DecimalFormat("0");
		format.setMinimumFractionDigits(minDecimals);
		format.setMaximumFractionDigits(maxDecimals);
		double a = MaestroA.rounder(re, maxDecimals, round) + 0.0;
		double b = MaestroA.rounder(im, maxDecimals, round) + 0.0;
		// The sign goes into the separator, so the imaginary part is printed as its absolute
		// value.
		return format.format(a) + (b < 0 ? " - j " : " + j ") + format.format(Math.abs(b));
	}
}
