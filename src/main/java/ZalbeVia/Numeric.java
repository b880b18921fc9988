package ZalbeVia;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Static helpers that work on the String.valueOf form of a double, splitting it into a power of
 * ten and a mantissa in [1,10) and snapping the mantissa to one of the step tables.
 */
public class Numeric 
{
	//____________________________
	// Class variables

	private static Number[] evenValues_1={
        new Double( 1.00 ),
        new Double( 1.25 ),
        new Double( 1.50 ),
        new Double( 1.75 ),
        new Double( 2.0 ),
        new Double( 2.25 ),
        new Double( 2.50 ),
        new Double( 2.75 ),
        new Double( 3.0 ),
        new Double( 3.25 ),
        new Double( 3.50 ),
        new Double( 3.75 ),
        new Double( 4.0 ),
        new Double( 4.25 ),
        new Double( 4.50 ),
        new Double( 4.75 ),
        new Double( 5.0 ),
        new Double( 5.25 ),
        new Double( 5.50 ),
        new Double( 5.75 ),
        new Double( 6.0 ),
        new Double( 6.25 ),
        new Double( 6.50 ),
        new Double( 6.75 ),
        new Double( 7.0 ),
        new Double( 7.25 ),
        new Double( 7.50 ),
        new Double( 7.75 ),
        new Double( 8.0 ),
        new Double( 8.25 ),
        new Double( 8.50 ),
        new Double( 8.75 ),
        new Double( 9.0 ),
        new Double( 9.25 ),
        new Double( 9.50 ),
        new Double( 9.75 ),
        new Double( 10.0 )
        };
        
	/**
	 * Coarser step table used by formatToArrayDouble and setValue; like evenValues_1 it rises from
	 * 1.0 to 10.0, and the scans below depend on that ascending order.
	 */
	private static Number[] evenValues_2={
        new Double( 1.0 ),
        new Double( 1.5 ),
        new Double( 2.0 ),
        new Double( 2.5 ),
        new Double( 4.0 ),
        new Double( 5.0 ),
        new Double( 10.0 )
        };

	private String valueString="";

	/**
	 * Returns the characters after the first '.', e.g. 3.25 gives "25" and 2.0 gives "0"; in
	 * exponent form the exponent comes along, so 1.5E-5 gives "5E-5".
	 */
	public static String getDecimalPart( double value )
	{
		String valueString=String.valueOf( value );
		int index=( valueString.indexOf( "." )+1 );
		String decimalString=valueString.substring( index,
			valueString.length() );
		return ( decimalString );
	}

	/**
	 * Counts every character after the '.', e.g. 3.25 gives 2, 2.0 gives 1 for its trailing zero,
	 * and 1.0E10 gives 4 because the exponent characters are counted.
	 */
	public static int getDecimalCount( double value )
	{
		String valueString=String.valueOf( value );
		int index=( valueString.indexOf( "." )+1 );
		int decimalCount=valueString.length()-index;
		return ( decimalCount );
	}	

	/**
	 * Returns the text before the separator, e.g. 12.5 gives "12" and -3.0 gives "-3"; in exponent
	 * form only the leading digit is returned, so 1.0E10 gives "1".
	 */
	public static String getIntPart( double value )
	{
		String valueString=String.valueOf( value );

		int index=0;

		if( valueString.contains( "," ) )
			index=valueString.indexOf( "," );
		else
			if( valueString.contains( "." ) )
				index=valueString.indexOf( "." );

		return ( valueString.substring( 0,index ) );
	}
        
