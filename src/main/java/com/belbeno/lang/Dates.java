package com.belbeno.lang;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * A helper class which provides common date formatting tasks for the developer.
 */
public final class Dates
{
    /**
     * Gets a date formatter for the given pattern whose time zone is GMT.
     * @param pattern The <code>SimpleDateFormat</code> pattern describing the output.
     * @return The date formatter, independent of the default time zone.
     */
    public static DateFormat getGMTFormat(String pattern)
    {
        DateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    /**
     * Don't allow object construction.
     */
    private Dates()
    {
    }
}
