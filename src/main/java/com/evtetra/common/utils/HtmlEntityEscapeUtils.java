package com.evtetra.common.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces HTML character entities with the characters they stand for, so that the text can be
 * read by an XML parser, which knows only the XML entities.
 */
public final class HtmlEntityEscapeUtils {

    private static final Pattern ENTITY = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[A-Za-z][A-Za-z0-9]*);");
    private static final Map<String, Integer> NAMED = new HashMap<>();

    static {
        NAMED.put("amp", (int) '&');
        NAMED.put("lt", (int) '<');
        NAMED.put("gt", (int) '>');
        NAMED.put("quot", (int) '"');
        NAMED.put("apos", (int) '\'');
        NAMED.put("nbsp", 0xA0);
        NAMED.put("copy", 0xA9);
        NAMED.put("reg", 0xAE);
        NAMED.put("trade", 0x2122);
        NAMED.put("deg", 0xB0);
        NAMED.put("plusmn", 0xB1);
        NAMED.put("middot", 0xB7);
        NAMED.put("frac12", 0xBD);
        NAMED.put("times", 0xD7);
        NAMED.put("euro", 0x20AC);
        NAMED.put("pound", 0xA3);
        NAMED.put("cent", 0xA2);
        NAMED.put("sect", 0xA7);
        NAMED.put("laquo", 0xAB);
        NAMED.put("raquo", 0xBB);
        NAMED.put("ndash", 0x2013);
        NAMED.put("mdash", 0x2014);
        NAMED.put("lsquo", 0x2018);
        NAMED.put("rsquo", 0x2019);
        NAMED.put("sbquo", 0x201A);
        NAMED.put("ldquo", 0x201C);
        NAMED.put("rdquo", 0x201D);
        NAMED.put("bdquo", 0x201E);
        NAMED.put("bull", 0x2022);
        NAMED.put("hellip", 0x2026);
        NAMED.put("auml", 0xE4);
        NAMED.put("ouml", 0xF6);
        NAMED.put("uuml", 0xFC);
        NAMED.put("Auml", 0xC4);
        NAMED.put("Ouml", 0xD6);
        NAMED.put("Uuml", 0xDC);
        NAMED.put("szlig", 0xDF);
        NAMED.put("eacute", 0xE9);
        NAMED.put("egrave", 0xE8);
        NAMED.put("agrave", 0xE0);
        NAMED.put("ccedil", 0xE7);
    }

    private HtmlEntityEscapeUtils() {
    }

    /**
     * Replaces each entity in {@code text} by its character, except the entities listed in
     * {@code keep} (written as in the text, e.g. "&lt;"), which stay as they are. A character that
     * XML must see escaped ({@code & < >}) stays an XML entity; an unknown entity keeps its text
     * with its ampersand escaped.
     */
    public static String escape(String text, Collection<String> keep) {
        if (text == null) {
            return null;
        }
        final Matcher matcher = ENTITY.matcher(text);
        final StringBuilder out = new StringBuilder(text.length());
        int last = 0;
        while (matcher.find()) {
            out.append(text, last, matcher.start());
            final String entity = matcher.group();
            if (keep != null && keep.contains(entity)) {
                out.append(entity);
            } else {
                out.append(decode(matcher.group(1), entity));
            }
            last = matcher.end();
        }
        out.append(text, last, text.length());
        return out.toString();
    }

    private static String decode(String name, String entity) {
        Integer codePoint;
        try {
            if (name.startsWith("#x") || name.startsWith("#X")) {
                codePoint = Integer.parseInt(name.substring(2), 16);
            } else if (name.startsWith("#")) {
                codePoint = Integer.parseInt(name.substring(1));
            } else {
                codePoint = NAMED.get(name);
            }
        } catch (NumberFormatException e) {
            codePoint = null;
        }
        if (codePoint == null || !Character.isValidCodePoint(codePoint)) {
            return "&amp;" + entity.substring(1);
        }
        switch (codePoint.intValue()) {
            case '&':
                return "&amp;";
            case '<':
                return "&lt;";
            case '>':
                return "&gt;";
            default:
                return new String(Character.toChars(codePoint));
        }
    }
}
