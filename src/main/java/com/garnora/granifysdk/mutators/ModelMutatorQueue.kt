/*
 * Keeps mutations in a ConcurrentLinkedQueue and applies them in first-in, first-out order to a
 * target model. Each mutation is removed before it runs, so a queued mutation is used up by the
 * first invokeAllMutations call that reaches it.
 */
package com.garnora.granifysdk.mutators

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A model mutator will hold a list of `ModelMutation`s and run through them on calling
 * `invokeAllMutations`
 */
class ModelMutatorQueue<T> : ModelMutator<T> {
    private val queue: Queue<ModelMutation<T>> = ConcurrentLinkedQueue<ModelMutation<T>>()

    override fun addMutation(handler: (T) -> Unit) {
        // Wraps a lambda as a ModelMutation so both addMutation overloads feed the same queue.
        class BlockWrapper(private val block: (T) -> Unit) : ModelMutation<T> {
            override fun mutate(model: T) {
                block(model)
            }
        }

        queue.add(BlockWrapper(handler))
    }

    override fun invokeAllMutations(targetModel: T) {
        // Mutations added while this loop runs, even by a running mutation, are applied in the
        // same call. If mutate throws, that mutation is already gone and the rest stay queued.
        while (queue.isNotEmpty()) {
            val oldestHead = queue.remove()
            oldestHead.mutate(targetModel)
        }
    }

    override fun addMutation(mutation: ModelMutation<T>) {
        queue.add(mutation)
    }
}
