/*
 * Checks the date helpers by converting one fixed minute-precision time between strings, Date and
 * long and back. It also checks field access and arithmetic in milliseconds, pattern search, and
 * that the PC clock string is current.
 */
package ZalbeVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.Date;

import org.junit.Test;

public class DateAndTimeTest {

	private static final String MINUTES = "yyyy-MM-dd HH:mm";

	@Test
	public void parseAndFormat() {
		// 1999 has no 29 February, so the parse gives null rather than rolling over into March.
		assertNull(DateAndTime.stringToDate("1999-02-29", "yyyy-MM-dd"));
		Date date = DateAndTime.stringToDate("2024-03-15 10:20", MINUTES);
		assertEquals("2024-03-15 10:20", DateAndTime.dateToString(date, MINUTES));
		// Output carries seconds and milliseconds after a comma even though the input had only
		// minutes.
		assertEquals("2024-03-15 10:20:00,000",
				DateAndTime.stringToString("15-03-2024 10:20", "dd-MM-yyyy HH:mm"));
		long time = DateAndTime.stringToLong("2024-03-15 10:20", MINUTES);
		assertEquals(date.getTime(), time);
		assertEquals(time, DateAndTime.dateToLong(date));
		assertEquals("2024-03-15 10:20", DateAndTime.longToString(time, MINUTES));
		assertEquals(date, DateAndTime.longToDate(time));
		// The fractional part is dropped: 1234.9 becomes 1234 ms.
		assertEquals(new Date(1234), DateAndTime.doubleToDate(1234.9));
		// Unlike stringToDate, which returns null, these two throw when the text does not fit the
		// pattern.
		assertThrows(IllegalArgumentException.class, () -> DateAndTime.stringToLong("15.03.2024", MINUTES));
		assertThrows(IllegalArgumentException.class, () -> DateAndTime.stringToString("15.03.2024", MINUTES));
	}

	@Test
	public void leadingZeroStaysButTwoDigitYearFirstGetsCentury() {
		Date newYear = DateAndTime.stringToDate("2000-01-01", "yyyy-MM-dd");
		assertEquals("01-01-2000", DateAndTime.dateToString(newYear, "dd-MM-yyyy"));
		// A two-digit year still parses under "yyyy" and comes out as 2024.
		Date year24 = DateAndTime.stringToDate("24-03-15", "yyyy-MM-dd");
		assertEquals("2024-03-15", DateAndTime.dateToString(year24, "yyyy-MM-dd"));
	}

	@Test
	public void searchForTimePattern() {
		String[] patterns = { "dd-MM-yyyy", "yyyy-MM-dd" };
		assertEquals("yyyy-MM-dd", DateAndTime.searchForTimePattern("2024-03-15", patterns));
		assertNull(DateAndTime.searchForTimePattern("15.03.2024", patterns));
		assertEquals("dd-MM-yyyy",
				DateAndTime.searchForTimePattern("15-03-2024", DateAndTime.dayMonthYear));
		assertNull(DateAndTime.searchForTimePattern("15-0x-2024", DateAndTime.dayMonthYear));
	}

	@Test
	public void fieldsAndArithmetic() {
		Date date = DateAndTime.stringToDate("2024-03-15 10:20", MINUTES);
		// setFields returns the changed date, so calls chain; day and year stay as they were.
		Date changed = DateAndTime.setFields(DateAndTime.setFields(date, DateAndTime.MONTH, 1),
				DateAndTime.MIN, 5);
		assertEquals(1, DateAndTime.getFields(changed, DateAndTime.MONTH));
		assertEquals(5, DateAndTime.getFields(changed, DateAndTime.MIN));
		assertEquals(15, DateAndTime.getFields(changed, DateAndTime.DAY));
		assertEquals(2024, DateAndTime.getFields(changed, DateAndTime.YEAR));
		// 2 hours is 2 × 3,600,000 = 7,200,000 ms.
		assertEquals(7200000L, DateAndTime.addTime(0, DateAndTime.HOUR, 2));
		// A month is counted as a flat 31 days.
		assertEquals(31L * 86400000L, DateAndTime.addTime(0, DateAndTime.MONTH, 1));
		// 90 minutes is 5,400,000 ms, so 10:20 becomes 11:50.
		assertEquals("2024-03-15 11:50",
				new DateAndTime().addLongToString("2024-03-15 10:20", MINUTES, 90 * 60000L));
		// The long and Date forms must give the same results: 50 back, 200 forward.
		assertEquals(50, DateAndTime.moveTimeBack(100, 150));
		assertEquals(200, DateAndTime.moveTimeForward(100, 150));
		assertEquals(new Date(50), DateAndTime.moveTimeBack(new Date(100), new Date(150)));
		assertEquals(new Date(200), DateAndTime.moveTimeForward(new Date(100), new Date(150)));
	}

	@Test
	public void pcTimeIsNow() throws Exception {
		long before = System.currentTimeMillis();
		String now = DateAndTime.getPCTime();
		// Parses with the default locale's short-date, medium-time format, which is the form the
		// string is expected to have.
		Date parsed = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).parse(now);
		// The time must lie between two seconds before the call and now.
		assertTrue(parsed.getTime() > before - 2000 && parsed.getTime() <= System.currentTimeMillis());
	}
}
