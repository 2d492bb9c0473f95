package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.c_2

/**
 * Asset media kind, serialized in lowercase while constant names are uppercase.
 */
enum class AssetTypeDTO(private val value: String) : ValueEnum {
    @c_2("image")
    IMAGE("image"),

    @c_2("video")
    VIDEO("video"),

    @c_2("attachment")
    ATTACHMENT("attachment");
}