        /**
         * Keeps only the power of ten of the leading significant digit, always as a positive
         * value, e.g. 345.6 gives 100.0, -345.6 gives 100.0 and 0.0042 gives 0.001.
         */
        public static double analysDouble( double value )
        {
            // Construct the transformation Stringbuffer and a var for storing 
            // the exponent
            StringBuffer strBuff=new StringBuffer();
            // Stays empty when there is no exponent, so appending it after the loop changes
            // nothing.
            String exponent=new String();
            
            // set the initial values
            strBuff.append( value );
            
            // change the value to an abstact size if negative
            if( value<0 )
                strBuff.deleteCharAt( 0 );
            
            // avoid double invert process
            if( strBuff.charAt( 0 )=='-' )
                strBuff.deleteCharAt( 0 );
            
            // set the switch flag to false
            boolean oneTrue=false;
            
            // store the exponent part of the string if it doesn't exist
            // set's it to empty string
            if( strBuff.indexOf( "E" )!=-1 )
                exponent=strBuff.substring( strBuff.indexOf( "E" ) );

            // invert the string buffer into a number that has a compared 
            // height/size
            for( int i=0 ; i<strBuff.length() ; i++ )
                {
                // The first digit that is neither '0' nor '.' becomes '1' and every later one
                // becomes '0'; this also overwrites 'E' and the exponent digits, which is why the
                // exponent is copied out before the loop and appended afterwards, e.g. "1.5E-5"
                // becomes "1.0000" plus "E-5".
                if( strBuff.charAt( i )!='.' & strBuff.charAt( i )!='0' & oneTrue==false )
                    {
                    strBuff.replace(i,i+1,"1" );
                    oneTrue=true;
                    }
                else
                    if(
                        strBuff.charAt( i )!='.' &
                        strBuff.charAt( i )!='0' &
                        oneTrue )
                        strBuff.replace( i,i+1,"0" );
            }
            // add a exponent part to the string buffer
            strBuff.append( exponent );
                        
            // parse the buffer back into a double
            value=Double.parseDouble( strBuff.toString() );
        
            return( value );
        }
        
        /**
         * Rounds toward negative infinity onto the evenValues_1 grid at the value's own power of
         * ten, e.g. 345.6 gives 100 * 3.25 = 325.0 and -345.6 gives 100 * 3.50 * -1 = -350.0; a
         * value already on the grid comes back unchanged.
         */
        public static double formatToLowerDouble( double value )
        {
            if( value==0 )
                return( value );
            
            // Construct the transformation Stringbuffer and a var for storing 
            // the exponent
            StringBuffer strBuff=new StringBuffer();            
            String exponent=new String();
            // Sign is removed here and multiplied back in the final return, so both buffers only
            // ever see the magnitude.
            int negativeValue=1;
            boolean oneTrue=false;
            char commaOrDot='.';
            int indexCommaDot=0;
            
            // set the initial values
            strBuff.append( value );
            
            // change the value to an abstact size if negative
            if( value<0 )
                {
                negativeValue=-1;
                strBuff.deleteCharAt( 0 );
                value=value*-1;
            }
            
            // tempBuff holds the magnitude without exponent; it yields the mantissa, while strBuff
            // yields the power of ten.
            StringBuffer tempBuff=new StringBuffer();
            tempBuff.append( value );
            if( tempBuff.indexOf( "E" )!=-1 )
                tempBuff.delete( tempBuff.indexOf( "E" ),tempBuff.length() );
            
            // store the exponent part of the string if it doesn't exist
            // set's it to empty string
            if( strBuff.indexOf( "E" )!=-1 )
                exponent=strBuff.substring( strBuff.indexOf( "E" ) );
            
            if( strBuff.indexOf( "," )!=-1 )
                {
                indexCommaDot=strBuff.indexOf( "," );
                commaOrDot=',';
                }
            else
                if( strBuff.indexOf( "." )!=-1 )
                    {
                    indexCommaDot=strBuff.indexOf( "." );
                    commaOrDot='.';
                }
            // invert the string buffer into a number that has a compared 
            // height/size
            for( int i=0 ; i<strBuff.length() ; i++ )
                {
                if( strBuff.charAt( i )!=commaOrDot &
                    strBuff.charAt( i )!='0' &
                    oneTrue==false )
                    {
                    strBuff.replace(i,i+1,"1" );
                    oneTrue=true;
                    }
                else
                    if(
                        strBuff.charAt( i )!=commaOrDot &
                        oneTrue )
                        strBuff.replace( i,i+1,"0" );
            }
            
            // indexCommaDot was found in strBuff, but both buffers start with the same unsigned
            // text, so it points at the separator in tempBuff as well, e.g. "345.6" becomes
            // "3456", then "3.456".
            tempBuff.delete( indexCommaDot,indexCommaDot+1 );
            while( tempBuff.charAt( 0 )=='0' )
                tempBuff.delete( 0,1 );
            tempBuff.insert( 1,commaOrDot );
            // newValue is the mantissa, at least 1 and below 10, e.g. 0.0042 becomes "00042", then
            // "42", then 4.2.
            double newValue=Double.parseDouble( tempBuff.toString() );            
            
            
            // invert the setup into a good value for geting lower
            if( negativeValue!=-1 )
                for( int i=(evenValues_1.length-1) ; i>-1 ; i-- )
                    if( evenValues_1[ i ].doubleValue()<=newValue )
                        {
                        newValue=evenValues_1[ i ].doubleValue();
                        break;
                    }
                        
            // invert the setup into a good value for geting lower negative
            if( negativeValue==-1 )
                for( int i=0 ; i<(evenValues_1.length+1) ; i++ )
                    if( evenValues_1[ i ].doubleValue()>=newValue )
                        {
                        newValue=evenValues_1[ i ].doubleValue();
                        break;
                    }
                    
            // add a exponent part to the string buffer
            strBuff.append( exponent );
                        
            // parse the buffer back into a double
            value=Double.parseDouble( strBuff.toString() );
        
            // Power of ten times grid step times sign, e.g. 100 * 3.25 * 1.
            return( value*newValue*negativeValue );
    }
        
