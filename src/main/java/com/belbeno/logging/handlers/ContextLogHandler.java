/*
 * Prepends the bracketed key/value pairs of the LogContext objects given at construction to every
 * message, then hands the result to the same-level Logger method. Each call builds a fresh
 * LogMessageBuilder, so context values are read through toString() at log time. Arguments and
 * throwables pass through unchanged.
 */
package com.belbeno.logging.handlers;

import com.belbeno.contracts.Contracts;
import com.belbeno.logging.ILogHandler;
import com.belbeno.logging.LogContext;
import com.belbeno.logging.LogMessageBuilder;

import org.slf4j.Logger;

/**
 * Defining a message handler which adds the provided metadata information to the front of all log messages.
 */
public class ContextLogHandler implements ILogHandler
{
    /**
     * Performs construction of the log handler by initializing the context objects.
     * @param contextObjects The objects to prepend to the message.
     */
    @SafeVarargs
    public ContextLogHandler(LogContext... contextObjects)
    {
        // Null elements of this array are skipped when each message is built, so they add no
        // brackets or spaces.
        m_contextObjects = Contracts.nonNullValue(contextObjects, "context objects");
    }

    @Override
    public void info(Logger logger, String message, Object... arguments)
    {
        // For example, with context (user, 42) and message "Saved {}", SLF4J receives "[user: 42]
        // Saved {}", so the message's placeholders still line up with the arguments.
        logger.info(LogMessageBuilder.log(message).with(m_contextObjects), arguments);
    }

    @Override
    public void warn(Logger logger, String message, Object... arguments)
    {
        logger.warn(LogMessageBuilder.log(message).with(m_contextObjects), arguments);
    }

    @Override
    public void warn(Logger logger, String message, Throwable t)
    {
        logger.warn(LogMessageBuilder.log(message).with(m_contextObjects), t);
    }

    @Override
    public void error(Logger logger, String message, Object... arguments)
    {
        logger.error(LogMessageBuilder.log(message).with(m_contextObjects), arguments);
    }

    @Override
    public void error(Logger logger, String message, Throwable t)
    {
        logger.error(LogMessageBuilder.log(message).with(m_contextObjects), t);
    }

    @Override
    public void debug(Logger logger, String message, Object... arguments)
    {
        logger.debug(LogMessageBuilder.log(message).with(m_contextObjects), arguments);
    }

    @Override
    public void trace(Logger logger, String message, Object... arguments)
    {
        logger.trace(LogMessageBuilder.log(message).with(m_contextObjects), arguments);
    }

    private LogContext[] m_contextObjects;
}
