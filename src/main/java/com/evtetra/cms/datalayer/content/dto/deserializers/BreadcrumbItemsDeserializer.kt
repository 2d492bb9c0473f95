/*
 * Turns a JSON object whose values are breadcrumb objects into a list, keeping entry order and
 * dropping the keys. Input that is not an object gives an empty list.
 */
package com.evtetra.cms.datalayer.content.dto.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.evtetra.cms.datalayer.content.dto.homepage.BreadcrumbItem
import java.lang.reflect.Type

class BreadcrumbItemsDeserializer : JsonDeserializer<List<BreadcrumbItem>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<BreadcrumbItem> {
        // Entries whose values are not objects are filtered out first, so {"a":{...},"b":5} yields
        // one item.
        return if (json.isJsonObject) {
            json.asJsonObject
                .entrySet()
                .filter { it.value.isJsonObject }
                .mapNotNull { entry -> parseBreadcrumbItemOrNull(context, entry) }
        } else {
            arrayListOf()
        }
    }

    private fun parseBreadcrumbItemOrNull(context: JsonDeserializationContext, entry: Map.Entry<String, JsonElement>) = try {
        // attempts to parse as BreadcrumbItem
        context.deserialize<Any?>(entry.value, BreadcrumbItem::class.java) as BreadcrumbItem
    } catch (e: JsonParseException) {
        null
    }
}
