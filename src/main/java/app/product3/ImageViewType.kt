package app.product3

import app.serialization.FieldAlias

/**
 * Constants mix case styles; alias, value and constant name are identical, and Asset parcels store
 * the constant name, so none may be renamed.
 */
enum class ImageViewType(val value: String) {
  @FieldAlias("Regular")
  Regular("Regular"),

  @FieldAlias("Swatch")
  Swatch("Swatch"),

  @FieldAlias("Zoom")
  Zoom("Zoom"),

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
