package app.module4

import android.content.Intent

/**
 * Interface for intent handling.
 */
interface IntentHandler : NamedComponent {

    /**
     * Called when an intent is received.
     *
     * @param intent The intent to handle
     */
    fun handleIntent(intent: Intent)
}
