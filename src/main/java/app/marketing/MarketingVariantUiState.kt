package app.marketing

import app.layout2.MarketingUiModel
import qy0.d_2

/**
 * Holds copy and state keyed by string alongside the layout model.
 */
data class MarketingVariantUiState(
    val uiModel: MarketingUiModel,
    val creativeCopy: d_2<String, String>,
    val customState: d_2<String, Int>,
)
