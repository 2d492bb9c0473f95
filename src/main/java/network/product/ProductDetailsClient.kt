/*
 * Fetches one product's details over HTTP and maps the outcome to an ApiResult. getProduct builds
 * the URL from ApiConfig's host, API version and country code, sends a GET through the injected
 * HttpClient, and on a 2xx status reads the body as a ProductDto. A non-2xx reply becomes an
 * HttpError carrying the status code and body text. Unresolved addresses, serialization errors and
 * other exceptions become matching failure results, while coroutine cancellation is rethrown.
 */
package network.product

import app.api.config.ApiConfig
import dto.ProductDto
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import java.nio.channels.UnresolvedAddressException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient

class ProductDetailsClient(
    private val apiConfig: ApiConfig,
    private val httpClient: HttpClient
) {


    suspend fun getProduct(productNumber: String?): ApiResult<ProductDto> =
        try {
            val baseUrl = apiConfig.hostsApi
            val prefix = apiConfig.productDetailsApiVersion
            val endPoint = apiConfig.countryCode

            val baseProductUrl = "$baseUrl/api/sales/presentation/$prefix/$endPoint/products"
            val suffix = "?response-depth=full"
            var url = baseProductUrl
            // For example, host h, version v1, country de and product 123 give
            // h/api/sales/presentation/v1/de/products/123?response-depth=full.
            url = "$url/$productNumber"
            url = "$url$suffix"

            // GET request on the product URL
            val request = io.ktor.client.request.HttpRequestBuilder()
            request.url(url)
            request.method = HttpMethod.Get
            val response = HttpStatement(request, httpClient).execute()

            if (response.status.isSuccess()) {
                val productType = typeOf<ProductDto>()
                // The body is read as a ProductDto, using type info built from typeOf.
                val product = response.call.body(
                    io.ktor.util.reflect.typeInfoImpl(productType.javaType, ProductDto::class, productType)
                ) as ProductDto
                ApiResult.Success(product)
            } else {
                ApiResult.Failure(
                    ApiResult.ApiError.HttpError(
                        code = response.status.value,
                        errorBody = response.bodyAsText()
                    )
                )
            }
        } catch (e: UnresolvedAddressException) {
            ApiResult.Failure(ApiResult.ApiError.NetworkError)
        } catch (e: kotlinx.serialization.SerializationException) {
            ApiResult.Failure(ApiResult.ApiError.SerializationError)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Rethrown so that cancelling the caller's coroutine is not turned into a GenericError
            // result.
            throw e
        } catch (e: Exception) {
            // When the exception has no message, the error text falls back to "Unknown error".
            ApiResult.Failure(ApiResult.ApiError.GenericError(e.message ?: "Unknown error"))
        }
}
