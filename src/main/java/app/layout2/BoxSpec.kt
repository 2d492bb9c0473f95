package app.layout2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import kotlinx.collections.immutable.ImmutableList

/**
 * The box settings a container is drawn with: size limits, shadow, border, background, padding,
 * margin, blur and rotation; null means not set.
 */
interface BoxSpec {
    val offset: DpOffset
    val minHeight: Dp
    val minWidth: Dp
    val maxHeight: Dp
    val maxWidth: Dp
    val width: WidthDimension
    val height: Dimension
    val shadowColor: TextIndentProperties?
    val shadowBlurRadius: Dp?
    val shadowSpreadRadius: Float?
    val shadowOffset: DpOffset?
    val borderColor: TextIndentProperties?
    val borderRadius: Dp?
    val borderWidth: ImmutableList<Float>?
    val borderStyle: EventInfo?
    val borderUseTopCornerRadius: Boolean?
    val backgroundColor: TextIndentProperties?
    val backgroundImage: BackgroundImage?
    val blurRadius: Float
    val backgroundColorState: Color
    val padding: PaddingValues
    val margin: PaddingValues
    val rotateZ: Float
}
