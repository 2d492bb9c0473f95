/*
 * Presents a product's protection plans as a selectable radio list inside a product-detail module.
 * bindLayout builds the row list, reads the current choice from the use case, and hands both, with
 * three callbacks, to SolvaRenContractAdapter. The callbacks lead back here: choosing a row stores
 * it through the use case and tracks a click, the help link tracks and then opens the warranty
 * page, and the last row opens the service-contract selection screen. Each callback reads model
 * when it runs, not when it is created.
 */
package app.solvaren

import android.content.Context
import app.module.BaseModelView
import app.product2.ProtectionPlan
import app.productdetail2.ProductDetailAnalytics
import app.ralrivex.BaseModuleView
import com.evtetra.R
import com.evtetra.v2.pdp.modules.productSolvaRen.ProductSolvaRenModuleLayout

class ProductSolvaRenModulePresenter(
        private val solvaRenNavigationHelper: SolvaRenNavigationHelper,
        private val productSolvaRenUseCase: ProductSolvaRenUseCase,
        private val analyticsUtilsWrapper: ProductDetailAnalytics) : BaseModuleView<ProductSolvaRenModuleLayout, ProductSolvaRenModel>() {

    class ProductSolvaRenModulePresenterFactory(impl: ProductSolvaRenModulePresenter) : BaseModelView.BaseViewBinder<ProductSolvaRenModulePresenter, ProductSolvaRenModel>(impl)

    override fun isSelectable(): Boolean {
        return true
    }

    override fun bindLayout(layout: ProductSolvaRenModuleLayout, model: ProductSolvaRenModel) {
        // The list has two more entries than the product has plans, e.g. 3 plans give 5 rows; the
        // adapter picks each row kind from this position layout.
        val contracts = buildContractList(layout.context)

        val serviceContractTitle = layout.context.getString(R.string.lblServiceCpoOptions)
        // Passing the stored selection lets the adapter check the matching row again when the list
        // is rebound.
        val contractAdapter = createContractAdapter(contracts, serviceContractTitle, productSolvaRenUseCase.selectedContract)
        layout.setSolvaRenRecyclerViewAdapter(contractAdapter)
    }

    override fun getLayoutId(): Int {
        return R.layout.product_square_trade_module_view
    }

    // The "no contract" entry comes first and the "service contract only" entry last.
    fun buildContractList(context: Context): MutableList<ProtectionPlan> {
        val modules = mutableListOf<ProtectionPlan>()

        val noContractTitle = context.getString(R.string.lblNoContractOption)

        // The first and last entries hold only a description, so the adapter can tell them apart
        // only by position.
        modules.add(ProtectionPlan(description = noContractTitle))
        modules.addAll(model.productModel.protectionPlans)

        val serviceContractWithNoSolvaRenTitle = context.getString(R.string.lblQSC)

        modules.add(ProtectionPlan(description = serviceContractWithNoSolvaRenTitle))
        return modules
    }

    private fun createContractAdapter(contracts: List<ProtectionPlan>, serviceContractTitle: String, selectedContract: ProtectionPlan?): SolvaRenContractAdapter {
        return SolvaRenContractAdapter(contracts,
                createServiceContractOnlyAction(serviceContractTitle),
                createHelpClickListener(),
                createContractSelectedListener(),
                selectedContract)
    }

    private fun createServiceContractOnlyAction(serviceContractTitle: String): () -> Unit {
        return {
            // The three lists come from the product's plans alone, without the two extra rows, and
            // stay index-aligned: entry i of each list describes the same plan.
            val arrayOfProductNumbers = model.productModel.protectionPlans.map {
                it.productNumber
            }
            val arrayOfDescriptions = model.productModel.protectionPlans.map {
                it.description
            }
            val arrayOfRetailPrices = model.productModel.protectionPlans.map {
                it.retailPrice.toString()
            }

            solvaRenNavigationHelper.openServiceContractSelection(
                model.productModel,
                arrayOfProductNumbers,
                arrayOfDescriptions,
                arrayOfRetailPrices,
                model.shoppingCategory,
                serviceContractTitle
            )
        }
    }

    private fun createHelpClickListener(): (service: ProtectionPlan) -> Unit {
        // Tracking runs before navigation, for the plan whose help title was tapped.
        return { contract ->
            analyticsUtilsWrapper.trackSolvaRenMoreInfo(model.productModel)

            solvaRenNavigationHelper.openWarrantyPage(model.productModel, contract)
        }
    }

    private fun createContractSelectedListener(): (ProtectionPlan?) -> Unit {
        // Gets null when the first row is chosen and passes it on unchanged, then tracks the click
        // for the product.
        return {
            productSolvaRenUseCase.selectContract(it)
            analyticsUtilsWrapper.trackSolvaRenClick(model.productModel)
        }
    }
}
