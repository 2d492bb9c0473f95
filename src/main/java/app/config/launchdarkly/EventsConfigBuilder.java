/*
 * Abstract base for building an EventsConfig, with defaults: online, cache size 100, poll every
 * 900,000 ms (15 minutes), flush every 30,000 ms, and private attributes null.
 */
package app.config.launchdarkly;

import com.launchdarkly.sdk.AttributeRef;

import java.util.Set;

import components.ComponentConfigurer;
import components.EventsConfig;

public abstract class EventsConfigBuilder implements ComponentConfigurer<EventsConfig> {

    protected boolean offline = false;
    protected int maxCacheSize = 100;
    protected int pollIntervalMs = 1000 * 60 * 15;
    protected int flushIntervalMs = 1000 * 30;
    protected Set<AttributeRef> privateAttributes;

}
