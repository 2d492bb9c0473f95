package com.evtetra.common.utils.domainvalidation;

/**
 * Decides whether a web url may be opened inside the app.
 */
public interface WebUrlDomainChecker {

    /**
     * Same as isWhitelistedOrSameHostUrl with needSameHost false.
     */
    boolean isWhitelistedUrl(String stringUrl) throws InvalidUrlException;

    /**
     * Validates url, in the meaning to properly open web url
     *
     * @param stringUrl    : url to check
     * @param needSameHost : do we need same host as secondary host
     * @return false for external links (linktype=external).
     * If needSameHost is set and the secondary host is known, returns true only for an https url
     * with the same host.
     * Otherwise returns true if the top private domain of the url is whitelisted.
     * @throws InvalidUrlException if url is empty or failed to get top level domain.
     */
    boolean isWhitelistedOrSameHostUrl(String stringUrl, boolean needSameHost) throws InvalidUrlException;
}
