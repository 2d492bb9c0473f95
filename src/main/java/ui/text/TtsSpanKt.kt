/*
 * Converts Compose TTS annotations into Android TtsSpan objects; the when covers only the verbatim
 * kind and builds the span from its verbatim text.
 */
package ui.text

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

internal fun TtsAnnotation.toTtsSpan(): TtsSpan {
    val ttsSpan = when (this) {
        is VerbatimTtsAnnotation -> this.toVerbatimTtsSpan()
    }

    return ttsSpan
}

internal fun VerbatimTtsAnnotation.toVerbatimTtsSpan(): TtsSpan {
    return TtsSpan.VerbatimBuilder(this.verbatim).build()
}
