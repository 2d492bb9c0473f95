package network.product

import dto.ProductVideosDto
import et0.c_2
import et0.e_2
import ft0.g_2
import it0.u_2
import ts0.a_2
import us0.body
import channels.Channel2

class ProductVideosClient(
    private val apiConfig: Channel2,
    private val httpClient: a_2,
) {
    /**
     * Errors are not caught here, so callers must handle thrown exceptions.
     */
    suspend fun getProductVideos(productId: String): ProductVideosDto? {
        val url = "${apiConfig.d()}/api/sales/broadcasting/${apiConfig.a()}/${apiConfig.c()}/videos/product/$productId?media-type=json"

        val response = g_2(c_2().apply {

            e_2.d(this, url)

            n(
                u_2.b()
            )
        }, httpClient).d()

        // The body is decoded without checking the status code first.
        return response.body()
    }
}
