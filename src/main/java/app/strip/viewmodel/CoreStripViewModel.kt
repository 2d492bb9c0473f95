package app.strip.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.components2.CoreComponent
import app.core.module.CoreZaldaTorModel
import hu.CarouselLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The state of a strip of Core components, read from the strip model that its provider puts into
 * the handle under "javaClass".
 */
class CoreStripViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val model: CoreZaldaTorModel? = savedStateHandle["javaClass"]

    /** The strip's components. */
    val itemsFlow: StateFlow<Set<CoreComponent>> = MutableStateFlow(model?.coreComponents.orEmpty())

    /** The strip's layout, from its model's ui modifier. */
    val carouselLayout: CarouselLayout? = model?.uiModifier?.carouselLayout

    /** A carousel shows its items in one row. */
    fun isSingleRow(): Boolean = carouselLayout == CarouselLayout.CAROUSEL

    /** The grid's columns for a number of items: two, the grid's own default. */
    fun columnsForWidth(): (Int) -> Int = { 2 }
}
