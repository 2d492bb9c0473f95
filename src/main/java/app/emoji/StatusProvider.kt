/*
 * Contract for supplying a Compose state that reports a boolean status.
 */
package app.emoji

import androidx.compose.runtime.State as ValueHolder

internal interface StatusProvider {
    fun getState(): ValueHolder<Boolean>
}
