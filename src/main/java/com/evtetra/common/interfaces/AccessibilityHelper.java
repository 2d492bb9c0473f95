package com.evtetra.common.interfaces;

/**
 * A single yes-or-no query on whether accessibility support is on.
 */
public interface AccessibilityHelper {
    boolean isEnabled();
}
