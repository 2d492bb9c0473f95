/*
 * Logs an app-open analytics event with the URL for each intent that carries a data URI, then tags
 * the intent with a boolean extra. A later call with the same intent sees the extra and logs
 * nothing, so each intent is counted once.
 */
package app.deeplink

import android.content.Intent
import app.analytics9.AnalyticsLogger
import app.host.AppHost
import app.plugin.IntentPlugin
import app.plugin.Plugin

class DeepLinkEventHandler : Plugin, IntentPlugin {
    private var enabled = false

    override val version = "2.29.0"

    override val name = "DeepLinkEvent"

    override val isEnabled: Boolean
        get() = enabled

    override fun handleIntent(intent: Intent?) {
        // A null intent or an intent without data does nothing.
        intent?.data?.let {
            if (!intent.hasExtra(INTENT_EXTRA)) {
                val event = DeepLinkOpenEvent(
                    eventName = DeepLinkEventType.AppOpen,
                    url = it.toString()
                )
                AnalyticsLogger.logTrackedEvent(event)
                // Marks the intent only after logging, so the check above skips it next time.
                intent.putExtra(INTENT_EXTRA, true)
            }
        }
    }

    override fun register(app: AppHost) {
        // Registers this plugin with the host.
        app.registerPlugin(item = this)
    }

    companion object {
        private const val INTENT_EXTRA = "_krt_deep_link_event"
    }
}
