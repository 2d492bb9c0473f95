package app.product3

import app.serialization.FieldAlias
import java.util.Date

/**
 * Pre-open sale details; every field nullable, so unset flags stay null rather than false.
 */
data class PreopenDetails constructor(
        @FieldAlias("preOpen") var preOpen: Boolean? = null,
        @FieldAlias("sellingStartDate") var sellingStartDate: Date? = null,
        @FieldAlias("sellingStopDate") var sellingStopDate: Date? = null,
        @FieldAlias("startDate") var startDate: Date? = null,
        @FieldAlias("endDate") var endDate: Date? = null,
        @FieldAlias("priceToDisplay") var priceToDisplay: Boolean? = null,
        @FieldAlias("comments") var comments: List<String>? = null) {

}
