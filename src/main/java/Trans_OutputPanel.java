/*
 * An AWT panel titled "Output" that stacks three output canvases in one shared area, placing each
 * child by hand from size fields on the shared state object. The constructor builds the fonts,
 * adds the children and sets their bounds; paint draws a two-pixel raised border around them.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class Trans_OutputPanel extends Panel {
    /**
     * Serves as the panel background and as the base colour for the darker and brighter border
     * strips in paint.
     */
    private static final Color bgcolor = new Color(236, 236, 236);
    private static final Font labfont = TheFonts.sanSerif11;
    private static final Font titlefont = TheFonts.bold16;
    public Font newtitlefont, newnormalfont;
    Label titlelabel;
    public SpaceDependentCanvas canvas1;
    public SpaceIndependentCanvas canvas2;
    public StubOutputCanvas canvas3;
    Trans_State state;

    public Trans_OutputPanel(Trans_State state) {
        this.state = state;
        newtitlefont = new Font("SansSerif", Font.BOLD, state.s14);
        newnormalfont = new Font("SansSerif", Font.PLAIN, state.s11);
        titlelabel = new Label("Output", Label.LEFT);
        // With no layout manager, each child shows only once setBounds gives it a size.
        setLayout(null);
        add(titlelabel);
        titlelabel.setFont(newtitlefont);
        setBackground(bgcolor);
        canvas1 = new SpaceDependentCanvas(state);
        canvas2 = new SpaceIndependentCanvas(state);
        canvas3 = new StubOutputCanvas(state);
        add(titlelabel);
        add(canvas1);
        add(canvas2);
        add(canvas3);
        // The label width is the measured width of "Output" plus state.s5 of padding, so the bold
        // title is not clipped.
        int titleWidth = getFontMetrics(newtitlefont).stringWidth("Output");
        titlelabel.setBounds(state.s10, state.s2, titleWidth + state.s5, state.s25);
        // All three canvases get identical bounds, so they lie on top of one another in the same
        // area.
        canvas1.setBounds(state.s6, state.s26, state.s298, state.s250);
        canvas2.setBounds(state.s6, state.s26, state.s298, state.s250);
        canvas3.setBounds(state.s6, state.s26, state.s298, state.s250);
    }

    public void paint(Graphics g) {
        // On a 100x50 panel the darker strips cover rows 48-49 and columns 98-99 (bottom and
        // right); the brighter ones then cover columns 0-1 and rows 0-1 (left and top), which
        // gives a raised edge.
        g.clearRect(0, 0, getSize().width, getSize().height);
        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height - 2, getSize().width, 2);
        g.fillRect(getSize().width - 2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height - 1);
        g.fillRect(0, 0, getSize().width - 2, 2);
    }
}
