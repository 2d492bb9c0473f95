package binding

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app theme's raw values: colors as ARGB hex without '#', sizes in dp and one text spec per
 * text role. theme2.AppThemeValues turns them into Compose values.
 */
data class ThemePalette(
    val primaryColorHex: String,
    val backgroundColorHex: String,
    val errorColorHex: String,
    val mediumSpacingHex: String,
    val largeSpacingHex: String,
    val secondaryColorHex: String,
    val accentColorHex: String,
    val tertiaryColorHex: String,
    val onPrimaryColorHex: String,
    val backgroundVariantColorHex: String,
    val surfaceColorHex: String,
    val onBackgroundColorHex: String,
    val smallRadius: Float,
    val mediumRadius: Float,
    val largeRadius: Float,
    val extraLargeRadius: Float,
    val thinBorder: Float,
    val thickBorder: Float,
    val gridSize: Float,
    val cellSize: Float,
    val shapeSmallValue: Float,
    val displayStyleSpec: TextSpec,
    val headlineStyleSpec: TextSpec,
    val titleStyleSpec: TextSpec,
    val bodyStyleSpec: TextSpec,
    val captionStyleSpec: TextSpec,
    val labelStyleSpec: TextSpec,
    val cardTextSpec: TextSpec,
    val chipTextSpec: TextSpec,
    val inputTextSpec: TextSpec,
    val dialogTextSpec: TextSpec,
    val tabTextSpec: TextSpec,
    val menuTextSpec: TextSpec,
    val heroTextSpec: TextSpec,
    val subtitleTextSpec: TextSpec,
    val navTextSpec: TextSpec,
    val footerTextSpec: TextSpec,
    val bodyTextSpec: TextSpec,
    val titleTextSpec: TextSpec,
    val labelTextSpec: TextSpec,
    val captionTextSpec: TextSpec,
    val buttonTextSpec: TextSpec,
    val overlineTextSpec: TextSpec,
    val tooltipTextSpec: TextSpec,
    val listTextSpec: TextSpec,
    val toastTextSpec: TextSpec,
    val bannerTextSpec: TextSpec,
    val avatarTextSpec: TextSpec,
    val badgeTextSpec: TextSpec,
    val frameTextSpec: TextSpec,
    val iconTextSpec: TextSpec,
) {

    /** A text role's size and line height in sp and its weight (100 to 900). */
    data class TextSpec(val size: Float, val lineHeight: Float, val weight: Int) {
        fun toTextStyle(): TextStyle =
            TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = FontWeight(weight))
    }

    companion object {
        private val display = TextSpec(32f, 40f, 700)
        private val headline = TextSpec(24f, 32f, 700)
        private val title = TextSpec(18f, 24f, 600)
        private val body = TextSpec(14f, 20f, 400)
        private val caption = TextSpec(12f, 16f, 400)
        private val label = TextSpec(12f, 16f, 500)
        private val button = TextSpec(14f, 20f, 600)

        /** The app's light theme: dark text on white, the brand blue as primary. */
        @JvmField
        val DEFAULT = ThemePalette(
            primaryColorHex = "FF1F3B73",
            backgroundColorHex = "FFF2F4F7",
            errorColorHex = "FFC62828",
            mediumSpacingHex = "FF9EA3AD",
            largeSpacingHex = "FF6B7280",
            secondaryColorHex = "FF3D5A99",
            accentColorHex = "FFE0A100",
            tertiaryColorHex = "FFD0D4DB",
            onPrimaryColorHex = "FFFFFFFF",
            backgroundVariantColorHex = "FFE6E9EE",
            surfaceColorHex = "FFFFFFFF",
            onBackgroundColorHex = "FF1A1A1A",
            smallRadius = 4f,
            mediumRadius = 8f,
            largeRadius = 12f,
            extraLargeRadius = 16f,
            thinBorder = 1f,
            thickBorder = 2f,
            gridSize = 8f,
            cellSize = 48f,
            shapeSmallValue = 4f,
            displayStyleSpec = display,
            headlineStyleSpec = headline,
            titleStyleSpec = title,
            bodyStyleSpec = body,
            captionStyleSpec = caption,
            labelStyleSpec = label,
            cardTextSpec = body,
            chipTextSpec = label,
            inputTextSpec = body,
            dialogTextSpec = body,
            tabTextSpec = label,
            menuTextSpec = body,
            heroTextSpec = display,
            subtitleTextSpec = TextSpec(16f, 22f, 500),
            navTextSpec = label,
            footerTextSpec = caption,
            bodyTextSpec = body,
            titleTextSpec = title,
            labelTextSpec = label,
            captionTextSpec = caption,
            buttonTextSpec = button,
            overlineTextSpec = TextSpec(10f, 14f, 500),
            tooltipTextSpec = caption,
            listTextSpec = body,
            toastTextSpec = body,
            bannerTextSpec = title,
            avatarTextSpec = label,
            badgeTextSpec = TextSpec(10f, 12f, 700),
            frameTextSpec = body,
            iconTextSpec = caption,
        )
    }
}
