/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk;

import java.util.Collections;
import java.util.Map;

/** Who flags are evaluated for: a key and its attributes. */
public final class LDContext {

    private final String key;
    private final Map<String, Object> attributes;

    LDContext(String key, Map<String, Object> attributes) {
        this.key = key;
        this.attributes = Collections.unmodifiableMap(attributes);
    }

    public static ContextBuilder builder(String key) {
        return new ContextBuilder(key);
    }
}
