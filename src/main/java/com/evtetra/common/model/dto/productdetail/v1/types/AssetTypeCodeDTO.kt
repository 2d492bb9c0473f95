package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.c_2

/**
 * Asset type code; each constant's serialized name equals its stored value, and some are mixed
 * case, so the match is case-sensitive.
 */
enum class AssetTypeCodeDTO(private val value: String) : ValueEnum {
    @c_2("Regular")
    REGULAR("Regular"),

    @c_2("Swatch")
    SWATCH("Swatch"),

    @c_2("Zoom")
    ZOOM("Zoom"),

    @c_2("THUMBNAIL_IMAGE")
    THUMBNAIL_IMAGE("THUMBNAIL_IMAGE"),

    @c_2("LLCMSFLASH")
    LLCMSFLASH("LLCMSFLASH"),

    @c_2("LLSHOWCLIP")
    LLSHOWCLIP("LLSHOWCLIP"),

    @c_2("SHOWCLIP")
    SHOWCLIP("SHOWCLIP"),

    @c_2("PDINC")
    PDINC("PDINC"),

    @c_2("DSCLHTML")
    DSCLHTML("DSCLHTML"),

    @c_2("MOREINFOTAB")
    MOREINFOTAB("MOREINFOTAB"),

    @c_2("SIZEGUIDE")
    SIZEGUIDE("SIZEGUIDE"),

    @c_2("MOREINFOPDF")
    MOREINFOPDF("MOREINFOPDF"),

    @c_2("INGHTML")
    INGHTML("INGHTML"),

    @c_2("GRMTSPEC")
    GRMTSPEC("GRMTSPEC"),

    @c_2("INGREDIENTS")
    INGREDIENTS("INGREDIENTS");
}
