package app.adobe

import com.adobe.marketing.mobile.b_2
import com.adobe.marketing.mobile.c0_2
import com.adobe.marketing.mobile.target.o_2
import com.adobe.marketing.mobile.target.u_2
import com.adobe.marketing.mobile.target.v_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.concurrent.TimeUnit

class WelteRenRecommendations(
    private val adobeConfig: AdobeFeatureFlags,
    private val paramsFactory: AdobeParamsFactory,
    private val globalUserId: String
) : RecommendationSource {
    override fun fetchRecommendations(
        product: AdobeProductDto?,
        marketingBoxName: String,
        cartIds: String?
    ): Single<List<String>> {
        // Target requests run only in test mode; otherwise this fails immediately with an error.
        if (!adobeConfig.isTestMode) {
            return Single.error(RuntimeException("WelteRen is disabled"))
        }

        return Single.create<List<String>> { subscriber ->
            subscribeAndRequest(
                marketingBoxName,
                this,
                product,
                cartIds,
                subscriber
            )
        }.timeout(5000L, TimeUnit.MILLISECONDS)
    }

    private fun sendRequest(
        product: AdobeProductDto?,
        callback: b_2<String>,
        marketName: String,
        cartIds: String?
    ) {

        if (adobeConfig.isAnalyticsEnabled) {
            // The global user id is passed to c0_2.f only when analytics is enabled.
            c0_2.f(globalUserId)
        }

        val targetBuilder = o_2.b_2()
            .let { addProductParams(it, product) }
            .let { addCartIds(it, cartIds) }

        c0_2.e(
            listOf(v_2(marketName, targetBuilder.e(), "", callback)),
            null
        )
    }

    private fun addCartIds(targetRequestBuilder: o_2.b_2, cartIds: String?): o_2.b_2 {
        // Null or empty cartIds add no parameter.
        if (cartIds?.isNotEmpty() == true) {
            targetRequestBuilder.g(mapOf(Pair("cartIds", cartIds)))
        }
        return targetRequestBuilder
    }

    private fun addProductParams(targetRequestBuilder: o_2.b_2, product: AdobeProductDto?): o_2.b_2 {
        if (product != null) {
            val targetProduct = u_2(product.getProductNumber(), product.getCategoryId())

            val params = paramsFactory.createParams(product)

            targetRequestBuilder.h(targetProduct).g(params)
        }
        return targetRequestBuilder
    }

    companion object {
        private fun subscribeAndRequest(
            marketingBoxName: String,
            recommendations: WelteRenRecommendations,
            product: AdobeProductDto?,
            cartIds: String?,
            subscriber: SingleEmitter<List<String>>
        ) {
            recommendations.sendRequest(
                product = product,
                callback = RecommendationCallback(subscriber, marketingBoxName),
                marketName = marketingBoxName,
                cartIds = cartIds
            )
        }
    }
}
