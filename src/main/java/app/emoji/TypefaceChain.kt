package app.emoji

import android.graphics.Typeface
import androidx.compose.runtime.State as ValueHolder

/**
 * A linked list of resolved typeface results. A link is stale when its source no longer holds the value
 * resolved when the link was created, or when any later link is stale.
 *
 * @param resolveResult the state holding the resolved typeface
 * @param next the next [TypefaceChain] in the list
 */
internal class TypefaceChain(
    private val resolveResult: ValueHolder<Any>,
    private val next: TypefaceChain?,
) {
    /**
     * Snapshot taken at construction; isFallback compares against it by identity, not equality.
     */
    private val resolved = resolveResult.value

    val typeface: Typeface
        get() = resolved as Typeface

    /**
     * The check walks the whole chain; a null next counts as not stale.
     */
    val isFallback: Boolean
        get() = resolveResult.value !== resolved || next?.isFallback ?: false
}
