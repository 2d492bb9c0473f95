/*
 * Reads one key and one value from the part of a filter query after its first "?", where a filter
 * query mentions groupId, facet or qtl. When "&" separates several params, qtl is picked before
 * groupId, and groupId before facet. A qtl key comes back as "collection_id". A facet value such
 * as "color::red" splits into key "color" and value "red".
 */
package util.query

class DefaultQueryParamExtractor : QueryParamExtractor {

    /**
     * Without "::" this helper and extractAfterSeparator both return an empty string; "a::b" gives
     * "a" here.
     */
    private fun extractBeforeSeparator(query: String): String {
        val parts = query.split("::")
        return if (parts.size > 1) parts[0] else ""
    }

    private fun extractAfterSeparator(query: String): String {
        val parts = query.split("::")
        return if (parts.size > 1) parts[1] else ""
    }

    private fun isFilterQuery(query: String): Boolean {
        return query.indexOf("?") != -1
                && query.length > 1
                && (query.contains("groupId") || query.contains("facet") || query.contains("qtl"))
    }

    override fun extractValue(query: String?): String {
        if (query != null && isFilterQuery(query)) {
            val index = query.indexOf("?")
            val queryParam = query.substring(index + 1)
            var requiredParam = queryParam

            if (requiredParam.contains("&")) {
                // Each first{} call finds a match, because the whole string already contains that
                // name and the name holds no "&".
                requiredParam = if (requiredParam.contains("qtl")) {
                    queryParam.split("&").first { it.contains("qtl") }
                } else if (requiredParam.contains("groupId")) {
                    queryParam.split("&").first { it.contains("groupId") }
                } else {
                    queryParam.split("&").first { it.contains("facet") }
                }
            }

            // A param with no "=" gives an empty string.
            val parts = requiredParam.split("=")

            // Only an exact name counts: "groupId=42" gives "42" and "facet=color::red" gives
            // "red", but "subgroupId=42" passes the filter check and still returns empty.
            if (parts.size > 1) {
                return when (parts[0]) {
                    "groupId" -> parts[1]
                    "qtl" -> parts[1]
                    "facet" -> extractAfterSeparator(parts[1])
                    else -> ""
                }
            }
        }

        return ""
    }

    override fun extractKey(query: String?): String {
        if (query != null && isFilterQuery(query)) {
            val index = query.indexOf("?")
            val queryParam = query.substring(index + 1)
            // The param is picked by the same priority as in extractValue.
            val requiredParam = if (!queryParam.contains("&")) queryParam else queryParam.split("&").let { ps ->
                ps.firstOrNull { it.contains("qtl") } ?: ps.firstOrNull { it.contains("groupId") }
                    ?: ps.firstOrNull { it.contains("facet") } ?: queryParam
            }
            val parts = requiredParam.split("=")

            if (parts.isNotEmpty()) {
                // For example, "?qtl=7" gives "collection_id", "?groupId=42" gives the literal
                // "groupId", and "?facet=color::red" gives "color".
                return when (parts[0]) {
                    "groupId" -> parts[0]
                    "qtl" -> "collection_id"
                    "facet" -> extractBeforeSeparator(parts.getOrElse(1) { "" })
                    else -> ""
                }
            }
        }
        return ""
    }

    companion object {

    }
}
