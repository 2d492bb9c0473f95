/*
 * Renders the shared livestream carousel composable for the NextGen feed, passing every argument
 * through unchanged except that a null environment DTO is replaced and PubNub use is turned off.
 */
package com.evtetra.nextGen.feed.modules

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.nextGen.common.modules.LivestreamCarouselView

/**
 * The NextGen Livestream Carousel module
 */
@Composable
fun NextGenLivestreamCarouselView(
    title: String? = null,
    subtitle: String? = null,
    customerProfile: CustomerProfile,
    analyticsDispatcher: AnalyticsDispatcher,
    featureManager: IEFeatureManager,
    dto: IEEnvironmentDTO? = IEEnvironmentDTO(),
    onAction: (UiAction) -> Unit
) {
    // The dto parameter already defaults to a new IEEnvironmentDTO, but a caller can still pass
    // null explicitly. The elvis operator gives the shared view a fresh instance in that case, and
    // usesPubNub is always false from this entry point.
    LivestreamCarouselView(
        title,
        subtitle,
        customerProfile,
        analyticsDispatcher,
        featureManager,
        dto ?: IEEnvironmentDTO(),
        usesPubNub = false,
        onAction = onAction
    )
}
