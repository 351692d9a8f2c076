/*
 * Checks an eighth-wave stub on a 50 Ω line: j0.02 S when open, -j0.02 S when shorted, and zero
 * while disabled.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StubTest {

	@Test
	public void anEighthWaveStubIsPlusOrMinusJOverZcharAndZeroWhileDisabled() {
		Stub open = new Stub(0.125, 0.3, 50., true, true, true);
		assertEquals(0., open.getYstub().Real(), 0.);
		assertEquals(0.02, open.getYstub().Imaginary(), 1e-12);
		open.Short();
		assertEquals(-0.02, open.getYstub().Imaginary(), 1e-12);

		Stub disabled = new Stub(0.125, 0.3, 50., true, true, false);
		assertEquals(0., disabled.getYstub().Magnitude(), 0.);
		// While disabled, getYAsIfOn still gives the stub's value, and isEnable(true) brings that
		// value back into getYstub.
		assertEquals(0.02, disabled.getYAsIfOn().Imaginary(), 1e-12);
		assertTrue(disabled.toString().endsWith(", Stub Disable"));
		disabled.isEnable(true);
		assertEquals(0.02, disabled.getYstub().Imaginary(), 1e-12);
	}
}
