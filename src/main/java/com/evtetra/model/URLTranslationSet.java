/*
 * Wraps a set of URLTranslation entries; toString prints Object's default text, then each entry on
 * its own line.
 */
package com.evtetra.model;

import java.util.Set;

public class URLTranslationSet {
    public Set<URLTranslation> translations;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        // Throws NullPointerException while translations is null.
        for (URLTranslation translation : translations) {
            sb.append("\n").append(translation);
        }
        return sb.toString();
    }
}
