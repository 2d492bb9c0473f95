/*
 * Implements BoxSpec by combining decoration values fixed at construction (shadow, border,
 * background color reference and image) with Compose State holders for layout values such as
 * offset, size limits, padding, margin, blur and rotation. Each State-backed property is a getter
 * that reads .value on every access. A composable reading it therefore sees later updates and is
 * tracked for recomposition. The caller creates and updates those State objects, and this class
 * only reads them.
 */
package app.layout2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

class BoxStyle(
    private val offsetState: State<DpOffset>,
    private val minHeightState: State<Dp>,
    private val minWidthState: State<Dp>,
    private val maxHeightState: State<Dp>,
    private val maxWidthState: State<Dp>,
    private val widthState: State<WidthDimension>,
    private val heightState: State<Dimension>,
    override val shadowColor: TextIndentProperties?,
    override val shadowBlurRadius: Dp?,
    override val shadowSpreadRadius: Float?,
    override val shadowOffset: DpOffset?,
    override val borderColor: TextIndentProperties?,
    override val borderRadius: Dp?,
    override val borderWidth: kotlinx.collections.immutable.ImmutableList<Float>?,
    override val borderStyle: EventInfo?,
    override val borderUseTopCornerRadius: Boolean?,
    override val backgroundColor: TextIndentProperties? = null,
    override val backgroundImage: BackgroundImage? = null,
    private val blurRadiusState: State<Float>,
    backgroundColorState: State<Color>,
    private val paddingState: State<PaddingValues>,
    private val marginState: State<PaddingValues>,
    private val rotateZState: State<Float>
) : BoxSpec {
    // Holds the constructor's state so the overriding property can keep its name
    private val backgroundColorStateHolder: State<Color> = backgroundColorState

    /**
     * These are getters rather than stored values because copying offsetState.value once would
     * freeze the offset and miss every later update.
     */
    override val offset get() = offsetState.value
    override val minHeight get() = minHeightState.value
    override val minWidth get() = minWidthState.value
    override val maxHeight get() = maxHeightState.value
    override val maxWidth get() = maxWidthState.value
    override val width get() = widthState.value
    override val height get() = heightState.value
    override val blurRadius get() = blurRadiusState.value
    /**
     * Despite its name, this override yields the current Color, not the State that holds it.
     */
    override val backgroundColorState get() = backgroundColorStateHolder.value
    override val padding get() = paddingState.value
    override val margin get() = marginState.value
    override val rotateZ get() = rotateZState.value
}
