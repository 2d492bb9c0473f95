package app.config.launchdarkly;

import components.ComponentConfigurer;
import components.DataSourceConfig;

public abstract class PollingConfigBuilder implements ComponentConfigurer<DataSourceConfig> {

    /**
     * Default one hour, 3600000 ms.
     */
    protected int backgroundPollMs = 1000 * 60 * 60;
    protected int flushIntervalMs = 1000 * 60 * 5;

    // Values below 15 minutes are raised to 15 minutes.
    public PollingConfigBuilder setPollInterval(int pollIntervalMs) {
        // Floor of 900000 ms; for example 60000 becomes 900000, while 1200000 is kept.
        this.backgroundPollMs = (pollIntervalMs < 15 * 60 * 1000) ? 15 * 60 * 1000 : pollIntervalMs;
        return this;
    }

    // Values up to 5 minutes are replaced by 5 minutes.
    public PollingConfigBuilder setFlushInterval(int flushIntervalMs) {
        // Exactly 300000 is also replaced, with the same result; only larger values pass through.
        this.flushIntervalMs = (flushIntervalMs <= 5 * 60 * 1000) ? 5 * 60 * 1000 : flushIntervalMs;
        return this;
    }
}
