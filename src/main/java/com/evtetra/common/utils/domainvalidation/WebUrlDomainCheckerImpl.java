/*
 * Decides whether a url may be opened as an internal web page. The constructor reduces the
 * secondary host to a lowercase host name once. Each check then lowercases the url, takes its top
 * private domain with OkHttp, rejects linktype=external links, and either requires an https url on
 * that same host or looks the domain up in the injected whitelist.
 */
package com.evtetra.common.utils.domainvalidation;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.network.NetworkHostsProvider;

import java.util.List;

import okhttp3.HttpUrl;

public class WebUrlDomainCheckerImpl implements WebUrlDomainChecker {

    protected static final String LINK_TYPE_PARAM = "linktype";

    private final List<String> whitelistedDomains;
    private final String currentDomain;

    public WebUrlDomainCheckerImpl(List<String> whitelistedDomains, NetworkHostsProvider networkHostsProvider) {
        this.whitelistedDomains = whitelistedDomains;

        final String secondaryHost = networkHostsProvider.getSecondaryHost();
        // Uri.parse gives a null host when the secondary host has no scheme, such as a bare host
        // name. In that case the same-host branch never runs and the whitelist decides.
        this.currentDomain = Uri.parse(secondaryHost.toLowerCase()).getHost();
    }

    @Nullable
    private String getTopPrivateDomain(final String stringUrl) {
        final String EMPTY_STRING = null;

        HttpUrl httpUrl = HttpUrl.parse(stringUrl);
        if (ReferenceCheckerHelper.isNull(httpUrl) || ReferenceCheckerHelper.isNull(httpUrl.topPrivateDomain())) {
            return EMPTY_STRING;
        }

        return httpUrl.topPrivateDomain().toLowerCase();
    }

    private boolean isExternalLink(@NonNull final String stringUrl) {
        Uri uri = Uri.parse(stringUrl);
        return "external".equals(uri.getQueryParameter(LINK_TYPE_PARAM));
    }

    private boolean isSameHttpsHost(final String stringUrl) {
        HttpUrl httpUrl = HttpUrl.parse(stringUrl);
        if (ReferenceCheckerHelper.isNull(httpUrl) || !httpUrl.isHttps()) {
            return false;
        }

        return currentDomain.equals(httpUrl.host().toLowerCase());
    }

    @Override
    public boolean isWhitelistedUrl(String stringUrl) throws InvalidUrlException {
        return isWhitelistedOrSameHostUrl(stringUrl, false);
    }

    @Override
    public boolean isWhitelistedOrSameHostUrl(String stringUrl, boolean needSameHost) throws InvalidUrlException {

        if (ReferenceCheckerHelper.isNullOrEmpty(stringUrl)) {
            throw new InvalidUrlException("Empty url");
        }

        // Lowercasing first makes both the linktype value and the whitelist lookup ignore case. So
        // ?LINKTYPE=External is still treated as external.
        stringUrl = stringUrl.toLowerCase();

        String topPrivateDomain = getTopPrivateDomain(stringUrl);
        if (ReferenceCheckerHelper.isNullOrEmpty(topPrivateDomain)) {
            throw new InvalidUrlException("Failed to get top level domain");
        }

        // This runs after the domain check, so an external link with no readable domain throws
        // instead of returning false.
        if (isExternalLink(stringUrl)) {
            return false;
        }

        if (needSameHost && ReferenceCheckerHelper.isNotNull(currentDomain)) {
            return isSameHttpsHost(stringUrl);
        } else {
            return whitelistedDomains.contains(topPrivateDomain);
        }
    }
}
