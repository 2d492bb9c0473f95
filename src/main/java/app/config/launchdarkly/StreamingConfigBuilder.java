/*
 * Abstract base for a streaming DataSourceConfig: background poll 3,600,000 ms (one hour),
 * reconnect delay 1,000 ms, and streaming off by default.
 */
package app.config.launchdarkly;

import components.ComponentConfigurer;
import components.DataSourceConfig;

public abstract class StreamingConfigBuilder implements ComponentConfigurer<DataSourceConfig> {

    protected int backgroundPollMs = 1000 * 60 * 60;
    protected int reconnectDelayMs = 1000;
    protected boolean streamingEnabled = false;

}
