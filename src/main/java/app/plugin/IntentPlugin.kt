package app.plugin

import android.content.Intent

/**
 * A plugin that gets to see each intent the app is opened with.
 */
interface IntentPlugin {
    fun handleIntent(intent: Intent?)
}
