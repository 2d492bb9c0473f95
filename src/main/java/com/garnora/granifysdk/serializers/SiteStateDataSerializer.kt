/*
 * Turns a SiteStateData into a flat set of serial names by copying its current product's fields
 * into one of two surrogate classes, then encoding that surrogate. The names carry prefixes such
 * as cp_, current_ and dl_. The nested surrogate serializer is handed to
 * CustomPropertyFlatteningSerializer, and its descriptor comes from the shared abstract base.
 * serialize first reads all values and puts cp_ in front of the product's custom property keys. It
 * then picks a surrogate by the product's clear flag: the clearing one writes its default-less
 * fields even when null, while the ordinary one treats a null field as its default.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.CartItemInfo
import com.garnora.granifysdk.models.Price
import com.garnora.granifysdk.models.Savings
import com.garnora.granifysdk.models.SiteStateData
import com.garnora.granifysdk.models.StringOrInt

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object SiteStateDataSerializer : CustomPropertyFlatteningSerializer<SiteStateData>(SiteStateDataSurrogateSerializer()) {
    class SiteStateDataSurrogateSerializer : SerializerOnly<SiteStateData> {
        /**
         * The descriptor is the abstract base's, not that of either concrete surrogate that
         * serialize actually encodes.
         */
        override val descriptor: SerialDescriptor = AbstractSiteStateDataSurrogate.serializer().descriptor

        /**
         * Puts cp_ in front of each key and keeps the values, so a key brand becomes cp_brand. A
         * null map stays null and an empty map stays empty. Distinct keys stay distinct because
         * every key gets the same prefix.
         */
        private fun prefixedCustomProperties(customProperties: Map<String, StringOrInt>?): Map<String, StringOrInt>? {
            return customProperties?.mapKeys {
                "cp_${it.key}"
            }
        }

        @Serializable
        abstract class AbstractSiteStateDataSurrogate {
            /**
             * Both surrogates override these twenty properties in this same order, which is also
             * the order serialize passes its positional arguments.
             */
            abstract val cartItemInfo: CartItemInfo?
            abstract val productId: String?
            abstract val currentProductId: String?
            abstract val sku: String?
            abstract val currentProductSku: String?
            abstract val price: Price?
            abstract val regularPrice: Price?
            abstract val savings: Savings?
            abstract val image: String? // this is url
            abstract val title: String?
            abstract val ratings: Double?
            abstract val numberOfReviews: ULong?
            abstract val stockCount: Int?
            abstract val category: String?
            abstract val subCategory: String?
            abstract val color: String?
            abstract val size: String?
            abstract val restrictedState: Boolean?
            abstract val childSiteId: String?
            abstract val customProperties: Map<String,StringOrInt>?
        }
        /**
         * Used when the product is marked clear. Every field except cart_item_info,
         * dl_restricted_state and customProperties has no default, so kotlinx encodes it even when
         * null. With a format that writes explicit nulls, such as Json's default setting, a
         * missing price goes out as cp_price with a null value.
         */
        @Serializable
        data class SiteStateDataProductClearingSurrogate(
            @SerialName("cart_item_info")
            override val cartItemInfo: CartItemInfo? = null,
            @SerialName("cp_product_id")
            override val productId: String?,
            @SerialName("current_product_id")
            override val currentProductId: String?,
            @SerialName("cp_sku")
            override val sku: String?,
            @SerialName("current_product_sku")
            override val currentProductSku: String?,
            @SerialName("cp_price")
            override val price: Price?,
            @SerialName("cp_regular_price")
            override val regularPrice: Price?,
            @SerialName("cp_savings")
            override val savings: Savings?,
            @SerialName("cp_image")
            override val image: String?,
            @SerialName("cp_title")
            override val title: String?,
            @SerialName("cp_ratings")
            override val ratings: Double?,
            @SerialName("cp_number_of_reviews")
            override val numberOfReviews: ULong?,
            @SerialName("cp_in_stock")
            override val stockCount: Int?,
            @SerialName("cp_category")
            override val category: String?,
            @SerialName("cp_sub_category")
            override val subCategory: String?,
            @SerialName("cp_color")
            override val color: String?,
            @SerialName("cp_size")
            override val size: String?,
            @SerialName("dl_restricted_state")
            override val restrictedState: Boolean? = null,
            @SerialName("cp_csid")
            override val childSiteId: String?,
            override val customProperties: Map<String, StringOrInt>? = null
        ) : AbstractSiteStateDataSurrogate()

        /**
         * Every property defaults to null, so a null field equals its default and is left out
         * unless the format is set to encode defaults. With no current product, only
         * cart_item_info and dl_restricted_state can carry values.
         */
        @Serializable
        data class SiteStateDataSurrogate(
            @SerialName("cart_item_info")
            override val cartItemInfo: CartItemInfo? = null,
            @SerialName("cp_product_id")
            override val productId: String? = null,
            @SerialName("current_product_id")
            override val currentProductId: String? = null,
            @SerialName("cp_sku")
            override val sku: String? = null,
            @SerialName("current_product_sku")
            override val currentProductSku: String? = null,
            @SerialName("cp_price")
            override val price: Price? = null,
            @SerialName("cp_regular_price")
            override val regularPrice: Price? = null,
            @SerialName("cp_savings")
            override val savings: Savings? = null,
            @SerialName("cp_image")
            override val image: String? = null,
            @SerialName("cp_title")
            override val title: String? = null,
            @SerialName("cp_ratings")
            override val ratings: Double? = null,
            @SerialName("cp_number_of_reviews")
            override val numberOfReviews: ULong? = null,
            @SerialName("cp_in_stock")
            override val stockCount: Int? = null,
            @SerialName("cp_category")
            override val category: String? = null,
            @SerialName("cp_sub_category")
            override val subCategory: String? = null,
            @SerialName("cp_color")
            override val color: String? = null,
            @SerialName("cp_size")
            override val size: String? = null,
            @SerialName("dl_restricted_state")
            override val restrictedState: Boolean? = null,
            @SerialName("cp_csid")
            override val childSiteId: String? = null,
            override val customProperties: Map<String, StringOrInt>? = null,
        ) : AbstractSiteStateDataSurrogate()

        override fun serialize(
            encoder: Encoder,
            value: SiteStateData
        ) {
            // Every product field below is read through safe calls, so a null current product or
            // null product makes each of them null.
            val currentProduct = value.currentProduct
            val cartItemInfo = value.cartItemInfo
            // The cp_ and current_ id keys both get the same productId, and the two sku keys below
            // likewise share one sku.
            val productId = currentProduct?.product?.productId
            val currentProductId = currentProduct?.product?.productId
            val productSku = currentProduct?.product?.sku
            val currentProductSku = currentProduct?.product?.sku
            val price = currentProduct?.product?.price
            val regularPrice = currentProduct?.product?.regularPrice
            // Computed as regular price minus price with no clamping. A regular price of 50.0 and
            // a price of 35.0 give 15.0, and a price above the regular price gives a negative
            // amount.
            val savings = currentProduct?.product?.let { Savings(amount = it.regularPrice.amount - it.price.amount) }
            // Sent as the string form of the product's image value.
            val image = currentProduct?.product?.image?.toString()
            val title = currentProduct?.product?.title
            val rating = currentProduct?.product?.reviews?.rating
            val numberOfReviews = currentProduct?.product?.reviews?.reviewCount
            // The stock count itself, not a flag, is what goes out under cp_in_stock.
            val inStock = currentProduct?.product?.stock?.count
            val category = currentProduct?.product?.category
            val subCategory = currentProduct?.product?.subCategory
            val color = currentProduct?.product?.color
            val size = currentProduct?.product?.size
            // Read from the site state rather than the product, so it is set even when there is no
            // current product.
            val dlRestrictedState = value.restrictionState
            // Only the identifier of the child site owner is sent, under cp_csid.
            val cpCsid = currentProduct?.product?.childSiteOwnerId?.identifier
            val customProperties = currentProduct?.product?.customProperties
            // Renames the custom property keys before they reach customProperties.
            val prefixedCustomProperties = prefixedCustomProperties(customProperties)

            // A null product, or a product whose clear is false, falls through to the ordinary
            // surrogate.
            if (currentProduct != null && currentProduct.clear) {
                // The arguments are positional and many share the type String?. Their order must
                // match the constructor's, because a swap would still compile but send values
                // under the wrong keys.
                encoder.encodeSerializableValue(SiteStateDataProductClearingSurrogate.serializer(), SiteStateDataProductClearingSurrogate(
                    cartItemInfo,
                    productId,
                    currentProductId,
                    productSku,
                    currentProductSku,
                    price,
                    regularPrice,
                    savings,
                    image,
                    title,
                    rating,
                    numberOfReviews,
                    inStock,
                    category,
                    subCategory,
                    color,
                    size,
                    dlRestrictedState,
                    cpCsid,
                    prefixedCustomProperties,
                ))
            } else {
                // Same values in the same order; only the defaults differ, so null fields here
                // equal their defaults instead of being forced out.
                encoder.encodeSerializableValue(SiteStateDataSurrogate.serializer(), SiteStateDataSurrogate(
                    cartItemInfo,
                    productId,
                    currentProductId,
                    productSku,
                    currentProductSku,
                    price,
                    regularPrice,
                    savings,
                    image,
                    title,
                    rating,
                    numberOfReviews,
                    inStock,
                    category,
                    subCategory,
                    color,
                    size,
                    dlRestrictedState,
                    cpCsid,
                    prefixedCustomProperties,
                ))
            }
        }
    }
}
