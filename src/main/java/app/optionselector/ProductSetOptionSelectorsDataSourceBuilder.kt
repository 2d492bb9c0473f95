/*
 * Builds option-selector modules for each member of a product set. Each member gets selectors for
 * every unit of its quantity, and a spacer separates it from the next member. resolveModuleType
 * decides which option, if any, is shared across a member's units: the shared option gets one
 * selector after the last unit, while the other option gets one per unit. createSelector finds the
 * preselected option through resolveOptionValue. Selectors collect in one list that is never
 * cleared, and build wraps that list.
 */
package app.optionselector

import app.converter.ModuleItem
import app.product2.AtsDetails
import app.product2.Item2
import app.product2.OptionSelectionModel
import app.product2.ProductModel
import app.product2.SetMember
import app.productdetail.spacer.ProductOptionSelectorSpacerModel
import com.evtetra.productdetail.modules.optionselector.OptionInfo
import com.evtetra.productdetail.modules.optionselector.OptionSelectorModuleType
import com.evtetra.productdetail.modules.optionselector.ProductOptionSelectorModel
import com.evtetra.productdetail.modules.optionselector.SharedOptionType as ResultItem
import kotlin.math.abs

/**
 * This builder is able to create a list of a [ModuleItem] (module items list) which may consist of:
 * [ProductOptionSelectorModel] and [ProductOptionSelectorSpacerModel]
 */
class ProductSetOptionSelectorsDataSourceBuilder() {

    private val selectors = mutableListOf<ModuleItem>()

    fun addOptionSelectors(
        productModel: ProductModel,
        optionSelectionModel: OptionSelectionModel
    ): ProductSetOptionSelectorsDataSourceBuilder = apply {
        // Pre-open-eligible or out-of-stock products get no selectors, and a null set or a null
        // members list also adds nothing.
        if (!(productModel.isPreOpenEligible() || productModel.isOutOfStock())) {

            productModel.productSet?.members?.let { members ->

                for (member in members) {
                    // Units are numbered from 1. A quantity of 0 makes an empty range, so that
                    // member gets no selectors, but the spacer check below still runs.
                    for (optionNumber in 1..member.quantity) {
                        addSelectorsForOption(member, optionNumber, optionSelectionModel)
                    }

                    // Current member isn't the last one
                    // so we append a spacer to separate options from different members
                    if (member.sequenceId < members.size) {
                        // With members numbered 1, 2 and 3, spacers follow members 1 and 2 only.
                        // The check relies on sequenceId, not on the member's position in the
                        // loop.
                        selectors.add(ProductOptionSelectorSpacerModel())
                    }
                }
            }
        }
    }

    fun build(): OptionSelectors = OptionSelectors(selectors)

    private fun addSelectorsForOption(
        setMember: SetMember,
        optionNumber: Int,
        selectionModel: OptionSelectionModel
    ) {
        val moduleType = resolveModuleType(setMember)
        // The indexes are zero-based. For example, sequenceId 2 and optionNumber 3 give
        // memberSequenceId 1 and childProductSequenceIndex 2.
        val optionInfo = OptionInfo(
            memberSequenceId = abs(setMember.sequenceId - 1),
            childProductSequenceIndex = abs(optionNumber - 1),
            childQuantity = setMember.quantity,
            sharedOptionType = moduleType
        )
        // For NONE, every unit gets its own color and size selectors, as far as the member has
        // those options.
        when (moduleType) {
            ResultItem.NONE -> {
                if (setMember.hasColors()) {
                    selectors.add(
                        createSelector(
                            OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE,
                            setMember.product, selectionModel, optionInfo
                        )
                    )
                }
                if (setMember.hasSizes()) {
                    selectors.add(
                        createSelector(
                            OptionSelectorModuleType.SIZE_OPTIONS_MODULE,
                            setMember.product, selectionModel, optionInfo
                        )
                    )
                }
            }
            // resolveModuleType returns COLOR only when the member has colors, so the color
            // selector below needs no hasColors check. With quantity 2 and sizes, the order is:
            // size for unit 1, size for unit 2, then one shared color selector.
            ResultItem.COLOR -> {
                if (setMember.hasSizes()) {
                    selectors.add(
                        createSelector(
                            OptionSelectorModuleType.SIZE_OPTIONS_MODULE,
                            setMember.product, selectionModel, optionInfo
                        )
                    )
                }
                // The shared color selector is added once, after the last unit.
                if (optionNumber == setMember.quantity) {
                    selectors.add(
                        createSelector(
                            OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE,
                            setMember.product, selectionModel, optionInfo
                        )
                    )
                }
            }
            // This mirrors COLOR. Each unit gets a color selector, and a single size selector
            // follows the last unit.
            ResultItem.SIZE -> {
                if (setMember.hasColors()) {
                    selectors.add(
                        createSelector(
                            OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE,
                            setMember.product, selectionModel, optionInfo
                        )
                    )
                }
                if (optionNumber == setMember.quantity) {
                    selectors.add(
                        createSelector(
                            OptionSelectorModuleType.SIZE_OPTIONS_MODULE,
                            setMember.product, selectionModel, optionInfo
                        )
                    )
                }
            }
        }
    }

