package com.belbeno.logging;

import com.belbeno.lang.Arrays;
import com.belbeno.lang.Dates;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * A helper class which leverages chaining to build the contents of a log message.
 */
public final class LogMessageBuilder
{
    /**
     * Initializes the log message with the specified text.
     * @param message The message to log.
     * @return The associated log message builder chain.
     */
    public static LogMessageBuilder log(String message)
    {
        return new LogMessageBuilder(message);
    }

    /**
     * Adds the string representation of the elapsed time duration from the given start time
     * until now to the front of the log message.
     * @param startTime The starting time of the command to be timed.
     * @return The associated log message builder chain.
     */
    public LogMessageBuilder withDuration(long startTime)
    {
        // startTime must come from System.currentTimeMillis() too, since both ends need the same
        // clock base.
        return withDuration(startTime, System.currentTimeMillis());
    }

    /**
     * Adds the string representation of the elapsed time duration from the given start time
     * until the given end time to the front of the log message.
     * @param startTime The starting time of the command to be timed.
     * @param endTime The finish time of the command to be timed.
     * @return The associated log message builder chain.
     */
    public LogMessageBuilder withDuration(long startTime, long endTime)
    {
        // Inserted at index 0, so the newest prefix comes first. with() returns a String and ends
        // the chain, so call this before it.
        m_message.insert(0, MessageFormat.format("[Started: {0}] [Duration: {1}] ",
                                                 ms_durationDateFormat.get().format(new Date(startTime)),
                                                 elapsedTime(startTime, endTime)));
        return this;
    }

    /**
     * Adds the string representation of the specified context objects to the front of the log
     * message.
     * @param contextObjects The objects to append to the log message.
     * @return The associated log message with context information added.
     */
    @SafeVarargs
    public final String with(LogContext... contextObjects)
    {
        StringBuilder context = new StringBuilder();
        // A null or empty array leaves the message unchanged.
        if (!Arrays.isNullOrEmpty(contextObjects))
        {
            boolean first = true;
            // Null entries are skipped. Because first only clears after a non-null entry, leading
            // nulls add no leading space.
            for(LogContext contextObject : contextObjects)
            {
                // All future separators come after the initial one.
                if (!first && (contextObject != null))
                {
                    context.append(" ");
                }

                // Add the object, if possible, to the context string.
                if (contextObject != null)
                {
                    context.append("[").append(contextObject.getKey()).
                            append(": ").
                            append(contextObject.getValue()).
                            append("]");
                    first = false;
                }
            }

            // If we have any context objects, put a trailing space
            // befor the main message body.
            if (context.length() > 0)
            {
                // An array of only nulls leaves context empty, so no stray space is inserted.
                context.append(" ");
            }
            m_message.insert(0, context);
        }

        // Return our final result.
        return toString();
    }

    @Override
    public String toString()
    {
        return m_message.toString();
    }

    /**
     * Initializes the log message builder.
     * @param message The log message to format.
     */
    private LogMessageBuilder(String message)
    {
        // A null message is treated as an empty one, so later inserts never fail on it.
        m_message = new StringBuilder((message == null) ? "" : message);
    }

    /**
     * Get the elapsed timespan, in a formatted string, for the specified starting/ending times.
     * @param startMillis The starting date/time.
     * @param endMillis The ending date/time.
     * @return The duration, as a formatted string (HH:MM:SS.SSS).
     */
    private String elapsedTime(long startMillis, long endMillis)
    {
        // Get the elapsed time values.
        long elapsed = (startMillis > endMillis) ? 0 : (endMillis - startMillis);
        // An end before the start clamps to 0. Hours are not capped at 24. For example, 3723004 ms
        // gives 1 h, 2 min, 3 s and 4 ms, printed as "1:02:03.004".
        long hours = TimeUnit.MILLISECONDS.toHours(elapsed);
        elapsed -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed);
        elapsed -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed);
        elapsed -= TimeUnit.SECONDS.toMillis(seconds);

        // Return the formatted string.
        return String.format("%d:%02d:%02d.%03d", hours, minutes, seconds, elapsed);
    }

    /** A formatter per thread, as DateFormat is not thread-safe, for message duration dates. */
    private static final ThreadLocal<DateFormat> ms_durationDateFormat =
            ThreadLocal.withInitial(() -> Dates.getGMTFormat("yyyy-MM-dd'T'HH:mm:ss"));

    /** The message being built. */
    private StringBuilder m_message;
}
