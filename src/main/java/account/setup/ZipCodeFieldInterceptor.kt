/*
 * Drives the postal-address lookup behind a shipping ZIP field. Valid ZIP edits fetch address
 * options and fill the POSTAL_ADDRESS picker, while invalid input or lookup failures empty and
 * hide the picker, flag the ZIP field and show an error dialog. State lives in the running lookup
 * subscription, which each fetch replaces and dispose releases, and in lastZipCode, which stops
 * edits with unchanged text from fetching again. The POSTAL_ADDRESS error doubles as a mode:
 * zipLookupError there blocks lookups while the ZIP field has focus. Changed items are re-inserted
 * through the registered CmsView, if there is one.
 */
package account.setup

import app.address.PostalAddressesBO
import checkout.modules.CheckoutMultiFieldModel
import checkout.modules.CheckoutSubmitButtonItem
import checkout.modules.CommonFieldModel
import checkout.modules.KeyValueItemModel
import app.checkout.modules.FormValidators
import app.checkout.modules.ModuleSource
import app.checkout.repository.PostalAddressRepository
import app.checkout11.ShippingAddressHolder
import app.converter.ModuleItem
import app.module.ExtensionRegistry
import app.presenter.Logger2
import app.resources4.ResourceIds
import com.evtetra.cms.CmsView
import com.evtetra.common.utils.scheduler.SchedulerProvider
import dialogs.UserCreationDialogArgs
import io.reactivex.rxjava3.disposables.Disposable
import network.error.HttpErrorException

