package network.product

import dto.ProductReviews2
import et0.c_2
import et0.e_2
import ft0.g_2
import it0.u_2
import ts0.a_2
import us0.body
import channels.Channel2

class ProductReviewsClient(
    private val apiConfig: Channel2,
    private val httpClient: a_2,
) {
    /**
     * Unlike getProducts, failures here are not wrapped; exceptions propagate to the caller.
     */
    suspend fun getProductReviews(productCode: String): ProductReviews2? {
        val url =
            "${apiConfig.d()}/api/product/${apiConfig.a()}/reviews/${apiConfig.c()}/$productCode?outputType=json"

        val response = g_2(c_2().apply {

            e_2.d(this, url)

            n(
                u_2.b()
            )
        }, httpClient).d()

        // The body is decoded whatever the status code.
        return response.body()
    }
}
