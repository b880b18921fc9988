package ZalbeVia;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Klasse mit statischen Methoden klasse um Datum und Zeit aus verschiedenen
 * Quellen ein zu lesen
 * 
 */

public class DateAndTime implements Serializable {

	private static final long serialVersionUID = 1L;

	// mögliche Formate und ihre Parameter
	static final String[][] yearMonthDay = {{ "0000", "yyyy"},
			// 0
			{ "0000-00", "yyyy-MM"}, // 1
			{ "0000-00-00", "yyyy-MM-dd"}, // 2
			{ "0000-00-00 00", "yyyy-MM-dd HH"}, // 3
			{ "0000-00-00 00:00", "yyyy-MM-dd HH:mm"}, // 4
			{ "0000-00-00 00:00:00", "yyyy-MM-dd HH:mm:ss"}, // 5
			{ "0000-00-00 00:00:00,0", "yyyy-MM-dd HH:mm:ss,S"}, // 6
			{ "0000-00-00 00:00:00,00", "yyyy-MM-dd HH:mm:ss,SS"}, // 7
			{ "0000-00-00 00:00:00,000", "yyyy-MM-dd HH:mm:ss,SSS"}, // 8
			{ "00", "yy"}, // 9
			{ "00-00", "yy-MM"}, // 10
			{ "00-00-00", "yy-MM-dd"}, // 11
			{ "00-00-00 00", "yy-MM-dd HH"}, // 12
			{ "00-00-00 00:00", "yy-MM-dd HH:mm"}, // 13
			{ "00-00-00 00:00:00", "yy-MM-dd HH:mm:ss"}, // 14
			{ "00-00-00 00:00:00,0", "yy-MM-dd HH:mm:ss,S"}, // 15
			{ "00-00-00 00:00:00,00", "yy-MM-dd HH:mm:ss,SS"}, // 16
			{ "00-00-00 00:00:00,000", "yy-MM-dd HH:mm:ss,SSS"} // 17
	};

	/**
	 * Rows of this table and of yearMonthDay with the same digit shape carry different patterns.
	 * The table chosen decides how an ambiguous string is read.
	 */
	static final String[][] dayMonthYear = {{ "0000", "yyyy"},
			// 0
			{ "00-0000", "MM-yyyy"}, // 1
			{ "00-00-0000", "dd-MM-yyyy"}, // 2
			{ "00-00-0000 00", "dd-MM-yyyy HH"}, // 3
			{ "00-00-0000 00:00", "dd-MM-yyyy HH:mm"}, // 4
			{ "00-00-0000 00:00:00", "dd-MM-yyyy HH:mm:ss"}, // 5
			{ "00-00-0000 00:00:00,0", "dd-MM-yyyy HH:mm:ss,S"}, // 6
			{ "00-00-0000 00:00:00,00", "dd-MM-yyyy HH:mm:ss,SS"}, // 7
			{ "00-00-0000 00:00:00,000", "dd-MM-yyyy HH:mm:ss,SSS"}, // 8
			{ "00", "yy"}, // 9
			{ "00-00", "MM-yy"}, // 10
			{ "00-00-00", "dd-MM-yy"}, // 11
			{ "00-00-00 00", "dd-MM-yy HH"}, // 12
			{ "00-00-00 00:00", "dd-MM-yy HH:mm"}, // 13
			{ "00-00-00 00:00:00", "dd-MM-yy HH:mm:ss"}, // 14
			{ "00-00-00 00:00:00,0", "dd-MM-yy HH:mm:ss,S"}, // 15
			{ "00-00-00 00:00:00,00", "dd-MM-yy HH:mm:ss,SS"}, // 16
			{ "00-00-00 00:00:00,000", "dd-MM-yy HH:mm:ss,SSS"} // 17
	};

