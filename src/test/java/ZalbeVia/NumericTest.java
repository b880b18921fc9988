/*
 * Checks how doubles are split into parts, how scale values and rounded bounds come out for small,
 * large and negative numbers, and rounding to a count of significant digits.
 */
package ZalbeVia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumericTest
{
	@Test
	public void parts()
	{
		assertEquals( "-42",Numeric.getIntPart( -42.125 ) );
		// The decimal part carries no sign.
		assertEquals( "125",Numeric.getDecimalPart( -42.125 ) );
		assertEquals( 3,Numeric.getDecimalCount( -42.125 ) );
	}

	@Test
	public void scaleValues()
	{
		// The scale value is a power of ten: 0.0483 gives 0.01 and -812 gives 100.
		assertEquals( 0.01,Numeric.analysDouble( 0.0483 ),1e-12 );
		assertEquals( 100.0,Numeric.analysDouble( -812 ),1e-12 );
		// The bounds fall on quarters of the scale value: 0.0483 is 4.83 × 0.01, so it lies
		// between 4.75 × 0.01 and 5 × 0.01.
		assertEquals( 0.0475,Numeric.formatToLowerDouble( 0.0483 ),1e-12 );
		assertEquals( 0.05,Numeric.formatToHigherDouble( 0.0483 ),1e-12 );
		assertEquals( -825.0,Numeric.formatToLowerDouble( -812 ),1e-9 );
		assertEquals( -800.0,Numeric.formatToHigherDouble( -812 ),1e-9 );
		assertEquals( 4.0,Numeric.formatToArrayDouble( 4.83 ),1e-12 );
		assertEquals( -5.0,Numeric.formatToArrayDouble( -4.83 ),1e-12 );
		// -7.0 gives -10, not -7.
		assertEquals( -10.0,Numeric.formatToArrayDouble( -7.0 ),1e-12 );
		// With factor 10, 4.83 is scaled to 48.3, giving 50 above, 47.5 below and 40 for setValue.
		assertEquals( 50.0,Numeric.setHigherValueToFormat( 4.83,10 ),1e-12 );
		assertEquals( 47.5,Numeric.setLowerValueToFormat( 4.83,10 ),1e-12 );
		assertEquals( 40.0,Numeric.setValue( 4.83,10 ),1e-12 );
	}

	@Test
	public void scaleValuesWithExponent()
	{
		assertEquals( 4.75E-5,Numeric.formatToLowerDouble( 4.83E-5 ),1e-15 );
		// A value already on a quarter step stays unchanged.
		assertEquals( -1.5E7,Numeric.formatToLowerDouble( -1.5E7 ),1e-5 );
		assertEquals( 2.25E9,Numeric.formatToHigherDouble( 2.2E9 ),1e-3 );
		assertEquals( 4.0E-5,Numeric.formatToArrayDouble( 4.83E-5 ),1e-15 );
		assertEquals( -5.0E7,Numeric.formatToArrayDouble( -4.83E7 ),1e-5 );
	}

	@Test
	public void roundToSignificantDigits()
	{
		// Two significant digits of 12.5: half-up gives 13, half-down gives 12.
		assertEquals( 13.0,Numeric.roundHalfUp( 12.5,2 ),0 );
		assertEquals( 12.0,Numeric.roundHalfDown( 12.5,2 ),0 );
		assertEquals( 0.2,Numeric.roundHalfUp( 0.15,1 ),0 );
		// Three significant digits of 2.665 round down to 2.66.
		assertEquals( 2.66,Numeric.roundHalfDown( 2.665,3 ),0 );
	}
}
