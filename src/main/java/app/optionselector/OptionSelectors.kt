package app.optionselector

import app.converter.ModuleItem

/**
 * The option selector modules of a product page, in the order the builders added them.
 */
data class OptionSelectors(
    val selectors: List<ModuleItem>
)