	static final String[][] monthDayYear = {{ "0000", "yyyy"},
			// 0
			{ "00-0000", "MM-yyyy"}, // 1
			{ "00-00-0000", "MM-dd-yyyy"}, // 2
			{ "00-00-0000 00", "MM-dd-yyyy HH"}, // 3
			{ "00-00-0000 00:00", "MM-dd-yyyy HH:mm"}, // 4
			{ "00-00-0000 00:00:00", "MM-dd-yyyy HH:mm:ss"}, // 5
			{ "00-00-0000 00:00:00,0", "MM-dd-yyyy HH:mm:ss,S"}, // 6
			{ "00-00-0000 00:00:00,00", "MM-dd-yyyy HH:mm:ss,SS"}, // 7
			{ "00-00-0000 00:00:00,000", "MM-dd-yyyy HH:mm:ss,SSS"}, // 8
			{ "00", "yy"}, // 9
			{ "00-00", "MM-yy"}, // 10
			{ "00-00-00", "MM-dd-yy"}, // 11
			{ "00-00-00 00", "MM-dd-yy HH"}, // 12
			{ "00-00-00 00:00", "MM-dd-yy HH:mm"}, // 13
			{ "00-00-00 00:00:00", "MM-dd-yy HH:mm:ss"}, // 14
			{ "00-00-00 00:00:00,0", "MM-dd-yy HH:mm:ss,S"}, // 15
			{ "00-00-00 00:00:00,00", "MM-dd-yy HH:mm:ss,SS"}, // 16
			{ "00-00-00 00:00:00,000", "MM-dd-yy HH:mm:ss,SSS"} // 17
	};

	// **************************************************************************************
	/**
	 * Konstant Millisekunde
	 */
	static final int MILLISEC = 0;

	/**
	 * Konstant Second
	 */
	static final int SEC = 1;

	/**
	 * Konstant Minute
	 */
	static final int MIN = 2;

	/**
	 * Konstant Hour
	 */
	static final int HOUR = 3;

	/**
	 * Konstant Day
	 */
	static final int DAY = 4;

	/**
	 * Konstant Month
	 */
	static final int MONTH = 5;

	/**
	 * Konstant Year
	 */
	static final int YEAR = 6;

	/**
	 * Same pattern as yearMonthDay[8][1], the output format of stringToString.
	 */
	public static final String ALL_PLUS_100MILLI_STRING = "yyyy-MM-dd HH:mm:ss,SSS";

	// **************************************************************************************
	/**
	 * Konvertiert Datum in Millisekunden von 1970 bis zum Datum
	 * 
	 * @param date
	 *            Datum dessen Time Millisekunden uebergeben werden
	 * @return Konvertierte Millisekunden von 1970 bis zum Datum
	 */
	public static long dateToLong(Date date) {

		return date.getTime();

	}

	/**
	 * Konvertiert von Millisekunden von 1970 bis zum Datum in ein Datum
	 * 
	 * @param longValue
	 *            Millisekunden von 1970 bis zum Datum
	 * @return Konvertiertes Date
	 */
	public static Date longToDate(long longValue) {

		return new Date(longValue);

	}

	/**
	 * Konvertiert von Millisekunden von 1970 bis zum Datum in ein Datum
	 * 
	 * @param doubleValue
	 *            Millisekunden von 1970 bis zum Datum
	 * @return Konvertiertes Date
	 */
	public static Date doubleToDate(double doubleValue) {

		// The cast drops the fraction toward zero, e.g. 1500.9 becomes 1500 ms.
		return new Date((long) doubleValue);

	}

	/**
	 * Konvertiert von Stringzeit zu Date
	 * 
	 * @param timeString
	 *            Datum als String
	 * @param stringPattern
	 *            Format des Strings
	 * @return Date
	 */
	public static Date stringToDate(String timeString, String stringPattern) {
		Date tempDate = null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		// Non-lenient, so an impossible date such as "2021-02-30" gives null instead of rolling
		// into March.
		simpleDateFormat.setLenient(false);

		simpleDateFormat.applyPattern(stringPattern);
		// A ParseException (text does not fit) and an IllegalArgumentException (invalid pattern)
		// both leave tempDate null. Callers test for null to tell whether the text fits the
		// pattern.
		try {
			tempDate = simpleDateFormat.parse(timeString);
		} catch (ParseException e) {
		} catch (IllegalArgumentException e) {
		}
		return tempDate;
	}

