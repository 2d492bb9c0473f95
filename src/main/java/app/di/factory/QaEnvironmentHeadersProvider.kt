package app.di.factory

import com.evtetra.common.di.ApplicationScope

import app.BuildConfig

/**
 * Provider of the headers that are used in the QA environment.
 * @constructor Creates an instance of the QA environment headers provider.
 */
@ApplicationScope
class QaEnvironmentHeadersProvider(
    private val headersRetriever: HeadersRetriever
) {

    companion object

    /**
     * Retrieves the headers for the QA environment.
     * @returns A map of the headers for the QA environment.
     */
    fun getHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        // Entries are split on "|" and each entry on "_", e.g. "a_1|b_2" gives a=1 and b=2.
        headersRetriever.retrieveRawHeaders()
            .split("|")
            .forEach { rawHeader ->
                val headerProperties = rawHeader.split("_")
                // Entries without exactly one "_" or with a blank side are dropped, so a key or
                // value that contains "_" is skipped.
                if (headerProperties.isValidHeaderPair()) {
                    headers.putAll(
                        mapOf(
                            headerProperties[0].trim() to headerProperties[1]
                        )
                    )
                }
            }

        return headers.ifEmpty {
            emptyMap()
        }
    }

    /**
     * Accepts only two-part lists whose parts are both non-blank once trimmed.
     */
    private fun <E> List<E>.isValidHeaderPair(): Boolean {
        return this.isNotEmpty() &&
                (this.size == 2) &&
                (this[0].toString().trim().isNotEmpty()) &&
                (this[1].toString().trim().isNotEmpty())
    }

    /**
     * Retrieves the raw headers for the QA environment.
     * The raw headers are in the format of "key1_value1|key2_value2|..."
     */
    class HeadersRetriever {

        /**
         * Retrieves the headers for the QA environment.
         * The headers can be empty, blank or malformed.
         * @returns The raw headers for the QA environment, or an empty string in production.
         */
        fun retrieveRawHeaders(): String {
            // In the production flavor, matched ignoring case, an empty string is returned, so no
            // headers get added.
            return if (!BuildConfig.FLAVOR.equals("production", ignoreCase = true)) {
                BuildConfig.QA_ENVIRONMENT_HEADERS
            } else {
                ""
            }
        }
    }
}
