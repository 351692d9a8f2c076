import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

/**
 * Text helpers that draw formulas piece by piece, left to right from (x, y) on the baseline, in
 * the current colour: plain text (SansSerif), italic text (Serif italic), Greek symbols (Serif),
 * smaller lowered subscripts and raised superscripts, and images at text height.
 */
public class MaestroG {

	// While true every piece is drawn one point larger than the size asked for.
	public static boolean useBiggerFont = true;

	/**
	 * Kind tags. draw takes them in pairs with the text or image that follows each one.
	 */
	private static final int PLAIN = 0, ITALIC = 1, SYMBOL = 2, SUB = 3, SUP = 4, IMAGE = 5;

	public static void subscripter(String a, String sub, String b, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, SUB, sub, PLAIN, b);
	}

	public static void superscripter(String a, String sup, String b, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, SUP, sup, PLAIN, b);
	}

	public static void subscripterIT(String a, String sub, String b, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, ITALIC, a, SUB, sub, PLAIN, b);
	}

	public static void subscripterIT2(String a, String sub, String b, Graphics g, int size, int x, int y) {
		subscripterIT(a, sub, b, g, size, x, y);
	}

	public static void subscripterSS3(String a, String sub, String b, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, SYMBOL, a, SUB, sub, PLAIN, b);
	}

	public static void subscripterSymFirst2(String a, String sub, String b, Graphics g, int size, int x, int y) {
		subscripterSS3(a, sub, b, g, size, x, y);
	}

	public static void subscripterSymLast(String a, String sub, String b, String c, String d, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, SUB, sub, PLAIN, b, ITALIC, c, PLAIN, d);
	}

	public static void subscripterSanSym2(String a, String sub, String b, String c, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, SUB, sub, PLAIN, b, SYMBOL, c);
	}

	public static void subscripterSanSymUnit(String a, String sub, String b, String c, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, SUB, sub, SYMBOL, b, PLAIN, c);
	}

	public static void SansNosansSymb2(String a, String b, String c, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, PLAIN, b, SYMBOL, c);
	}

	/**
	 * The infinity sign is fixed between b and c. Empty strings add no width.
	 */
	public static void subscripterInfinityTwo(String a, String sub, String b, String c, String d, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, SUB, sub, PLAIN, b, SYMBOL, "\u221e", PLAIN, c, PLAIN, d);
	}

	public static void subscripterSanSym2IT(String a, String b, String c, String sub, String d, String e, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, ITALIC, b, PLAIN, c, SUB, sub, PLAIN, d, SYMBOL, e);
	}

	public static void superscripterSanSym2IT(String a, String b, String c, String sup, String d, String e, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, ITALIC, b, PLAIN, c, SUP, sup, PLAIN, d, SYMBOL, e);
	}

	public static void superscripterSymFirst(String a, String b, String c, String sup, String d, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, ITALIC, b, PLAIN, c, SUP, sup, PLAIN, d);
	}

	public static void superscripterSymFirstLast(String a, String b, String c, String sup, String d, String e, Graphics g, int size, int x, int y) {
		draw(g, size, x, y, null, PLAIN, a, ITALIC, b, PLAIN, c, SUP, sup, SYMBOL, d, PLAIN, e);
	}

	/**
	 * The image is drawn as a square as large as the text size.
	 */
	public static void TxtImgTxt(String a, Image image, String b, Graphics g, int size, int x, int y, ImageObserver observer) {
		draw(g, size, x, y, observer, PLAIN, a, IMAGE, image, PLAIN, b);
	}

	public static void TxtSuperImgTxt(String a, String sup, Image image, String b, Graphics g, int size, int x, int y, ImageObserver observer) {
		draw(g, size, x, y, observer, PLAIN, a, SUP, sup, IMAGE, image, PLAIN, b);
	}

	/**
	 * A filled arrow head with its tip at (x, y), 8 by 8 pixels times scale: dir 1 points down,
	 * 2 up, and 4 left.
	 */
	public static void drawArrowScaled(int x, int y, int dir, double scale, Graphics g) {
		// Example: scale 1.5 gives a head 12 long and 12 wide (w is half the width, 6).
		int l = (int) Math.round(8 * scale), w = (int) Math.round(4 * scale);
		// Every dir other than 1 or 2 draws the left-pointing head.
		if (dir == 1) g.fillPolygon(new int[] {x, x - w, x + w}, new int[] {y, y - l, y - l}, 3);
		else if (dir == 2) g.fillPolygon(new int[] {x, x - w, x + w}, new int[] {y, y + l, y + l}, 3);
		else g.fillPolygon(new int[] {x, x + l, x + l}, new int[] {y, y - w, y + w}, 3);
	}

	// Draws the (kind, piece) pairs one after the other and gives g its font back; sub- and
	// superscripts are three quarters of the size, and an image is a size by size square.
	private static void draw(Graphics g, int size, int x, int y, ImageObserver observer, Object... pieces) {
		// Applied before the script and image sizes are worked out, so they grow with it.
		if (useBiggerFont) size++;
		Font font = g.getFont();
		for (int i = 0; i < pieces.length; i += 2) {
			// pieces must alternate an Integer kind with a String, or with an Image for IMAGE. Any
			// other type throws ClassCastException.
			int kind = (Integer) pieces[i];
			if (kind == IMAGE) {
				// The image's top sits four fifths of the size above the baseline. Example: size
				// 12 gives a 12 by 12 image drawn from y - 9.
				g.drawImage((Image) pieces[i + 1], x, y - size * 4 / 5, size, size, observer);
				x += size;
				continue;
			}
			String text = (String) pieces[i + 1];
			// kind >= SUB covers SUB and SUP, because IMAGE never gets here. Scripts use SansSerif
			// plain. Example: size 12 gives a 9-point script.
			g.setFont(new Font(kind == ITALIC || kind == SYMBOL ? "Serif" : "SansSerif",
				kind == ITALIC ? Font.ITALIC : Font.PLAIN, kind >= SUB ? size * 3 / 4 : size));
			// Offsets come from the full size, not the script size. At size 12 a subscript drops 4
			// pixels and a superscript rises 6.
			g.drawString(text, x, y + (kind == SUB ? size / 3 : kind == SUP ? -size / 2 : 0));
			// Measured after setFont, so the advance matches the font the piece was drawn in.
			x += g.getFontMetrics().stringWidth(text);
		}
		// Restored so that the caller's later drawString calls keep their own font.
		g.setFont(font);
	}
}
