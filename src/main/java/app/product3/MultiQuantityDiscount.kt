package app.product3

import app.serialization.FieldAlias
import java.math.BigDecimal

data class MultiQuantityDiscount(
        @FieldAlias("type") var type: DiscountType? = null,
        @FieldAlias("value") var value: BigDecimal? = null,
        @FieldAlias("currencyCode") var currencyCode: String? = null,
        @FieldAlias("text") var text: String? = null) {

}
