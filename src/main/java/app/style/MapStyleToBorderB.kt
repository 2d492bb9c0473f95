/*
 * Narrows a close-button style box to its container styles, extracting them from the default style
 * and from every non-null interaction state.
 */
package app.style

import network.model.CloseButtonStyles
import network.model.ContainerStyles
import network.model.StyleBox

internal object MapStyleToBorderB : (StyleBox<CloseButtonStyles>) -> StyleBox<ContainerStyles?> {
    override operator fun invoke(ownStyle: StyleBox<CloseButtonStyles>): StyleBox<ContainerStyles?> =
        ownStyle.mapStyle(ExtractBorderB)
}

private object ExtractBorderB : (CloseButtonStyles) -> ContainerStyles? {
    override fun invoke(style: CloseButtonStyles): ContainerStyles? = style.container
}
