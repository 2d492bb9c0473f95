/*
 * Decides, view by view, whether a RecyclerView item decoration draws for a cart list module. It
 * remembers the view it was last asked about, so each answer depends on call order: a header
 * section is decorated only when the previously queried view was an in-stock cart item. Every
 * other view, cart items included, is decorated unless it is one of the excluded layout types.
 */
package app.cart.decoration

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.evtetra.common.interfaces.PerModuleDecorationStrategy
import com.evtetra.views.common.customviews.CommonDescriptionWithHeaderModuleLayout
import com.evtetra.views.common.customviews.CommonHeaderSectionLayout
import com.evtetra.views.common.customviews.CommonSingleTextViewModuleLayout
import com.evtetra.views.common.customviews.CommonSubmitButtonLayout
import com.evtetra.views.reservation.OmsItemInventoryPartialModuleLayout
import com.evtetra.views.reservation.OmsItemReservationSoldOutModuleLayout
import com.evtetra.views.shoppingcart.customviews.CartInStockModuleLayout
import com.evtetra.views.shoppingcart.customviews.PromotionalModuleLayout
import java.lang.ref.WeakReference
import com.evtetra.cms.modules.modules.granifyInline.GranifyInlineCampaignModuleLayout

/**
 * Checks if the given ItemDecoration should decorate the specified View.
 * This implementation decorates a [com.evtetra.views.common.customviews.CommonHeaderSectionLayout] that directly follows
 * a cart item module, and otherwise makes sure dividers do not appear for cart item, promotional, submit button,
 * description with header, inventory allocation, sold out, Granify, single text and header section modules.
 */
class DividerExclusionStrategy : PerModuleDecorationStrategy {

    /**
     * Held weakly so the view can still be collected; get() then returns null, which isCartItem
     * treats as not a cart item.
     */
    private var lastView: WeakReference<View>? = null

    override fun shouldDecorate(decoration: RecyclerView.ItemDecoration, view: View): Boolean {
        val previousView = lastView?.get()
        // Example: a CartInStockModuleLayout followed by a CommonHeaderSectionLayout returns true
        // through the first clause, while the same header after any other view returns false,
        // since the second clause excludes headers.
        val shouldDecorate = (isCartItem(previousView) && isCommonHeaderSectionLayout(view))
                || (!isCartItem(view)
                    && !isModuleLayout(view)
                    && !isSubmitButtonModule(view)
                    && !isWithHeaderModule(view)
                    && !isInventoryAllocationModule(view)
                    && !isSoldOutModule(view)
                    && !isGranifyModule(view)
                    && !isEmptyCartModule(view)
                    && !isCommonHeaderSectionLayout(view))

        // Updated on every call whatever the result, so the next query compares against this view.
        lastView = WeakReference(view)
        return shouldDecorate
    }

    private fun isCartItem(view: View?) = view is CartInStockModuleLayout

    private fun isModuleLayout(view: View?) = view is PromotionalModuleLayout

    private fun isCommonHeaderSectionLayout(view: View) = view is CommonHeaderSectionLayout

    private fun isSubmitButtonModule(view: View) = view is CommonSubmitButtonLayout

    private fun isWithHeaderModule(view: View) = view is CommonDescriptionWithHeaderModuleLayout

    private fun isInventoryAllocationModule(view: View) = view is OmsItemInventoryPartialModuleLayout

    private fun isSoldOutModule(view: View) = view is OmsItemReservationSoldOutModuleLayout

    private fun isGranifyModule(view: View) = view is GranifyInlineCampaignModuleLayout

    private fun isEmptyCartModule(view: View) = view is CommonSingleTextViewModuleLayout
}
