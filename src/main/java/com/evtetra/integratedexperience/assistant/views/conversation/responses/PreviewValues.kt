package com.evtetra.integratedexperience.assistant.views.conversation.responses

import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.models.products.previewProducts

/**
 * Sample posts and products for the response card previews.
 */
internal object PreviewValues {
    val POST_LIST = previewPosts
    val POST = previewPosts.first()
    val PRODUCT_LIST = previewProducts
    val PRODUCT = previewProducts.first()
}
