package com.belbeno.logging;

import com.belbeno.logging.handlers.BasicLogHandler;

import org.slf4j.Logger;

/**
 * An interface which dictates how the various logging methods should behave with a given
 * message.  Clients can leverage the logging handlers to customize how and what information
 * is logged for a given log level.
 */
public interface ILogHandler
{
    /** Gets the default logging handler for all logging purposes. */
    public static final ILogHandler DEFAULT_HANDLER = BasicLogHandler.INSTANCE;

    /**
     * Handles logging of an information-level message.
     * @param logger The <code>Logger</code> classed used to perform information-level logging.
     * @param message The message to be logged.
     * @param arguments Any parameters to be parsed/applied to the message.
     */
    void info(Logger logger, String message, Object... arguments);

    /**
     * Handles logging of a warning-level message.
     * @param logger The <code>Logger</code> classed used to perform warning-level logging.
     * @param message The message to be logged.
     * @param arguments Any parameters to be parsed/applied to the message.
     */
    void warn(Logger logger, String message, Object... arguments);

    /**
     * Handles logging of a warning-level message.
     * @param logger The <code>Logger</code> classed used to perform warning-level logging.
     * @param message The message to be logged.
     * @param t An exception whose stack trace should be logged as well.
     */
    void warn(Logger logger, String message, Throwable t);

    /**
     * Handles logging of an error-level message.
     * @param logger The <code>Logger</code> classed used to perform error-level logging.
     * @param message The message to be logged.
     * @param arguments Any parameters to be parsed/applied to the message.
     */
    void error(Logger logger, String message, Object... arguments);

    /**
     * Handles logging of an error-level message.
     * @param logger The <code>Logger</code> classed used to perform error-level logging.
     * @param message The message to be logged.
     * @param t An exception whose stack trace should be logged as well.
     */
    void error(Logger logger, String message, Throwable t);

    /**
     * Handles logging of debug-level message.
     * @param logger The <code>Logger</code> classed used to perform debug-level logging.
     * @param message The message to be logged.
     * @param arguments Any parameters to be parsed/applied to the message.
     */
    void debug(Logger logger, String message, Object... arguments);

    /**
     * Handles logging of trace-level message.
     * @param logger The <code>Logger</code> classed used to perform trace-level logging.
     * @param message The message to be logged.
     * @param arguments Any parameters to be parsed/applied to the message.
     */
    void trace(Logger logger, String message, Object... arguments);
}
