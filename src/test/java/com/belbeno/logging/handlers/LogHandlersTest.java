/*
 * Runs each handler through all seven logging methods against a Mockito logger and checks what
 * reached it. The default handler passes each call unchanged to the matching logger method. The
 * no-op handler never touches the logger, even a null one. ContextLogHandler adds its context
 * pairs in front of each message.
 */
package com.belbeno.logging.handlers;

import static com.belbeno.logging.LogContext.context;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.verifyNoMoreInteractions;

import com.belbeno.logging.ILogHandler;
import com.belbeno.logging.LogContext;

import org.junit.jupiter.api.Test;
import org.slf4j.Logger;

class LogHandlersTest
{
    /**
     * JUnit Jupiter creates a new test instance for each test method, so each test starts with a
     * fresh mock.
     */
    private final Logger m_logger = mock(Logger.class);
    private final Object[] m_arguments = { "a", 1 };
    private final Throwable m_throwable = new IllegalStateException("failed");

    /** Logs through every method of the handler. */
    private void logEveryLevel(ILogHandler handler, Logger logger)
    {
        handler.info(logger, "info {} {}", m_arguments);
        handler.warn(logger, "warn {} {}", m_arguments);
        handler.warn(logger, "warn", m_throwable);
        handler.error(logger, "error {} {}", m_arguments);
        handler.error(logger, "error", m_throwable);
        handler.debug(logger, "debug {} {}", m_arguments);
        handler.trace(logger, "trace {} {}", m_arguments);
    }

    /** Checks that every method reached the same level of the logger with the given prefix. */
    private void assertEveryLevel(String prefix)
    {
        verify(m_logger).info(prefix + "info {} {}", m_arguments);
        verify(m_logger).warn(prefix + "warn {} {}", m_arguments);
        verify(m_logger).warn(prefix + "warn", m_throwable);
        verify(m_logger).error(prefix + "error {} {}", m_arguments);
        verify(m_logger).error(prefix + "error", m_throwable);
        verify(m_logger).debug(prefix + "debug {} {}", m_arguments);
        verify(m_logger).trace(prefix + "trace {} {}", m_arguments);
        // Any further call fails the test, including a level check such as isInfoEnabled, so the
        // handlers must log without first asking which levels are enabled.
        verifyNoMoreInteractions(m_logger);
    }

    @Test
    void defaultHandlerPassesEveryLevelThrough()
    {
        logEveryLevel(ILogHandler.DEFAULT_HANDLER, m_logger);
        assertEveryLevel("");
    }

    @Test
    void noOpHandlerNeverTouchesLogger()
    {
        logEveryLevel(NoOpLogHandler.INSTANCE, m_logger);
        // Passing a null logger must not throw, which shows the no-op handler never uses its
        // logger argument.
        logEveryLevel(NoOpLogHandler.INSTANCE, null);
        verifyNoInteractions(m_logger);
    }

    @Test
    void contextHandlerPrefixesEveryLevel()
    {
        logEveryLevel(new ContextLogHandler(context("user", "ann"), context("id", 7)), m_logger);
        assertEveryLevel("[user: ann] [id: 7] ");
    }

    @Test
    void contextHandlerWithoutContextLeavesMessages()
    {
        logEveryLevel(new ContextLogHandler(), m_logger);
        // A handler built with no context adds no prefix, not even a space.
        assertEveryLevel("");
    }

    @Test
    void contextHandlerRefusesNullContext()
    {
        NullPointerException e = assertThrows(NullPointerException.class,
                                              () -> new ContextLogHandler((LogContext[]) null));
        // The message names the rejected argument, in the form "<name> must not be null".
        assertEquals("context objects must not be null", e.getMessage());
    }
}
