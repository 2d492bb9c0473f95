package network.product

import config.ApiConfig
import dto.ProductDto
import ft0.g_2
import it0.u_2
import it0.x_2
import java.nio.channels.UnresolvedAddressException
import kotlin.reflect.typeOf
import ts0.a_2

class ProductDetailsClient(
    private val apiConfig: ApiConfig,
    private val httpClient: a_2
) {


    /**
     * Never throws for the handled failures: DNS, decoding and other errors become
     * ApiResult.Failure.
     */
    suspend fun getProduct(productNumber: String?): ApiResult<ProductDto> =
        try {
            val baseUrl = apiConfig.baseUrl
            val prefix = apiConfig.prefix
            val endPoint = apiConfig.endPoint

            val baseProductUrl = "$baseUrl/api/sales/presentation/$prefix/$endPoint/products"
            val suffix = "?response-depth=full"
            var url = baseProductUrl
            // A null productNumber is interpolated as the text "null", e.g.
            // ".../products/null?response-depth=full".
            url = "$url/$productNumber"
            url = "$url$suffix"

            // GET request on the product URL
            val request = et0.c_2()
            et0.e_2.d(request, url)
            request.n(u_2.b.b())
            val response = g_2(request, httpClient).d()

            // Only success status codes are decoded into ProductDto; other codes keep the raw body
            // in HttpError.
            if (x_2.b(response.e())) {
                val productType = typeOf<ProductDto>()
                val product = response.q().a(
                    bu0.b_2.c(gw0.x_2.f(productType), ProductDto::class, productType)
                ) as ProductDto
                ApiResult.Success(product)
            } else {
                ApiResult.Failure(
                    ApiResult.ApiError.HttpError(
                        code = response.e().j0(),
                        body = ft0.e_2.b(response)
                    )
                )
            }
        } catch (e: UnresolvedAddressException) {
            // An unresolved host maps to NetworkError; other I/O faults fall through to
            // GenericError.
            ApiResult.Failure(ApiResult.ApiError.NetworkError)
        } catch (e: kotlinx.serialization.SerializationException) {
            ApiResult.Failure(ApiResult.ApiError.SerializationError)
        } catch (e: Exception) {
            // Messages can be null, so a fixed text keeps GenericError non-null.
            ApiResult.Failure(ApiResult.ApiError.GenericError(e.message ?: "Unknown error"))
        }
}
