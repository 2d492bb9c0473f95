package app.binding

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Design tokens: the spacing scale as plain numbers, for screens that list them, and the paddings
 * and colour of a strip's cards.
 */
object DesignTokens {

    /**
     * The spacing scale in dp, the same steps as the theme's Spacing.
     */
    enum class SpacingToken(val value: Int) {
        none(0),
        xxxsmall(2),
        xxsmall(4),
        xsmall(8),
        small(12),
        medium(16),
        large(24),
        xlarge(32),
        xxlarge(40),
        huge(64),
        enormous(96),
        xenormous(192),
        xxenormous(384),
        xxxenormous(576);

        /** The same number, read as dp. */
        val dp: Int
            get() = value
    }

    /** The start padding of a teaser card in a strip, as the strip's own items have. */
    val teaserStartPadding: Dp = 3.dp

    /** The start padding of a product card in a strip. */
    val productStartPadding: Dp = 3.dp

    /** A teaser card's background. */
    val teaserContainerColor: Color = Color.White
}
