package com.belbeno.logging;

import com.belbeno.logging.handlers.ContextLogHandler;
import com.belbeno.logging.handlers.NoOpLogHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An example which runs each job of the library once through a real SLF4J logger.
 */
public final class LoggingExample
{
    /**
     * Logs one line per job; the no-op handler logs nothing.
     * @param args Not used.
     */
    public static void main(String[] args)
    {
        long startTime = System.currentTimeMillis();
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "trace");
        Logger logger = LoggerFactory.getLogger(LoggingExample.class);

        LoggerUtils.initLogger(logger);
        ILogHandler.DEFAULT_HANDLER.info(logger, "Basic handler says {}", "hello");

        ILogHandler handler = new ContextLogHandler(LogContext.context("user", "ann"),
                                                    LogContext.context(42));
        handler.debug(logger, "Context handler at {}", "debug");
        handler.warn(logger, "Context handler with a throwable", new IllegalStateException("example"));
        NoOpLogHandler.INSTANCE.error(logger, "Never logged");

        logger.info(LogMessageBuilder.log("Example finished")
                                     .withDuration(startTime)
                                     .with(LogContext.context("jobs", 6)));
    }

    /**
     * Don't allow object construction.
     */
    private LoggingExample()
    {
    }
}
