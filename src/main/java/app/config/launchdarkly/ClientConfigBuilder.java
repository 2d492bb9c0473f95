/*
 * Base for building a ClientConfig: timeout defaults to 10,000 ms (ten seconds), enabled to false,
 * and key and version to null.
 */
package app.config.launchdarkly;

import components.ClientConfig;
import components.ComponentConfigurer;

public abstract class ClientConfigBuilder implements ComponentConfigurer<ClientConfig> {

    protected int timeoutMs = 1000 * 10;
    protected boolean enabled;
    protected String appKey;
    protected String appVersion;

}