    /**
     * Every set selector hides size details. selectedOption stays null when the resolved code is
     * empty or matches none of the module's options.
     */
    private fun createSelector(
        moduleType: OptionSelectorModuleType,
        productModel: ProductModel,
        selectionModel: OptionSelectionModel,
        optionInfo: OptionInfo,
    ): ProductOptionSelectorModel {
        val optionCode = resolveOptionValue(
            moduleType = moduleType,
            items = productModel.items,
            optionsModel = selectionModel
        )
        // The first option whose code equals the resolved code wins, so duplicate codes resolve to
        // the earliest option.
        val selectedOption = productModel.getOptionsForModule(moduleType)
            .firstOrNull { it.code == optionCode }
        return ProductOptionSelectorModel(
            moduleType = moduleType,
            selectedOption = selectedOption,
            optionInfo = optionInfo,
            productModel = productModel,
            hideSizeDetails = true
        )
    }

    private fun resolveOptionValue(
        moduleType: OptionSelectorModuleType,
        items: List<Item2>,
        optionsModel: OptionSelectionModel
    ): String? {
        // Only color and size modules are handled, and any other type throws. createSelector is
        // only ever called with these two types.
        val selectedOptionCode = when (moduleType) {
            OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE -> optionsModel.selectedColor
            OptionSelectorModuleType.SIZE_OPTIONS_MODULE -> optionsModel.selectedSize
            else -> throw NoWhenBranchMatchedException()
        }
        // if we have selected color/size use it,
        // otherwise check if product have only 1 item
        if (selectedOptionCode.isNullOrEmpty() && items.size == 1) {
            // If the product's only item is OUT_OF_STOCK, the result is "", so nothing is
            // preselected.
            val item = items.firstOrNull { it.ats != AtsDetails.OUT_OF_STOCK } ?: return ""

            return when (moduleType) {
                OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE -> item.colorCode
                OptionSelectorModuleType.SIZE_OPTIONS_MODULE -> item.sizeCode
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // A null selection, or no selection on a product with several items, becomes "", which
        // matches only an option whose code is empty.
        return selectedOptionCode.orEmpty()
    }

    /**
     * Returns NONE unless the member has locked styles. When both colors and sizes are locked, the
     * result is COLOR if the member has only colors, SIZE if it has only sizes, and NONE if it has
     * both or neither. When only one kind is locked, that kind is returned only if the member has
     * such options. For example, locked colors with unlocked sizes gives COLOR, while both locked
     * with both present stays NONE.
     */
    private fun resolveModuleType(setMember: SetMember): ResultItem {
        var moduleType = ResultItem.NONE
        if (setMember.lockedStyles.isNotEmpty()) {
            if (setMember.isColorsLocked && setMember.isSizesLocked) {
                if (setMember.hasColors() && setMember.hasSizes()) {
                    // Empty otherwise
                } else if (setMember.hasColors()) {
                    moduleType = ResultItem.COLOR
                } else if (setMember.hasSizes()) {
                    moduleType = ResultItem.SIZE
                }
            } else if (setMember.isColorsLocked && setMember.hasColors()) {
                moduleType = ResultItem.COLOR
            } else if (setMember.isSizesLocked && setMember.hasSizes()) {
                moduleType = ResultItem.SIZE
            }
        }
        return moduleType
    }
}
