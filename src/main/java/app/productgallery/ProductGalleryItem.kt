/*
 * Gallery entry pairing an optional product with an optional navigation action; both default to
 * null and are exposed as plain JVM fields.
 */
package app.productgallery

import app.cms.CmsProduct
import navigation.NavigationModel

data class ProductGalleryItem(
        @JvmField val product: CmsProduct? = null,
        @JvmField val action: NavigationModel? = null)
