/*
 * Binds a CreditTermsModuleModel into a ComposeView on the product page. It draws the credit terms
 * row from text that the injected PriceModuleDelegate builds out of prices, product and option
 * selection. On bind it first renders with an empty selection. It then observes the selection from
 * the OptionSelectionViewModel obtained from the provider and recomposes with each value. Tapping
 * the easy-pay icon opens the model's link information through the navigator.
 */
package app.pdp.creditterms

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.di6.OptionSelectionViewModel
import app.module.BaseModelView
import app.pdp.pricesdelegate.PriceModuleDelegate
import app.product2.OptionSelectionModel
import app.productinfo.di.ProductInformationNavigator
import app.ralrivex.BaseModuleView
import com.evtetra.common.interfaces.QvcViewModelProvider

internal class PriceCreditTermsVariantModuleView(
    qvcViewModelProvider: QvcViewModelProvider,
    private val creditTermsBindStrategy: PriceModuleDelegate,
    private val productInformationNavigator: ProductInformationNavigator
) : BaseModuleView<ComposeView, CreditTermsModuleModel>() {

    /**
     * Obtained once when the view is constructed, so every bind on this instance observes the same
     * selection source.
     */
    private val viewModel = qvcViewModelProvider.getViewModel(OptionSelectionViewModel::class.java)

    private fun CreditTermsModuleModel.openProductInformation() =
        productInformationNavigator.showLinkItem(linkInformationModel)

    private fun ComposeView.setLayoutContent(
        model: CreditTermsModuleModel,
        clickAction: () -> Unit,
        selection: OptionSelectionModel?
    ) {
        // Each call replaces the whole composition of this view, so the most recent selection
        // delivered is the one shown.
        setContent { renderCreditTerms(model, selection, clickAction) }
    }

    @Composable
    private fun renderCreditTerms(
        model: CreditTermsModuleModel,
        selection: OptionSelectionModel?,
        clickAction: () -> Unit
    ) {
        // The selection may be null and is passed straight to createViewModel, unlike the default
        // render, which always passes OptionSelectionModel.EMPTY.
        ProductPriceCreditTermsModuleComposable(
            onClick = clickAction,
            priceCreditTextModel = creditTermsBindStrategy.createViewModel(
                pricesModel = model.pricesModel,
                productModel = model.productModel,
                optionSelectionModel = selection
            )
        )
    }

    @Composable
    private fun renderDefaultCreditTerms(
        model: CreditTermsModuleModel,
        clickAction: () -> Unit
    ) {
        ProductPriceCreditTermsModuleComposable(
            onClick = clickAction,
            priceCreditTextModel = creditTermsBindStrategy.createViewModel(
                pricesModel = model.pricesModel,
                productModel = model.productModel,
                optionSelectionModel = OptionSelectionModel.EMPTY
            )
        )
    }

    override fun bindLayout(layout: ComposeView, model: CreditTermsModuleModel) {
        // One lambda is built per bind and shared by the default render and the observed renders,
        // so both open the same link.
        val clickAction: () -> Unit = { model.openProductInformation() }
        // Setting content here runs before the observer is registered, so a selection that the
        // observer delivers at once replaces this default render.
        layout.setContent {
            renderDefaultCreditTerms(
                model = model,
                clickAction = clickAction
            )
        }

        // Re-render with the current option selection whenever it changes
        viewModel.getSelectionModel().observe(this) {
            // Every emission calls setContent again and rebuilds the terms text through the
            // delegate with that selection.
            layout.setLayoutContent(model, clickAction, it)
        }
    }

    override fun getLayoutId(): Int = -50

    /**
     * Binder that hands this module view instance to the base view binder for use with
     * CreditTermsModuleModel.
     */
    class ViewFactory(impl: PriceCreditTermsVariantModuleView) :
        BaseModelView.BaseViewBinder<PriceCreditTermsVariantModuleView, CreditTermsModuleModel>(impl)
}
