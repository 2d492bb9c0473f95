/*
 * Shows a dialog saying the wishlist failed to load, with one OK button whose tap records a fixed
 * product-detail analytics tag.
 */
package pdp.dialog

import androidx.fragment.app.FragmentActivity
import app.productdetail2.ProductDetailAnalytics
import app.resources9.ResourceIdsPrimary
import com.evtetra.common.di.ActivityScope
import dialogbuilder.DialogBuilderFactory
import javax.inject.Inject

class AddToWishlistFailureDialog @Inject constructor(
    @ActivityScope private val activity: FragmentActivity,
    private val dialogBuilderFactory: DialogBuilderFactory,
    private val analyticsUtils: ProductDetailAnalytics
) {

    companion object

    /**
     * Builds the dialog against the activity and shows it at once; the tag is sent only when OK is
     * tapped, not when the dialog is shown.
     */
    fun show() {
        dialogBuilderFactory.create(activity)
            .setMessage(ResourceIdsPrimary.fail_to_load_your_wishlist)
            .setPositiveButton(ResourceIdsPrimary.ok) { _, _ ->

                analyticsUtils.trackProductTag("PRODUCTDETAIL-_-ADDTOWISHLIST-_-FAILURETOADD")
            }
            .show()
    }
}