    /**
     * Mirror of formatToLowerDouble rounding toward positive infinity, e.g. 345.6 gives 100 * 3.50
     * = 350.0, -345.6 gives -325.0, and 9.9 crosses the decade to 10.0.
     */
    public static double formatToHigherDouble( double value )
        {
            if( value==0 )
                return( value );
            
            // Construct the transformation Stringbuffer and a var for storing 
            // the exponent
            StringBuffer strBuff=new StringBuffer();            
            String exponent=new String();
            int negativeValue=1;
            boolean oneTrue=false;
            char commaOrDot='.';
            int indexCommaDot=0;
            
            // set the initial values
            strBuff.append( value );
            
            // change the value to an abstact size if negative
            if( value<0 )
                {
                negativeValue=-1;
                strBuff.deleteCharAt( 0 );
                value=value*-1;
            }
            
            StringBuffer tempBuff=new StringBuffer();
            tempBuff.append( value );
            if( tempBuff.indexOf( "E" )!=-1 )
                tempBuff.delete( tempBuff.indexOf( "E" ),tempBuff.length() );
            
            // store the exponent part of the string if it doesn't exist
            // set's it to empty string
            if( strBuff.indexOf( "E" )!=-1 )
                exponent=strBuff.substring( strBuff.indexOf( "E" ) );
            
            if( strBuff.indexOf( "," )!=-1 )
                {
                indexCommaDot=strBuff.indexOf( "," );
                commaOrDot=',';
                }
            else
                if( strBuff.indexOf( "." )!=-1 )
                    {
                    indexCommaDot=strBuff.indexOf( "." );
                    commaOrDot='.';
                }
            // invert the string buffer into a number that has a compared 
            // height/size
            for( int i=0 ; i<strBuff.length() ; i++ )
                {
                if( strBuff.charAt( i )!=commaOrDot &
                    strBuff.charAt( i )!='0' &
                    oneTrue==false )
                    {
                    strBuff.replace(i,i+1,"1" );
                    oneTrue=true;
                    }
                else
                    if(
                        strBuff.charAt( i )!=commaOrDot &
                        oneTrue )
                        strBuff.replace( i,i+1,"0" );
            }
            
            tempBuff.delete( indexCommaDot,indexCommaDot+1 );
            while( tempBuff.charAt( 0 )=='0' )
                tempBuff.delete( 0,1 );
            tempBuff.insert( 1,commaOrDot );
            double newValue=Double.parseDouble( tempBuff.toString() );            

            // invert the setup into a good value for geting higher
            if( negativeValue!=-1 )
                for( int i=0 ; i<evenValues_1.length ; i++ )
                    if( evenValues_1[ i ].doubleValue()>=newValue )
                        {
                        newValue=evenValues_1[ i ].doubleValue();
                        break;
                    }

            // invert the setup into a good value for geting higher negative
            if( negativeValue==-1 )
                for( int i=(evenValues_1.length-1) ; i>-1 ; i-- )
                    if( evenValues_1[ i ].doubleValue()<=newValue )
                        {
                        newValue=evenValues_1[ i ].doubleValue();
                        break;
                    }
            
            // add a exponent part to the string buffer
            strBuff.append( exponent );
            
            // parse the buffer back into a double
            value=Double.parseDouble( strBuff.toString() );
            
            
            
            return( value*newValue*negativeValue );
        
    }
    /**
     * Rounds the mantissa up to the evenValues_1 grid and scales it by format instead of by the
     * value's own power of ten, since the exponent is dropped; e.g. 0.0345 with format 0.01 gives
     * 3.50 * 0.01 = 0.035.
     */
    public static double setHigherValueToFormat( double value,double format )
        {
            if( value==0 )
                return( value );
            
            StringBuffer strBuff=new StringBuffer();
            strBuff.append( value );
            // remove exponent if present
            if( strBuff.indexOf( "E" )!=-1 )
                strBuff.delete( strBuff.indexOf( "E" ),strBuff.length() );
            
            // remove the comma/dot and store the index in a variable as an int
            int index=strBuff.indexOf( "." );
            // After the separator is removed, leading zeros are stripped so the first significant
            // digit sits in front of the re-inserted '.', e.g. "0.0345" becomes "345", then
            // "3.45".
            strBuff.delete( index,index+1 );
        
            // trim the stringbuffer from zero's in the start
            while( strBuff.charAt( 0 )=='0' ) strBuff.delete( 0,1 );
        
            // add the comma/dot to the string
            strBuff.insert( 1,'.' );
        
            // set the buffer as a double value
            double newValue=Double.parseDouble( strBuff.toString() );
            
            // set the value to its format class equvivalent
            for( int i=0 ; i<evenValues_1.length ; i++ )
                if( evenValues_1[ i ].doubleValue()>=newValue )
                    {
                    newValue=evenValues_1[ i ].doubleValue();
                    return( newValue*format );


                }
        
       
        
        
        
        return( value );
        
    }

