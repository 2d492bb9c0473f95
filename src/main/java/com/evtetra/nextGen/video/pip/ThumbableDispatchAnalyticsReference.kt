/*
 * Exposes AnalyticsDispatcher.dispatch as a one-argument function over AnalyticsEvent, for the
 * thumbable feed layout. The arity 1 and the descriptor's single AnalyticsEvent parameter match
 * this invoke.
 */
package com.evtetra.nextGen.video.pip

import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [AnalyticsDispatcher.dispatch], used by the thumbable feed layout. */
internal class ThumbableDispatchAnalyticsReference(
    receiver: Any?,
) : FunctionReferenceImpl(1, receiver, AnalyticsDispatcher::class.java, "dispatch", "dispatch(Lcom/evtetra/integratedexperience/integration/analytics/AnalyticsEvent;)V", 0),
    (AnalyticsEvent) -> Any? {
    /**
     * Each event is handed to dispatch as given. A receiver that is null or not an
     * AnalyticsDispatcher makes the cast throw.
     */
    override fun invoke(event: AnalyticsEvent) {
        (receiver as AnalyticsDispatcher).dispatch(event)
    }
}
