/*
 * Tells whether a key is in a fixed comma-separated list given at construction, comparing the
 * lowercased key.
 */
package com.evtetra.common.helpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ProductSpecialKeyRecognizer {
    private final Set<String> specialKeys;

    public ProductSpecialKeyRecognizer(String science) {
        // Entries are stored exactly as split, with spaces and case kept; only the lookup key is
        // lowercased.
        this.specialKeys = new HashSet<>(Arrays.asList(science.split(",")));
    }

    public boolean isSpecialKey(String specialKey) {
        return specialKeys.contains(specialKey.toLowerCase());
    }
}
