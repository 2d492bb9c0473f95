package com.evtetra.common.model.dto.productdetail.v1.types

import app.serialization.FieldAlias
import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

/**
 * Each constant carries its wire string through FieldAlias and the value passed to ValueEnum; keep
 * both identical.
 */
enum class ProductMetaTypeDTO(override val value: String) : ValueEnum {

    @FieldAlias("bulletedDescription")
    BULLETED_DESCRIPTION("bulletedDescription")

}
