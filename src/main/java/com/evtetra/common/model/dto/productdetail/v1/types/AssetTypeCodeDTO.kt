/*
 * Lists the asset type codes Gson accepts for AssetDTO.typeCode, each constant matched by its
 * @SerializedName string.
 */
package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import com.google.gson.annotations.SerializedName

/**
 * Each constant's value repeats its serialized string exactly, including case, such as Regular
 * next to THUMBNAIL_IMAGE. AssetDTO parcels these by constant name rather than by value.
 */
enum class AssetTypeCodeDTO(override val value: String) : ValueEnum {
    @SerializedName("Regular")
    REGULAR("Regular"),

    @SerializedName("Swatch")
    SWATCH("Swatch"),

    @SerializedName("Zoom")
    ZOOM("Zoom"),

    @SerializedName("THUMBNAIL_IMAGE")
    THUMBNAIL_IMAGE("THUMBNAIL_IMAGE"),

    @SerializedName("LLCMSFLASH")
    LLCMSFLASH("LLCMSFLASH"),

    @SerializedName("LLSHOWCLIP")
    LLSHOWCLIP("LLSHOWCLIP"),

    @SerializedName("SHOWCLIP")
    SHOWCLIP("SHOWCLIP"),

    @SerializedName("PDINC")
    PDINC("PDINC"),

    @SerializedName("DSCLHTML")
    DSCLHTML("DSCLHTML"),

    @SerializedName("MOREINFOTAB")
    MOREINFOTAB("MOREINFOTAB"),

    @SerializedName("SIZEGUIDE")
    SIZEGUIDE("SIZEGUIDE"),

    @SerializedName("MOREINFOPDF")
    MOREINFOPDF("MOREINFOPDF"),

    @SerializedName("INGHTML")
    INGHTML("INGHTML"),

    @SerializedName("GRMTSPEC")
    GRMTSPEC("GRMTSPEC"),

    @SerializedName("INGREDIENTS")
    INGREDIENTS("INGREDIENTS");
}
