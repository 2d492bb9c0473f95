/*
 * Creates a StateListener and a header divider decoration, and supplies the page-view tracking
 * gate. createCmsPage builds an OrientationAwareTracker from analytics, tracking, delivery-option,
 * bundle, orientation and lifecycle dependencies. getTrackingConfig always yields
 * TrackingGate.ALWAYS, and a caller may pass that value back in as pageViewAnalyticsConfig.
 */
package app.di9

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.alerts.CheckoutSubmitter
import app.alerts.OrientationAwareTracker
import app.alerts.TrackingGate
import app.cart.decoration.HeaderSectionDecorationStrategy
import app.checkout5.EventTrigger
import app.resources4.DrawableIds
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.cms.StateListener
import com.evtetra.common.di.ViewLifecycleOwnerProvider
import com.evtetra.common.utils.AccesabilityDecorator
import com.evtetra.common.utils.DividerItemDecoration
import com.evtetra.mediators.DeliveryOptionsMediator

abstract class CmsPageFactory2 {
    companion object {

        /**
         * The tracker's constructor takes the mediator fourth, after the three analytics
         * arguments, not first as in this method's parameter list.
         */
        @JvmStatic
        fun createCmsPage(
            mediator: DeliveryOptionsMediator,
            analyticsCommon: CheckoutEventHandler,
            pageViewAnalyticsModelFactory: CheckoutSubmitter,
            pageViewAnalyticsConfig: TrackingGate,
            bundle: Bundle,
            orientationChangeObservable: EventTrigger,
            viewLifecycleOwnerProvider: ViewLifecycleOwnerProvider
        ): StateListener =
            OrientationAwareTracker(
                analyticsCommon,
                pageViewAnalyticsModelFactory,
                pageViewAnalyticsConfig,
                mediator,
                bundle,
                orientationChangeObservable,
                viewLifecycleOwnerProvider
            )

        fun createAccessibleDividerDecoration(
            context: Context,
            strategy: HeaderSectionDecorationStrategy
        ): RecyclerView.ItemDecoration =
            AccesabilityDecorator(
                DividerItemDecoration.builder(context)
                    .setDrawableRes(DrawableIds.headerDivider)
                    .build(),
                strategy)

        fun getTrackingConfig(): TrackingGate = TrackingGate.ALWAYS
    }
}
