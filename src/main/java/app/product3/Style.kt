package app.product3

import app.serialization.FieldAlias

data class Style(
        @FieldAlias("code") val code: String? = null,
        @FieldAlias("name") val name: String? = null,
        @FieldAlias("shortName") val shortName: String? = null,
        @FieldAlias("standardizedName") val standardizedName: String? = null,
        @FieldAlias("imageFileName") val imageFileName: String? = null,
        @FieldAlias("swatchFileName") val swatchFileName: String? = null,
        @FieldAlias("ats") val ats: StockStatus? = null) {

}
