import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The graph canvas's drawing modes, each read off the column a quarter of the way along the plot.
 */
public class TransGraphCanvasTest {

	// Whether the column, between the top margin and the axis, holds a pixel near the colour
	// (the curves are antialiased).
	private static boolean columnHas(TransGraphCanvas canvas, Color color) {
		BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setBackground(canvas.getBackground());
		canvas.drawGraph(g);
		// A quarter of the way along, the rising and falling lines are at different heights.
		int x = canvas.getWidth() / 4;
		// 21 pixels are skipped at the top and bottom to stay off the margins.
		for (int y = 21; y < canvas.getHeight() - 21; y++) {
			Color pixel = new Color(image.getRGB(x, y));
			// A summed channel difference under 120 counts as a match, so antialiased edges still
			// count.
			if (Math.abs(pixel.getRed() - color.getRed()) + Math.abs(pixel.getGreen() - color.getGreen())
				+ Math.abs(pixel.getBlue() - color.getBlue()) < 120) return true;
		}
		return false;
	}

	@Test
	public void aCurrentCurveIsDrawnInWhiteAndATraceKeepsThePreviousCurveInBlack() {
		TransGraphCanvas canvas = new TransGraphCanvas(new Trans_State());
		canvas.setSize(400, 150);
		double[] x = new double[100], rising = new double[100], falling = new double[100];
		for (int i = 0; i < 100; i++) { x[i] = i; rising[i] = i; falling[i] = 99 - i; }
		canvas.setIsVoltage(false);
		canvas.plot(x, rising);
		assertTrue(columnHas(canvas, Color.white));

		// With trace on, the earlier rising curve should remain in black once the falling one is
		// plotted.
		canvas.setTrace(true);
		canvas.plot(x, rising);
		canvas.plot(x, falling);
		assertTrue(columnHas(canvas, Color.black));
	}
}
