package product.related

import app.serialization.FieldAlias
import app.serialization.SerializeControl

/**
 * Every field has a default: missing strings become null and missing numbers become 0.0, so a zero
 * price can't be told apart from an absent one.
 */
class RelatedProductDto(
    @SerializeControl
    @FieldAlias("productNumber")
    val productNumber: String? = null,
    @SerializeControl
    @FieldAlias("shortDescription")
    val shortDescription: String? = null,

    @SerializeControl
    @FieldAlias("minimumPrice")
    val minimumPrice: Double = 0.0,
    @SerializeControl
    @FieldAlias("maximumPrice")
    val maximumPrice: Double = 0.0,
    @SerializeControl
    @FieldAlias("relationshipType")
    val relationshipType: String? = null,
    @SerializeControl
    @FieldAlias("rank")
    val rank: Double = 0.0,
    @SerializeControl
    @FieldAlias("imageURL")
    val imageURL: String? = null
)
