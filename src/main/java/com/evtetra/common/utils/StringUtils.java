/*
 * Helpers for Strings and SpannableStringBuilder: joining non-empty tokens, appending styled
 * spans, testing for and stripping whitespace, case-insensitive prefix checks and capitalizing.
 */
package com.evtetra.common.utils;

import android.text.SpannableStringBuilder;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtils {

    public static String joinNonEmpty(Character delim, String... tokens) {

        // Turns the delimiter into a string and delegates to the CharSequence overload.
        return joinNonEmpty(String.valueOf(delim), tokens);
    }

    /**
     * Acts like String.join but skips null and empty tokens.
     */
    public static String joinNonEmpty(CharSequence colon, String... tokens) {

        // The tokens are copied into an ArrayList because the list from Arrays.asList has a fixed
        // size, and removeAll on it would throw.
        List<String> tokenList = new ArrayList<>(Arrays.asList(tokens));

        // Removes every "" and null token, but keeps whitespace-only tokens. Example: ("a", "",
        // null, "b") joined with "," gives "a,b".
        tokenList.removeAll(new ArrayList<String>() {{
            add("");
            add(null);
        }});

        // If every token was removed, the result is "".
        if (ReferenceCheckerHelper.isNonEmptyCollection(tokenList)) {

            StringBuilder sb = new StringBuilder();
            sb.append(tokenList.get(0));
            int sz = tokenList.size();

            for (int i = 1; i < sz; i++) {
                sb.append(colon).append(tokenList.get(i));
            }
            return sb.toString();

        } else {

            return "";
        }
    }

    /**
     * Appends a CharSequence to the SpannableStringBuilder and spans it with the given style object
     */
    public static void appendWithSpan(SpannableStringBuilder ssb, CharSequence appendable, Object characterStyle) {
        // Appends nothing when the builder is null; an empty builder can be started fresh.
        if (!ReferenceCheckerHelper.isNull(ssb)) {
            // The old length is where the appended text begins, so the span covers exactly the new
            // text.
            int start = ssb.length();
            ssb.append(appendable);
            ssb.setSpan(characterStyle, start, ssb.length(), 0);
        }
    }

    public static boolean isWhitespace(char c) {
        // Counts every char up to U+0020 (control characters and space), plus the no-break space
        // U+00A0, as whitespace.
        return c <= ' ' || c == '\u00A0';
    }

    public static String removeWhitespace(String input) {
        // Without a Unicode flag, \s in a Java regex matches only ASCII whitespace, so no-break
        // spaces survive. A null input throws NullPointerException.
        return input.replaceAll("\\s+", "");
    }

    public static boolean startsWithIgnoreCase(String string, String prefix) {
        if (ReferenceCheckerHelper.isNull(string) || ReferenceCheckerHelper.isNull(prefix)) {
            // When either argument is null, the result is true only if both are null.
            return string == prefix;
        }
        if (prefix.length() > string.length()) {
            return false;
        }
        // Compares only the prefix-length head. Example: ("Hello", "he") compares "He" with "he"
        // and returns true.
        return string.substring(0, prefix.length()).equalsIgnoreCase(prefix);
    }

    public static String capitalize(String st) {
        if (ReferenceCheckerHelper.hasNonBlankText(st)) {
            String trimmed = st.trim();
            // Trims, then upper-cases the first char and lower-cases the rest, so "  hELLO "
            // becomes "Hello". Null or blank input is returned as given.
            st = Character.toUpperCase(trimmed.charAt(0)) + trimmed.substring(1).toLowerCase();
        }
        return st;
    }

    public static String trimOrNull(String str) {
        if (ReferenceCheckerHelper.hasNonBlankText(str)) {
            return str.trim();
        }
        // Null or blank input is returned unchanged, not converted to null.
        return str;
    }

    public static void trimInPlace(SpannableStringBuilder text) {
        if (ReferenceCheckerHelper.hasNonBlankText(text)) {
            int length = text.length();

            int start = 0;
            // Both scans use isWhitespace, so control characters and U+00A0 are stripped too.
            while (start < length && isWhitespace(text.charAt(start))) {
                start++;
            }
            while (start < length && isWhitespace(text.charAt(length - 1))) {
                length--;
            }

            // The tail is deleted before the head because deleting the head first would shift
            // every index and make length point past the real end.
            if (length < text.length()) {
                text.delete(length, text.length());
            }
            if (start > 0) {
                text.delete(0, start);
            }
        }
    }
}
