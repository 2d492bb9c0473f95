/*
 * Builds a NavigationState for a search from either a bare term or a URI-like string with a query.
 * The string is parsed as a Uri. If it carries a non-empty search-term parameter, all of its query
 * pairs are copied into the extra params. Otherwise the whole string is URL-encoded as the term.
 * An A/B test value may add a search-interface param. The encoded term also forms the
 * "?search-term=" query string passed to the state.
 */
package app.search4

import android.net.Uri
import com.evtetra.common.abtest.AbTestManager
import com.evtetra.common.model.bo.productlist.NavigationState
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern
import logging.Logger2

class SearchNavigationStateResolver(
    private val abTestManager: AbTestManager
) : NavigationStateResolver {

    /**
     * Returns true only for a hierarchical URI whose search-term parameter is present and
     * non-empty.
     */
    private fun Uri.hasSearchTermWithFilters(): Boolean {
        // Query parameters can only be read from hierarchical URIs
        if (!isHierarchical) {
            return false
        }
        val searchTerm = getQueryParameter("search-term")
        val isSearchTermValid = searchTerm.isNullOrEmpty().not()
        val hasFilters = queryParameterNames.isNotEmpty()
        return isSearchTermValid && hasFilters
    }

    /**
     * Example: "shoes" has no query, so the term is "shoes" and the query is "?search-term=shoes".
     * With "?search-term=red%20shoes&color=red", the params keep the raw "red%20shoes" and "red".
     * The term is decoded and re-encoded to "red+shoes" for the query string.
     */
    override fun resolve(searchDataString: String): NavigationState? {
        val uri = Uri.parse(searchDataString)
        val extraParams = mutableMapOf<String, String>()
        var searchTerm = searchDataString
        try {
            if (uri.hasSearchTermWithFilters()) {
                parseQueryParams(uri, extraParams)
                searchTerm = uri.getQueryParameter("search-term").orEmpty().encode()
            } else {
                searchTerm = searchDataString.encode()
            }
        } catch (e: UnsupportedEncodingException) {
            Logger2.error(e, "provideSearchNavigationState: can't url-encode search term")
        }
        // A search-term copied from the query keeps its raw encoded value and is not overwritten
        // here.
        if (!extraParams.containsKey("search-term")) {
            extraParams["search-term"] = searchTerm
        }
        val searchInterfaceVariant: String? = abTestManager.getTestValue("searchInterfaceVariant", null)
        // This is set after parsing, so it replaces any search-interface value taken from the
        // query.
        if (!searchInterfaceVariant.isNullOrEmpty()) {
            extraParams["search-interface"] = searchInterfaceVariant
        }
        return NavigationState(
            "",
            extraParams,
            emptyList(),
            searchTerm.buildSearchQuery()
        )
    }

    private fun parseQueryParams(uri: Uri, extraParams: MutableMap<String, String>) {
        // Scans only the encoded query, so keys carry no scheme or path; a leading "?" is still
        // stripped.
        val pattern = Pattern.compile("([^&=]+)=([^&]*)")
        val matcher = pattern.matcher(uri.encodedQuery.orEmpty())
        // A later duplicate key overwrites an earlier one. Pairs without "=" do not match and are
        // dropped.
        while (matcher.find()) {
            val key = matcher.group(1)
            val value = matcher.group(2)
            if (key != null && value != null) {
                extraParams[key.stripQuestionMark()] = value
            }
        }
    }

    private fun String.encode(): String {
        // Encodes as form data, so spaces become "+" rather than "%20".
        return URLEncoder.encode(this, "UTF-8")
    }

    private fun String.stripQuestionMark(): String {
        return if (startsWith("?")) {
            substring(1)
        } else {
            this
        }
    }

    private fun String.buildSearchQuery(): String {
        return "?search-term=$this"
    }

    companion object
}
