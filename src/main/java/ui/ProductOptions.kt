package ui

import android.view.View

/**
 * The presenter a screen fragment hands its view lifecycle to (created, resumed, paused,
 * destroyed). Its companion builds the key that tells a product's items apart in analytics.
 */
interface ProductOptions {
    fun onViewCreated(view: View)

    fun onResume()

    fun onPause()

    fun onDestroyView()

    companion object {
        /**
         * Space-separated key of the product number, item number, colour and size code; a missing
         * code is left out.
         */
        @JvmStatic
        fun buildItemKey(
            productNumber: String?,
            itemNumber: String?,
            colorCode: String?,
            sizeCode: String?
        ): String = listOf(productNumber, itemNumber, colorCode, sizeCode)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" ")
    }
}
