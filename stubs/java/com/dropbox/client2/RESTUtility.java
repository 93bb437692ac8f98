// Stand-in for the Dropbox v1 SDK (com.dropbox.client2) and its (gone) server:
// reads the dates of Entry.modified.
package com.dropbox.client2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RESTUtility
{
	// The form of Entry.modified, e.g. "Sun, 03 Mar 2013 14:05:09 +0100" (Locale.US).
	public static final String DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss ZZZZZ";

	// Returns null when the text cannot be read.
	public static Date parseDate(String date)
	{
		if (date == null)
		{
			return null;
		}
		try
		{
			return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
		}
		catch (ParseException e)
		{
			return null;
		}
	}
}
