// A stand-in for the Alby widget SDK's entry object: no Alby service is reached; it only keeps the brand key it is set up with.
package app.widget

import android.content.Context

/**
 * Set up once with the brand's key; the widgets read nothing from a service.
 */
object AlbyWidget {

    @Volatile
    var brandKey: String? = null
        private set

    @JvmStatic
    fun initialize(brandKey: String, context: Context) {
        this.brandKey = brandKey
    }
}
