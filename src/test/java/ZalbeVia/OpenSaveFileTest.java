/*
 * Drives the file dialogs from a second thread while the test thread finds the open chooser and
 * approves a file, then checks what each dialog call returns. Also checks file-name helpers, size
 * and line counts, the text, byte and data streams, object saving and picture export. All files
 * live in a temporary folder.
 */
package ZalbeVia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.LineNumberReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OpenSaveFileTest
{
	/**
	 * JUnit makes a new folder for each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	private String path( final String name )
	{
		return new File( folder.getRoot(),name ).getAbsolutePath();
	}

	/**
	 * Writes the text with the library's own writer and closes it, so the content is on disk
	 * before the path is returned.
	 */
	private String text( final String name,final String text ) throws Exception
	{
		final BufferedWriter writer=OpenSaveFile.writeStringFile( path( name ) );
		writer.write( text );
		new OpenSaveFile().closeBufferedWriter( writer );
		return path( name );
	}

	/**
	 * The dialog call blocks until the dialog closes, so it runs on its own thread and its result
	 * is read later through the task.
	 */
	private static FutureTask<String> start( final Callable<String> dialog )
	{
		final FutureTask<String> task=new FutureTask<String>( dialog );
		new Thread( task ).start();
		return task;
	}

	private static JFileChooser choose( final String fileName ) throws Exception
	{
		final JFileChooser chooser=Windows.showing( JFileChooser.class );
		// The chooser is changed on the Swing event thread, and the test waits until that is done.
		SwingUtilities.invokeAndWait( () ->
		{
			chooser.setSelectedFile( new File( fileName ) );
			chooser.approveSelection();
		} );
		return chooser;
	}

	@Test
	public void fileDialogsWithFilter() throws Exception
	{
		final String dir=folder.getRoot().getAbsolutePath();
		final String data=text( "data.txt","one\n" );

		FutureTask<String> task=start( () -> OpenSaveFile.saveFileDialog( null,"Save",dir,"txt","Text files" ) );
		// The filter is read from the chooser that the save dialog built from "txt" and "Text
		// files".
		final FileFilter filter=choose( path( "new.txt" ) ).getFileFilter();
		// The 10-second limit makes a dialog that never returns fail the test instead of hanging
		// it.
		assertEquals( path( "new.txt" ),task.get( 10,TimeUnit.SECONDS ) );
		assertEquals( "Text files",filter.getDescription() );
		// The extension match ignores case, and directories always pass.
		assertTrue( filter.accept( new File( "A.TXT" ) ) );
		assertFalse( filter.accept( new File( "a.png" ) ) );
		assertTrue( filter.accept( folder.getRoot() ) );

		task=start( () -> OpenSaveFile.openFileDialog( null,"Open",dir,"txt","Text files" ) );
		choose( data );
		// openFileDialog gives just the file name; the AbsolutePath form below gives the full
		// path.
		assertEquals( "data.txt",task.get( 10,TimeUnit.SECONDS ) );

		task=start( () -> OpenSaveFile.openFileDialogAbsolutePath( null,"Open",dir,"txt","Text files" ) );
		choose( data );
		assertEquals( data,task.get( 10,TimeUnit.SECONDS ) );
	}

	@Test
	public void openEmptyFileShowsMessageAndGivesNull() throws Exception
	{
		final String empty=text( "empty.txt","" );
		final FutureTask<String> task=start( () -> OpenSaveFile.openFileDialogAbsolutePath( null,"Open",
			folder.getRoot().getAbsolutePath(),"txt","Text files" ) );
		choose( empty );
		// An empty file brings up a message box, and the call returns null only after that box's
		// window is closed.
		final JOptionPane pane=Windows.showing( JOptionPane.class );
		assertEquals( "File could not be found or contains no data!",pane.getMessage() );
		SwingUtilities.invokeAndWait( () -> SwingUtilities.getWindowAncestor( pane ).dispose() );
		assertNull( task.get( 10,TimeUnit.SECONDS ) );
	}

	@Test
	public void fileNames()
	{
		// The number goes in front of the extension with an underscore.
		assertEquals( "data_3.txt",OpenSaveFile.produceSerie( "data.txt",3 ) );
		assertEquals( "a.txt",OpenSaveFile.checkExtension( "txt","a.txt" ) );
		assertEquals( "a.txt",OpenSaveFile.checkExtension( "txt","a" ) );
		// Only the last extension is replaced, and the returned extension includes its dot.
		assertEquals( "a.b.csv",OpenSaveFile.changeExtension( ".csv","a.b.txt" ) );
		assertEquals( ".txt",OpenSaveFile.getExtension( "a.b.txt" ) );
	}

	@Test
	public void fileFacts() throws Exception
	{
		final String file=text( "rows.txt","one\ntwo\nthree\n" );
		// 14 bytes is "one", "two" and "three" at 3 + 3 + 5 bytes plus three line breaks.
		assertEquals( 14,OpenSaveFile.getFileSize( file ) );
		assertEquals( 3,OpenSaveFile.getFileRowsAmount( file ) );
		OpenSaveFile.removeFile( file );
		assertFalse( new File( file ).exists() );
		// Once the file is removed, the row count is -1.
		assertEquals( -1,OpenSaveFile.getFileRowsAmount( file ) );
	}

	@Test
	public void textFiles() throws Exception
	{
		final String file=text( "lines.txt","one\ntwo\n" );
		final BufferedReader reader=OpenSaveFile.readStringFile( file );
		assertEquals( "one",reader.readLine() );
		new OpenSaveFile().closeBufferedReader( reader );
		final LineNumberReader lines=OpenSaveFile.readTextLines( file );
		lines.readLine();
		assertEquals( "two",lines.readLine() );
		// After two readLine calls the line number is 2, and getTextLine counts lines from 1.
		assertEquals( 2,lines.getLineNumber() );
		lines.close();
		assertEquals( "two",OpenSaveFile.getTextLine( file,2 ) );
	}

	@Test
	public void byteAndDataFiles() throws Exception
	{
		final BufferedOutputStream bytes=OpenSaveFile.writeByteFile( path( "bytes.bin" ) );
		bytes.write( new byte[] { 1,2,3 } );
		bytes.close();
		final BufferedInputStream in=OpenSaveFile.readByteFile( path( "bytes.bin" ) );
		assertEquals( 1,in.read() );
		in.close();
		assertArrayEquals( new byte[] { 1,2,3 },OpenSaveFile.readInWholeFile( path( "bytes.bin" ) ) );

		final DataOutputStream data=new OpenSaveFile().writeDataFile( path( "data.bin" ) );
		data.writeDouble( 2.5 );
		data.close();
		final DataInputStream dataIn=OpenSaveFile.readDataFile( path( "data.bin" ) );
		assertEquals( 2.5,dataIn.readDouble(),0 );
		dataIn.close();
	}

	@Test
	public void objects()
	{
		final ArrayList<String> list=new ArrayList<String>( Arrays.asList( "a","b" ) );
		OpenSaveFile.saveObject( list,path( "list.obj" ) );
		assertEquals( list,OpenSaveFile.readInObject( path( "list.obj" ) ) );
		// A missing file gives null; an Object, which is not serializable, makes saving throw an
		// UncheckedIOException.
		assertNull( OpenSaveFile.readInObject( path( "missing.obj" ) ) );
		assertThrows( UncheckedIOException.class,() -> OpenSaveFile.saveObject( new Object(),path( "object.obj" ) ) );
	}

	@Test
	public void pictures() throws Exception
	{
		final JPanel panel=new JPanel();
		// The panel is only sized, never shown, and every exported image must still be 40 × 30.
		panel.setSize( 40,30 );
		OpenSaveFile.saveComponentAsJPEG( panel,path( "a.jpg" ) );
		OpenSaveFile.saveComponentAsBMP( panel,path( "a.bmp" ) );
		OpenSaveFile.saveComponentAsPNG( panel,path( "a.png" ) );
		for( final String name : new String[] { "a.jpg","a.bmp","a.png" } )
		{
			final BufferedImage image=ImageIO.read( new File( path( name ) ) );
			assertEquals( 40,image.getWidth() );
			assertEquals( 30,image.getHeight() );
		}
	}
}
