package com.evtetra.common.model.dto.productdetail.v1.types

import com.evtetra.common.model.dto.productdetail.v1.ValueEnum

import app.serialization.FieldAlias

/**
 * Asset type code; each constant's serialized name equals its stored value, and some are mixed
 * case, so the match is case-sensitive.
 */
enum class AssetTypeCodeDTO(override val value: String) : ValueEnum {
    @FieldAlias("Regular")
    REGULAR("Regular"),

    @FieldAlias("Swatch")
    SWATCH("Swatch"),

    @FieldAlias("Zoom")
    ZOOM("Zoom"),

    @FieldAlias("THUMBNAIL_IMAGE")
    THUMBNAIL_IMAGE("THUMBNAIL_IMAGE"),

    @FieldAlias("LLCMSFLASH")
    LLCMSFLASH("LLCMSFLASH"),

    @FieldAlias("LLSHOWCLIP")
    LLSHOWCLIP("LLSHOWCLIP"),

    @FieldAlias("SHOWCLIP")
    SHOWCLIP("SHOWCLIP"),

    @FieldAlias("PDINC")
    PDINC("PDINC"),

    @FieldAlias("DSCLHTML")
    DSCLHTML("DSCLHTML"),

    @FieldAlias("MOREINFOTAB")
    MOREINFOTAB("MOREINFOTAB"),

    @FieldAlias("SIZEGUIDE")
    SIZEGUIDE("SIZEGUIDE"),

    @FieldAlias("MOREINFOPDF")
    MOREINFOPDF("MOREINFOPDF"),

    @FieldAlias("INGHTML")
    INGHTML("INGHTML"),

    @FieldAlias("GRMTSPEC")
    GRMTSPEC("GRMTSPEC"),

    @FieldAlias("INGREDIENTS")
    INGREDIENTS("INGREDIENTS");
}
