package ZalbeVia;

import java.io.File;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;

/**
 * Dateifilter fuer den JFileChooser: zeigt Verzeichnisse und Dateien mit
 * einer der hinzugefuegten Endungen
 * 
 */

public class FFileFilter extends FileFilter
{
	/**
	 * Held in lower case so that accept, which lowercases the file name, matches "TXT" and "txt"
	 * alike.
	 */
	private final ArrayList<String> extensions=new ArrayList<String>();

	/**
	 * Stays null until setDescription is called.
	 */
	private String description;

	/**
	 * Fuegt eine Endung hinzu, die der Filter durchlaesst
	 * 
	 * @param extension
	 *            Endung ohne Punkt, z.B. "txt"
	 */
	public void addExtension( final String extension )
	{
		extensions.add( extension.toLowerCase() );
	}

	/**
	 * Setzt die Beschreibung, die der JFileChooser zum Filter zeigt
	 * 
	 * @param description
	 *            Beschreibung
	 */
	public void setDescription( final String description )
	{
		this.description=description;
	}

	/**
	 * Prueft, ob der JFileChooser die Datei zeigt
	 * 
	 * @param file
	 *            Datei oder Verzeichnis
	 * @return true fuer Verzeichnisse und Dateien mit einer der Endungen
	 */
	public boolean accept( final File file )
	{
		// Directories always pass so the chooser can still move between folders.
		if( file.isDirectory() )
			return true;
		final String name=file.getName().toLowerCase();
		// With no extension added, only directories pass; each extension needs its dot, so "atxt"
		// is rejected.
		for( final String extension : extensions )
			if( name.endsWith( "."+extension ) )
				return true;
		return false;
	}

	/**
	 * Gibt die Beschreibung des Filters zurueck
	 * 
	 * @return Beschreibung
	 */
	public String getDescription()
	{
		return description;
	}
}
