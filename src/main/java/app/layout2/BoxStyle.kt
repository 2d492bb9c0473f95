package app.layout2

import androidx.compose.foundation.layout.PaddingValues
import k1.o1_2
import t0.x2_2

/**
 * Layout values that can change at runtime are held as state objects and exposed through getters;
 * shadow, border and background settings are fixed at construction.
 */
class BoxStyle(
    private val offsetState: x2_2<x2.j_2>,
    private val minHeightState: x2_2<x2.h_2>,
    private val minWidthState: x2_2<x2.h_2>,
    private val maxHeightState: x2_2<x2.h_2>,
    private val maxWidthState: x2_2<x2.h_2>,
    private val widthState: x2_2<WidthDimension>,
    private val heightState: x2_2<Dimension>,
    override val shadowColor: TextIndentProperties?,
    override val shadowBlurRadius: x2.h_2?,
    override val shadowSpreadRadius: Float?,
    override val shadowOffset: x2.j_2?,
    override val borderColor: TextIndentProperties?,
    override val borderRadius: x2.h_2?,
    override val borderWidth: kotlinx.collections.immutable.ImmutableList<Float>?,
    override val borderStyle: EventInfo?,
    override val borderUseTopCornerRadius: Boolean?,
    override val backgroundColor: TextIndentProperties? = null,
    override val backgroundImage: BackgroundImage? = null,
    private val blurRadiusState: x2_2<Float>,
    backgroundColorState: x2_2<o1_2>,
    private val paddingState: x2_2<PaddingValues>,
    private val marginState: x2_2<PaddingValues>,
    private val rotateZState: x2_2<Float>
) : BoxSpec {
    // Holds the constructor's state so the overriding property can keep its name
    private val backgroundColorStateHolder: x2_2<o1_2> = backgroundColorState

    /**
     * Each getter reads its state's current value on every access, so later state changes show up
     * without rebuilding this object.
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
     * This returns the held state's value, while the constructor parameter of the same name is the
     * state object itself.
     */
    override val backgroundColorState get() = backgroundColorStateHolder.value
    override val padding get() = paddingState.value
    override val margin get() = marginState.value
    override val rotateZ get() = rotateZState.value
}
