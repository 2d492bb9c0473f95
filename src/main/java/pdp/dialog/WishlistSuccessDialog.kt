/*
 * Shows a success dialog after an item is added to the wishlist, offering to continue shopping or
 * view the wishlist, and tags each choice in analytics. Continue shopping sends a channel-based
 * tag when the arguments are IOA and a fixed product-detail tag otherwise. View wishlist sends its
 * tag and then navigates back.
 */
package pdp.dialog

import androidx.fragment.app.FragmentActivity
import app.factory.sales.ChannelPreferences
import app.productdetail2.ProductDetailAnalytics
import app.productdetail2.ProductDetailArguments
import app.productdetail2.ProductDetailNavigator
import app.resources9.ResourceIdsPrimary
import com.evtetra.common.di.ActivityScope
import dialogbuilder.DialogBuilderFactory
import javax.inject.Inject

class WishlistSuccessDialog @Inject constructor(
    @ActivityScope private val activity: FragmentActivity,
    @ActivityScope private val productDetailArguments: ProductDetailArguments,
    private val channelUtils: ChannelPreferences,
    private val dialogBuilderFactory: DialogBuilderFactory,
    private val analyticsUtils: ProductDetailAnalytics,
    private val pdpNavigator: ProductDetailNavigator
) {

    companion object

    fun show() {
        dialogBuilderFactory.create(activity)
            .setTitle(ResourceIdsPrimary.successful_to_load_your_wishlist)
            .setMessage(ResourceIdsPrimary.would_you_like_to_view_your_wishlist_or_continue_shopping)
            .setPositiveButton(ResourceIdsPrimary.continue_shopping) { _, _ ->
                if (productDetailArguments.isIOA) {
                    // No tag is sent when getChannel returns null; otherwise the channel's display
                    // text is uppercased and used as the tag prefix.
                    channelUtils.getChannel()?.let { channel ->
                        analyticsUtils.trackProductTag(
                            tag = channel.displayText?.uppercase() + "-_-ADDTOWISHLIST-_-CONTINUESHOPPING"
                        )
                    }
                } else {
                    analyticsUtils.trackProductTag("PRODUCTDETAIL-_-ADDTOWISHLIST-_-CONTINUESHOPPING")
                }
            }
            .setNegativeButton(ResourceIdsPrimary.view_wishlist) { _, _ ->
                analyticsUtils.trackProductTag("PRODUCTDETAIL-_-ADDTOWISHLIST-_-VIEWWISHLIST")
                // The tag is sent before the product detail screen is left through goBack.
                pdpNavigator.goBack()
            }
            .show()
    }
}
