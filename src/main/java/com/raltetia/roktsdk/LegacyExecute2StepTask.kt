/*
 * Runs a legacy two-step execute with the given view, attributes, placeholders and experience
 * model. It adapts the optional callback and registers it, then hands everything to
 * RoktLegacy.execute2Step.
 */
package com.raltetia.roktsdk

import placement.WrappedPlacementExperienceModel
import result.Result
import java.lang.ref.WeakReference

class LegacyExecute2StepTask(
    private val viewName: String,
    private val attributes: Map<String, String>,
    private val callback: Rokt.RoktCallback?,
    private val placeholders: Map<String, WeakReference<WidgetLegacy>>,
    private val experienceModel: Result<WrappedPlacementExperienceModel>,
    private val implementation: RoktInternalImplementation,
    private val roktEventCallback: Rokt.RoktEventCallback?
) {
    fun invoke() {
        val roktCallback = callback?.let { implementation.convertToLegacyCallback(it, viewName) }
        if (roktCallback != null) {
            // The adapter is kept in the implementation's shared legacyCallbacks list. With no
            // callback, nothing is registered and a null callback is passed on.
            implementation.legacyCallbacks.add(roktCallback)
        }

        // The event lambda is built on each call, so a null roktEventCallback makes every legacy
        // event a no-op.
        RoktLegacy.execute2Step(
            viewName,
            attributes,
            roktCallback,
            placeholders,
            // Forwards legacy events to the optional event callback
            { eventType -> roktEventCallback?.onEvent(eventType) },
            experienceModel
        )
    }
}
