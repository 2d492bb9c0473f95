/*
 * Turns a list of styles plus the current selection and sku list into one OptionSelectorModel per
 * style, in the order of the styles. Callers set state through the chainable with* methods, each
 * returning the same builder, then call build. Nothing is reset afterwards, so a reused builder
 * keeps its earlier values. For each style, build works out a stock override, a markdown flag and
 * a display name from StyleNameResolver. Skus are matched to styles by the color or size code that
 * getStyleName picks for the module type.
 */
package com.evtetra.productdetail.modules.optionselector

import app.product2.AtsDetails
import app.product2.Item2
import app.product2.Style

class OptionSelectorBuilder(private val styleNameResolver: StyleNameResolver) {

    private var optionLabelName: String? = null

    private var hasMarkDown = false

    private var styleType = OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE

    private var secondarySelectedStyle: Style? = null
    private var secondaryStyleType: OptionSelectorModuleType? = null

    private var styles: List<Style> = emptyList()
    private var selectedStyle: Style? = null
    private var selectedSku: Item2? = null
    private var skus: List<Item2> = emptyList()
    /**
     * Holds the value given to withBaseImageUrl; build passes it to every model as its
     * baseImageUrl.
     */
    private var resolvedAts: String? = null

    fun build(): List<OptionSelectorModel> {
        return styles.mapIndexed { i, style ->
            val ats = style.ats(styleType, secondarySelectedStyle, secondaryStyleType, selectedSku)
            // The && short-circuits, so when hasMarkDown is false no skus are scanned and no model
            // shows a markdown.
            val showMarkDown = hasMarkDown &&
                    style.sizeSelectionStatus(styleType, selectedStyle, secondarySelectedStyle, secondaryStyleType)
            val styleName = styleNameResolver.resolveStyleName(style, styleType)
            // isSelected compares styles by equality, so a null selectedStyle leaves every model
            // unselected; i becomes the model's index.
            OptionSelectorModel(
                style,
                styleName,
                optionLabelName,
                style == selectedStyle,
                ats,
                resolvedAts,
                showMarkDown,
                i,
                styleType
            )
        }
    }

    /**
     * Returns the selected sku's stock when that sku belongs to this style. Otherwise, with a
     * secondary selection, it returns the stock of the first sku combining both styles, or
     * OUT_OF_STOCK if none exists. A null result means no override, so the model falls back to the
     * style's own stock.
     */
    private fun Style.ats(
        styleType: OptionSelectorModuleType,
        secondarySelectedStyle: Style?,
        secondaryStyleType: OptionSelectorModuleType?,
        selectedSku: Item2?,
    ) = when {
        // For example, in the color module with a selected sku whose colorCode equals this style's
        // code, the sku's ats wins even when a secondary style is set.
        selectedSku != null && selectedSku.getStyleName(styleType) == code -> selectedSku.ats
        secondarySelectedStyle != null && secondaryStyleType != null -> {
            skus.firstOrNull {
                it.getStyleName(styleType) == code &&
                        it.getStyleName(secondaryStyleType) == secondarySelectedStyle.code
            }?.ats ?: AtsDetails.OUT_OF_STOCK
        }

        else -> null
    }

    /**
     * With no secondary selection the badge follows whether this style is fully marked down. With
     * one, a fully marked-down secondary style hides it unless both are fully marked down and this
     * is the selected color-module style. A fully marked-down style alone shows it. Otherwise the
     * single sku pairing both styles decides.
     */
    private fun Style.sizeSelectionStatus(
        styleType: OptionSelectorModuleType,
        selectedStyle: Style?,
        secondarySelectedStyle: Style?,
        styleType2: OptionSelectorModuleType?,
    ): Boolean {
        val stockWaitList = availableSkuForColorStyle(styleType)

        when {
            secondarySelectedStyle != null && styleType2 != null -> {
                val stockWaitListSecond = secondarySelectedStyle.availableSkuForColorStyle(styleType2)

                return when {
                    (stockWaitListSecond && stockWaitList) ->
                        this == selectedStyle && styleType == OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE

                    stockWaitListSecond -> false

                    stockWaitList -> true

                    else -> availableSkuForSize(
                        styleType,
                        secondarySelectedStyle,
                        styleType2,
                        this
                    )
                }
            }

            else -> return stockWaitList
        }
    }

    // True when the in-stock sku matching both styles is marked down
    private fun availableSkuForSize(
        styleType: OptionSelectorModuleType,
        sizeStyle: Style,
        colorStyleType: OptionSelectorModuleType,
        colorStyle: Style
    ): Boolean {

        // colorStyle is compared under styleType and sizeStyle under colorStyleType, matching how
        // sizeSelectionStatus passes this style and the secondary selection.
        val matchingItem = skus.firstOrNull {
            it.ats != AtsDetails.OUT_OF_STOCK &&
                    it.getStyleName(styleType) == colorStyle.code &&
                    it.getStyleName(colorStyleType) == sizeStyle.code
        } ?: return false
        val itemPricing = matchingItem.itemPricing;
        return itemPricing?.isMarkdownFlag == true
    }

    // True when this style has in-stock skus and every one of them is marked down
    private fun Style.availableSkuForColorStyle(styleType: OptionSelectorModuleType): Boolean {
        val items = skus.filter {
            it.ats != AtsDetails.OUT_OF_STOCK &&
                    it.getStyleName(styleType) == code
        }
        return if (items.isNotEmpty()) {
            // all is true on an empty list, so the isNotEmpty check keeps a style with no in-stock
            // skus from counting as marked down.
            items.all { it.itemPricing.isMarkdownFlag }
        } else {
            false
        }
    }

    fun withBaseImageUrl(baseImageUrl: String?) = apply { resolvedAts = baseImageUrl }
    fun withHasMarkDown(hasMarkDown: Boolean) = apply { this.hasMarkDown = hasMarkDown }
    fun withSkus(skus: List<Item2>) = apply { this.skus = skus }

    fun withOptionLabelName(optionLabelName: String?) =
        apply { this.optionLabelName = optionLabelName }

    fun withStyleType(styleType: OptionSelectorModuleType) = apply { this.styleType = styleType }

    fun withSecondarySelectedStyle(secondarySelectedStyle: Style?) =
        apply { this.secondarySelectedStyle = secondarySelectedStyle }

    fun withSecondaryStyleType(secondaryStyleType: OptionSelectorModuleType?) =
        apply { this.secondaryStyleType = secondaryStyleType }

    fun withSelectedSku(selectedSku: Item2?) = apply { this.selectedSku = selectedSku }
    fun withSelectedStyle(selectedStyle: Style?) = apply { this.selectedStyle = selectedStyle }

    fun withStyles(styles: List<Style>) = apply { this.styles = styles }

    companion object {
        /**
         * Color modules identify skus by colorCode, size modules by sizeCode.
         */
        fun Item2.getStyleName(styleType: OptionSelectorModuleType): String? {
            return when (styleType) {
                OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE -> colorCode
                OptionSelectorModuleType.SIZE_OPTIONS_MODULE -> sizeCode
            }
        }
    }
}
