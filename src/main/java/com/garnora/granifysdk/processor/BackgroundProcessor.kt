package com.garnora.granifysdk.processor

/**
 * An abstraction of the processor doing the background work.
 */
interface BackgroundProcessor {
    /**
     * Implementations may run the block on another thread, so callers should not expect it to have
     * finished on return.
     */
    fun execute(block: () -> Unit)

    fun shutdownNow()
}
