package app.product.model

import analytics.view.AnalyticsModel
import app.analytics.types.EventType

/**
 * Every field defaults to null, so a subclass may supply any subset; the open getters let
 * subclasses override a value without storing it.
 */
abstract class AbstractProductInfo(
    private val productId: String? = null,
    private val name: String? = null,
    private val category: String? = null,
    private val brand: String? = null,
    private val variant: String? = null,
    private val eventType: EventType? = null,
    private val sku: String? = null,
    private val url: String? = null,
): AnalyticsModel {
    open fun brand(): String? = brand
    open fun variant(): String? = variant
    open fun eventType(): EventType? = eventType
    open fun category(): String? = category
    open fun name(): String? = name
    open fun sku(): String? = sku
    open fun productId(): String? = productId
    open fun url(): String? = url
    /** Screen attributes logged with a view event; null unless a subclass gives them. */
    open fun attributes(): Map<String, Any?>? = null
    /** On-air time logged with a custom event; null unless a subclass gives one. */
    open fun oaTime(): String? = null
}
