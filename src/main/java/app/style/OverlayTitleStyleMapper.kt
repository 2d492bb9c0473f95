/*
 * Selects the flex child styles from an overlay style box through mapStyle, giving a StyleBox of
 * nullable flex child styles.
 */
package app.style

import network.model.FlexChildStyles
import network.model.OverlayStyles
import network.model.StyleBox

internal object OverlayTitleStyleMapper : (StyleBox<OverlayStyles>) -> StyleBox<FlexChildStyles?> {
    override fun invoke(ownStyle: StyleBox<OverlayStyles>): StyleBox<FlexChildStyles?> {
        return ownStyle.mapStyle { it.flexChild }
    }
}
