/*
 * Describes a label that identifies an inline view by name, optionally narrowed by product id and
 * sku, and builds one from JSON with the keys name, product_id and sku. The constructor rejects a
 * sku without a product id, and matches treats this label's null fields as wildcards.
 */
package com.garnora.granifysdk.campaigns.inlineView

import com.garnora.granifysdk.serializers.Deserializer
import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
data class GranifyInlineViewLabel(
    val name: String,
    val productId: String? = null,
    val sku: String? = null
) {
    init {
        if (sku != null && (productId == null))
            throw IllegalArgumentException("Invalid GranifyInlineViewLabel, must include productId if sku is present.")
    }

    /**
     * A null productId or sku on this label matches any value, so label(a) matches label(a, p1,
     * s1) but label(a, p1) does not match label(a, p2); the check is one-way, and swapping
     * receiver and argument can change the result.
     */
    internal fun matches(otherLabel: GranifyInlineViewLabel) : Boolean = name == otherLabel.name &&
            (productId == null || productId == otherLabel.productId) &&
            (sku == null || sku == otherLabel.sku)

    internal class GranifyInlineViewLabelDeserializer : Deserializer<GranifyInlineViewLabel>
    {
        @Throws(IllegalArgumentException::class)
        override fun toModel(json: JSONObject): GranifyInlineViewLabel {
            val name = json.getString("name")
            // isNull is true for both an absent key and a JSON null, and a non-string value
            // becomes null through the cast; getString on name throws JSONException when the key
            // is absent.
            val productId = if (json.isNull("product_id")) null else json["product_id"] as? String
            val sku = if (json.isNull("sku")) null else json["sku"] as? String
            return GranifyInlineViewLabel(name, productId, sku)
        }
    }
}
