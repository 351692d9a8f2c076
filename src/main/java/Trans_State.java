import java.awt.Font;
import java.awt.Toolkit;

/**
 * The program's state: the line, the load, the frequency and the cursor set by the panels, the
 * values computed from them, and the pixel and font sizes scaled to the screen.
 */
public class Trans_State {

	// Scaling in correspondence with screen resolution
	public double sfactor = Toolkit.getDefaultToolkit().getScreenResolution() / 96.;

	// Each sN and fontN is N pixels or points times sfactor.
	public int
		s1 = scaled(1), s2 = scaled(2), s3 = scaled(3), s4 = scaled(4), s5 = scaled(5),
		s6 = scaled(6), s7 = scaled(7), s8 = scaled(8), s10 = scaled(10), s11 = scaled(11),
		s13 = scaled(13), s14 = scaled(14), s15 = scaled(15), s16 = scaled(16), s17 = scaled(17),
		s18 = scaled(18), s20 = scaled(20), s21 = scaled(21), s22 = scaled(22), s23 = scaled(23),
		s25 = scaled(25), s26 = scaled(26), s27 = scaled(27), s28 = scaled(28), s30 = scaled(30),
		s35 = scaled(35), s40 = scaled(40), s45 = scaled(45), s48 = scaled(48), s50 = scaled(50),
		s55 = scaled(55), s58 = scaled(58), s60 = scaled(60), s61 = scaled(61), s64 = scaled(64),
		s65 = scaled(65), s70 = scaled(70), s75 = scaled(75), s80 = scaled(80), s88 = scaled(88),
		s90 = scaled(90), s95 = scaled(95), s97 = scaled(97), s100 = scaled(100),
		s101 = scaled(101), s105 = scaled(105), s110 = scaled(110), s115 = scaled(115),
		s120 = scaled(120), s123 = scaled(123), s125 = scaled(125), s130 = scaled(130),
		s134 = scaled(134), s135 = scaled(135), s137 = scaled(137), s140 = scaled(140),
		s143 = scaled(143), s151 = scaled(151), s156 = scaled(156), s160 = scaled(160),
		s165 = scaled(165), s170 = scaled(170), s178 = scaled(178), s180 = scaled(180),
		s184 = scaled(184), s190 = scaled(190), s200 = scaled(200), s220 = scaled(220),
		s225 = scaled(225), s230 = scaled(230), s234 = scaled(234), s235 = scaled(235),
		s250 = scaled(250), s265 = scaled(265), s270 = scaled(270), s280 = scaled(280),
		s290 = scaled(290), s298 = scaled(298), s300 = scaled(300), s302 = scaled(302),
		s310 = scaled(310), s322 = scaled(322), s355 = scaled(355), s383 = scaled(383),
		s450 = scaled(450), s455 = scaled(455), s520 = scaled(520), s525 = scaled(525),
		s553 = scaled(553), s555 = scaled(555), s606 = scaled(606),
		s613 = scaled(613), s630 = scaled(630), s640 = scaled(640), s955 = scaled(955),
		s1270 = scaled(1270);
	/**
	 * Font sizes scaled the same way.
	 */
	public int
		font10 = scaled(10), font11 = scaled(11), font12 = scaled(12), font13 = scaled(13),
		font14 = scaled(14), font15 = scaled(15), font16 = scaled(16);
	public Font ttfFont = new Font("SansSerif", Font.PLAIN, 12);
	public boolean IsMac = System.getProperty("os.name").startsWith("Mac");

	// Inputs
	public double frequency = 1.e9, frequency_maximum = 200.e9;
	/**
	 * lineZ0 is in ohms and lineLength_meters in metres.
	 */
	public double lineZ0 = 50., epsilon_r = 1., lineLength_meters = 0.5;
	public boolean Is_Wavelength = false;
	// ZL and YL are inverses; an open load is YL = 0.
	public Complex ZL = new Complex(100., 50.), YL = new Complex(1., 0.).Divide(ZL);
	// Cursor distance from the load, in wavelengths
	public double xpos = 0.;
	public Stub[] stub = {new Stub(), new Stub(), new Stub()};

	// Computed by ignition()
	public double wavelength, lineLength, lineLength_part1, lineLength_part2, f_bottom, f_top, VSWR;
	public boolean IsLoadOpen, IsLoadShort, IsLoadImaginary, IsLoadRegular;
	public Complex GammaL, Gammain, Zin, Yin;

	// Computed by ScanImpedance(): Re and Im of Z(d) for d from 0 to lineLength
	private static final int POINTS = 1000;
	public double[] x, y1, y2;
	public double maxR, minX, maxX;

	public Trans_State() {
		// Computes every derived field, so none is null before a panel first reads it.
		ignition();
	}

	private int scaled(int n) {
		return (int) Math.round(n * sfactor);
	}

