package welteren

import region.Country

/**
 * Settings of the product details client: api versions, endpoint, country and extra headers.
 */
data class TargetConfig(
    val apiVersion: String,
    val clientVersion: String,
    val apiEndpoint: String,
    val country: Country,
    val headers: Map<String, String>
)
