/*
 * Shows a non-modal AWT dialog with one centered line of text and an OK button, owned by either a
 * Frame or a JDialog. Each constructor puts the text panel in the center and the button panel at
 * the bottom, sizes the window from the text width, centers it on the owner and shows it at once;
 * the dialog listens to its own button and closes on click.
 */
package ZalbeVia;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

public class MessageFrame extends Dialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	public MessageFrame(Frame parent, String lineOne)
	{

		super(parent, "", false);
		
		//Panel fuer Labels
		
		Panel labelPanel = new Panel();
		
		labelPanel.add(new Label("  ", Label.CENTER));
	    labelPanel.add(new Label(lineOne, Label.CENTER));
		labelPanel.add(new Label("  ", Label.CENTER));
		   

		add(labelPanel, "Center");
		        
		

	    //OK Button
		
	    Button okButton = new Button("  OK  ");
		okButton.addActionListener(this);
		okButton.setSize(60,20);
		Panel buttonPanel = new Panel();
		buttonPanel.add(okButton);
		add(buttonPanel, "South");
		   
		 // Width is measured in the dialog's own font, so a 200-pixel line gives a 290 by 120
		 // window.
		 FontMetrics fm = this.getFontMetrics(getFont());
         int width = fm.stringWidth(lineOne);
		        
		setSize(width+90,120);
		setLocationRelativeTo(parent);
		setVisible(true);
	}

	public MessageFrame(JDialog dialog, String lineOne)
	{

		super(dialog, "", false);
		
		//Panel fuer Labels
		
		Panel labelPanel = new Panel();
		
		labelPanel.add(new Label("  ", Label.CENTER));
	    labelPanel.add(new Label(lineOne, Label.CENTER));
		labelPanel.add(new Label("  ", Label.CENTER));
		   

		add(labelPanel, "Center");
		        
		

	    //Panel fuer ok-Buttton
		Panel buttonPanel = new Panel();
	    Button okButton = new Button("  OK  ");
		okButton.addActionListener(this);
		okButton.setSize(60,20);
	      
		// An AWT component has only one parent, so the next line moves the button into
		// buttonPanel.
		labelPanel.add(okButton);
		buttonPanel.add(okButton);
	 	
		add(buttonPanel, "South");
        FontMetrics fm = this.getFontMetrics(getFont());
        int width = fm.stringWidth(lineOne);
		setSize(width+90,120);
		setLocationRelativeTo(dialog);
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		// Hides the window, then releases its native resources.
		setVisible(false);
		dispose();
		
	}

}
