/*
 * Singleton of static decoration helpers. It exposes the order-confirmation mediator as a
 * StateListener, and it builds a background decorator from BoolIds.itemBackground. It also builds
 * a divider decorator from DrawableIds.dividerDrawable and wraps it with the guest-cart strategy.
 */
package app.di

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.resources4.BoolIds
import app.resources4.DrawableIds
import com.evtetra.cms.StateListener
import com.evtetra.common.utils.AccesabilityDecorator
import com.evtetra.common.utils.BackgroundItemDecorator
import com.evtetra.common.utils.DividerItemDecoration
import com.evtetra.mediators.OrderConfirmationMediator
import accountcreation.GuestCartDecorationStrategy

object ItemDecorations {

    @JvmStatic
    fun toCmsBo(impl: OrderConfirmationMediator): StateListener = impl

    @JvmStatic
    fun createBackgroundDecorator(context: Context): RecyclerView.ItemDecoration {
        return BackgroundItemDecorator.builder(context).setItemBackground(BoolIds.itemBackground).build()
    }

    @JvmStatic
    fun createAccessibilityDecorator(
        context: Context,
        strategy: GuestCartDecorationStrategy
    ): RecyclerView.ItemDecoration {
        // The wrapped divider decoration is built inside this call, so a caller supplies only a
        // context and the strategy.
        return AccesabilityDecorator(
            DividerItemDecoration.builder(context).setDrawableRes(DrawableIds.dividerDrawable).build(),
            strategy
        )
    }
}
