package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias
import java.math.BigDecimal

/**
 * Every field is optional with a null default, so a plan built from partial data keeps absent
 * fields as null rather than failing.
 */
internal data class ProductProtectionPlansDTO(
    @FieldAlias("title")
    private val title: String? = null,
    @FieldAlias("productNbr")
    private val productNbr: String? = null,
    @FieldAlias("itemNumber")
    private val itemNumber: String? = null,
    @FieldAlias("retailPrice")
    private val retailPrice: BigDecimal? = null,
    @FieldAlias("shortDesc")
    private val shortDesc: String? = null,
    @FieldAlias("url")
    private val url: String? = null,
    @FieldAlias("contractTerms")
    private val contractTerms: Int? = null,
    @FieldAlias("warrantyClass")
    private val warrantyClass: String? = null,
    @FieldAlias("typeDescription")
    private val typeDescription: String? = null
)
