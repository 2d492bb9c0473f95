/*
 * Parses a navigation-state string, a path with an optional query, into a NavigationState. The
 * result holds the path part before "_/N-", the query parameters, a list of N values and the
 * original string. convert splits the path from the query and parseQueryParams builds the
 * parameter map. The N values come from a groupId parameter when there is one, and otherwise from
 * the Z-separated segments after "_/N-".
 */
package app.navigation5

import com.evtetra.common.model.bo.productlist.NavigationState
import com.evtetra.common.utils.converters.Converter

class NavigationStateConverter : Converter<String, NavigationState> {
    companion object {
        // key=value pairs; a value may contain '&' as long as no further key follows it
        private val PARAM_PATTERN = Regex("([^?&=]+)=(([^&]*(&(?![^?&=]+=))*)+)")
    }

    private fun parseQueryParams(queryString: String): MutableMap<String, String> {
        val queryParams = mutableMapOf<String, String>()

        // When the query itself contains "_/N-", it is split on every '&'. A pair such as "a=b=c"
        // keeps only "b", and a repeated key overwrites the earlier value.
        if (queryString.contains("_/N-")) {
            queryString.split("&")
                .filter { it.contains("=") }
                .map { it.split("=") }
                .forEach {
                    queryParams[it[0]] = it[1]
                }
            queryParams.remove("localize")

            return queryParams
        }

        PARAM_PATTERN.findAll(queryString).forEach { match ->
            val key = match.groupValues[1]
            val value = match.groupValues[2]

            // Repeated facet values are joined, so "facet=a&facet=b" gives "a:::b". Other repeated
            // keys keep the last value.
            if (key == "facet" && queryParams.containsKey("facet")) {
                queryParams[key] = "${queryParams["facet"]}:::$value"
            } else {
                queryParams[key] = value
            }
        }

        queryParams.remove("localize")

        return queryParams
    }

    override fun convert(navigationStateDto: String): NavigationState {
        val queryString: String
        val path: String

        // Leading and trailing slashes are trimmed first. Without a '?', the query is empty and
        // the path is the whole trimmed string.
        navigationStateDto.trim('/')
            .apply {
                queryString = substringAfter('?', missingDelimiterValue = "")
                path = substringBefore('?')
            }

        val queryParams = parseQueryParams(queryString)

        val nArr = if (queryParams.containsKey("groupId")) {
            // This takes the value of the "groupId" parameter alone.
            val groupId = queryParams.getValue("groupId")
            listOf(groupId)
        } else {
            // For example, "shoes/_/N-1zZ2y" yields ["1z", "2y"]. Blank segments, such as those
            // from a trailing Z, are dropped, and with no marker the list is empty.
            path
                .substringAfter("_/N-", missingDelimiterValue = "")
                .split("Z")
                .filterNot { it.isBlank() }
        }

        // When the path has no "_/N-" marker, the first argument is an empty string rather than
        // the path.
        return NavigationState(path.substringBefore("_/N-", missingDelimiterValue = ""), queryParams, nArr, navigationStateDto)
    }
}
