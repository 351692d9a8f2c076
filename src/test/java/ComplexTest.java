/*
 * Checks Complex's text form and angle on worked values.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComplexTest {

	@Test
	public void theRectangularFormRoundsOrTruncatesEachPartAndSignsTheImaginaryPart() {
		Complex c = new Complex(0.12345, -2.6789);
		assertEquals("0.123 - j 2.679", c.toString(0, 3));
		assertEquals("0.123 - j 2.678", c.toString(0, 3, false));
		// -0.0001 rounds to zero and prints with a plus sign.
		assertEquals("1.0 + j 0.0", new Complex(1., -0.0001).toString(1, 3));
		// -1 sits at the closed end of (-pi, pi], so its angle is exactly pi.
		assertEquals(Math.PI, new Complex(-1., 0.).Arg2(), 0.);
	}
}
