/*
 * Flags for ProductInfoDatasourceProvider; by default shipping and specification items are hidden
 * and the more button shows.
 */
package app.productinfo.di

data class ProductInfoSource (
    val showShippingAndHandling: Boolean = false,
    val showProductSpecificationTab: Boolean = false,
    val needShowMoreButton: Boolean = true,
)
