import java.awt.Font;

/**
 * The fonts shared by the panels. Greek letters are drawn with the symbol fonts.
 */
public class TheFonts {
	/**
	 * Shared static instances. symbol12 and symbol14 are built exactly like plain Serif of the
	 * same size.
	 */
	public static final Font
		bold11 = new Font("SansSerif", Font.BOLD, 11),
		bold12 = new Font("SansSerif", Font.BOLD, 12),
		bold16 = new Font("SansSerif", Font.BOLD, 16),
		italic12 = new Font("Serif", Font.ITALIC, 12),
		sanSerif10 = new Font("SansSerif", Font.PLAIN, 10),
		sanSerif11 = new Font("SansSerif", Font.PLAIN, 11),
		sanSerif12 = new Font("SansSerif", Font.PLAIN, 12),
		sanSerif14 = new Font("SansSerif", Font.PLAIN, 14),
		serif12 = new Font("Serif", Font.PLAIN, 12),
		symbol12 = new Font("Serif", Font.PLAIN, 12),
		symbol14 = new Font("Serif", Font.PLAIN, 14);
}
