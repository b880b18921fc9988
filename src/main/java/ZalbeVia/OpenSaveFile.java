/*
 * Static helpers that wrap Swing file choosers, edit path strings, and open java.io streams for
 * text, raw bytes, typed data, serialized objects and component snapshots. The stream factories
 * catch open failures and return null, so callers must check the result and close what they
 * receive. The image savers get their output stream from writeByteFile, and
 * openFileDialogAbsolutePath uses getFileSize to reject a chosen file. closeBufferedWriter,
 * closeBufferedReader and writeDataFile are instance methods; every other method is static.
 */
package ZalbeVia;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class OpenSaveFile
{
	public static String saveFileDialog(final JFrame frameClass,
		final String dialogTitle,
		final String workDirectory,
		final String extension,
		final String description )
	{
		String fileName=null;
		// A null workDirectory makes JFileChooser start in the user's default directory.
		final JFileChooser jFileChooser=new JFileChooser( workDirectory );
		jFileChooser.setDialogTitle( dialogTitle );

		final FFileFilter filter=new FFileFilter();
		
		// With no extension the chooser keeps its default accept-all filter, and description is
		// ignored.
		if( extension!=null )
		{
		    filter.addExtension( extension );
		    filter.setDescription( description );
		    jFileChooser.setFileFilter( filter );
		}

		// Cancelling or closing the dialog leaves fileName null. The absolute path is returned as
		// typed, with no extension added; checkExtension can add one.
		if( JFileChooser.APPROVE_OPTION==jFileChooser.showSaveDialog( frameClass ) )
			fileName=jFileChooser.getSelectedFile().getAbsolutePath();

		return fileName;
	}

	public static String openFileDialog( final JFrame frameClass,
		final String dialogTitle,
		final String workDirectory,
		final String extension,
		final String description )
	{
		String fileName=null;

		final JFileChooser jFileChooser=new JFileChooser( workDirectory );
		
		jFileChooser.setDialogTitle( dialogTitle );

		final FFileFilter filter=new FFileFilter();
		
		if( extension!=null )
		{
		    filter.addExtension( extension );
		    filter.setDescription( description );
		    jFileChooser.setFileFilter( filter );
		}

		// Only the bare file name is returned, so the directory the user browsed to is dropped,
		// unlike the other two dialogs.
		if( JFileChooser.APPROVE_OPTION==jFileChooser.showOpenDialog( frameClass ) )
			fileName=jFileChooser.getSelectedFile().getName();
		return fileName;
	}

	public static String openFileDialogAbsolutePath( final JFrame frameClass,
		final String dialogTitle,
		final String workDirectory,
		final String extension,
		final String description )
	{
		String fileName=null;

		final JFileChooser jFileChooser=new JFileChooser( workDirectory );
		
		jFileChooser.setDialogTitle( dialogTitle );

		final FFileFilter filter=new FFileFilter();
		
		if( extension!=null )
		{
		    filter.addExtension( extension );
		    filter.setDescription( description );
		    jFileChooser.setFileFilter( filter );
		}

		if( JFileChooser.APPROVE_OPTION==jFileChooser.showOpenDialog( frameClass ) )
		{
			fileName=jFileChooser.getSelectedFile().getAbsolutePath();
			jFileChooser.removeChoosableFileFilter( filter );
			// File.length gives 0 for a missing file, so the ">= 1" test rejects both missing and
			// empty files. The user then sees a message and the caller gets null.
			if( fileName!=null&&getFileSize( fileName )>=1 )
				return fileName;
			else
			{
				JOptionPane.showMessageDialog( frameClass,
					"File could not be found or contains no data!" );
				return null;
			}
		}
		else return null;
	}
	
	public static String produceSerie(String fileName,int number) {
	    
	    // Assumes a dot plus a three-character extension, e.g. ("data.txt", 5) gives "data_5.txt".
	    // A name shorter than four characters makes substring throw
	    // StringIndexOutOfBoundsException.
	    String extension=fileName.substring( fileName.length()-4 );
	    fileName=fileName.substring( 0,fileName.length()-4 )+
	    "_"+String.valueOf( number )+extension;
	    return(fileName);

	    
	    
	}

	public static void removeFile(String fileName)
	{
		final File ref=new File( fileName );
		// The boolean result of delete is discarded, so a failed delete goes unreported.
		ref.delete();
		
	}

	public static long getFileSize( final String fileName )
	{
		final long length=new File( fileName ).length();
		return length;
	}

	public static int getFileRowsAmount( final String fileName ) throws IOException
	{
		final File file=new File(fileName);
		LineNumberReader reader=null;
        try
        {
            reader=new LineNumberReader(new FileReader(file));
            // The loop only drives the reader to the end, so getLineNumber then equals the number
            // of lines read, e.g. "a\nb\n" gives 2. Any exception while opening or reading yields
            // -1, and the finally block still closes an opened reader.
            while( ( reader.readLine() )!=null )
            {
            }
            return reader.getLineNumber();
        }
        catch( final Exception ex )
        {
            return -1;
        }
        finally
        {
            if( reader!=null ) reader.close();
        }
    }

	public static String checkExtension( final String extension,
		String fileName )
	{
		if( fileName.endsWith( extension ) )
			return fileName;
		else
			fileName=fileName+"."+extension;
		return fileName;
	}

	public static String changeExtension( final String extension,
		String fileName )
	{
		// The extension is appended as given, so it must carry its own dot: (".csv", "a.txt")
		// gives "a.csv". A name without a dot gives -1 here, and substring throws.
		final int dotPlace=fileName.lastIndexOf( "." );

		fileName=fileName.substring( 0,dotPlace );
		fileName=fileName+extension;
		return fileName;
	}
	
	public static String getExtension( String fileName )
	{
		final int dotPlace=fileName.lastIndexOf( "." );

		// The result keeps the dot, e.g. "a.txt" gives ".txt". A name without a dot makes
		// substring(-1) throw.
		fileName=fileName.substring( dotPlace );
		return fileName;
	}

	public static BufferedReader readStringFile( final String fileName )
	{
		FileReader fr=null;
		BufferedReader br=null;
		try
		{
			fr=new FileReader( fileName );
			// Uses a 1024-character buffer. If opening fails, the empty catch leaves br null.
			br=new BufferedReader( fr,1024 );
		}
		catch( final IOException e )
		{
		}
		return br;
	}
	
	public static LineNumberReader readTextLines( final String fileName )
	{
		LineNumberReader lineNumberReader=null;
		try
		{
			final FileReader fileReader=new FileReader( fileName );
			lineNumberReader=new LineNumberReader( fileReader );
		}
		catch( final FileNotFoundException ex )
		{
		}
		return lineNumberReader;
	}
	
	public static String getTextLine(String fileName, int lineNumber)
	{
		String textLine=null;
    	BufferedReader br=readStringFile( fileName );
        if( br!=null )
        {
    		try
            {
            	// Reads lineNumber lines and keeps the last, so lines count from 1. A lineNumber
            	// of 0 or less, or one beyond the file's end, returns null.
            	for(int i=0; i<lineNumber; i++)
            	{
            		textLine=br.readLine();
            	}
            	br.close();
            }
            catch( final IOException ex )
            {
            }
        }
        return textLine;
    }

	public static BufferedWriter writeStringFile( final String fileName )
	{
		FileWriter fw=null;
		BufferedWriter bw=null;
		try
		{
			fw=new FileWriter( fileName );
			bw=new BufferedWriter( fw,1024 );
		}
		catch( final IOException e )
		{
		}
		return bw;
	}
	
	public void closeBufferedWriter(BufferedWriter bufferedWriter)
	{
		try
		{
			bufferedWriter.close();
		} catch( final IOException ex )
		{
		}
	}
	
	public void closeBufferedReader(BufferedReader bufferedReader)
	{
		try
		{
			bufferedReader.close();
		} catch( final IOException ex )
		{
		}
	}

	public static BufferedInputStream readByteFile( final String fileName )
	{
		FileInputStream fis=null;
		BufferedInputStream bis=null;
		try
		{
			fis=new FileInputStream( fileName );

			bis=new BufferedInputStream( fis );
		}
		catch( final IOException e )
		{
		}
		return bis;
	}

	public static BufferedOutputStream writeByteFile( final String fileName )
	{
		FileOutputStream fos=null;
		BufferedOutputStream bos=null;
		try
		{
			fos=new FileOutputStream( fileName );
			bos=new BufferedOutputStream( fos );
		}
		catch( final IOException e )
		{
		}
		return bos;
	}

	public static DataInputStream readDataFile( final String fileName )
	{
		FileInputStream fis=null;
		BufferedInputStream bis=null;
		DataInputStream dis=null;
		try
		{
			fis=new FileInputStream( fileName );
			bis=new BufferedInputStream( fis );
			dis=new DataInputStream( bis );

		}
		catch( final IOException e )
		{
		}
		return dis;
	}

	public DataOutputStream writeDataFile( final String fileName )
	{
		FileOutputStream fos=null;
		DataOutputStream dos=null;
		try
		{
			fos=new FileOutputStream( fileName );
			dos=new DataOutputStream( fos );

		}
		catch( final IOException e )
		{
		}
		return dos;
	}

	public static byte[] readInWholeFile( final String fileName )
	{
		byte[] buf=null;
		try
		{
			// The buffer size comes from File.length cast to int. For a missing file the length is
			// 0 and the array is allocated before FileInputStream throws, so the caller gets an
			// empty array, not null.
			int len=(int)new File( fileName ).length();
			buf=new byte[ len ];
			FileInputStream fis=new FileInputStream( fileName );
			fis.read( buf );
			fis.close();
		}
		catch( final IOException e )
		{
		}
		return buf;
	}

	public static void saveObject( final Object saveObject,
		final String fileName )
	{
		// try-with-resources closes the file stream, and oos.close first flushes the object and
		// buffer layers into it. Unlike the other methods here, failures are rethrown as
		// UncheckedIOException.
		try( FileOutputStream fos=new FileOutputStream( fileName ) )
		{
			BufferedOutputStream bos=new BufferedOutputStream( fos );
			ObjectOutputStream oos=new ObjectOutputStream( bos );
			oos.writeObject( saveObject );
			oos.close();
		}
		catch( final IOException io )
		{
			throw new UncheckedIOException( io );
		}
	}

	public static Object readInObject( final String fileName )
	{
		Object obj=null;
		try
		{
			// An IOException returns null. A ClassNotFoundException falls through with obj still
			// null, so both failures give null.
			ObjectInputStream in=new ObjectInputStream( new FileInputStream(
				fileName ) );

			obj=in.readObject();
			in.close();
		}
		catch( final IOException io )
		{
			return null;
		}
		catch( final ClassNotFoundException ce )
		{
		}
		return obj;
	}

	public static void saveComponentAsJPEG( final Component component,
		final String fileName )
	{
		final BufferedOutputStream bos=writeByteFile( fileName );
		// The image is sized from the component's current width and height, and the component is
		// painted into its off-screen graphics. A zero-sized component makes the BufferedImage
		// constructor throw IllegalArgumentException.
		final BufferedImage bi=new BufferedImage( component.getWidth(),
			component.getHeight(),
			BufferedImage.TYPE_INT_BGR );
		component.paint( bi.createGraphics() );
		try
		{
			ImageIO.write( bi,"JPEG",bos );
			bos.close();
		}
		catch( final IOException ex )
		{
		}
	}

	public static void saveComponentAsBMP( final Component component,
		final String fileName )
	{
		final BufferedOutputStream bos=writeByteFile( fileName );
		// Same snapshot as the JPEG variant, using BGR pixels with no alpha channel, encoded as
		// BMP.
		final BufferedImage bi=new BufferedImage( component.getWidth(),
			component.getHeight(),
			BufferedImage.TYPE_INT_BGR );
		component.paint( bi.createGraphics() );
		try
		{
			ImageIO.write( bi,"BMP",bos );
			bos.close();
		}
		catch( final IOException ex )
		{
		}
	}

	public static void saveComponentAsPNG( final Component component,
		final String fileName )
	{
		final BufferedOutputStream bos=writeByteFile( fileName );
		final BufferedImage bi=new BufferedImage( component.getWidth(),
			component.getHeight(),
			BufferedImage.TYPE_4BYTE_ABGR_PRE );
		component.paint( bi.createGraphics() );
		try
		{
			ImageIO.write( bi,"PNG",bos );
			bos.close();
		}
		catch( final IOException ex )
		{
		}
	}

}
