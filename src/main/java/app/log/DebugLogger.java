/*
 * Gates every log level behind one switch: each method checks enabled and forwards to the wrapped
 * LogWriter only when it is set. The Format variants format with Locale.ENGLISH, so "%.1f" with
 * 2.5 gives "2.5" on any device, and String.format is not run at all while disabled. getInstance
 * lazily creates one shared logger on the default writer. The public constructor makes independent
 * loggers, each with its own switch.
 */
package app.log;

import java.util.Locale;

/**
 * Wraps a {@link LogWriter} and forwards messages to it only while logging is enabled.
 * Logging is disabled by default.
 */
public class DebugLogger {

    private static volatile DebugLogger instance;
    private boolean enabled = false;
    private final LogWriter delegate;

    public DebugLogger(LogWriter writer) {
        delegate = writer != null ? writer : LogWriter.getDefault();
    }


    public static DebugLogger getInstance() {
        // Double-checked locking on the volatile field: the local copy avoids a second volatile
        // read, and the recheck under the class lock keeps two racing first callers from creating
        // two instances.
        DebugLogger i = DebugLogger.instance;
        if (i == null) {
            synchronized (DebugLogger.class) {
                i = DebugLogger.instance;
                if (i == null) {
                    DebugLogger.instance = i = new DebugLogger();
                }
            }
        }
        return i;
    }

    public void verbose(String message) {
        if (enabled) {
            delegate.verbose(message);
        }
    }
    public void verboseFormat(String format, Object... args) {
        if (enabled) {
            delegate.verbose(String.format(Locale.ENGLISH,format, args));
        }
    }

    public void debug(String message) {
        if (enabled) {
            delegate.debug(message);
        }
    }

    public void debugFormat(String format, Object... args) {
        if (enabled) {
            delegate.debug(String.format(Locale.ENGLISH,format, args));
        }
    }

    public void info(String message) {
        if (enabled) {
            delegate.info(message);
        }
    }

    public void infoFormat(String format, Object... args) {
        if (enabled) {
            delegate.info(String.format(Locale.ENGLISH,format, args));
        }
    }


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void warn(String message) {
        if (enabled) {
            delegate.warn(message);
        }
    }

    public void warnFormat(String format, Object... args) {
        if (enabled) {
            delegate.warn(String.format(Locale.ENGLISH, format, args));
        }
    }


    private DebugLogger() {
        this(null);
    }

}
