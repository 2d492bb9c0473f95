package app.emoji

import androidx.compose.runtime.State as ValueHolder

/**
 * The value is fixed at construction; used once the outcome is known.
 */
internal class FixedValueState(override val value: Boolean) : ValueHolder<Boolean>

/**
 * A holder fixed at false, for when emoji compatibility is not (or not yet) available.
 */
internal fun falseState(): ValueHolder<Boolean> = FixedValueState(false)
