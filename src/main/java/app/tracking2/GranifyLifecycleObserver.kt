/*
 * Starts the Granify SDK when the observed lifecycle owner is created. It only does so if a site
 * id is configured and the user has opted in to personalization. Initialization registers three
 * callbacks: shown messages and errors are only logged. Assigned groups are mapped to a tag and
 * reported through ConversionAnalyticsEmitter. It then activates the SDK with the application
 * context and site id. The started flag allows a single successful initialization and is cleared
 * on failure, so a later start can retry.
 */
package app.tracking2

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import config.BuildConfigProvider
import logging.Logger2
import com.garnora.granifysdk.Granify
import com.garnora.granifysdk.config.GranifyConfiguration
import com.garnora.granifysdk.models.MatchingGroup
import com.garnora.granifysdk.models.SiteIdentifier
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope
import consent.OptInProvider
import java.util.concurrent.atomic.AtomicBoolean

@ApplicationScope
class GranifyLifecycleObserver(
    @ApplicationContext private val context: Context,
    private val buildConfigProvider: BuildConfigProvider,
    private val conversionAnalyticsEmitter: ConversionAnalyticsEmitter,
    private val gdprPersonalization: OptInProvider
) : DefaultLifecycleObserver {

    /**
     * compareAndSet on this flag means repeated or concurrent start calls initialize only once.
     */
    private val started: AtomicBoolean = AtomicBoolean(false)

    @Throws(IllegalArgumentException::class)
    private fun initializeGranify() {
        Granify.subscribeMessageShown { displayStatus ->
            Logger2.instance.log("Message shown with status: $displayStatus")
        }
        Granify.subscribeGroupAssigned { matchingGroup ->
            Logger2.instance.log("Group assigned: $matchingGroup")
            // A null group is skipped, so nothing reaches analytics for it.
            matchingGroup?.let { sendGroupToAnalytics(it) }
        }
        Granify.subscribeErrorReporting { errorType, message ->
            Logger2.instance.error("Received error:  errorType ${errorType.name}, message: $message")
        }
        Granify.activateGranify(
            GranifyConfiguration(
                applicationContext = context,
                siteId = SiteIdentifier(buildConfigProvider.siteId())
            )
        )
    }

    fun start() {
        // Both early returns leave started unset. A later start call, for example after the user
        // opts in, can still initialize.
        if (buildConfigProvider.siteId().isEmpty()) {
            Logger2.instance.log("SiteId is empty, cancelling Granify initialization")
            return
        }
        if (gdprPersonalization.isOptedIn().not()) {
            Logger2.instance.log("User has not opted in for personalization, Granify initialization cancelled")
            return
        }
        if (started.compareAndSet(false, true)) {
            try {
                initializeGranify()
            } catch (t: Throwable) {
                Logger2.instance.exception(t, "Couldn't start Granify")
                started.set(false)
            }
        }
    }

    fun sendGroupToAnalytics(matchingGroup: MatchingGroup) {
        // The four baseline groups collapse to CONTANDAA and the five Granify groups to TESTANDAA.
        // Any other group reports its enum name as is.
        val tag = when (matchingGroup) {
            MatchingGroup.BASELINE,
            MatchingGroup.BASELINE_B,
            MatchingGroup.BASELINE_MULTI_MATCH,
            MatchingGroup.BASELINE_MULTI_MATCH_B -> "CONTANDAA"
            MatchingGroup.GRANIFY,
            MatchingGroup.GRANIFY_B,
            MatchingGroup.GRANIFY_PLATFORM,
            MatchingGroup.GRANIFY_MULTI_MATCH,
            MatchingGroup.GRANIFY_MULTI_MATCH_B -> "TESTANDAA"
            else -> matchingGroup.name
        }

        conversionAnalyticsEmitter.trackMatchingGroup(tag)
    }

    /**
     * Adding this observer to a lifecycle runs start, with all its checks, at onCreate.
     */
    override fun onCreate(owner: LifecycleOwner) = start()
}
