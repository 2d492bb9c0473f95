package app.style

import network.model.StatelessStylingBlock
import network.model.StyleBox
import qy0.c_2

/**
 * A null receiver yields null; only each block's `defaultStyle` is kept, with no own value.
 */
fun <E> c_2<StatelessStylingBlock<E>>?.wrapStyleList(
): c_2<StyleBox<E>>? =
    this?.map { StyleBox(it.defaultStyle) }?.let { qy0.a_2.g(it) }

/**
 * The override is transformed only when present, so null stays null.
 */
fun <T, R> StyleBox<T>.mapStyle(
    transform: (T) -> R,
): StyleBox<R> =
    StyleBox(
        value = transform(value),
        ownValue = ownValue?.let(transform),
    )
