/*
 * Carries per-product flags and display attributes parsed from JSON. The flags cover drop
 * shipping, age restriction, phone-only or web-only sale, cancel and return rights, gift wrapping
 * and sold-out timing. The text attributes cover image, label, expiry and order-limit messages.
 */
package app.product3

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.evtetra.common.model.jsonadapter.StringListJsonAdapter

/**
 * The Kotlin names differ from the JSON keys, which are case-sensitive and include German words
 * and a space. Renaming a property leaves the wire format alone, but editing a key string breaks
 * matching. The annotated text fields are read through StringListJsonAdapter rather than as plain
 * strings. isDropShip also accepts the "DropShip" key.
 */
data class ProductAttributes(
    @SerializedName("displayImageUrl") var displayImageUrl: String?,
    @SerializedName(value = "isDropShip", alternate = ["DropShip"]) var isDropShip: Boolean,
    @SerializedName("moreColorsAvailable") var moreColorsAvailable: String?,
    @SerializedName("ageRestriction") var ageRestriction: Boolean,
    @SerializedName("phoneOnly") var phoneOnly: Boolean,
    @SerializedName("isDeliveryDateTimeSchedulable") var isDeliveryDateTimeSchedulable: Boolean,
    @SerializedName("orderLimitMessage") var orderLimitMessage: String?,
    @SerializedName("isCancellable") var isCancellable: Boolean,
    @SerializedName("orderMade") var orderMade: Boolean,
    @SerializedName("isReturnable") var isReturnable: Boolean,
    @SerializedName("isNew") var isNew: Boolean,
    @SerializedName("expirationDate") var expirationDate: String?,
    @SerializedName("labelText") var labelText: String?,
    @JsonAdapter(StringListJsonAdapter::class) @SerializedName("Schmuckart") var jewelryType: String?,
    @JsonAdapter(StringListJsonAdapter::class) @SerializedName("Anwendung") var usage: String?,
    @JsonAdapter(StringListJsonAdapter::class) @SerializedName("Bekleidungsart") var clothingType: String?,
    @JsonAdapter(StringListJsonAdapter::class) @SerializedName("Product type") var productType: String?,
    @JsonAdapter(StringListJsonAdapter::class) @SerializedName("Meta") var meta: String?,
    @JsonAdapter(StringListJsonAdapter::class) @SerializedName("MFRADDRESS") var manufacturerAddress: String?,
    @JsonAdapter(StringListJsonAdapter::class) @SerializedName("Shape") var shape: String?,
    @JsonAdapter(StringListJsonAdapter::class) @SerializedName("onairType") var onAirType: String?,
    @JsonAdapter(StringListJsonAdapter::class) @SerializedName("freeCommentS") var freeCommentMessage: String?,
    @SerializedName("webOnly") var webOnly: Boolean,
    @SerializedName("is72HoursPastSoldOut") var is72HoursPastSoldOut: Boolean,
    @SerializedName("isMensProduct") var isMensProduct: Boolean,
    @SerializedName("isGiftWrappingAvailable") var isGiftWrappingAvailable: Boolean
)
