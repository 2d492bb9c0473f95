/*
 * Delegates emoji-readiness queries to a single EmojiStatusProvider held for the whole process.
 */
package app.emoji

import androidx.compose.runtime.State as ValueHolder

internal object EmojiStatus : StatusProvider {
    private var provider: StatusProvider = EmojiStatusProvider()

    override fun getState(): ValueHolder<Boolean> = provider.getState()
}
