/*
 * Checks MaestroA's rounding, mapping, extremes and clamping on small worked values.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaestroATest {

	@Test
	public void rounderRoundsByMagnitudeOrTruncatesAndLeavesHugeValues() {
		assertEquals(3.7, MaestroA.rounder(3.68274, 1), 0.);
		assertEquals(-3.7, MaestroA.rounder(-3.68274, 1), 0.);
		assertEquals(3.6, MaestroA.rounder(3.68274, 1, false), 0.);
		assertEquals(123456789.123, MaestroA.rounder(123456789.123, 2), 0.);
	}

	@Test
	public void mapperConfinerAndExtremes() {
		// 5 is the middle of 0 to 10, and 50 is the middle of 0 to 100.
		assertEquals(50., MaestroA.mapper(5., 0., 100., 0., 10.), 0.);
		double[] z = {-2., 0.5, 7.};
		assertEquals(-2., MaestroA.getMin(z), 0.);
		assertEquals(7., MaestroA.getMax(z), 0.);
		// confiner clamps the array in place: -2 rises to 0 and 7 falls to 1.
		MaestroA.confiner(z, 1., 0.);
		assertArrayEquals(new double[] {0., 0.5, 1.}, z, 0.);
	}
}
