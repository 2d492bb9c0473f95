/*
 * Holds the JSON relatedProduct array as a list, empty by default.
 */
package product.related

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class RelatedItemsDto(
    @Expose
    @SerializedName("relatedProduct")
    val relatedProduct: List<RelatedProductDto> = arrayListOf()
)
