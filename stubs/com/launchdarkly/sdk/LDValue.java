/*
 * Stand-in for the LaunchDarkly feature-flag SDK (not served here): a plain replacement with no flag
 * service behind it, so every variation is the caller's default. README names it.
 */
package com.launchdarkly.sdk;

import java.util.Map;

/** A JSON value: null, a boolean, a number, a string or an object of values. */
public final class LDValue {

    private static final LDValue NULL = new LDValue(null);

    private final Object value;

    private LDValue(Object value) {
        this.value = value;
    }

    public static LDValue ofNull() {
        return NULL;
    }

    public static LDValue of(boolean value) {
        return new LDValue(value);
    }

    /** The value under key when this is an object, else null. */
    public LDValue get(String key) {
        if (value instanceof Map) {
            Object member = ((Map<?, ?>) value).get(key);
            return member instanceof LDValue ? (LDValue) member : NULL;
        }
        return NULL;
    }

    /** True only for the boolean true. */
    public boolean booleanValue() {
        return Boolean.TRUE.equals(value);
    }
}
