/*
 * Pairs a layout variant id with its module name and optional schema.
 */
package app.layout2

data class LayoutVariantModel(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: MarketingUiModel?
)
