/*
 * Derives a search parameter string from a query URL, an optional navigation string and a group
 * id. resolveQuery takes the first non-empty choice, in this order: facet parameters from the
 * query, the navigation string with its question marks removed, "qtl=<groupId>", or else empty.
 */
package app.checkout5

import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class SearchQueryBuilder {

    private companion object {
        private val queryRegex = "\\?".toRegex()
        private val appParamRegex = "&app=android".toRegex()
    }

    fun buildFacetParam(query: String?, groupId: String?) =
        if (query?.contains("groupId") == true || query?.contains("facet") == true) {
            val queryArray = queryRegex.split(query)
            if (queryArray.size > 1) {
                when {
                    // Example: "x?facet=a&app=android" with groupId 7 gives "qtl=7&facet=a". If
                    // the text after the first "?" already has groupId, only the part before
                    // "&app=android" is kept.
                    queryArray[1].contains("facet") && !queryArray[1].contains("groupId") && groupId != null -> "qtl=$groupId&${
                        appParamRegex.split(
                            queryArray[1]
                        )[0]
                    }"
                    else -> appParamRegex.split(queryArray[1])[0]
                }
            } else ""
        } else ""

    fun resolveQuery(query: String?, naviStr: String?, groupId: String?) =
        when {
            "" != buildFacetParam(query, groupId) -> buildFacetParam(query, groupId)
            naviStr != null && "" != naviStr -> naviStr.replace("?", "")
            groupId != null && "" != groupId -> "qtl=$groupId"
            else -> ""
        }


}
