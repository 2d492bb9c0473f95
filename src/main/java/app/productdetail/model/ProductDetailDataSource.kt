package app.productdetail.model

import app.converter.ModuleItem

/**
 * Manages modules that will show on pdp
 *
 */
data class ProductDetailDataSource(val moduleData: List<ModuleItem> = ArrayList()) {

    /**
     * Every call to empty() returns the same EMPTY instance, and its list is never modified here.
     */
    companion object {
        private val EMPTY = ProductDetailDataSource()

        /**
         * Creates an empty ProductDetailDataSource
         *
         * @return an empty ProductDetailDataSource that is not NULL
         */

        @JvmStatic
        fun empty(): ProductDetailDataSource {
            // Callers get a non-null value with no modules instead of null.
            return EMPTY
        }
    }

}
