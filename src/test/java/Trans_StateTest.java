/*
 * Checks the line model against hand-worked values. Each test builds a Trans_State, sets the load,
 * position or line fields, then calls ignition() to recompute the derived values. Reassigning xpos
 * has no effect on Zin or Yin until ignition() runs again. ScanImpedance() fills the sampled
 * arrays and their extremes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The line's physics, against values worked by hand for Zo = 50 ohm.
 */
public class Trans_StateTest {

	/**
	 * ZL and YL are set as reciprocals so both forms of the load agree before ignition() derives
	 * the rest.
	 */
	private static Trans_State withLoad(double r, double x) {
		Trans_State state = new Trans_State();
		state.ZL = new Complex(r, x);
		state.YL = new Complex(1., 0.).Divide(state.ZL);
		state.ignition();
		return state;
	}

	/**
	 * The open load is given as zero admittance, with ZL derived from it.
	 */
	private static Trans_State open() {
		Trans_State state = new Trans_State();
		state.YL = new Complex(0., 0.);
		state.ZL = new Complex(1., 0.).Divide(state.YL);
		state.ignition();
		return state;
	}

	@Test
	public void aRealLoadGivesItsReflectionSwrAndQuarterWaveImpedance() {
		Trans_State state = withLoad(100., 0.);
		assertTrue(state.IsLoadRegular);
		// Gamma = (100-50)/(100+50) = 1/3, so VSWR = (1+1/3)/(1-1/3) = 2.
		assertEquals(1. / 3., state.GammaL.Magnitude(), 1e-12);
		assertEquals(2., state.VSWR, 1e-12);
		state.xpos = 0.25;
		state.ignition();
		// A quarter wave inverts the load: Zin = 50²/100 = 25, and Yin = 1/25 = 0.04.
		assertEquals(25., state.Zin.Real(), 1e-9);
		assertEquals(0., state.Zin.Imaginary(), 1e-9);
		assertEquals(0.04, state.Yin.Real(), 1e-12);
	}

	@Test
	public void anOpenLoadIsAnOpenCircuitAtTheLoadAndEveryHalfWaveAndMinusJZoAtAnEighthWave() {
		Trans_State state = open();
		assertTrue(state.IsLoadOpen);
		assertFalse(state.IsLoadRegular || state.IsLoadImaginary || state.IsLoadShort);
		assertEquals(1., state.GammaL.Real(), 0.);
		assertTrue(state.VSWR > 1.e15);
		assertEquals(0., state.Zin.Real(), 0.);
		assertEquals(Double.NEGATIVE_INFINITY, state.Zin.Imaginary(), 0.);
		assertEquals(0., state.Yin.Magnitude(), 0.);
		state.xpos = 0.5;
		state.ignition();
		assertEquals(Double.NEGATIVE_INFINITY, state.Zin.Imaginary(), 0.);
		state.xpos = 0.125;
		state.ignition();
		assertEquals(0., state.Zin.Real(), 0.);
		// At an eighth wave the open line gives Zin = -j·50·cot(π/4) = -j50.
		assertEquals(-50., state.Zin.Imaginary(), 1e-9);
	}

	@Test
	public void shortAndReactiveLoadsAreFlaggedAndGiveReactiveImpedances() {
		Trans_State state = withLoad(0., 0.);
		assertTrue(state.IsLoadShort);
		assertFalse(state.IsLoadImaginary || state.IsLoadOpen);
		assertEquals(-1., state.GammaL.Real(), 0.);
		state = withLoad(0., 20.);
		assertTrue(state.IsLoadImaginary);
		assertFalse(state.IsLoadRegular);
		assertEquals(1., state.GammaL.Magnitude(), 1e-12);
		state.xpos = 0.3;
		state.ignition();
		assertEquals(0., state.Zin.Real(), 0.);
		// A negative resistance matches none of the four load flags.
		state = withLoad(-10., 0.);
		assertFalse(state.IsLoadRegular || state.IsLoadImaginary || state.IsLoadShort || state.IsLoadOpen);
	}

	@Test
	public void theLineLengthIsSplitAtTheFineSliderStepAndHoldsTheCursor() {
		Trans_State state = new Trans_State();
		// 0.299792458 m is the free-space wavelength at 1 GHz.
		assertEquals(0.299792458, state.wavelength, 1e-9);
		assertEquals(1.66782, state.lineLength, 1e-5);
		// The first part is lineLength cut down to a slider step, and the second part holds the
		// remainder, so the two sum exactly.
		assertEquals(1.667, state.lineLength_part1, 1e-12);
		assertEquals(state.lineLength, state.lineLength_part1 + state.lineLength_part2, 1e-15);
		assertEquals(1.e9, state.f_bottom * 1.e4 * state.lineLength, 1.);
		assertEquals(1.e9, state.f_top * 1.e-5 * state.lineLength, 1.e-6);
		state.epsilon_r = 4.;
		state.lineLength_meters = 0.05;
		state.ignition();
		assertEquals(0.33356, state.lineLength, 1e-5);
		assertEquals(0.3335, state.lineLength_part1, 1e-12);
		// ignition() clamps xpos into [0, lineLength].
		state.xpos = 5.;
		state.ignition();
		assertEquals(state.lineLength, state.xpos, 0.);
		state.xpos = -1.;
		state.ignition();
		assertEquals(0., state.xpos, 0.);
	}

	@Test
	public void theScanRunsAlongTheLineAndTakesItsExtremesOverFiniteValues() {
		Trans_State state = withLoad(100., 0.);
		state.ScanImpedance();
		assertEquals(0., state.x[0], 0.);
		assertEquals(state.lineLength, state.x[state.x.length - 1], 1e-12);
		assertEquals(100., state.y1[0], 1e-9);
		assertEquals(100., state.maxR, 0.1);
		// |Gamma| = 1/3 gives a peak reactance of 50·(2/3)/(8/9) = 37.5 ohm.
		assertEquals(-37.5, state.minX, 0.1);
		assertEquals(37.5, state.maxX, 0.1);
		state = open();
		state.ScanImpedance();
		// The open load puts -infinity at x = 0, yet the extremes stay finite, so non-finite
		// samples are left out.
		assertEquals(Double.NEGATIVE_INFINITY, state.y2[0], 0.);
		assertTrue(Double.isFinite(state.minX));
		assertEquals(0., state.maxR, 0.);
	}
}
