package com.garnora.granifysdk.mutators

/**
 * A model mutator will hold a list of `ModelMutation`s and run through them on calling
 * `invokeAllMutations`
 */
interface ModelMutator<T> {
    /**
     * Adds a handler to mutate a model of type `T`.
     */
    fun addMutation(handler: (T) -> Unit)

    /**
     * Adds mutation for a model of type `T`.
     */
    fun addMutation(mutation: ModelMutation<T>)

    /**
     * Mutates passed in `targetModel`. Mutations are executed in ordered first in first out.
     */
    fun invokeAllMutations(targetModel: T)
}