	/**
	 * Konvertiert eine Stringzeit in das Format "yyyy-MM-dd HH:mm:ss,SSS"
	 * 
	 * @param timeString
	 *            Stringzeit
	 * @param stringPattern
	 *            Format der Stringzeit
	 * @return String
	 */
	public static final String stringToString(String timeString,
			String stringPattern) {

		Date tempDate = DateAndTime.stringToDate(timeString, stringPattern);
		if (tempDate == null) {
			// Turns the null from stringToDate into an exception, so the result is never null.
			throw new IllegalArgumentException("Unparseable time: " + timeString);
		}
		timeString = DateAndTime.dateToString(tempDate,
				DateAndTime.yearMonthDay[8][1]);
		return timeString;
	}

	// **************************************************************************************
	/**
	 * Addiert Time zu einer Stringzeit
	 * 
	 * @param timeString
	 *            Stringzeit
	 * @param stringPattern
	 *            Format Stringzeit
	 * @param timeLong
	 *            Zeit
	 * @return String
	 */
	public String addLongToString(String timeString, String stringPattern,
			long timeLong) {

		// Throws IllegalArgumentException when timeString does not fit stringPattern. The result
		// is formatted back with the same pattern, e.g. "yyyy-MM-dd" plus 86400000 gives the next
		// day.
		long tempLong = DateAndTime.stringToLong(timeString, stringPattern);
		tempLong = tempLong + timeLong;
		timeString = DateAndTime.dateToString(DateAndTime.longToDate(tempLong),
				stringPattern);
		return timeString;
	}

	// **************************************************************************************
	/**
	 * Konvertiert von Stringzeit zu Longzeit
	 * 
	 * @param timeString
	 *            Stringzeit
	 * @param stringPattern
	 *            Format der Stringzeit
	 * @return long (Zeit in ms)
	 */
	public static long stringToLong(String timeString, String stringPattern) {
		// Date mit Stringzeit
		Date tempDate = DateAndTime.stringToDate(timeString, stringPattern);
		if (tempDate == null) {
			throw new IllegalArgumentException("Unparseable time: " + timeString);
		}
		// Datum in ms
		long time = DateAndTime.dateToLong(tempDate);
		return time;
	}

	// **************************************************************************************
	/**
	 * Konvertiert Datum in String
	 * 
	 * @param date
	 *            Datum das konvertiert werden soll
	 * @param stringPattern
	 *            String Format des Datum
	 * @return konvertierte String
	 */
	public static String dateToString(Date date, String stringPattern) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		String stringDate = null;
		simpleDateFormat.applyPattern(stringPattern);
		simpleDateFormat.setLenient(false);

		try {
			stringDate = simpleDateFormat.format(date);
		} catch (IllegalArgumentException e) {
		}

