package product.related

import app.serialization.FieldAlias
import app.serialization.SerializeControl

/**
 * Defaults to an empty list, so a missing field yields no related products.
 */
data class RelatedItemsDto(
    @SerializeControl
    @FieldAlias("relatedProduct")
    val relatedProduct: List<RelatedProductDto> = arrayListOf()
)
