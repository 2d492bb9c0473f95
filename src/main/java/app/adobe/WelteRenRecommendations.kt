/*
 * Fetches recommendation ids from Adobe Target. Each subscription calls sendRequest with a
 * RecommendationCallback wrapping its emitter, so the Target response or error settles the Single,
 * which is bounded by a 5-second timeout. sendRequest assembles TargetParameters from the product
 * and cart ids and issues a single location request named after the marketing box.
 */
package app.adobe

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.target.TargetParameters
import com.adobe.marketing.mobile.target.TargetProduct
import com.adobe.marketing.mobile.target.TargetRequest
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
        // Fails at once, without contacting Target, unless isTestMode is true.
        if (!adobeConfig.isTestMode) {
            return Single.error(RuntimeException("WelteRen is disabled"))
        }

        // Single.create runs the request on each subscription, so every subscriber triggers its
        // own Target call; if nothing arrives within 5000 ms the timeout errors with
        // TimeoutException.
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
        callback: AdobeCallbackWithError<String>,
        marketName: String,
        cartIds: String?
    ) {

        if (adobeConfig.isAnalyticsEnabled) {
            // The global user id is passed to Target.setThirdPartyId only when analytics is enabled.
            Target.setThirdPartyId(globalUserId)
        }

        // Product params are applied before cart ids because addCartIds reads back the builder's
        // parameters and appends to them; in the reverse order, parameters(params) would replace
        // the cart ids.
        val targetBuilder = TargetParameters.Builder()
            .let { addProductParams(it, product) }
            .let { addCartIds(it, cartIds) }

        // The empty default content means a Target fallback reaches RecommendationCallback as an
        // empty string, which parses to an empty list.
        Target.retrieveLocationContent(
            listOf(TargetRequest(marketName, targetBuilder.build(), "", callback)),
            null
        )
    }

    private fun addCartIds(targetRequestBuilder: TargetParameters.Builder, cartIds: String?): TargetParameters.Builder {
        if (cartIds?.isNotEmpty() == true) {
            // The builder is built only to read its current map, and then the merged map is set.
            // For example, {a=1} with cartIds "x,y" becomes {a=1, cartIds=x,y}, and any existing
            // cartIds key is overwritten.
            val existingParams = targetRequestBuilder.build().parameters.orEmpty()
            targetRequestBuilder.parameters(existingParams + Pair("cartIds", cartIds))
        }
        return targetRequestBuilder
    }

    private fun addProductParams(targetRequestBuilder: TargetParameters.Builder, product: AdobeProductDto?): TargetParameters.Builder {
        if (product != null) {
            // Product number and category id go into the Target product; paramsFactory supplies
            // the other attributes as parameters.
            val targetProduct = TargetProduct(product.getProductNumber(), product.getCategoryId())

            val params = paramsFactory.createParams(product)

            targetRequestBuilder.product(targetProduct).parameters(params)
        }
        return targetRequestBuilder
    }

    companion object {
        /**
         * Because this lives in the companion, it takes the instance explicitly in order to reach
         * the private sendRequest.
         */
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
