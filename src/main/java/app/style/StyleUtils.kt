/*
 * Helpers for building and reshaping per-state style boxes.
 */
package app.style

import network.model.StatelessStylingBlock
import network.model.StyleBox
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A null list gives null; each block contributes only its default value.
 */
fun <E> ImmutableList<StatelessStylingBlock<E>>?.wrapStyleList(
): ImmutableList<StyleBox<E>>? =
    this?.map { StyleBox(it.default) }?.toImmutableList()

/**
 * Default always transforms; an absent state stays null, skipping transform.
 */
fun <T, R> StyleBox<T>.mapStyle(
    transform: (T) -> R,
): StyleBox<R> =
    StyleBox(
        defaultStyle = transform(defaultStyle),
        pressed = pressed?.let(transform),
        hovered = hovered?.let(transform),
        focussed = focussed?.let(transform),
        disabled = disabled?.let(transform),
    )
