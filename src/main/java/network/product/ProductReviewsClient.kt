/*
 * Fetches reviews for one product code with a GET request and decodes the response into
 * ProductReviewsDto. The status is not checked here, and any exception, including a decoding
 * failure, reaches the caller.
 */
package network.product

import dto.ProductReviewsDto
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import app.api.config.ApiConfig

class ProductReviewsClient(
    private val apiConfig: ApiConfig,
    private val httpClient: HttpClient,
) {
    suspend fun getProductReviews(productCode: String): ProductReviewsDto? {
        // In this path the country code follows the reviews segment, and JSON output is requested
        // through the outputType query parameter.
        val url =
            "${apiConfig.hostsApi}/api/product/${apiConfig.generalApiVersion}/reviews/${apiConfig.countryCode}/$productCode?outputType=json"

        val response = HttpStatement(HttpRequestBuilder().apply {

            this.url(url)

            method = (
                HttpMethod.Get
            )
        }, httpClient).execute()

        return response.body()
    }
}
