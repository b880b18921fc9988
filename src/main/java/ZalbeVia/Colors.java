package ZalbeVia;

import java.awt.Color;
import java.util.Hashtable;

/**
 * Diese Klasse ist eine ueberlastete Hashtabelle mit vordefinierten Farben. Es
 * enthaelt alle 13 Vorgaben der JAVA-Klasse Color als Strings uns als Farben.
 * 
 */

public class Colors {
	// Anzahl der Farben die Zur Verfuegung stehen
	private static int MAXCOLORS = 13; // bis zu 13 Farben 0 - 12

	// Hashtabelle in welcher die Farben als Strings gespeichert werden
	private static Hashtable<String, Color> tab = new Hashtable<String, Color>(
			MAXCOLORS);

	/**
	 * stringColor and colorArray must stay index-aligned: get(Color) returns the name at the same
	 * index where it finds the colour.
	 */
	private static String[] stringColor;
	private static Color[] colorArray;

	// statischer Konstruktor der die Hashtabelle mit Farbnamen und Farben
	// bestueckt
	static {
		// Keys are lowercase only, so get(String) lowercases its argument before the lookup.
		tab.put("black", Color.black);
		tab.put("blue", Color.blue);
		tab.put("cyan", Color.cyan);
		tab.put("darkgray", Color.darkGray);
		tab.put("gray", Color.gray);
		tab.put("green", Color.green);
		tab.put("lightgray", Color.lightGray);
		tab.put("magenta", Color.magenta);
		tab.put("orange", Color.orange);
		tab.put("pink", Color.pink);
		tab.put("red", Color.red);
		tab.put("white", Color.white);
		tab.put("yellow", Color.yellow);

		// Farben als Strings
		stringColor = new String[MAXCOLORS];

		// This order differs from the table above. It is the order used by colorIterator and
		// stringColorIterator.
		stringColor[0] = "blue";
		stringColor[1] = "red";
		stringColor[2] = "green";
		stringColor[3] = "magenta";
		stringColor[4] = "gray";
		stringColor[5] = "cyan";
		stringColor[6] = "orange";
		stringColor[7] = "black";
		stringColor[8] = "pink";
		stringColor[9] = "lightgray";
		stringColor[10] = "yellow";
		stringColor[11] = "darkgray";
		stringColor[12] = "white";

		// korespondierende Farben als Farben
		colorArray = new Color[MAXCOLORS];

		colorArray[0] = Color.blue;
		colorArray[1] = Color.red;
		colorArray[2] = Color.green;
		colorArray[3] = Color.magenta;
		colorArray[4] = Color.gray;
		colorArray[5] = Color.cyan;
		colorArray[6] = Color.orange;
		colorArray[7] = Color.black;
		colorArray[8] = Color.pink;
		colorArray[9] = Color.LIGHT_GRAY;
		colorArray[10] = Color.yellow;
		colorArray[11] = Color.DARK_GRAY;
		colorArray[12] = Color.white;
	}

	/**
	 * schaut nach dem Wert als Objekt zu einem Key (Farbstring) in der
	 * Hashtabelle und gibt diesen zurueck
	 * 
	 * @param name
	 *            Farbstring
	 * @return Color als Farbe
	 */
	public static Color get(String name) {
		// Lowercasing makes "Red" and "RED" find "red". A null name throws NullPointerException
		// here.
		Color c = tab.get(name.toLowerCase());
		if (c != null)
			return c;
		else
			// gibt wenn nichts gefunden wird einen Standardwert zurueck
			return Color.red;
	}

	/**
	 * Gibt zu einer Farbe den Namen als String zurueck
	 * 
	 * @param color
	 *            Farbe
	 * @return Farbname, "red" wenn die Farbe unbekannt ist
	 */
	public static String get(Color color) {

		// Linear search with equals, so any Color with the same RGB and alpha as an entry matches.
		for (int i = 0; i < colorArray.length; i++)
			if (colorArray[i].equals(color))
				return stringColor[i];
		return "red";
	}

	/**
	 * gibt die Farben als Color nacheinander zurueck, bei zu grossem Index
	 * die erste Farbe
	 * 
	 * @param number
	 *            zeigt auf die zu returnierende Farbe
	 */
	public static Color colorIterator(int number) {
		// Only numbers of 13 or more fall back to index 0. The number must not be negative.
		if (number < MAXCOLORS)
			return colorArray[number];
		else
			return colorArray[0];
	}

	/**
	 * gibt die Farben als String nacheinander zurueck, bei zu grossem Index
	 * "black"
	 * 
	 * @param number
	 *            zeigt auf die zu returnierende Farbe
	 */
	public static String stringColorIterator(int number) {
		if (number < MAXCOLORS)
			return stringColor[number];
		else
			return "black";
	}

	/**
	 * Returns the internal array itself, so a caller's changes also alter get(Color) and
	 * stringColorIterator.
	 */
	public static String[] getColors() {
		return stringColor;

	}

}
