package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.FieldAlias

/**
 * Asset media kind, serialized in lowercase while constant names are uppercase.
 */
enum class AssetTypeDTO(override val value: String) : ValueEnum {
    @FieldAlias("image")
    IMAGE("image"),

    @FieldAlias("video")
    VIDEO("video"),

    @FieldAlias("attachment")
    ATTACHMENT("attachment");
}
