package app.config2;

/**
 * Timeouts that a client is built with; {@link DefaultTimeoutConfig} is the default.
 */
public interface TimeoutConfig {
}
