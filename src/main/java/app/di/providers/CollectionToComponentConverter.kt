package app.di.providers

import com.evtetra.cms.datalayer.content.dto.homepage.Collection
import com.evtetra.cms.datalayer.content.dto.homepage.Component
import com.google.gson.Gson

/**
 * Reads a collection entry as a component: both are content DTOs with the same JSON keys, so the
 * entry is written to JSON and read back as a Component, carrying every field the two share.
 */
class CollectionToComponentConverter {
    private val gson = Gson()

    fun convert(collection: Collection): Component =
        gson.fromJson(gson.toJsonTree(collection), Component::class.java)
}
