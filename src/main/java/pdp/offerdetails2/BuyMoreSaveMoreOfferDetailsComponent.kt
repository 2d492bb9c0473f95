/*
 * Declares a screen-scoped injection component that injects the buy-more-save-more offer details
 * web view dialog fragment; instances come from its Builder.
 */
package pdp.offerdetails2

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.pdp.productinformation.webview.BuyMoreSaveMoreOfferDetailsWebViewDialogFragment

@ScreenScope
interface BuyMoreSaveMoreOfferDetailsComponent {

    fun inject(buyTwoSaveThreeOfferDetailsWebViewDialogFragment: BuyMoreSaveMoreOfferDetailsWebViewDialogFragment)

    interface Builder : SubcomponentBuilder<BuyMoreSaveMoreOfferDetailsComponent>
}
