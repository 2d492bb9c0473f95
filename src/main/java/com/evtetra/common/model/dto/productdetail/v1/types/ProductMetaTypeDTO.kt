/*
 * Names the product meta types. Each constant's SerializedName and its value hold one wire string,
 * so change them together.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.google.gson.annotations.SerializedName
import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

enum class ProductMetaTypeDTO(override val value: String) : ValueEnum {

    @SerializedName("bulletedDescription")
    BULLETED_DESCRIPTION("bulletedDescription")

}
