package app.emoji

import state.ValueHolder

/**
 * The value is fixed at construction; used once the outcome is known.
 */
internal class FixedValueState(override val value: Boolean) : ValueHolder<Boolean>
