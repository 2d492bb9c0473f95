/*
 * Singleton TimeoutConfig whose private constructor leaves INSTANCE as its only object; it holds a
 * 15000 ms read timeout and a 10000 ms connect timeout.
 */
package app.config2;

import java.util.concurrent.TimeUnit;

/**
 * Default timeout configuration.
 */
public final class DefaultTimeoutConfig implements TimeoutConfig {

    public static final DefaultTimeoutConfig INSTANCE = new DefaultTimeoutConfig();

    private static final int READ_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(15);
    private static final int CONNECT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(10);

    private DefaultTimeoutConfig() {
    }
}
