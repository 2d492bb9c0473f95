/*
 * Turns a deep-link string and an optional link URL into one Uri. resolve first parses the deep
 * link, or falls back to a home Uri under the configured scheme when the deep link is empty. If a
 * link URL was given, it then adds a shoppingCategory parameter taken from that URL and the URL
 * itself as alternateURL.
 */
package com.evtetra.push;

import android.net.Uri;
import android.text.TextUtils;

import kx.DeepLinkResolver;
import app.alarms.SourceCodeHelper;

public class DeepLinkUriBuilder implements DeepLinkResolver {
    private final String scheme;

    public DeepLinkUriBuilder(String str) {
        this.scheme = str;
    }

    private Uri appendAlternateUrl(Uri uri, String str) {
        return appendQueryParameter(uri, "alternateURL", str);
    }

    private Uri appendQueryParameter(Uri uri, String str, String str2) {
        // Null or empty values add no parameter, so if the category parsed from the URL is null or
        // empty, no shoppingCategory is added.
        if (TextUtils.isEmpty(str2)) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter(str, str2).build();
    }

    private Uri appendShoppingCategory(String str, Uri uri) {
        return appendQueryParameter(uri, "shoppingCategory", SourceCodeHelper.parseFromUri(Uri.parse(str)));
    }

    private Uri buildHomeUri() {
        return new Uri.Builder().scheme(this.scheme).authority("location").path("/home").build();
    }

    private Uri appendLinkParameters(String str, Uri uri) {
        if (!TextUtils.isEmpty(str)) {
            // The category is appended before alternateURL, so for a non-empty URL the query lists
            // shoppingCategory first, then alternateURL.
            return appendAlternateUrl(appendShoppingCategory(str, uri), str);
        }
        return uri;
    }

    private Uri parseDeepLink(String str) {
        if (!TextUtils.isEmpty(str)) {
            return Uri.parse(str);
        }
        return buildHomeUri();
    }

    @Override
    public Uri resolve(String str, String str2) {
        // Example: resolve("", "") returns the home Uri with no query, and resolve(link, "")
        // returns the link parsed and otherwise unchanged.
        return appendLinkParameters(str2, parseDeepLink(str));
    }
}
