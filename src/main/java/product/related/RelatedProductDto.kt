/*
 * Describes one related product from JSON: number, description, price range, relationship type,
 * rank and image URL.
 */
package product.related

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Strings default to null and numbers to 0.0, so a missing price reads as zero.
 */
class RelatedProductDto(
    @Expose
    @SerializedName("productNumber")
    val productNumber: String? = null,
    @Expose
    @SerializedName("shortDescription")
    val shortDescription: String? = null,

    @Expose
    @SerializedName("minimumPrice")
    val minimumPrice: Double = 0.0,
    @Expose
    @SerializedName("maximumPrice")
    val maximumPrice: Double = 0.0,
    @Expose
    @SerializedName("relationshipType")
    val relationshipType: String? = null,
    @Expose
    @SerializedName("rank")
    val rank: Double = 0.0,
    @Expose
    @SerializedName("imageURL")
    val imageURL: String? = null
)