    /**
     * Same as formatToLowerDouble but on the coarser evenValues_2 grid, e.g. 345.6 gives 250.0,
     * 0.0042 gives 0.004 and -345.6 gives -400.0.
     */
    public static double formatToArrayDouble( double value )
        {
            if( value==0 )
                return( value );
            
            // Construct the transformation Stringbuffer and a var for storing 
            // the exponent
            StringBuffer strBuff=new StringBuffer();            
            String exponent=new String();
            int negativeValue=1;
            boolean oneTrue=false;
            char commaOrDot='.';
            int indexCommaDot=0;
            
            // set the initial values
            strBuff.append( value );
            
            // change the value to an abstact size if negative
            if( value<0 )
                {
                negativeValue=-1;
                strBuff.deleteCharAt( 0 );
                value=value*-1;
            }
            
            StringBuffer tempBuff=new StringBuffer();
            tempBuff.append( value );
            if( tempBuff.indexOf( "E" )!=-1 )
                tempBuff.delete( tempBuff.indexOf( "E" ),tempBuff.length() );
            
            // store the exponent part of the string if it doesn't exist
            // set's it to empty string
            if( strBuff.indexOf( "E" )!=-1 )
                exponent=strBuff.substring( strBuff.indexOf( "E" ) );
            
            if( strBuff.indexOf( "," )!=-1 )
                {
                indexCommaDot=strBuff.indexOf( "," );
                commaOrDot=',';
                }
            else
                if( strBuff.indexOf( "." )!=-1 )
                    {
                    indexCommaDot=strBuff.indexOf( "." );
                    commaOrDot='.';
                }
            // invert the string buffer into a number that has a compared 
            // height/size
            for( int i=0 ; i<strBuff.length() ; i++ )
                {
                if( strBuff.charAt( i )!=commaOrDot &
                    strBuff.charAt( i )!='0' &
                    oneTrue==false )
                    {
                    strBuff.replace(i,i+1,"1" );
                    oneTrue=true;
                    }
                else
                    if(
                        strBuff.charAt( i )!=commaOrDot &
                        oneTrue )
                        strBuff.replace( i,i+1,"0" );
            }
            
            tempBuff.delete( indexCommaDot,indexCommaDot+1 );
            while( tempBuff.charAt( 0 )=='0' )
                tempBuff.delete( 0,1 );
            tempBuff.insert( 1,commaOrDot );
            double newValue=Double.parseDouble( tempBuff.toString() );            
            
            
            // invert the setup into a good value for geting lower
            if( negativeValue!=-1 )
                for( int i=(evenValues_2.length-1) ; i>-1 ; i-- )
                    if( evenValues_2[ i ].doubleValue()<=newValue )
                        {
                        newValue=evenValues_2[ i ].doubleValue();
                        break;
                    }
                        
            // invert the setup into a good value for geting lower negative
            if( negativeValue==-1 )
                for( int i=0 ; i<(evenValues_2.length+1) ; i++ )
                    if( evenValues_2[ i ].doubleValue()>=newValue )
                        {
                        newValue=evenValues_2[ i ].doubleValue();
                        break;
                    }
                    
            // add a exponent part to the string buffer
            strBuff.append( exponent );
                        
            // parse the buffer back into a double
            value=Double.parseDouble( strBuff.toString() );
        
            return( value*newValue*negativeValue );
    }
    /**
     * Rounds the mantissa down to the evenValues_1 grid and scales it by format, e.g. 3.45 with
     * format 100 gives 3.25 * 100 = 325.0.
     */
    public static double setLowerValueToFormat( double value,double format )
        {
            if( value==0 )
                return( value );
            
            StringBuffer strBuff=new StringBuffer();
            strBuff.append( value );
            // remove exponent if present
            if( strBuff.indexOf( "E" )!=-1 )
                strBuff.delete( strBuff.indexOf( "E" ),strBuff.length() );
            
            // remove the comma/dot and store the index in a variable as an int
            int index=strBuff.indexOf( "." );
            strBuff.delete( index,index+1 );
        
            // trim the stringbuffer from zero's in the start
            while( strBuff.charAt( 0 )=='0' ) strBuff.delete( 0,1 );
        
            // add the comma/dot to the string
            strBuff.insert( 1,'.' );
        
            // set the buffer as a double value
            double newValue=Double.parseDouble( strBuff.toString() );
            
            // set the value to its format class equvivalent
            for( int i=(evenValues_1.length-1) ; i>-1 ; i-- )
                if( evenValues_1[ i ].doubleValue()<=newValue )
                    {
                    newValue=evenValues_1[ i ].doubleValue();
                    return( newValue*format );


                }
        
       
        
        
        
        return( format );
        
    }
                        
