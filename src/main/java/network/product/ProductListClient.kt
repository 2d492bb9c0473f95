package network.product

import app.checkout.mapper.BindingIds
import et0.c_2
import et0.e_2
import ft0.bodyAsText
import ft0.g_2
import it0.u_2
import it0.x_2
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.SerializationException
import ts0.a_2
import us0.body
import channels.Channel2

class ProductListClient(
    private val apiConfig: Channel2,
    private val httpClient: a_2,
) {
    suspend fun getProducts(productIds: List<String>): ApiResult<BindingIds> =
        try {

            // An empty list yields an empty segment, so the URL ends in "list/" followed directly
            // by the query string.
            val ids = productIds.joinToString(",")

            val url = "${apiConfig.d()}/api/sales/presentation/" +
                    "${apiConfig.f()}/${apiConfig.c()}/products/list/" +
                    "$ids?response-depth=summary"

            val response = g_2(c_2().apply {

                e_2.d(this, url)

                n(
                    u_2.b()
                )

            }, httpClient).d()


            if (x_2.b(response.e())) {
                ApiResult.Success(response.body())
            } else {
                ApiResult.Failure(
                    ApiResult.ApiError.HttpError(
                        code = response.e().j0(),
                        errorBody = response.bodyAsText()
                    )
                )
            }
        } catch (t: UnresolvedAddressException) {
            // A host that cannot be resolved is reported as a network failure, not a generic one.
            ApiResult.Failure(ApiResult.ApiError.NetworkError)
        } catch (e: SerializationException) {
            // Body decoding failures are caught before the general Exception handler, so they map
            // to SerializationError.
            ApiResult.Failure(ApiResult.ApiError.SerializationError)
        } catch (e: Exception) {
            // Exceptions without a message still produce a non-null error text.
            ApiResult.Failure(ApiResult.ApiError.GenericError(e.message ?: "Unknown error"))
        }
}