	/**
	 * Recomputes everything that follows from the inputs; the cursor is kept on the line.
	 */
	public void ignition() {
		// Example: 1 GHz with epsilon_r = 1 gives about 0.2998 m, so a 0.5 m line is 1.66782
		// wavelengths.
		wavelength = CircuitCanvas.light_velocity / (frequency * Math.sqrt(epsilon_r));
		lineLength = lineLength_meters / wavelength;
		// part1 is the length cut to the fine cursor slider's step, 10^(floor(log10 length) - 3)
		lineLength_part1 = MaestroA.rounder(lineLength, 3 - (int) Math.floor(Math.log10(lineLength)), false);
		lineLength_part2 = lineLength - lineLength_part1;
		// The frequencies at which the line is 1e-4 and 1e5 wavelengths long
		f_bottom = 1.e-4 * frequency / lineLength;
		f_top = 1.e5 * frequency / lineLength;

		// Exact tests: a load counts as open or short only when both parts are exactly zero.
		IsLoadOpen = YL.Real() == 0. && YL.Imaginary() == 0.;
		IsLoadShort = ZL.Real() == 0. && ZL.Imaginary() == 0.;
		IsLoadImaginary = ZL.Real() == 0. && !IsLoadOpen && !IsLoadShort;
		IsLoadRegular = ZL.Real() > 0.;
		Complex z0 = new Complex(lineZ0, 0.);
		// An open load is set to 1 directly rather than from ZL. Example: ZL = 100 + j 50 on 50
		// ohms gives (50 + j 50) / (150 + j 50) = 0.4 + j 0.2.
		GammaL = IsLoadOpen ? new Complex(1., 0.) : ZL.Minus(z0).Divide(ZL.Plus(z0));
		// |GammaL| = 1 makes the denominator zero. |GammaL| = 0.4472 gives about 2.618.
		VSWR = (1. + GammaL.Magnitude()) / (1. - GammaL.Magnitude());

		// Keeps the cursor between the load (0) and the line end.
		xpos = Math.max(0., Math.min(xpos, lineLength));
		Gammain = reflectionAt(xpos);
		Zin = impedanceOf(Gammain);
		// An open-circuit Zin (0 - j infinity) gives Yin = 0 instead of dividing by it.
		Yin = Zin.Imaginary() == Double.NEGATIVE_INFINITY ? new Complex(0., 0.) : new Complex(1., 0.).Divide(Zin);
	}

	/**
	 * Fills x, y1 = Re Z(d) and y2 = Im Z(d) along the line, with the largest Re, the smallest Im
	 * and the largest |Im| over the finite values.
	 */
	public void ScanImpedance() {
		// New arrays on each call, so code still holding the old ones keeps the old curve.
		x = new double[POINTS];
		y1 = new double[POINTS];
		y2 = new double[POINTS];
		maxR = Double.NEGATIVE_INFINITY;
		minX = Double.POSITIVE_INFINITY;
		// maxX starts at 0, so it is never negative. With no finite values, maxR stays -infinity
		// and minX +infinity.
		maxX = 0.;
		for (int i = 0; i < POINTS; i++) {
			// Evenly spaced from exactly 0 to exactly lineLength.
			x[i] = i * lineLength / (POINTS - 1);
			Complex z = impedanceOf(reflectionAt(x[i]));
			y1[i] = z.Real();
			y2[i] = z.Imaginary();
			if (Double.isFinite(y1[i])) maxR = Math.max(maxR, y1[i]);
			if (Double.isFinite(y2[i])) {
				minX = Math.min(minX, y2[i]);
				maxX = Math.max(maxX, Math.abs(y2[i]));
			}
		}
	}

	// Gamma(d) = GammaL exp(-j 4 pi d); the phase repeats every half wavelength.
	private Complex reflectionAt(double d) {
		// Java's % keeps the sign of d. d is never negative here, because xpos is clamped and x
		// starts at 0.
		double phase = -4. * Math.PI * (d % 0.5);
		return GammaL.Times(new Complex(Math.cos(phase), Math.sin(phase)));
	}

	// Z = Zo (1 + Gamma) / (1 - Gamma); where 1 - Gamma is zero (an open circuit) Z is 0 - j infinity.
	// A reactive load gives a reactive Z(d), so rounding leftovers in its real part are dropped.
	private Complex impedanceOf(Complex gamma) {
		Complex one = new Complex(1., 0.);
		// Only an exact zero counts. A gamma near 1 gives a huge finite impedance.
		if (one.Minus(gamma).Magnitude() == 0.) return new Complex(0., Double.NEGATIVE_INFINITY);
		Complex z = new Complex(lineZ0, 0.).Times(one.Plus(gamma)).Divide(one.Minus(gamma));
		return IsLoadOpen || IsLoadShort || IsLoadImaginary ? new Complex(0., z.Imaginary()) : z;
	}
}
