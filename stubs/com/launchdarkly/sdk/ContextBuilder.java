/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk;

import java.util.HashMap;
import java.util.Map;

public final class ContextBuilder {

    private final String key;
    private final Map<String, Object> attributes = new HashMap<>();

    ContextBuilder(String key) {
        this.key = key;
    }

    public ContextBuilder set(String name, String value) {
        attributes.put(name, value);
        return this;
    }

    public ContextBuilder set(String name, int value) {
        attributes.put(name, value);
        return this;
    }

    public LDContext build() {
        return new LDContext(key, attributes);
    }
}
