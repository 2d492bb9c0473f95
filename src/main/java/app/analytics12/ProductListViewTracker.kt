/*
 * Sends an Adobe Target product-list request for each non-null analytics event. The page category
 * and country code come from the model's selected bundle. The category becomes a product under
 * "mobile-plp", and the request uses the "mobile-mbox-plp" location. The callback only logs a
 * success message.
 */
package app.analytics12

import analytics.events.AnalyticsEventListener
import analytics.view.AnalyticsModel
import app.logging.LogCallbackFactory
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.target.TargetParameters
import com.adobe.marketing.mobile.target.TargetProduct
import com.adobe.marketing.mobile.target.TargetRequest

class ProductListViewTracker : AnalyticsEventListener {
    override fun onEvent(model: AnalyticsModel?) {
        // A null model is ignored silently, whereas the validating wrapper throws on null.
        if (model == null) {
            return
        }

        val bundle = model.onSelected()
        val pageCategory = bundle.getString("PAGE_CATEGORY")
        val promise = LogCallbackFactory.create("Adobe Product List View success")
        val targetProduct = TargetProduct(
            "mobile-plp",
            pageCategory
        )
        // If the country code is absent it defaults to "", which matches neither country, so no
        // parameters are added.
        val countrycode = bundle.getString("COUNTRY_CODE", "")
        val targetParameters = TargetParameters.Builder().product(targetProduct).run {
            // Category parameters are only sent for these countries
            if (countrycode == "uk" || countrycode == "de") {
                val productData = mutableMapOf<String, String>()
                // A missing category is sent as an empty string under both keys.
                productData["user.categoryId"] = pageCategory.orEmpty()
                productData["entity.categoryId"] = pageCategory.orEmpty()
                parameters(productData)
            } else {
                // The builder is returned unchanged so that build() still runs on it.
                this
            }
        }.build()

        val request = TargetRequest(
            "mobile-mbox-plp",
            targetParameters,
            "",
            promise
        )
        Target.retrieveLocationContent(listOf(request), null)
    }
}
