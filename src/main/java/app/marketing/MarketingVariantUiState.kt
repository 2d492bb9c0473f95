/*
 * Bundles a marketing variant's UI model with immutable copy-text and integer custom-state maps.
 */
package app.marketing

import app.layout2.MarketingUiModel
import kotlinx.collections.immutable.ImmutableMap

data class MarketingVariantUiState(
    val uiModel: MarketingUiModel,
    val creativeCopy: ImmutableMap<String, String>,
    val customState: ImmutableMap<String, Int>,
)
