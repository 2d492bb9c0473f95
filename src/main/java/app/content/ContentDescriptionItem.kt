package app.content

import app.converter.ModuleItem
import app.module.Predicate2

/**
 * A checkable text row as app.accessibility.ContentDescriptionMapper binds it: its three texts, its
 * checked state, its view type and the predicate its clicks go to.
 */
class ContentDescriptionItem(
    val headline: String,
    val subhead: String?,
    val bodyText: String,
    val image: Boolean,
    val link: Int,
    val style: Predicate2,
) : ModuleItem()
