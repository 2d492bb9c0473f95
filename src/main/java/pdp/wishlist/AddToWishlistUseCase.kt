/*
 * Handles the add-to-wishlist tap: if the model asks for validation, it checks the option
 * selection and shows an error dialog when size or colour is missing; otherwise it records the
 * action for remote logging, sends analytics and then calls load on the mediator. A failed check
 * returns before any tracking or loading.
 */
package pdp.wishlist

import com.evtetra.common.support.RemoteHandledExceptionLogger
import pdp.dialog.ProductErrorDialog
import app.product2.OptionSelectionModel
import app.product2.ProductModel
import app.productdetail2.ProductDetailAnalytics
import app.productdetail2.ProductDetailTagView

class AddToWishlistUseCase(private val productDetailMediator: ProductDetailTagView,
                           private val analyticsUtilsWrapper: ProductDetailAnalytics,
                           private val remoteLogger: RemoteHandledExceptionLogger,
                           private val colorSizeSelectDialogHelper: ProductErrorDialog) {

    /**
     * Returns false after showing the dialog; for example, colour missing with size chosen calls
     * show with the product number (or empty), true, false.
     */
    private fun validateAndShowErrors(optionSelectionModel: OptionSelectionModel): Boolean {
        val missingSizeSelection = optionSelectionModel.isSizeSelectionMissing
        val missingColorSelection = optionSelectionModel.isColorSelectionMissing
        if (missingSizeSelection || missingColorSelection) {
            colorSizeSelectDialogHelper.show(optionSelectionModel.productNumber.orEmpty(), missingColorSelection,
                    missingSizeSelection)
            return false
        }
        return true
    }

    private fun addToWishlist(tapTargetData: Boolean, productModel: ProductModel) {
        remoteLogger.setCustomKey("ACTION", "PDP Add To Wish List")
        analyticsUtilsWrapper.trackWishlistAdd(productModel)
        // trackWishlistAdd always runs; the second event runs only when the model's tracking flag
        // is true.
        if (tapTargetData) {
            analyticsUtilsWrapper.trackAddToWishlist(productModel.productNumber)
        }
    }

    fun onAddToWishlistClicked(model: AddToWishlistModel) {
        val optionSelectionModel: OptionSelectionModel = productDetailMediator.getOptionSelection()
        if (model.validationRequired
                && !validateAndShowErrors(optionSelectionModel)) {
            return
        }
        addToWishlist(model.trackingEnabled, model.productModel)
        productDetailMediator.load()
    }
}
