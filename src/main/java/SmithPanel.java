import java.awt.Panel;

/**
 * The Smith chart panel that LinePanel keeps a field for; nothing in the program draws it yet.
 */
public class SmithPanel extends Panel {
}
