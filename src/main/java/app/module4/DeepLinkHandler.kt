package app.module4

import android.content.Intent
import android.net.Uri

/**
 * Handler for intercepting deep link navigation.
 */
interface DeepLinkHandler : NamedComponent {

    /**
     * Checks if the URI scheme starts with "krt-" and is 36 characters long.
     */
    fun canHandle(uri: Uri): Boolean {
        // URIs without a scheme are rejected.
        val scheme = uri.scheme ?: return false
        // The four-character prefix leaves exactly 32 characters after it.
        return scheme.startsWith("krt-") && scheme.length == 36
    }

    fun buildIntent(uri: Uri, isDelay: Boolean): Intent?
}