    /**
     * Rounds the mantissa down to the evenValues_2 grid and scales it by format, e.g. 3.456 with
     * format 10 gives 25.0.
     */
    public static double setValue( double value,double format )
        {
            
            if( value==0 ) return( value );
            
            // On every non-zero call this prints the ratio of each evenValues_2 entry to each
            // evenValues_1 entry to standard output, 7 header lines plus 7 * 37 = 259 ratio lines;
            // the printed values do not feed into the result.
            for(int i=0;i<evenValues_2.length;i++) {
                System.out.println(" Value line "+evenValues_2[i]);
                for(int ii=0;ii<evenValues_1.length;ii++) {
                    double ratio=(evenValues_2[i].doubleValue()/evenValues_1[ii].doubleValue()); 
                    System.out.println(" resultat for "+evenValues_1[ii]+" =  "+ratio);
                }
            }
            StringBuilder strBuff=new StringBuilder();
            strBuff.append( value );
            // remove exponent if present
            if( strBuff.indexOf( "E" )!=-1 )
                strBuff.delete( strBuff.indexOf( "E" ),strBuff.length() );
            
            // remove the comma/dot and store the index in a variable as an int
            int index=strBuff.indexOf( "." );
            strBuff.delete( index,index+1 );
        
            // trim the stringbuffer from zero's in the start
            while( strBuff.charAt( 0 )=='0' ) strBuff.delete( 0,1 );
        
            // add the comma/dot to the string
            strBuff.insert( 1,'.' );
        
            // set the buffer as a double value
            double newValue=Double.parseDouble( strBuff.toString() );
            
            // set the value to its format class equvivalent
            for( int i=(evenValues_2.length-1) ; i>-1 ; i-- )
                if( evenValues_2[ i ].doubleValue()<=newValue )
                    {
                    newValue=evenValues_2[ i ].doubleValue();
                    return(newValue*format);
                }

        
        return(format);
    }
    
    /**
     * valueDigits is a count of significant digits, not of decimal places, e.g. 3.14159 with 3
     * gives 3.14, and 2.5 with 1 gives 2.0 here but 3.0 in roundHalfUp.
     */
    public static double roundHalfDown( double valueToProcess,int valueDigits )
        {
        String doubleString=String.valueOf( valueToProcess );
        // The length test counts sign, '.' and exponent characters too, so it only skips rounding
        // for short strings; a valueDigits of 0 means unlimited precision in MathContext and
        // leaves the value as it is, and a negative one makes MathContext throw
        // IllegalArgumentException.
        if( doubleString.length()>valueDigits )
            {
            // BigDecimal.valueOf goes through Double.toString, so rounding works on the printed
            // decimal digits rather than the exact binary value.
            BigDecimal bd=BigDecimal.valueOf( valueToProcess );
            bd=bd.round( new MathContext( valueDigits,
                RoundingMode.HALF_DOWN ) );
            return( bd.doubleValue() );
        }
        return( valueToProcess );
        
    }
    public static double roundHalfUp( double valueToProcess,int valueDigits )
        {
        String doubleString=String.valueOf( valueToProcess );
        if( doubleString.length()>valueDigits )
            {
            BigDecimal bd=BigDecimal.valueOf( valueToProcess );
            bd=bd.round( new MathContext( valueDigits,
                RoundingMode.HALF_UP ) );
            return( bd.doubleValue() );
        }
        return( valueToProcess );
        
    }

}
