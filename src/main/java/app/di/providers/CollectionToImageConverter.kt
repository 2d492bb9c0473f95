package app.di.providers

import app.content.ContentImage
import com.evtetra.cms.datalayer.content.dto.homepage.Collection

/**
 * Turns a collection entry into the image it shows: title, alt text and URL.
 */
class CollectionToImageConverter {
    fun convert(collection: Collection): ContentImage =
        ContentImage(collection.imageTitle, collection.imageAlt, collection.imageUrl)
}
