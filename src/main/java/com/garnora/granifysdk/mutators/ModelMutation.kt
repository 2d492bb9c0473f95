package com.garnora.granifysdk.mutators

/**
 * Individual mutation to be performed
 */
interface ModelMutation<T> {
    /**
     * Apply mutation to provided `model`.
     */
    fun mutate(model: T)
}
