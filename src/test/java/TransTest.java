import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * The program as Trans joins it, driven through the panels' own fields, buttons and sliders.
 */
public class TransTest {

	/**
	 * dispatchEvent runs the button's listeners on this thread before it returns, so an exception
	 * they throw reaches the caller, as assertThrows needs.
	 */
	private static void press(Button button) {
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	/**
	 * Setting a Checkbox or Choice from code fires no ItemEvent, so tests set it first and then
	 * send one here.
	 */
	private static void select(ItemSelectable source, Object item) {
		((Component) source).dispatchEvent(new ItemEvent(source, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
	}

	// The column of the green cursor line just below the circuit's top wire.
	private static int cursorColumn(Trans trans) {
		BufferedImage image = new BufferedImage(trans.circuit.getWidth(), trans.circuit.getHeight(), BufferedImage.TYPE_INT_RGB);
		trans.circuit.drawCircuit(image.getGraphics());
		// Returns the first green pixel from the left in that row, or -1 if there is none.
		for (int x = 0; x < image.getWidth(); x++)
			if (image.getRGB(x, trans.state.s25 + trans.state.s10 - 1) == Color.green.getRGB()) return x;
		return -1;
	}

	private static int[] cursorValues(Trans trans) {
		BufferedImage image = new BufferedImage(trans.output.canvas1.getWidth(), trans.output.canvas1.getHeight(), BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = image.createGraphics();
		// Any clearRect on this Graphics2D fills with white, so two drawings differ only in what
		// was drawn.
		g.setBackground(Color.white);
		trans.output.canvas1.drawGraph(g);
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	// What the component paints over a white image of its own size.
	private static BufferedImage painted(Component component, Consumer<Graphics> paint) {
		BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		paint.accept(g);
		return image;
	}

	@Test
	public void aLineALoadAndACursorReachTheStateTheCircuitTheGraphsAndTheOutput() {
		Trans trans = new Trans();
		// The fields are Zo, relative permittivity and length, as the wavelength test below bears
		// out.
		trans.line.lowpanel.text1[0].setText("50");
		trans.line.lowpanel.text1[1].setText("1");
		trans.line.lowpanel.text1[2].setText("0.5");
		press(trans.line.lowpanel.b1);
		trans.load.text1[0].setText("100");
		trans.load.text2[0].setText("50");
		press(trans.load.b1);
		// 0.5 m divided by 0.299792458 m (the wavelength at 1 GHz) gives 1.66782 wavelengths, and
		// GammaL = (50 + j50)/(150 + j50) = 0.4 + j0.2.
		assertEquals(1.66782, trans.state.lineLength, 1e-5);
		assertEquals(0.4, trans.state.GammaL.Real(), 1e-12);
		assertEquals(0.2, trans.state.GammaL.Imaginary(), 1e-12);
		int markerAtLoad = cursorColumn(trans);
		int[] valuesAtLoad = cursorValues(trans);

		// This slider's listener refreshes at once, without invokeLater, so the state is current
		// on the next line.
		trans.slide.slider.setValue(trans.slide.slider.getMaximum() / 2);

		double d = trans.slide.getValue() + trans.slide.getValue2();
		assertEquals(d, trans.state.xpos, 0.);
		// Z(d) = Zo (ZL + j Zo tan 2 pi d) / (Zo + j ZL tan 2 pi d)
		Complex tan = new Complex(0., Math.tan(2 * Math.PI * d)), zo = new Complex(50., 0.), zl = new Complex(100., 50.);
		// The tangent form of Z(d) must agree with the Zin that the state computes from the
		// reflection coefficient.
		Complex expected = zo.Times(zl.Plus(zo.Times(tan))).Divide(zo.Plus(zl.Times(tan)));
		assertEquals(expected.Real(), trans.state.Zin.Real(), 1e-9);
		assertEquals(expected.Imaginary(), trans.state.Zin.Imaginary(), 1e-9);
		assertEquals(d, trans.graphs.tgc1.getXpos(), 0.);
		int x2 = trans.state.s20 + trans.state.s50, x3 = trans.circuit.getWidth() - trans.state.s40;
		assertEquals(x3, markerAtLoad);
		// The marker starts at x3, the load end, and moves toward x2 in proportion to d over the
		// line length, truncated to a whole pixel.
		assertEquals((int) (x3 - d / trans.state.lineLength * (x3 - x2)), cursorColumn(trans));
		assertFalse(java.util.Arrays.equals(valuesAtLoad, cursorValues(trans)));
	}

	@Test
	public void anAdmittanceLoadAndALengthInWavelengthsAreTakenAsSuch() {
		Trans trans = new Trans();
		trans.load.c2.setState(true);
		// Switching to admittance must show YL's real part in the field.
		select(trans.load.c2, "Admittance");
		assertEquals(String.valueOf(trans.state.YL.Real()), trans.load.text1[0].getText());
		trans.load.text1[0].setText("0");
		trans.load.text2[0].setText("0");
		press(trans.load.b1);
		// An admittance of 0 + j0 is an open load, whose GammaL is 1.
		assertTrue(trans.state.IsLoadOpen);
		assertEquals(1., trans.state.GammaL.Real(), 0.);

		trans.line.c3.setState(true);
		select(trans.line.c3, "[ \u03bb ]");
		trans.line.lowpanel.text1[1].setText("4");
		trans.line.lowpanel.text1[2].setText("2");
		press(trans.line.lowpanel.b1);
		// With relative permittivity 4, the wavelength at 1 GHz halves to 0.1499 m, so 2
		// wavelengths are 0.2998 m.
		assertEquals(2., trans.state.lineLength, 1e-12);
		assertEquals(2 * 0.299792458 / 2, trans.state.lineLength_meters, 1e-9);
	}

	@Test
	public void aFrequencyChangeIsShownOnlyAfterThePanelHasSetIt() throws Exception {
		Trans trans = new Trans();
		trans.slide.slider.setValue(0);
		trans.frequency.slider2.setValue(3010);
		// Trans defers the frequency refresh with invokeLater; running an empty task and waiting
		// for it lets that refresh finish first.
		EventQueue.invokeAndWait(() -> { });
		assertEquals(2.e9, trans.state.frequency, 0.);
		// At 2 GHz, 0.5 / 0.149896229 = 3.33564 wavelengths; the last point of the impedance scan
		// must match this new length.
		assertEquals(3.33564, trans.state.lineLength, 1e-5);
		assertEquals(trans.state.lineLength, trans.state.x[trans.state.x.length - 1], 1e-12);
		// The coarse slider stays at 0, the line end, which is now 3.33564 cut to 3.335.
		assertEquals(3.335, trans.state.xpos, 1e-5);
		assertEquals(trans.state.xpos, trans.graphs.tgc1.getXpos(), 0.);
	}

	@Test
	public void theChoiceShowsOneOutputAndInstructionsOpenAndClose() {
		Trans trans = new Trans();
		assertTrue(trans.output.canvas1.isVisible());
		assertFalse(trans.output.canvas2.isVisible() || trans.output.canvas3.isVisible());
		trans.choice.c1.select(2);
		select(trans.choice.c1, "Stubs");
		assertTrue(trans.output.canvas3.isVisible());
		assertFalse(trans.output.canvas1.isVisible() || trans.output.canvas2.isVisible());

		assertFalse(trans.instructions.isVisible());
		// The frequency panel's button opens the instructions, and their own button closes them.
		press(trans.frequency.bupdate);
		assertTrue(trans.instructions.isVisible());
		press(trans.instructions.bupdate);
		assertFalse(trans.instructions.isVisible());
	}

	@Test
	public void aBadNumberLeavesTheStateAsItWas() {
		Trans trans = new Trans();
		trans.line.lowpanel.text1[0].setText("75");
		trans.line.lowpanel.text1[2].setText("one metre");
		assertThrows(NumberFormatException.class, () -> press(trans.line.lowpanel.b1));
		// The update fails on the length field, and the state keeps lineZ0 = 50 even though field
		// 0 says 75.
		assertEquals(50., trans.state.lineZ0, 0.);
		trans.load.text2[0].setText("j5");
		assertThrows(NumberFormatException.class, () -> press(trans.load.b1));
		assertNotEquals(0., trans.state.ZL.Imaginary(), 0.);
	}

	@Test
	public void aViewGrownAfterItsFirstPaintIsDrawnToItsNewEdge() throws Exception {
		Trans trans = new Trans();
		Component[] views = {trans.circuit, trans.graphs.tgc1, trans.output.canvas1, trans.instructions};
		// On the event thread, as the program paints, so that no repaint that Trans posted runs alongside.
		EventQueue.invokeAndWait(() -> {
			for (Component view : views) {
				// This first paint is at the old size; the view is then grown by 40 by 20 pixels.
				painted(view, view::paint);
				view.setSize(view.getWidth() + 40, view.getHeight() + 20);
				BufferedImage image = painted(view, view::paint);
				// The new rightmost column must be painted, not left white as a drawing sized for
				// the old bounds would leave it.
				assertNotEquals(Color.white.getRGB(), image.getRGB(image.getWidth() - 1, image.getHeight() / 2));
			}
		});
	}

	@Test
	public void theSlidersAreDrawnWithTheirPanelsAndAPaintLeavesTheFocusWhereItIs() throws Exception {
		Trans trans = new Trans();
		trans.frame.setVisible(true);
		try {
			Component field = trans.line.lowpanel.text1[0];
			KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
			// Focus requests can be dropped until the window is ready, so the loop tries up to 50
			// times, 100 ms apart.
			for (int i = 0; i < 50 && focus.getFocusOwner() != field; i++) {
				field.requestFocus();
				Thread.sleep(100);
			}
			assertEquals(field, focus.getFocusOwner());
			javax.swing.JSlider[] sliders = {trans.frequency.slider2, trans.slide.slider};
			for (javax.swing.JSlider slider : sliders) {
				java.awt.Container panel = slider.getParent();
				BufferedImage[] image = new BufferedImage[1];
				EventQueue.invokeAndWait(() -> image[0] = painted(panel, panel::paint));
				// A pixel just inside the slider's corner must be painted along with its panel,
				// not left white.
				assertNotEquals(Color.white.getRGB(), image[0].getRGB(slider.getX() + 1, slider.getY() + 1));
			}
			// Waits half a second so that any posted repaints run before the focus is checked
			// again.
			Thread.sleep(500);
			assertEquals(field, focus.getFocusOwner());
		} finally {
			// The frame is disposed even on failure, so the window does not outlive the test.
			trans.frame.dispose();
		}
	}
}
