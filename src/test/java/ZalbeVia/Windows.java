/*
 * Finds components in the windows that the library opens, either by walking a container tree or by
 * polling all showing windows until one holds a component of a given type.
 */
package ZalbeVia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: finds the components of the windows that the library shows
 */
final class Windows
{
	/**
	 * Depth-first: each component is listed before its own children.
	 */
	static List<Component> components( final Container container )
	{
		final List<Component> found=new ArrayList<Component>();
		for( final Component component : container.getComponents() )
		{
			found.add( component );
			if( component instanceof Container )
				found.addAll( components( (Container)component ) );
		}
		return found;
	}

	/**
	 * Returns the first match found; the caller gets the component itself.
	 */
	static <T> T showing( final Class<T> type ) throws InterruptedException
	{
		// Up to 200 tries 50 ms apart, about ten seconds in all.
		for( int tries=0 ; tries<200 ; tries++ )
		{
			for( final Window window : Window.getWindows() )
				if( window.isShowing() )
					for( final Component component : components( window ) )
						if( type.isInstance( component ) )
							return type.cast( component );
			Thread.sleep( 50 );
		}
		// An AssertionError makes JUnit report a failure, not an error.
		throw new AssertionError( "no window shows a "+type.getSimpleName() );
	}
}
