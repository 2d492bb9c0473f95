/*
 * Adds nothing to UrlProvider, so implementers supply only getUrl.
 */
package app.listing.tracking

interface UrlSource : UrlProvider
