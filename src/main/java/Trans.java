import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Starts the program: one window holding every panel, joined so that each change of an input
 * recomputes the state and redraws the circuit, the graphs and the output.
 */
public class Trans {

	Trans_State state = new Trans_State();
	Frame frame = new Frame("Transmission Line");
	Instructions instructions = new Instructions(state);
	FrequencyInputPanel frequency = new FrequencyInputPanel(state);
	CircuitCanvas circuit = new CircuitCanvas(state);
	TransSlidePanel slide = new TransSlidePanel(state);
	Trans_MultiGraphPanelB graphs = new Trans_MultiGraphPanelB("Impedance", state);
	LinePanel line = new LinePanel(state);
	TransLoadPanel load = new TransLoadPanel("Set Load", new String[] {"Z"}, new String[] {"  [ \u03A9 ]"}, state);
	ChoicePanel choice = new ChoicePanel(new String[] {"Show:", "Cursor values", "Line and load", "Stubs"}, new String[] {""}, state);
	Trans_OutputPanel output = new Trans_OutputPanel(state);
	private Insets insets;

	public static void main(String[] args) {
		new Trans().frame.setVisible(true);
	}

	Trans() {
		frame.setLayout(null);
		// Creates the peer so that getInsets reports the frame's borders before it is shown.
		frame.addNotify();
		insets = frame.getInsets();
		// The component added first is drawn on top, so the Instructions come first.
		place(instructions, state.s5, state.s50, state.s630, state.s310);
		// Positions and sizes are scaled pixels inside the insets, on a 1270 by 555 area.
		place(frequency, state.s5, state.s5, state.s630, state.s40);
		place(circuit, state.s5, state.s50, state.s630, state.s170);
		place(slide, state.s5, state.s225, state.s630, state.s40);
		place(graphs, state.s5, state.s270, state.s630, state.s280);
		place(line, state.s640, state.s5, state.s310, state.s270);
		place(load, state.s640, state.s280, state.s310, state.s270);
		place(choice, state.s955, state.s5, state.s310, state.s40);
		place(output, state.s955, state.s50, state.s310, state.s280);
		frame.setSize(insets.left + state.s1270 + insets.right, insets.top + state.s555 + insets.bottom);
		frame.addWindowListener(new WindowAdapter() {
			// Closing the window ends the JVM.
			public void windowClosing(WindowEvent e) { System.exit(0); }
		});

		// Hidden until the frequency panel's bupdate is pressed.
		instructions.setVisible(false);
		frequency.bupdate.addActionListener(e -> instructions.setVisible(true));
		instructions.bupdate.addActionListener(e -> instructions.setVisible(false));
		// Swing calls the panel's own listener after this one, so the redraw waits until it is done.
		frequency.slider1.addChangeListener(e -> EventQueue.invokeLater(this::refresh));
		frequency.slider2.addChangeListener(e -> EventQueue.invokeLater(this::refresh));
		slide.slider.addChangeListener(e -> refresh());
		slide.slider2.addChangeListener(e -> refresh());
		line.lowpanel.b1.addActionListener(e -> refresh());
		load.b1.addActionListener(e -> {
			// c1 checked means the typed value is an impedance. A zero value gives an inverse with
			// NaN parts.
			Complex value = load.getValue(0), inverse = new Complex(1., 0.).Divide(value);
			state.ZL = load.c1.getState() ? value : inverse;
			state.YL = load.c1.getState() ? inverse : value;
			refresh();
		});
		choice.c1.addItemListener(e -> showOutput());
		// Fills the load fields with the starting ZL.
		load.setValue(state.ZL, 0);
		// Before refresh, so only one output canvas is visible from the start.
		showOutput();
		refresh();
	}

	private void place(Component component, int x, int y, int width, int height) {
		frame.add(component);
		component.setBounds(insets.left + x, insets.top + y, width, height);
	}

	// Recomputes the state, moves the cursor with the slide panel's scale and redraws the views.
	void refresh() {
		// The first ignition gives the new lineLength that the slider scale needs. The second
		// recomputes at the new xpos.
		state.ignition();
		slide.setLineLength(state.lineLength, state.lineLength_part1, state.lineLength_part2,
			slide.slider.getMaximum() - 1, slide.slider2.getMaximum());
		state.xpos = slide.getValue() + slide.getValue2();
		state.ignition();
		// Lines over 15 wavelengths are flagged to the graphs.
		graphs.setTooLarge(state.lineLength > 15);
		graphs.plotImpedance(state);
		graphs.setXpos(state.xpos);
		circuit.repaint();
		graphs.repaint();
		output.canvas1.repaint();
		output.canvas2.repaint();
		output.canvas3.repaint();
	}

	// Shows the output canvas chosen in the ChoicePanel and hides the others.
	void showOutput() {
		// Index 0, 1 and 2 go with canvas1, canvas2 and canvas3.
		int chosen = choice.c1.getSelectedIndex();
		output.canvas1.setVisible(chosen == 0);
		output.canvas2.setVisible(chosen == 1);
		output.canvas3.setVisible(chosen == 2);
	}
}
