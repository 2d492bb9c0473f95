/*
 * Reports whether EmojiCompat has finished loading, as a Compose state. The state is built when
 * the provider is constructed if EmojiCompat is configured, otherwise on the first getState() call
 * that finds it configured; before that, each call returns a new false holder. After a load
 * succeeds or fails, the init callback replaces the cached state with a fixed true or false.
 */
package app.emoji

import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat
import androidx.compose.runtime.State as ValueHolder

internal class EmojiStatusProvider : StatusProvider {
    private var state: ValueHolder<Boolean>? = if (EmojiCompat.isConfigured()) {
        createState()
    } else {
        // Emoji compatibility isn't configured yet; getState() checks again later.
        null
    }

    private fun createState(): ValueHolder<Boolean> {
        val emojiCompat = EmojiCompat.get()

        return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Emoji compatibility is already loaded, we don't have to setup a listener.
            FixedValueState(true)
        } else {
            val stateListener = mutableStateOf(false)

            emojiCompat.registerInitCallback(object : EmojiCompat.InitCallback() {
                override fun onFailed(throwable: Throwable?) {
                    state = falseState()
                }

                override fun onInitialized() {
                    // Callers may already hold this mutable state rather than the cached field, so
                    // its value must flip as well.
                    stateListener.value = true
                    state = FixedValueState(true)
                }
            })

            stateListener
        }
    }

    override fun getState(): ValueHolder<Boolean> = state ?: if (EmojiCompat.isConfigured()) {
        createState().also {
            this.state = it
        }
    } else {
        falseState()
    }
}
