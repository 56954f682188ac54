/*
 * Passes each call straight to the same-level method of the given SLF4J Logger, with message and
 * arguments unchanged; its single INSTANCE is what ILogHandler.DEFAULT_HANDLER refers to.
 */
package com.belbeno.logging.handlers;

import com.belbeno.logging.ILogHandler;

import org.slf4j.Logger;

/** A logging handler which routes the given log message to the Logger as-is. */
public enum BasicLogHandler implements ILogHandler
{
    /** Gets the single instance of the basic log handler. */
    INSTANCE;

    @Override
    public void info(Logger logger, String message, Object... arguments)
    {
        // The arguments array goes to SLF4J's varargs form, which fills the {} placeholders in the
        // message in order.
        logger.info(message, arguments);
    }

    @Override
    public void warn(Logger logger, String message, Object... arguments)
    {
        logger.warn(message, arguments);
    }

    @Override
    public void warn(Logger logger, String message, Throwable t)
    {
        // Using the Throwable overload makes SLF4J log the stack trace instead of treating t as a
        // placeholder argument.
        logger.warn(message, t);
    }

    @Override
    public void error(Logger logger, String message, Object... arguments)
    {
        logger.error(message, arguments);
    }

    @Override
    public void error(Logger logger, String message, Throwable t)
    {
        logger.error(message, t);
    }

    @Override
    public void debug(Logger logger, String message, Object... arguments)
    {
        logger.debug(message, arguments);
    }

    @Override
    public void trace(Logger logger, String message, Object... arguments)
    {
        logger.trace(message, arguments);
    }
}
