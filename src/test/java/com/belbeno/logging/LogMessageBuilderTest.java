/*
 * Checks the strings LogMessageBuilder builds. withDuration prefixes a GMT start time and an
 * elapsed time. with prefixes "[key: value] " pairs ahead of everything built so far, skips null
 * entries and reads each value only when the string is built. One test formats on four threads at
 * once to catch output leaking between threads.
 */
package com.belbeno.logging;

import static com.belbeno.logging.LogContext.context;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class LogMessageBuilderTest
{
    @Test
    void withDurationPrefixesStartInGmtAndElapsedTime()
    {
        // The pom runs the tests in Asia/Kolkata, so a start printed in that zone would fail.
        assertEquals("[Started: 1970-01-01T00:00:00] [Duration: 1:02:03.004] Copied",
                     LogMessageBuilder.log("Copied").withDuration(0, 3723004).toString());
        // An end time before the start, 1000 against 5000, is expected to print a zero duration,
        // not a negative one.
        assertEquals("[Started: 1970-01-01T00:00:05] [Duration: 0:00:00.000] Copied",
                     LogMessageBuilder.log("Copied").withDuration(5000, 1000).toString());
    }

    @Test
    void withDurationFormatsStartTimesOnManyThreads() throws Exception
    {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<?>> runs = new ArrayList<>();
        for (int thread = 0; thread < 4; thread++)
        {
            // Each thread starts 400 days after the one before, so its year differs: 400 / 365 is
            // 1, 800 / 365 is 2 and 1200 / 365 is 3, giving 1970 to 1973.
            long start = thread * 400L * 86400000L;
            String expected = (1970 + thread * 400 / 365) + "-";
            runs.add(pool.submit(() ->
            {
                for (int i = 0; i < 20000; i++)
                {
                    String message = LogMessageBuilder.log("msg").withDuration(start, start).toString();
                    // The first 15 characters are "[Started: " plus the year and a dash, so a date
                    // formatted for another thread shows up as a wrong year.
                    assertEquals("[Started: " + expected, message.substring(0, 15));
                }
                return null;
            }));
        }
        for (Future<?> run : runs)
        {
            // get rethrows an assertion failure from a pool thread, wrapped in an
            // ExecutionException, so that failure fails this test.
            run.get();
        }
        pool.shutdown();
    }

    @Test
    void withPrefixesContextPairs()
    {
        // A context made from a value alone is expected to take the value's simple class name as
        // its key.
        assertEquals("[user: ann] [Integer: 42] msg",
                     LogMessageBuilder.log("msg").with(context("user", "ann"), context(42)));
        assertEquals("[k: v] [Started: 1970-01-01T00:00:00] [Duration: 0:00:01.000] msg",
                     LogMessageBuilder.log("msg").withDuration(0, 1000).with(context("k", "v")));
    }

    @Test
    void withSkipsMissingContext()
    {
        assertEquals("msg", LogMessageBuilder.log("msg").with((LogContext[]) null));
        assertEquals("msg", LogMessageBuilder.log("msg").with());
        assertEquals("msg", LogMessageBuilder.log("msg").with(null, null));
        assertEquals("[a: 1] msg", LogMessageBuilder.log("msg").with(null, context("a", 1)));
        // A null message leaves only the prefix, with its trailing space.
        assertEquals("[k: v] ", LogMessageBuilder.log(null).with(context("k", "v")));
    }

    @Test
    void withReadsValuesWhenBuilt()
    {
        StringBuilder value = new StringBuilder("a");
        LogContext[] contextObjects = { context("v", value) };
        assertEquals("[v: a] msg", LogMessageBuilder.log("msg").with(contextObjects));
        value.append("b");
        assertEquals("[v: ab] msg", LogMessageBuilder.log("msg").with(contextObjects));
    }
}
