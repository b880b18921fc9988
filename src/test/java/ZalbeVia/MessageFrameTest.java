/*
 * Opens a message over a dialog owner and over a frame owner. Each time it checks that the message
 * window is shown with its text and that pressing OK hides it.
 */
package ZalbeVia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;

import org.junit.Test;

public class MessageFrameTest
{
	@Test
	public void overDialogShowsTextAndOkCloses()
	{
		JDialog owner = new JDialog();
		owner.pack();
		showsTextAndOkCloses(new MessageFrame(owner, "Saved 3 files"));
	}

	@Test
	public void overFrameShowsTextAndOkCloses()
	{
		Frame owner = new Frame();
		owner.pack();
		showsTextAndOkCloses(new MessageFrame(owner, "Saved 3 files"));
	}

	private static void showsTextAndOkCloses(MessageFrame message)
	{
		assertTrue(message.isVisible());
		boolean text = false;
		// Searches nested containers as well, since the label and the button may sit inside
		// panels.
		for (Component component : Windows.components(message))
		{
			if (component instanceof Label && ((Label)component).getText().equals("Saved 3 files"))
				text = true;
			// trim lets the button label have spaces around "OK".
			if (component instanceof Button && ((Button)component).getLabel().trim().equals("OK"))
			{
				// The text label must come before the button in traversal order.
				assertTrue(text);
				// Fires the button's action directly, with no real mouse click.
				component.dispatchEvent(new ActionEvent(component, ActionEvent.ACTION_PERFORMED, "OK"));
				assertFalse(message.isVisible());
				return;
			}
		}
		fail("no OK button");
	}
}
