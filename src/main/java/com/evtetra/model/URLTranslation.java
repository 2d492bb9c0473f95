/*
 * Holds one URL translation entry in public fields and renders them as text in toString.
 */
package com.evtetra.model;

import java.util.Arrays;
import java.util.Map;

public class URLTranslation {
    public String identifier;
    public String action;
    public String pattern;
    public String example;
    public String[] parameterNames;
    public Map<String, String> parameters;

    @Override
    public String toString() {
        // Leaves out example; Arrays.toString prints the array's contents, or "null".
        return "URLTranslation{" +
                "  action='" + action + '\'' +
                ", identifier='" + identifier + '\'' +
                ", pattern='" + pattern + '\'' +
                ", parameterNames=" + Arrays.toString(parameterNames) +
                ", parameters=" + parameters +
                '}';
    }
}
