package app.network;

/**
 * Where the cached-config refresh reports what happens to it: messages by level (each with its
 * format arguments), whether the debug and info levels are on, and exceptions caught while a
 * response is handled. The host of the cached config hands it over.
 */
public interface ErrorReporter {

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void warn(String message, Object... args);

    void error(String message, Object... args);

    void logException(Throwable throwable);
}
