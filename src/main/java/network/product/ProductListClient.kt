/*
 * Fetches summary data for several products in one GET request and turns every outcome into an
 * ApiResult instead of throwing. A 2xx status decodes into ProductsListDto, and any other status
 * becomes HttpError with the raw body text. Unresolved hosts, decoding failures and other
 * exceptions map to NetworkError, SerializationError or GenericError, while coroutine cancellation
 * is rethrown.
 */
package network.product

import dto.ProductsListDto
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import app.api.config.ApiConfig

class ProductListClient(
    private val apiConfig: ApiConfig,
    private val httpClient: HttpClient,
) {
    suspend fun getProducts(productIds: List<String>): ApiResult<ProductsListDto> =
        try {

            // IDs form a single comma-separated path segment, e.g. ["a", "b"] gives "a,b"; an
            // empty list leaves that segment empty.
            val ids = productIds.joinToString(",")

            val url = "${apiConfig.hostsApi}/api/sales/presentation/" +
                    "${apiConfig.productDetailsApiVersion}/${apiConfig.countryCode}/products/list/" +
                    "$ids?response-depth=summary"

            val response = HttpStatement(HttpRequestBuilder().apply {

                this.url(url)

                method = (
                    HttpMethod.Get
                )

            }, httpClient).execute()


            if (response.status.isSuccess()) {
                // If decoding throws a SerializationException, it is caught below and reported as
                // SerializationError.
                ApiResult.Success(response.body())
            } else {
                ApiResult.Failure(
                    ApiResult.ApiError.HttpError(
                        code = response.status.value,
                        errorBody = response.bodyAsText()
                    )
                )
            }
        } catch (t: UnresolvedAddressException) {
            ApiResult.Failure(ApiResult.ApiError.NetworkError)
        } catch (e: SerializationException) {
            ApiResult.Failure(ApiResult.ApiError.SerializationError)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine still stops it; the generic Exception
            // catch below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Falls back to fixed text when the exception has no message.
            ApiResult.Failure(ApiResult.ApiError.GenericError(e.message ?: "Unknown error"))
        }
}
