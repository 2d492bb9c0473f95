/*
 * Reads string flag values from the client that dorreRioClientProvider returns and turns each into
 * an AnalyticsEvent2 for the given page, which it then passes to the CheckoutEventHandler. Each
 * method reads a different flag and builds its own cm_sp string. An empty flag is handled
 * differently by the two methods: one substitutes "DEFAULT", the other sends nothing.
 */
package app.abtest2

import app.analytics.events.AnalyticsEvent2
import logging.Logger2
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat

class AATestLinkTracker(
    private val analyticsCommon: CheckoutEventHandler,
    private val dorreRioClientProvider: DorreRioClientProviderCompat
) {

    companion object {
        private val TAG = AATestLinkTracker::class.java.simpleName
    }

    fun fireDoNothingTest(pageId: String) {
        var lDFlagValue = dorreRioClientProvider.getClient().getString("do-nothing-test-6")
        // A null or empty flag becomes "DEFAULT", so this method always sends an event; a flag
        // value "B" yields "cm_sp=launchdarkly-_-10X10-_-B".
        if (lDFlagValue.isNullOrEmpty()) {
            lDFlagValue = "DEFAULT"
        }

        Logger2.debug("fireAATestLinkClickTag lDFlagValue: $lDFlagValue")
        val cmSP = String.format("cm_sp=launchdarkly-_-10X10-_-%s", lDFlagValue)
        val lEvent = AnalyticsEvent2(pageId, cmSP)
        analyticsCommon.handle(lEvent)
    }

    fun fireOnAirLinkTag(pageId: String) {
        val lDFlagValue = dorreRioClientProvider.getClient().getString("hp-onair-link-location-test")
        if (lDFlagValue.isNullOrEmpty()) {
            return
        }
        // An unset flag and the literal "DEFAULT" are both skipped, so only a non-default variant
        // ever produces an event here.
        if (lDFlagValue == "DEFAULT") {
            return
        }
        Logger2.debug("fireAATestLinkClickTag lDFlagValue: $lDFlagValue")
        val cmSP = String.format("cm_sp=launchdarkly-_-hpws-_-%s", lDFlagValue)
        val lEvent = AnalyticsEvent2(pageId, cmSP)
        analyticsCommon.handle(lEvent)
    }

}
