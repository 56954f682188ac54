/*
 * Checks the start-up line LoggerUtils.initLogger logs at info level. The line holds the logger
 * name, or Unknown when the name is null or empty, then the enabled levels in the order INFO,
 * WARN, ERROR, DEBUG, TRACE, then the default time zone's id, display name and offset. Each case
 * changes the JVM-wide default zone, so the zone is restored after every test.
 */
package com.belbeno.logging;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.Logger;

class LoggerUtilsTest
{
    private final TimeZone m_defaultZone = TimeZone.getDefault();

    @AfterEach
    void restoreZone()
    {
        TimeZone.setDefault(m_defaultZone);
    }

    /** Logs the start-up line for a logger in the given zone, with the given name and levels. */
    private static void assertStartUpLine(String zoneId, String name, String expected, boolean... levels)
    {
        TimeZone zone = TimeZone.getTimeZone(zoneId);
        TimeZone.setDefault(zone);
        Logger logger = mock(Logger.class);
        when(logger.getName()).thenReturn(name);
        when(logger.isInfoEnabled()).thenReturn(levels[0]);
        when(logger.isWarnEnabled()).thenReturn(levels[1]);
        when(logger.isErrorEnabled()).thenReturn(levels[2]);
        when(logger.isDebugEnabled()).thenReturn(levels[3]);
        when(logger.isTraceEnabled()).thenReturn(levels[4]);

        LoggerUtils.initLogger(logger);

        // The display name depends on the locale, so it is taken from the zone itself and not
        // written into expected.
        verify(logger).info(String.format(expected, zone.getDisplayName()));
    }

    @Test
    void initLoggerListsNameLevelsAndZone()
    {
        assertStartUpLine("Asia/Kolkata", "app",
                          "Logging initialized. [Name = app] [Level = WARN, ERROR, TRACE] "
                          + "[Timezone = Asia/Kolkata (%s, GMT05:30)]",
                          false, true, true, false, true);
        assertStartUpLine("Pacific/Marquesas", "app",
                          "Logging initialized. [Name = app] [Level = INFO, WARN, ERROR, DEBUG, TRACE] "
                          + "[Timezone = Pacific/Marquesas (%s, GMT-9:30)]",
                          true, true, true, true, true);
    }

    @Test
    void initLoggerNamesMissingNameUnknown()
    {
        String expected = "Logging initialized. [Name = Unknown] [Level = ] [Timezone = GMT (%s, GMT00:00)]";
        assertStartUpLine("GMT", null, expected, false, false, false, false, false);
        assertStartUpLine("GMT", "", expected, false, false, false, false, false);
    }
}
