/*
 * Runs the add-to-cart and speed-buy actions for a product module, based on the mediator's current
 * option selection. Both actions check color and size only when the module's pelmeZaEnabled flag
 * is set. They then build a CartEntry through createRequest. Add to cart uses type 1 and hands the
 * entry back to the mediator, while speed buy uses type 3 and hands it to the speed-buy
 * controller. createRequest takes availability from the first item that matches the selected color
 * and size.
 */
package app.pelmeza

import com.evtetra.common.support.RemoteHandledExceptionLogger

import app.cart3.CartEntry
import app.cart3.ItemResolver

import app.selection.OptionSelectionChecks


import app.product2.ProtectionPlan
import app.product2.RelatedItemsModel
import app.product2.OptionSelectionModel
import app.product2.ProductModel

import app.productdetail2.ProductDetailTagView
import app.productdetail2.ProductDetailProductTagContainer
import app.productdetail2.PelmeZaController
import app.productdetail2.ProductDetailArguments

import pdp.dialog.ProductErrorDialog

class ProductCartActions(
   private val productDetailMediator: ProductDetailTagView,
   private val remoteLogger: RemoteHandledExceptionLogger,
   private val colorSizeSelectDialogHelper: ProductErrorDialog,
   private val productDetailArguments: ProductDetailArguments,
   private val pelmeZaInteractor: PelmeZaController,
   private val factory: ItemResolver<ProductDetailProductTagContainer>
) {

  // Shows the color/size dialog and returns false while a choice is still missing.
  private fun validateSelection(selection: OptionSelectionModel): Boolean {
    val sizeSelectionMissing = selection.isSizeSelectionMissing
    val colorSelectionMissing = selection.isColorSelectionMissing
    val validateAvailability = OptionSelectionChecks.requiresSizeSelection(selection)
    val validateSelection = OptionSelectionChecks.requiresColorSelection(selection)
    // Any of the four checks blocks the action. The dialog's color flag joins the missing-color
    // and color-required checks, and its size flag joins the two size checks; if
    // isSizeSelectionMissing is the only true check, the dialog gets color false and size true.
    return if (sizeSelectionMissing || colorSelectionMissing || validateAvailability || validateSelection) {
      colorSizeSelectDialogHelper.show(
          selection.productNumber ?: "", colorSelectionMissing || validateSelection, sizeSelectionMissing || validateAvailability)

      false
    } else {
      true
    }
  }

  fun addToCart(moduleData: PelmeZaAddToCartModule) {
    val selection = productDetailMediator.getOptionSelection()
    // With pelmeZaEnabled false, no validation runs and the entry is built even when color or size
    // is unset.
    if (moduleData.pelmeZaEnabled && !validateSelection(selection)) {
      return
    }
    // The action name is recorded under the ACTION key on the remote logger before the request is
    // built.
    remoteLogger.setCustomKey("ACTION", "PDP Add To Cart, New Checkout")
    // The mediator's isReady() is passed as isCreditTermsSelected, whereas speed buy keeps the
    // default false.
    val cartEntry = createRequest(1, moduleData.productModel, moduleData.selectedOptions, productDetailMediator.isReady())
    productDetailMediator.bindView(cartEntry)
  }

  fun pelmeZa(moduleData: PelmeZaAddToCartModule) {
    val selection = productDetailMediator.getOptionSelection()
    if (moduleData.pelmeZaEnabled && !validateSelection(selection)) {
      return
    }
    remoteLogger.setCustomKey("ACTION", "PDP Speed Buy")
    val cartEntry = createRequest(3, moduleData.productModel, moduleData.selectedOptions)
    pelmeZaInteractor.submitProduct(cartEntry)
  }

  fun createRequest(entryType: Int, productModel: ProductModel, relatedItemsModel: RelatedItemsModel?, isCreditTermsSelected: Boolean = false): CartEntry {
    val optionSelection = productDetailMediator.getOptionSelection()
    // If no item matches the color and size, ats falls back to the product-level
    // availableToSellIndicator.
    val item = productModel.getItemsByColorAndSize(optionSelection.selectedColor, optionSelection.selectedSize).firstOrNull()
    val resolvedArgs = ProductDetailProductTagContainer(
        productModel,
        item?.ats ?: productModel.availableToSellIndicator,
        productDetailArguments.shoppingCategory ?: "",
        productModel.brandId ?: "",
        entryType,
        optionSelection,
        searchTerm = productDetailArguments.originalSearchTerm ?: "",
        contract = productDetailMediator.getContract(),
        relatedItemsModel = relatedItemsModel,
        isCreditTermsSelected = isCreditTermsSelected
    )
    // The item resolver turns the filled container into the CartEntry.
    return factory.resolve(resolvedArgs)
  }

  fun setContractChangeListener(onChangeContract: (ProtectionPlan?) -> Unit) {
    // The listener is handed to the mediator, and the presenter uses it to switch speed buy on or
    // off when the protection plan changes.
    productDetailMediator.observeContract(onChangeContract)
  }
}
