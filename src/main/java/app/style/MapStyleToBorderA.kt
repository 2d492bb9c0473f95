/*
 * Narrows a progress-indicator style box to its container styles, extracting them from the default
 * style and from every non-null interaction state.
 */
package app.style

import network.model.ContainerStyles
import network.model.ProgressIndicatorStyles
import network.model.StyleBox

internal object MapStyleToBorderA : (StyleBox<ProgressIndicatorStyles>) -> StyleBox<ContainerStyles?> {
    override operator fun invoke(ownStyle: StyleBox<ProgressIndicatorStyles>): StyleBox<ContainerStyles?> =
        ownStyle.mapStyle(ExtractBorderA)
}

private object ExtractBorderA : (ProgressIndicatorStyles) -> ContainerStyles? {
    override fun invoke(style: ProgressIndicatorStyles): ContainerStyles? = style.container
}
