/*
 * Holds API settings; countryCode lowercases the geo name with Locale.ROOT, so UK gives "uk".
 */
package app.api.config

data class ApiConfig(
    val productDetailsApiVersion: String,
    val generalApiVersion: String,
    val hostsApi: String,
    val geo: Country2,
    val optionalHeaders: Map<String, String>
) {
    val countryCode =
        with(Country2) { geo.toLowerName() }
}
