/*
 * Builds PR, PC, FrequencyInputPanel and TransSlidePanel each alone. It then calls their update
 * handlers or moves their sliders, and checks the values they hold or write into a fresh
 * Trans_State.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;

import org.junit.Test;

/**
 * The input panels' own rules, each panel on its own.
 */
public class PanelsTest {

	@Test
	public void realPanelTakesTheFieldsOnUpdateUpToABadOne() {
		PR panel = new PR("Set Line", new String[] {"a", "b", "c"}, new String[] {"", "", ""}, new Trans_State());
		panel.setValue(75., 0);
		// setValue only fills the field; getValue still reports the last value taken on an update.
		assertEquals(0., panel.getValue(0), 0.);
		panel.text1[1].setText("x");
		ActionEvent update = new ActionEvent(panel.b1, ActionEvent.ACTION_PERFORMED, "Update");
		// Fields are taken in order: field 0 takes 75, field 1 throws, and field 2 is never
		// reached.
		assertThrows(NumberFormatException.class, () -> panel.actionPerformed(update));
		assertEquals(75., panel.getValue(0), 0.);
		assertEquals(0., panel.getValue(1), 0.);
	}

	@Test
	public void complexPanelTakesBothPartsOnUpdate() {
		PC panel = new PC("Load", new String[] {"Z"}, new String[] {""});
		assertTrue(panel.text1[0].getWidth() > 0 && panel.text2[0].getWidth() > 0 && panel.b1.getWidth() > 0);
		panel.setValue(new Complex(1., -2.), 0);
		panel.actionPerformed(new ActionEvent(panel.b1, ActionEvent.ACTION_PERFORMED, "Update"));
		assertEquals(1., panel.getValue(0).Real(), 0.);
		assertEquals(-2., panel.getValue(0).Imaginary(), 0.);
	}

	@Test
	public void frequencySlidersStepThroughTheBands() {
		Trans_State state = new Trans_State();
		FrequencyInputPanel panel = new FrequencyInputPanel(state);
		// Coarse positions and the frequency each must give, from 0 for 1 Hz up to 3010 for 2 GHz.
		int[] coarse = {0, 500, 1500, 2500, 3010};
		double[] hertz = {1., 500., 5.e5, 5.e8, 2.e9};
		for (int i = 0; i < coarse.length; i++) {
			panel.slider2.setValue(coarse[i]);
			assertEquals(hertz[i], state.frequency, 0.);
		}
		panel.slider1.setValue(1000);
		// At 2 GHz, the fine slider at 1000 adds 0.1 GHz, and the wavelength follows at once.
		assertEquals(2.1e9, state.frequency, 0.);
		assertEquals(CircuitCanvas.light_velocity / 2.1e9, state.wavelength, 1e-12);
		panel.slider2.setValue(1000);
		panel.slider1.setValue(500);
		assertEquals(1500., state.frequency, 0.);
		panel.slider2.setValue(4990);
		assertEquals(200.e9, state.frequency, 0.);
		// 4990 reaches the 200 GHz maximum, and there the fine slider is disabled.
		assertFalse(panel.slider1.isEnabled());
	}

	@Test
	public void cursorSlidersRunFromTheLoadToTheLineEndWithAFineStepByDecade() {
		TransSlidePanel panel = new TransSlidePanel(new Trans_State());
		assertEquals(-0.0005, panel.getValue(), 0.);
		assertEquals(-0.000001, panel.getValue2(), 0.);
		panel.slider.setValue(0);
		panel.slider2.setValue(0);
		// On the default line of 1.66782 wavelengths, position 0 on both sliders is the line end:
		// 1.667 on the coarse slider and 999 steps of 1e-6 on the fine one.
		assertEquals(1.667, panel.getValue(), 0.);
		assertEquals(0.000999, panel.getValue2(), 0.);
		panel.setLineLength(0.5, 0.5, 0., 3335, 1000);
		assertEquals(0.5, panel.getValue(), 0.);
		// For a line of 0.5 wavelength, floor(log10) drops from 0 to -1, so the fine step becomes
		// 1e-7 and its span 0.0000999.
		assertEquals(0.0000999, panel.getValue2(), 0.);
	}
}
