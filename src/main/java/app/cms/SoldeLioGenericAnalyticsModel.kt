package app.cms

import android.os.Bundle
import annotations.Generated
import com.evtetra.analytics.AnalyticsEventType
import productmodule.ProductModuleData

/**
 * Generic Constructor.io analytics model for tracking user interaction with an item.
 * */
data class SoldeLioGenericAnalyticsModel(
    val itemName: String,
    val customerId: String,
    val variationId: String? = null,
    val sectionName: String? = null,
    val url: String? = null,
    private val eventType: AnalyticsEventType = AnalyticsEventType.CLICK
) : ProductModuleData(itemName, customerId, variationId, sectionName, url) {

    // No extra event parameters.
    @Generated
    override fun onSelected(): Bundle {
        return Bundle()
    }

    override fun onDeselected(): Int {
        return 256
    }

    override fun type(): AnalyticsEventType {
        return eventType
    }

    data class Builder(
        private var itemName: String = "",
        private var customerId: String = "",
        private var variationId: String? = null,
        private var sectionName: String? = null,
        private var url: String? = null,
        private var eventType: AnalyticsEventType = AnalyticsEventType.CLICK
    ) {
        fun setCustomerId(customerId: String) = apply { this.customerId = customerId }
        fun setItemName(itemName: String) = apply { this.itemName = itemName }
        fun build() = SoldeLioGenericAnalyticsModel(
            itemName = itemName,
            customerId = customerId,
            variationId = variationId,
            sectionName = sectionName,
            url = url,
            eventType = eventType
        )
    }
}
