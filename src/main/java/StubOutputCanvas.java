import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * Canvas that lists the stubs of the state, each as the parts of Stub.toString.
 */
class StubOutputCanvas extends Canvas {

  Trans_State state;

  public StubOutputCanvas(Trans_State state) {
    this.state = state;
  }

  public void paint(Graphics g) {
    g.setColor(Color.black);
    g.setFont(TheFonts.sanSerif10);
    // Each stub is a block with one line for each comma-separated part of its text.
    int ypos = 0;
    for (Stub stub : state.stub) {
      for (String part : stub.toString().split(", "))
        g.drawString(part, state.s10, ypos += state.s11);
      // An extra s6 gap separates one stub's block from the next.
      ypos += state.s6;
    }
  }
}
