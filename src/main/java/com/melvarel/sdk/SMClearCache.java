package com.melvarel.sdk;

/**
 * How often the SDK clears its cached messages; Auto leaves it to the SDK (once a week).
 */
public enum SMClearCache {
    Auto,
    None,
    Day,
    Week,
    Month,
    Quarter
}
