package com.belbeno.logging.handlers;

import com.belbeno.logging.ILogHandler;

import org.slf4j.Logger;

/** An implementation of a logging handler which does nothing. */
public enum NoOpLogHandler implements ILogHandler
{
    /** Gets the single instance of the no-op handler. */
    INSTANCE;

    /**
     * Every method discards its input without touching the logger, so even a null logger is
     * accepted and no message is formatted.
     */
    @Override
    public void info(Logger logger, String message, Object... arguments) { }

    @Override
    public void warn(Logger logger, String message, Object... arguments) { }

    @Override
    public void warn(Logger logger, String message, Throwable t) { }

    @Override
    public void error(Logger logger, String message, Object... arguments) { }

    @Override
    public void error(Logger logger, String message, Throwable t) { }

    @Override
    public void debug(Logger logger, String message, Object... arguments) { }

    @Override
    public void trace(Logger logger, String message, Object... arguments) { }
}
