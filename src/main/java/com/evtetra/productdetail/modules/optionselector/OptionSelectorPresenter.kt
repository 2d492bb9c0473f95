/*
 * Drives one option selector module for a product. refresh() pushes the product name, quantity,
 * title, selection, option list and guide link to the view. Choosing a style stores it in the
 * model and broadcasts an OptionSelectionEvent through both the mediator and the EventBus. Sibling
 * modules for the same product receive those events on the main thread and reconcile their own
 * selection with the other module's choice, clearing it when the combination is invalid. model and
 * view are lateinit, so both must be assigned before refresh, any click, or any event delivered
 * after start.
 */
package com.evtetra.productdetail.modules.optionselector

import app.module.ModuleDataHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.product2.AtsDetails
import app.product2.Item2 as Item
import app.product2.Style
import app.di6.LinkClickTracker
import app.di6.OptionSelectorViewModelContract

class OptionSelectorPresenter(
    private val eventBus: EventBus,
    private val productOptionsMediator: OptionSelectorViewModelContract,
    private val itemsProvider: OptionSelectorItemMapper,
    private val optionLabelProvider: OptionLabelProvider,
    private val availabilityLabelProvider: OptionStatusLabelFormatter,
    private val productOptionsAnalyticsEmitter: LinkClickTracker,
    private val productOptionSelectorAccessibilityProvider: CategoryResult
) : ModuleDataHolder {

    /**
     * True only for the first child product (sequence index 0) and one of the listed
     * option-type/module-type pairs, the same pairs shouldShowQuantity uses; e.g. a size option in
     * PRODUCT_OPTIONS_MODULE at index 0 qualifies, a color option in that module does not.
     */
    private fun isOptionSelectable(optionInfo: OptionInfo): Boolean {
        return optionInfo.childProductSequenceIndex == 0 &&
                (optionInfo.isNoneType && model.optionSelectorModuleType == OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE && model.hasColors() ||
                        optionInfo.isNoneType && model.optionSelectorModuleType == OptionSelectorModuleType.SIZE_OPTIONS_MODULE && model.isSizeOnly() ||
                        optionInfo.isColorType && model.optionSelectorModuleType == OptionSelectorModuleType.SIZE_OPTIONS_MODULE ||
                        optionInfo.isSizeType && model.optionSelectorModuleType == OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE)
    }

    /**
     * Reading model before it is assigned throws UninitializedPropertyAccessException, which
     * includes event delivery once start has registered the presenter.
     */
    lateinit var model: ProductOptionSelectorModel

    lateinit var view: ProductOptionSelectorView

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice, and start and refresh can both register.
     */
    override fun start() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun stop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * refreshSelection runs before updateItems, so the option list is drawn after any
     * auto-selection; registering here too lets a refresh without start still receive events.
     */
    override fun refresh() {
        updateProductName()
        updateQuantityVisibility()
        updateTitle()
        refreshSelection()
        updateItems()
        updateSubtitle()

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Uses the same type pairs as isOptionSelectable but without the index-0 condition, plus
     * childQuantity above 1; e.g. childQuantity 2 with a size option in PRODUCT_OPTIONS_MODULE
     * gives true.
     */
    fun shouldShowQuantity(): Boolean {
        return model.optionInfo.childQuantity > 1 &&
                (model.optionInfo.isNoneType && model.optionSelectorModuleType == OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE && model.hasColors() ||
                        model.optionInfo.isNoneType && model.optionSelectorModuleType == OptionSelectorModuleType.SIZE_OPTIONS_MODULE && model.isSizeOnly() ||
                        model.optionInfo.isColorType && model.optionSelectorModuleType == OptionSelectorModuleType.SIZE_OPTIONS_MODULE ||
                        model.optionInfo.isSizeType && model.optionSelectorModuleType == OptionSelectorModuleType.PRODUCT_OPTIONS_MODULE)
    }

    fun updateQuantityVisibility() {
        if (shouldShowQuantity()) {
            // Passes the child sequence index, not childQuantity, to the view.
            view.showItemCount(model.optionInfo.childProductSequenceIndex)
        }
    }

    fun updateProductName() {
        if (isOptionSelectable(model.optionInfo)) {
            // A null productNameLabel leaves the name unshown.
            model.productNameLabel?.let {
                view.showProductName(it)
            }
        }
    }

    fun updateTitle() {
        val title = optionLabelProvider.getOptionLabel(model)
        view.setSelectorLabel(title)
    }

    fun refreshSelection() {
        autoSelectSingleOption()
        updatePriceLabel(model.currentlySelectedStyle)
    }

    fun updateItems() {
        view.showOptions(itemsProvider.mapToOptions(model))
    }

    fun updateSubtitle() {
        val url = model.optionInfo.optionGuideUrl
        val text = model.optionInfo.optionGuideTitle
        // The guide link appears only when both the URL and the title are non-empty.
        if (!url.isNullOrEmpty() && !text.isNullOrEmpty()) {
            view.showGuideLink(text, url)
        }
    }

    /**
     * Auto-selects only when there is exactly one option value, and shows availability only if a
     * single available item also exists; selectOption broadcasts the event as if the user chose
     * it.
     */
    fun autoSelectSingleOption() {
        val optionValues = model.optionValues
        if (optionValues.size == 1) {
            selectOption(optionValues.first())

            if (model.hasSingleAvailableItem()) {
                showAvailabilityLabel(model.availableItems.first())
            }
        }
    }

    fun onItemClicked(itemClicked: OptionSelectorModel) {
        // don't do anything if the item clicked is out of stock
        if (itemClicked.style.ats == AtsDetails.OUT_OF_STOCK) {
            return
        }

        // A null label name gives an empty module type; the display name is normalized, so "Size:
        // M" is tracked as "sizem".
        val moduleType = itemClicked.optionLabelName?.lowercase() ?: ""
        productOptionsAnalyticsEmitter.trackLinkClick(moduleType, normalizeLabel(itemClicked.displayName))

        selectOption(itemClicked.style)
        updatePriceLabel(itemClicked.style)
    }

    /**
     * Passing null clears the selection and still broadcasts an event with a null style. The
     * mediator is notified before the EventBus, and the options are redrawn last so the list
     * reflects the new model state.
     */
    fun selectOption(value: Style?) {
        model.currentlySelectedStyle = value

        val event = OptionSelectionEvent(
                model.productNumber,
                value,
                model.optionSelectorModuleType,
            model.optionInfo.sharedOptionType,
            model.optionInfo.childProductSequenceIndex
        )

        productOptionsMediator.sendOptionEvent(event)

        eventBus.post(event)

        view.showOptions(itemsProvider.mapToOptions(model))
    }

    /**
     * Draws nothing when the item is null or out of stock, or when no style is currently selected
     * (the `?: return`).
     */
    fun showAvailabilityLabel(item: Item?) {
        if (item == null || item.ats == AtsDetails.OUT_OF_STOCK) {
            return
        }

        val statusLabel = availabilityLabelProvider.getStatusLabel(model.productModel, item.ats, deliveryDateRange = item.deliveryDateRange)
        val statusColor = availabilityLabelProvider.getStatusColor(item.ats)
        view.showSelectedOption(model.currentlySelectedStyle?.name ?: return, statusLabel, statusColor)
    }

    /**
     * A null style blanks the label. Otherwise the status comes from the resolved in-stock item,
     * including its delivery range, or, if showSelectedStyleAvailability is set, from the style's
     * own ats without a delivery range. A style with a null name draws nothing.
     */
    fun updatePriceLabel(selectedStyle: Style?) {
        if (selectedStyle == null) {
            view.showSelectedOption("", null, null)
            return
        }

        var statusLabel: String? = null
        var statusColor: Int? = null
        val item = model.findSelectedItem()
        if (item != null && item.ats != AtsDetails.OUT_OF_STOCK) {
            statusLabel = availabilityLabelProvider.getStatusLabel(model.productModel, item.ats, deliveryDateRange = item.deliveryDateRange)
            statusColor = availabilityLabelProvider.getStatusColor(item.ats)
        } else if (model.showSelectedStyleAvailability) {
            // as fallback show availability from selected style if nothing is selected
            statusLabel = availabilityLabelProvider.getStatusLabel(model.productModel, selectedStyle.ats)
            statusColor = availabilityLabelProvider.getStatusColor(selectedStyle.ats)
        }

        view.showSelectedOption(selectedStyle.name ?: return, statusLabel, statusColor)
    }

    /**
     * False when the resolved item is out of stock, or when no item matches even though both this
     * module and the other module have chosen a style; a null item with either side unselected
     * still counts as valid.
     */
    private fun isValidSelectionAvailable(selectedItem: Item?): Boolean {
        return selectedItem?.ats != AtsDetails.OUT_OF_STOCK && !(selectedItem == null && model.currentlySelectedStyle != null && model.currentlySelectedStyleByOtherModule != null)
    }

    /**
     * The other module's style is stored first so that findSelectedItem resolves against both
     * selections. An invalid combination clears this module's selection, which itself posts a new
     * event.
     */
    fun handleSelectionEvent(event: OptionSelectionEvent) {
        model.currentlySelectedStyleByOtherModule = event.selectedStyle

        val selectedItem = model.findSelectedItem()

        if (!isValidSelectionAvailable(selectedItem)) {
            selectOption(null)
            updatePriceLabel(null)
            return
        }
        view.showOptions(itemsProvider.mapToOptions(model))

        // show the availability when an item was selected
        if (selectedItem != null) {
            showAvailabilityLabel(selectedItem)
        }
    }

    /**
     * Removes every ": " and lowercases, so "Color: Red" becomes "colorred"; null gives "".
     */
    fun normalizeLabel(label: String?) : String {
        return label?.replace(": ", "")?.lowercase() ?: ""
    }

    /**
     * Accepts events from a different module type for the same product number. The nested
     * condition reduces to: the event has no shared option, or its sequence id equals this
     * module's child index. Events posted by this module carry its own type and are therefore
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OptionSelectionEvent) {
        // filter events so that this module only acts on events fired by other module
        if (event.selectedType != this.model.optionSelectorModuleType && event.productNumber == this.model.productNumber &&
            ((!event.hasNoSharedOption && (event.sequenceId == model.optionInfo.childProductSequenceIndex)) || event.hasNoSharedOption) ) {
            timber.log.Timber.d("found an event triggered by an option selection of another module and optionSelectorType")
            handleSelectionEvent(event)
        }
    }
}
