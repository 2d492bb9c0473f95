/*
 * Names the three asset kinds; Gson maps the lowercase JSON strings to constants, and value holds
 * the same string.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import com.google.gson.annotations.SerializedName

enum class AssetTypeDTO(override val value: String) : ValueEnum {
    @SerializedName("image")
    IMAGE("image"),

    @SerializedName("video")
    VIDEO("video"),

    @SerializedName("attachment")
    ATTACHMENT("attachment");
}
