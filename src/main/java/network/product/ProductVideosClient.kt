/*
 * Fetches videos for one product ID with a GET request and decodes the response into
 * ProductVideosDto. The status is not checked here, and any exception, including a decoding
 * failure, reaches the caller.
 */
package network.product

import dto.ProductVideosDto
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import app.api.config.ApiConfig

class ProductVideosClient(
    private val apiConfig: ApiConfig,
    private val httpClient: HttpClient,
) {
    suspend fun getProductVideos(productId: String): ProductVideosDto? {
        // In this path the country code comes before the videos segment, and JSON is requested
        // through the media-type query parameter.
        val url = "${apiConfig.hostsApi}/api/sales/broadcasting/${apiConfig.generalApiVersion}/${apiConfig.countryCode}/videos/product/$productId?media-type=json"

        val response = HttpStatement(HttpRequestBuilder().apply {

            this.url(url)

            method = (
                HttpMethod.Get
            )
        }, httpClient).execute()

        return response.body()
    }
}
