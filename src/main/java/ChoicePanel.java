/*
 * Builds a light-grey panel with absolute positioning that holds two drop-down lists, each paired
 * with a right-aligned label. For each string array, the first element is the label text and the
 * remaining elements become the list items. Only the first label and list get bounds, scaled by
 * the size values in the shared Trans_State, and paint draws a two-pixel bevelled border around
 * the panel.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class ChoicePanel extends Panel{
    public Choice c1;
    public Choice c2;

    private Label lab1;
    private Label lab2;
    private final static Color bgcolor = Color.white;
    private final static Color tinta = new Color(236, 236, 236);

	Trans_State state;

    /**
     * Each array needs at least one element, because element 0 is read as the label and an empty
     * array throws ArrayIndexOutOfBoundsException. An array of length 1 gives an empty list.
     */
    public ChoicePanel(String[] s1, String[] s2, Trans_State state){
    	this.state = state;

		//set layout
        setLayout(null);
        setBackground(tinta); 
		
		Font f1 = TheFonts.bold11;

        lab1 = new Label(s1[0], Label.RIGHT); //set name label according to s1[0]
        add(lab1); 
		
		c1 = new Choice(); //create Input Parameter
		for(int i = 1 ; i < s1.length ; i++)
            c1.addItem(s1[i]);
        add(c1);
        c1.setFont(TheFonts.sanSerif11);
		c1.setBackground(tinta); 
		c1.setForeground(Color.black);

        lab2 = new Label(s2[0],Label.RIGHT);
        lab2.setFont(f1); 
        c2 = new Choice();
        for(int i = 1 ; i < s2.length ; i++)
            c2.addItem(s2[i]);		
		c2.setFont(TheFonts.sanSerif11);
		c2.setBackground(Color.white); 
		c2.setForeground(Color.black);

		//position and size of lab1
        lab1.setBounds(state.s5,state.s8,state.s58,state.s18); 
		lab1.setFont(new Font("SansSerif", Font.PLAIN, state.font12)); 
		//position and size of c1  
		c1.setBounds(state.s70, state.s8,state.s220,state.s22);
		c1.setFont(new Font("SansSerif", Font.ITALIC, state.font12));
 	}
        
	/**
	 * Clears the panel, then draws a two-pixel band along the bottom and right edges in a darkened
	 * white and along the top and left in a brightened white, giving a raised edge.
	 */
	public void paint(Graphics g)
	{
		g.clearRect(0,0,getSize().width,getSize().height);
		g.setColor(bgcolor.darker());
		g.fillRect(0,getSize().height-2,getSize().width,2);
		g.fillRect(getSize().width-2,0,2,getSize().height);
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0,2,getSize().height-1);
		g.fillRect(0,0,getSize().width-2,2);
	}
}
