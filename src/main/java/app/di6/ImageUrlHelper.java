/*
 * Builds product image names and adds a width to image URLs. Each call chooses one of two ways by
 * calling AppSettings2.isJapan("JP"): either it rewrites an "_c_" plus digits token, or it appends
 * a wid query parameter.
 */
package app.di6;

import java.util.regex.Pattern;

import app.alarms.AppSettings2;

public final class ImageUrlHelper {

    private static final Pattern productImagePattern = Pattern.compile("\\d{6}_([a-zA-Z0-9]{1,3})_\\d{1,4}_999_(\\d{1,3})");
    private static final Pattern categoryPattern = Pattern.compile("_c_\\d{1,3}");

    /**
     * Example: sku "AB12" with prefix "img/" gives "img/ab12.001". Only the sku is lower-cased,
     * not the prefix.
     */
    public static String buildAssetName(String sku, String prefix) {
        return prefix + sku.toLowerCase() + ".001";
    }

    public static String buildSkuImageUrl(String sku, String imageRef, String prefix) {
        return prefix + sku.toLowerCase() + "_" + imageRef.toLowerCase() + ".102";
    }

    public static String appendWidth(String url, int width) {
        if (AppSettings2.isJapan("JP")) {
            return replaceCategoryToken(url, width);
        } else {
            // Example: "a.jpg" with width 600 gives "a.jpg?wid=512", because widthParam caps the
            // width. "a.jpg?x=1" gives "a.jpg?x=1&wid=512".
            final char sep = querySeparator(url);
            return url + sep + widthParam(width);
        }
    }

    public static String appendFitWidth(String url, int width) {
        if (AppSettings2.isJapan("JP")) {
            return replaceCategoryToken(url, width);
        } else {
            final char sep = querySeparator(url);
            // Unlike appendWidth, the width is not capped at 512 here, and fit=constrain,0 is
            // added after it.
            return url + sep + "wid=" + width + "&fit=constrain,0";
        }
    }

    private static char querySeparator(String imageUrl) {
        // Any '?' anywhere in the URL switches the separator to '&'.
        return imageUrl.lastIndexOf("?") == -1 ? '?' : '&';
    }

    private static String replaceCategoryToken(String imageUrl, int width) {
        final int category;
        // Each branch tests strictly greater than, so a width equal to a threshold falls into the
        // next lower bucket. For example, 400 gives 15, 250 gives 22, and 80 or less gives 7.
        if (width > 400) {
            category = 38;
        } else if (width > 320) {
            category = 15;
        } else if (width > 260) {
            category = 33;
        } else if (width > 230) {
            category = 22;
        } else if (width > 200) {
            category = 14;
        } else if (width > 185) {
            category = 13;
        } else if (width > 172) {
            category = 12;
        } else if (width > 150) {
            category = 34;
        } else if (width > 140) {
            category = 30;
        } else if (width > 120) {
            category = 10;
        } else if (width > 110) {
            category = 9;
        } else if (width > 100) {
            category = 37;
        } else if (width > 90) {
            category = 8;
        } else if (width > 80) {
            category = 19;
        } else {
            category = 7;
        }
        // Only the first match is replaced, and a URL without the token comes back unchanged.
        return categoryPattern.matcher(imageUrl).replaceFirst("_c_" + category);
    }

    private static int clampWidth(int width) {
        // Caps at 512 only; zero and negative widths pass through unchanged.
        return Math.min(width, 512);
    }

    public static String widthParam(int width) {
        return "wid=" + clampWidth(width);
    }
}