class ZipCodeFieldInterceptor(
    private val validatorsFactory: FormValidators,
    private val serviceUtilitiesObservable: PostalAddressRepository,
    private val extensionRegistry: ExtensionRegistry,
    private val schedulerProvider: SchedulerProvider,
    private val yourInformationDialogArgumentHelper: UserCreationDialogArgs,
    private val dialogPresenter: Logger2
) : FieldUpdateHandler {

    /**
     * Lookup in flight. Each fetch disposes the previous one, so only the newest ZIP's response
     * can fill the picker.
     */
    private var postalAddressSubscription: Disposable? = null
    /**
     * ZIP text last looked up. It is null after a reset or fetch error, so the next valid entry
     * fetches even if its text repeats.
     */
    private var lastZipCode: String? = null

    /**
     * Only HTTP errors are handled; other throwables are ignored. Unlike onFetchError, this stores
     * the current ZIP text, so re-entering that same text does not fetch again.
     */
    override fun onError(throwable: Throwable, dataSource: ModuleSource) {
        if (throwable is HttpErrorException) {
            showApiError(throwable)
            dataSource.findModel("SHIPPING_ZIP")?.second?.let { zipCodeField ->
                lastZipCode = zipCodeField.text
                markZipCodeInvalid(zipCodeField, dataSource)
            }
            // hasSelectedPostalAddress checks for this marker, so lookups stay blocked while the
            // ZIP field keeps focus.
            dataSource.findModel("POSTAL_ADDRESS")?.second?.run {
                this.errorTextResId = ResourceIds.zipLookupError
            }
            deselectContinueButton(dataSource)
        }
    }

    /**
     * Every submit button loses primary and is re-inserted so the CmsView redraws it. With no
     * CmsView registered, only the flag changes.
     */
    private fun deselectContinueButton(dataSource: ModuleSource) {
        dataSource.modules2.filterIsInstance(CheckoutSubmitButtonItem::class.java).forEach {
            it.primary = false
            extensionRegistry.get(CmsView::class.java)?.insertItem(it)
        }
    }

    override fun dispose() {
        postalAddressSubscription?.dispose()
    }

    override fun onFieldEdited(editFieldEvent: ShippingAddressHolder, dataSource: ModuleSource) {
        // Throws if the event has no address. Events for any field other than SHIPPING_ZIP are
        // ignored.
        val zipCodeField = editFieldEvent.address!!
        if ("SHIPPING_ZIP" == zipCodeField.fieldType) {
            if (zipCodeField.hasFocus) {
                // While focused, a lookup needs the picker to be out of the lookup-error state and
                // text that differs from lastZipCode. For example, an edit that leaves 12345 as
                // 12345 does not fetch twice.
                if (!hasSelectedPostalAddress(dataSource) && zipCodeField.text != lastZipCode) {
                    if (validatorsFactory.zipCodeValidator().isValid(zipCodeField)) {
                        fetchPostalAddresses(zipCodeField, dataSource)
                    } else {
                        // Invalid text empties and hides the picker under postalAddressUnavailable
                        // and sets invalidZipCode on the ZIP field.
                        resetPostalAddress(dataSource, zipCodeField)
                        return
                    }
                }
            } else if (hasSelectedPostalAddress(dataSource) && lastZipCode != zipCodeField.text) {
                // Editing the text while unfocused in the lookup-error state swaps zipLookupError
                // for postalAddressUnavailable, which lifts the block on focused lookups.
                resetPostalAddress(dataSource, zipCodeField)
            }
        }
    }

    private fun hasSelectedPostalAddress(dataSource: ModuleSource): Boolean {
        // A missing field or null model reads as 0, so this is true only when POSTAL_ADDRESS
        // carries zipLookupError.
        val errorTextResId = dataSource.findModel("POSTAL_ADDRESS")?.second?.errorTextResId ?: 0
        return errorTextResId == ResourceIds.zipLookupError
    }

    fun fetchPostalAddresses(zipCodeField: CommonFieldModel, dataSource: ModuleSource) {
        // Disposing first keeps a slower earlier response from overwriting a newer one.
        // lastZipCode is set before the request, so same-text edits during it do not start
        // another.
        postalAddressSubscription?.dispose()
        lastZipCode = zipCodeField.text
        // The scheduler transformer picks the threads for the request and for both callbacks.
        postalAddressSubscription = serviceUtilitiesObservable.getPostalAddresses(lastZipCode)
            .compose(schedulerProvider.completableTransformer<PostalAddressesBO>())
            .subscribe(
                { postalAddressesBO -> applyPostalAddresses(postalAddressesBO, dataSource) },
                { throwable -> onFetchError(throwable, zipCodeField, dataSource) })
    }

    fun applyPostalAddresses(postalAddressesBO: PostalAddressesBO, dataSource: ModuleSource) {
        dataSource.findModel("POSTAL_ADDRESS")?.let { postalAddress ->
            postalAddress.second?.run {
                (this as? KeyValueItemModel)?.let {
                    it.options = postalAddressesBO.addressSummaries
                    it.keyValuePairs = postalAddressesBO.postalAddressSources
                    // A lone address is preselected at index 0. With zero or several summaries,
                    // for example three, -1 leaves nothing selected.
                    it.selectedIndex = if (postalAddressesBO.addressSummaries.size == 1) 0 else -1
                    // Clears the text and format so nothing from an earlier ZIP stays shown.
                    it.text = ""
                    it.phoneNumberFormat = null
                }
                // Runs whenever the model is non-null, even if it is not a KeyValueItemModel and
                // nothing was filled.
                showField(postalAddress.first)
            }
        }
    }

    /**
     * Only HTTP errors are handled. Clearing lastZipCode and setting zipLookupError stops focused
     * edits from fetching until an unfocused edit resets the picker.
     */
    fun onFetchError(throwable: Throwable, zipCodeField: CommonFieldModel, dataSource: ModuleSource) {
        if (throwable is HttpErrorException) {
            showApiError(throwable)
            lastZipCode = null
            setPostalAddressState(dataSource, ResourceIds.zipLookupError)
            markZipCodeInvalid(zipCodeField, dataSource)
            deselectContinueButton(dataSource)
        }
    }

    private fun resetPostalAddress(dataSource: ModuleSource, zipCodeField: CommonFieldModel) {
        lastZipCode = null
        setPostalAddressState(dataSource, ResourceIds.postalAddressUnavailable)
        zipCodeField.errorTextResId = ResourceIds.invalidZipCode
    }

    /**
     * Empties the options and pairs, drops any selection and hides the field. The error given also
     * sets the mode, since only zipLookupError blocks focused lookups. Nothing happens unless the
     * model is a KeyValueItemModel.
     */
    private fun setPostalAddressState(dataSource: ModuleSource, errorTextResId: Int) {
        dataSource.findModel("POSTAL_ADDRESS")?.let { postalAddress ->
            (postalAddress.second as? KeyValueItemModel)?.let {
                it.options = emptyList()
                it.keyValuePairs = emptyList()
                it.selectedIndex = -1
                it.errorTextResId = errorTextResId
                hideField(postalAddress.first)
            }
        }
    }

    private fun hideField(moduleItem: ModuleItem?) = setFieldHidden(moduleItem, false)

    private fun showField(moduleItem: ModuleItem?) = setFieldHidden(moduleItem, true)

    /**
     * notHidden is stored in allItemsFlag, so true shows and false hides. Showing always
     * re-inserts the item, while hiding re-inserts only a shown item, so hiding a hidden one does
     * nothing. Items that are not CheckoutMultiFieldModel are ignored.
     */
    private fun setFieldHidden(moduleItem: ModuleItem?, notHidden: Boolean) {
        (moduleItem as? CheckoutMultiFieldModel)?.run {
            if (allItemsFlag || notHidden) {
                this.allItemsFlag = notHidden
                extensionRegistry.get(CmsView::class.java)?.insertItem(this)
            }
        }
    }

    private fun markZipCodeInvalid(zipCodeField: CommonFieldModel, dataSource: ModuleSource) {
        // Sets the error on the given model, then re-inserts the SHIPPING_ZIP module found in the
        // list so the CmsView redraws it.
        zipCodeField.errorTextResId = ResourceIds.zipLookupError
        findFieldByName(dataSource, "SHIPPING_ZIP").let {
            extensionRegistry.get(CmsView::class.java)?.insertItem(it)
        }
    }

    fun showApiError(genericApiException: HttpErrorException) {
        // A 400 with body code 10005, or any 404, selects the address-not-found dialog. A 400 with
        // another code, or a 500, gets the generic one. A null from either builder throws.
        val bundle = when {
            (genericApiException.statusCode == 400 && genericApiException.error.code == "10005") || genericApiException.statusCode == 404 -> {
                yourInformationDialogArgumentHelper.addressNotFoundDialog()!!
            }
            else -> {
                yourInformationDialogArgumentHelper.genericErrorDialog()!!
            }
        }
        dialogPresenter.showBundle(bundle)
    }

    /**
     * First CheckoutMultiFieldModel whose field type matches, or null.
     */
    private fun findFieldByName(dataSource: ModuleSource, fieldName: String): ModuleItem? = dataSource.modules2
        .filterIsInstance(CheckoutMultiFieldModel::class.java)
        .find { it.fieldType == fieldName }
}
