package productview

import android.app.Activity
import app.resources9.MainApplication

/**
 * Reports that the product was viewed from the activity: a product page view with its number goes
 * to the user session tracker.
 */
fun reportProductView(activity: Activity, productNumber: String) {
    MainApplication.getUserSession().trackView(
        mapOf(
            "page_type" to "product",
            "product_id" to productNumber
        )
    )
}