		// With a four-digit year pattern, a leading '0' in the output is replaced by '2', e.g.
		// year 0015 is returned as "2015...".
		if (stringDate.startsWith("0") && stringPattern.startsWith("yyyy")) {
			stringDate = stringDate.replaceFirst("0", "2");
		}
		return stringDate;
	}

	// **************************************************************************************
	/**
	 * Setzt bestimmte Werte des Date
	 * 
	 * @param date
	 *            Datum
	 * @param timeUnit
	 *            Parameter was gesetzt werden soll (mögliche Konstanten:
	 *            MILLISEC, SEC, MIN, HOUR, DAY, MONTH, YEAR)
	 * @param changeValue
	 *            Wert auf den der Parameter gesetzt werden soll
	 * @return Date mit gesetztem Wert
	 */
	public static Date setFields(Date date, int timeUnit, int changeValue) {

		Calendar cal;
		cal = Calendar.getInstance();
		cal.setTime(date);

		switch (timeUnit) {
			case MILLISEC:
				// Calendar.getInstance is lenient by default, so an out-of-range value rolls over
				// into the next field instead of failing.
				cal.set(Calendar.MILLISECOND, changeValue);
				break;
			case SEC:
				cal.set(Calendar.SECOND, changeValue);
				break;
			case MIN:
				cal.set(Calendar.MINUTE, changeValue);
				break;
			case HOUR:
				cal.set(Calendar.HOUR_OF_DAY, changeValue);
				break;
			case DAY:
				cal.set(Calendar.DAY_OF_MONTH, changeValue);
				break;
			case MONTH:
				// The caller gives a 1-based month. Calendar counts from 0, so 3 (March) is stored
				// as 2. An unknown timeUnit returns the date unchanged.
				cal.set(Calendar.MONTH, changeValue - 1);
				break;
			case YEAR:
				cal.set(Calendar.YEAR, changeValue);
				break;
		}
		Date tempDate = cal.getTime();

		return tempDate;
	}

	// **************************************************************************************
	/**
	 * Liest bestimmte Werte des Date
	 * 
	 * @param date
	 *            Datum
	 * @param timeUnit
	 *            Parameter (mögliche Konstanten: MILLISEC, SEC, MIN, HOUR, DAY,
	 *            MONTH, YEAR)
	 * @return Wert auf den der Parameter gesetzt wurde
	 */
	public static int getFields(Date date, int timeUnit) {

		Calendar cal;
		cal = Calendar.getInstance();
		cal.setTime(date);

		int timeValue = 0;

		switch (timeUnit) {
			case MILLISEC :
				timeValue = cal.get(Calendar.MILLISECOND);
				break;
			case SEC :
				timeValue = cal.get(Calendar.SECOND);
				break;
			case MIN :
				timeValue = cal.get(Calendar.MINUTE);
				break;
			case HOUR :
				timeValue = cal.get(Calendar.HOUR_OF_DAY);
				break;
			case DAY :
				timeValue = cal.get(Calendar.DAY_OF_MONTH);
				break;
			case MONTH :
				// Converted back to 1-based to match setFields. An unknown timeUnit returns 0.
				timeValue = cal.get(Calendar.MONTH) + 1;
				break;
			case YEAR :
				timeValue = cal.get(Calendar.YEAR);
				break;
		}

		return timeValue;
	}

	// **************************************************************************************
	/**
	 * Addiert eine bestimmte Zeit zu der Zeit, in ms
	 * 
	 * @param longTime
	 *            Zeit
	 * @param timeUnit
	 *            Parameter der addiert werden soll (mögliche Konstanten:
	 *            MILLISEC, SEC, MIN, HOUR, DAY, MONTH, YEAR)
	 * @param changeValue
	 *            Wert der addiert werden soll
	 * @return addierte Zeit
	 */
	public static long addTime(long longTime, int timeUnit, int changeValue) {
		switch (timeUnit){
			case MILLISEC:
				longTime = longTime + changeValue;
				break;
			case SEC:
				// The 1000L literal makes the product long, so large int values do not overflow in
				// int arithmetic.
				longTime = longTime + changeValue * 1000L;
				break;
			case MIN:
				longTime = longTime + changeValue * 1000L * 60;
				break;
			case HOUR:
				longTime = longTime + changeValue * 1000L * 60 * 60;
				break;
			case DAY:
				// One day is a fixed 86400000 ms, e.g. changeValue 2 adds 172800000.
				longTime = longTime + changeValue * 1000L * 60 * 60 * 24;
				break;
			case MONTH:
				// A month is always counted as 31 days (2678400000 ms) and a year as 365 days,
				// whatever the calendar dates are. An unknown timeUnit adds nothing.
				longTime = longTime + changeValue * 1000L * 60 * 60 * 24 * 31;
				break;
			case YEAR:
				longTime = longTime + changeValue * 1000L * 60 * 60 * 24 * 365;
				break;
		}
		return longTime;
	}

	// **************************************************************************************
	/**
	 * Sucht das erste Zeitformat, mit dem sich die Zeit parsen laesst
	 * 
	 * @param timeString
	 *            Zeit
	 * @param timePattern
	 *            zu pruefende Formate
	 * @return richtiges Format
	 */
	public static final String searchForTimePattern(String timeString,
			String[] timePattern) {

		// The first pattern in array order that parses wins, so the more specific patterns must
		// come first where several could parse the same text.
		for (int i = 0; i < timePattern.length; i++) {

			if (DateAndTime.stringToDate(timeString, timePattern[i]) != null) {

				return timePattern[i];
			}
		}
		return null;
	}

	// **************************************************************************************
	public static final String searchForTimePattern(String timeString,
			String[][] timePattern) {

		// Matches by shape only. Positions that are '0' in the template must hold a digit, and the
		// separators are not compared.
		String numberString = "0123456789";

		for (int i = 0; i < timePattern.length; i++) {

			// Only templates of exactly the same length are tried. The first such row wins, e.g.
			// "21-03-15" against yearMonthDay hits row 11 "yy-MM-dd". An empty string matches
			// nothing and gives null.
			if (timePattern[i][0].length() == timeString.length()) {
				int length = timeString.length();

				for (int ii = 0; ii < timePattern[i][0].length(); ii++) {

					if (timePattern[i][0].charAt(ii) == '0') {

						if (numberString.indexOf(timeString.substring(ii,
								ii + 1)) == -1) {
							break;
						}

						// Returns only when the digit check reaches the last character. Every
						// template ends in '0', so a full match always passes this point.
						if (ii + 1 == length) {
							return timePattern[i][1];
						}

					}
				}
			}

		}

		return null;
	}

	// **************************************************************************************
	/**
	 * Methode um die Zeit nach hinten zu verschieben
	 * 
	 * @param startLong
	 *            Startzeit
	 * @param stopLong
	 *            Stopzeit
	 * @return verschobene Zeit
	 */
	public static long moveTimeBack(long startLong, long stopLong) {
		// Shifts the start back by the interval length, e.g. start 100, stop 160 gives 40.
		long diffTimeLong = stopLong - startLong;

		startLong = startLong - diffTimeLong;
		return startLong;
	}

	// **************************************************************************************
	/**
	 * Methode um die Zeit nach vorne zu verschieben
	 * 
	 * @param startLong
	 *            Startzeit
	 * @param stopLong
	 *            Stopzeit
	 * @return verschobene Zeit
	 */

	public static long moveTimeForward(long startLong, long stopLong) {
		long diffTimeLong = stopLong - startLong;

		// Shifts the stop forward by the interval length, e.g. start 100, stop 160 gives 220.
		stopLong = stopLong + diffTimeLong;

		return stopLong;

	}

	// **************************************************************************************
	/**
	 * Methode um die Zeit nach hinten zu verschieben
	 * 
	 * @param startDate
	 *            Startdatum
	 * @param stopDate
	 *            Stopdatum
	 * @return verschobenes Datum
	 */
	public static Date moveTimeBack(Date startDate, Date stopDate) {

		long diffTimeLong = dateToLong(stopDate) - dateToLong(startDate);

		return longToDate(dateToLong(startDate) - diffTimeLong);

	}

	// **************************************************************************************
	/**
	 * Methode um die Zeit nach vorne zu verschieben
	 * 
	 * @param startDate
	 *            Startdatum
	 * @param stopDate
	 *            Stopdatum
	 * @return verschobenes Datum
	 */

	public static Date moveTimeForward(Date startDate, Date stopDate) {
		long diffTimeLong = dateToLong(stopDate) - dateToLong(startDate);

		return longToDate(dateToLong(stopDate) + diffTimeLong);

	}

	// **************************************************************************************
	/**
	 * Konvertiert aus Zeit(ms) in gegebenes Format
	 * 
	 * @param longValue
	 *            Zeit
	 * @param timePattern
	 *            Format
	 * @return Zeit im gegebenen Format
	 */

	public static String longToString(long longValue, String timePattern) {

		Date timeDate = DateAndTime.longToDate(longValue);
		String timeString = DateAndTime.dateToString(timeDate, timePattern);
		return timeString;
	}

	/**
	 * gibt die akutelle Zeit des PCs zurueck
	 */
	public static String getPCTime() {
		Date datum = new Date();
		// Short date with medium time, in the default locale.
		DateFormat f = DateFormat.getDateTimeInstance(DateFormat.SHORT,
				DateFormat.MEDIUM);
		return (f.format(datum));
	}
}
