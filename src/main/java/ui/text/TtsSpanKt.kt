package ui.text

import android.text.style.TtsSpan
import l2.Tts
import l2.VerbatimTts

/**
 * VerbatimTts is the only kind mapped here.
 */
internal fun Tts.toTtsSpan(): TtsSpan {
    val ttsSpan = when (this) {
        is VerbatimTts -> this.toVerbatimTtsSpan()
    }

    return ttsSpan
}

internal fun VerbatimTts.toVerbatimTtsSpan(): TtsSpan {
    return TtsSpan.VerbatimBuilder(this.text).build()
}
