package com.belbeno.logging;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * A helper class which utilizes a <code>Logger</code> instance to perform common logging
 * tasks for the developer.
 */
public final class LoggerUtils
{
    /**
     * Performs default initialization for the given <code>Logger</code> instance.
     * <p>
     * The <code>info()</code> method of the <code>Logger</code> instance will be invoked
     * to display initialization details relating to log levels and time zone information.
     * </p>
     * @param logger The <code>Logger</code> used throughout the application.
     */
    public static void initLogger(Logger logger)
    {
        // What are the logging settings?
        StringBuilder builder = new StringBuilder("Logging initialized.");

        // What is the name of the current logger?
        String name = logger.getName();
        builder.append(" [Name = ");
        // A null or empty logger name prints as "Unknown".
        builder.append(((name != null) && !name.isEmpty()) ? name : "Unknown");
        builder.append("]");

        // What is the current level of logging?
        String level = "";
        builder.append(" [Level = ");
        // Levels are always listed in this fixed order, not by severity. With none enabled the
        // output is "[Level = ]".
        if (logger.isInfoEnabled())
        {
            level = "INFO";
        }
        if (logger.isWarnEnabled())
        {
            if (!level.isEmpty())
            {
                level += ", ";
            }
            level += "WARN";
        }
        if (logger.isErrorEnabled())
        {
            if (!level.isEmpty())
            {
                level += ", ";
            }
            level += "ERROR";
        }
        if (logger.isDebugEnabled())
        {
            if (!level.isEmpty())
            {
                level += ", ";
            }
            level += "DEBUG";
        }
        if (logger.isTraceEnabled())
        {
            if (!level.isEmpty())
            {
                level += ", ";
            }
            level += "TRACE";
        }
        builder.append(level);
        // The trailing space separates this block from the time zone block.
        builder.append("] ");

        // Display the current time zone.
        TimeZone timeZone = TimeZone.getDefault();
        builder.append("[Timezone = ");
        builder.append(timeZone.getID());
        builder.append(" (");
        builder.append(timeZone.getDisplayName());
        builder.append(", ");
        // The offset is taken at the current instant, so any daylight saving shift in effect now
        // is included.
        builder.append(getGMTOffset(timeZone, new GregorianCalendar().getTime()));
        builder.append(")]");

        // Log the finalized output.
        logger.info(builder.toString());
    }

    /** A quick reference for seconds/hour. */
    public static final long SECONDS_IN_HOUR = TimeUnit.HOURS.toSeconds(1);

    /**
     * Don't allow object construction.
     */
    private LoggerUtils()
    {
    }

    /**
     * Gets the GMT offset of a time zone at a given date.
     * @param timezone The time zone whose offset is measured.
     * @param date The reference date for timezone offset measurement.
     * @return The timezone offset value in reference to GMT beginning with 'GMT'.
     */
    private static String getGMTOffset(TimeZone timezone, Date date)
    {
        // Get the offset information.
        int offsetSeconds = timezone.getOffset(date.getTime()) / 1000;
        // Integer division keeps the sign on hours, and minutes use the absolute value. For
        // example, 19800 s gives "GMT05:30" and -18000 s gives "GMT-5:00". Positive offsets get no
        // '+' sign.
        long hours = offsetSeconds / SECONDS_IN_HOUR;
        long minutes = (Math.abs(offsetSeconds) % SECONDS_IN_HOUR) / 60;

        // Return the string value of the offset.
        return String.format("GMT%1$02d:%2$02d", hours, minutes);
    }
}
