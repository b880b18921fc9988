/*
 * Takes a time string as the first argument, finds which of four formats fits it, and prints that
 * format and the reformatted time; every further argument is parsed as a number.
 */
import ZalbeVia.DateAndTime;
import ZalbeVia.Numeric;

/**
 * Beispiel: findet das Format einer Zeit und die Skalenwerte von Zahlen
 */
public class Example
{
	public static void main( String[] args )
	{
		String[] patterns={ "yyyy-MM-dd HH:mm", "dd-MM-yyyy HH:mm", "yyyy-MM-dd", "dd-MM-yyyy" };
		String pattern=DateAndTime.searchForTimePattern( args[ 0 ], patterns );
		System.out.println( pattern );
		System.out.println( DateAndTime.stringToString( args[ 0 ], pattern ) );
		for( int i=1 ; i<args.length ; i++ )
		{
			double value=Double.parseDouble( args[ i ] );
			// Prints the lower and the higher scale value, so 0.0483 prints "0.0475 0.05".
			System.out.println( Numeric.formatToLowerDouble( value )+" "+Numeric.formatToHigherDouble( value ) );
		}
	}
}
