/*
 * Sets the product detail title and resolves the IOA shopping category that is shown after a
 * channel choice. bindProductDetail runs on each start. Unless the search bar experiment is on, it
 * re-attaches one product model observer to the view lifecycle and sets the title and back button;
 * for IOA arguments it also resolves the category from the saved channel. onSelect acts only on
 * every second selection: the first call sets isIoaPending, and the next saves the channel, tracks
 * it and navigates to the newly resolved category.
 */
package app.productdetail2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.alarms.AnalyticsShoppingCategoryManager
import app.channel2.ChannelDataEntry
import app.factory.sales.ChannelPreferences
import app.factory.sales.SelectionCallback
import app.product2.ProductModel
import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import toolbar.PageTracker
import pdp.experiment.WelteRenExperimentManager

@ScreenScope
class ProductDetailPresenter(
        private val mediator: ProductDetailTagView,
        private val pdpArguments: ProductDetailArguments,
        private val pdpNavigator: ProductDetailNavigator,
        private val analyticsUtilsWrapper: ProductDetailAnalytics,
        private val viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider,
        private val channelUtils: ChannelPreferences,
        private val welteRenPdpAATestManager: WelteRenExperimentManager,
        private val analyticsShoppingCategoryManager: AnalyticsShoppingCategoryManager,
        private val activity: AppCompatActivity,
) : SelectionCallback {

    /**
     * Flips on each onSelect call, and bindProductDetail clears it for IOA arguments, so the first
     * selection after a start only sets it.
     */
    private var isIoaPending: Boolean = false
    private var currentCategory: String? = pdpArguments.shoppingCategory
    private val productModelObserver = Observer<ProductModel> { showProductAlert(it) }

    override fun onSelect(channel: ChannelDataEntry, index: Int) {
        when(isIoaPending) {
            true -> {
                isIoaPending = false
                channelUtils.saveChannel(channel)
                // build proper tracking for IOA
                analyticsUtilsWrapper.trackPageView("IOA: " + channel.salesDivision)
                val savedChannel = channelUtils.getChannel()
                savedChannel?.let {
                    analyticsUtilsWrapper.trackChannelClick(it.displayText)
                }

                // An unsaved channel passes an empty sales division, and a null result becomes the
                // string NA before navigation.
                val ioa = analyticsShoppingCategoryManager.resolveShoppingCategory(currentCategory, savedChannel?.salesDivision ?: "", "IOA") ?: "NA"

                currentCategory = ioa
                pdpNavigator.showCategory(ioa)

            }
            false -> isIoaPending = true
        }
    }

    /**
     * Called from the lifecycle observer's onStart; the single model observer is re-registered on each start.
     */
    fun bindProductDetail() {
         if (!welteRenPdpAATestManager.isSearchBarTest()) {
             // Removing first lets the same observer be registered again on every start, even when
             // the lifecycle owner has changed.
             mediator.observeProductModel().removeObserver(productModelObserver)
             mediator.observeProductModel().observe(viewLifecycleOwnerProvider.lifecycleOwner, productModelObserver)
             // Uses the loaded model's number when there is one; before the first value arrives,
             // the argument's number sets the title.
             val productId = mediator.observeProductModel().value?.productNumber ?: pdpArguments.productNumber
             PageTracker.setTitle(activity, productId)
             PageTracker.setBackButtonVisible(activity, true)
         }

        if (pdpArguments.isIOA) {
            isIoaPending = false
            val ioa = analyticsShoppingCategoryManager.resolveShoppingCategory(pdpArguments.shoppingCategory, channelUtils.getChannel()?.salesDivision ?: "", "IOA")
            // Unlike onSelect, a null result is kept here rather than replaced with NA.
            currentCategory = ioa
        }
    }

    private fun showProductAlert(productModel: ProductModel) {
        // For IOA products the model does not change the title.
        if(!pdpArguments.isIOA) {
            PageTracker.setTitle(activity, productModel.productNumber)
        }
    }
}
