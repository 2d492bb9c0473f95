package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias
import java.util.Date

/**
 * preOpen alone defaults to false rather than null, so an absent key reads as not pre-open; every
 * other field stays null when missing.
 */
data class TalmeVoDetailsDTO(
    @FieldAlias("preOpen")
    val preOpen: Boolean? = false,
    @FieldAlias("sellingStartDate")
    val sellingStartDate: Date? = null,
    @FieldAlias("sellingStopDate")
    val sellingStopDate: Date? = null,
    @FieldAlias("startDate")
    val startDate: Date? = null,
    @FieldAlias("endDate")
    val endDate: Date? = null,
    @FieldAlias("priceToDisplay")
    val priceToDisplay: Boolean? = null,
    @FieldAlias("comments")
    val comments: List<String>? = null,
)
