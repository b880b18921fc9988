/*
 * Checks name-to-colour lookups both ways and the indexed palette, including what an unknown name,
 * an unknown colour or an index past the end gives.
 */
package ZalbeVia;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class ColorsTest {

	@Test
	public void colorByNameAndBack() {
		// Letter case of the name is ignored.
		assertEquals(Color.magenta, Colors.get("MaGenta"));
		// Unknown names and unknown colours both fall back to red.
		assertEquals(Color.red, Colors.get("no colour"));
		assertEquals("orange", Colors.get(Color.orange));
		assertEquals("red", Colors.get(new Color(1, 2, 3)));
	}

	@Test
	public void paletteInFileOrder() {
		assertEquals(Color.blue, Colors.colorIterator(0));
		assertEquals(Color.green, Colors.colorIterator(2));
		assertEquals("red", Colors.stringColorIterator(1));
		// Index 13 gives blue again, as index 0 does, while the name lookup at 13 gives black.
		assertEquals(Color.blue, Colors.colorIterator(13));
		assertEquals("black", Colors.stringColorIterator(13));
		assertEquals(13, Colors.getColors().length);
		assertEquals("white", Colors.getColors()[12]);
	}
}
