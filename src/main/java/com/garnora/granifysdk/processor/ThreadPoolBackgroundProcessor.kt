/*
 * Runs blocks one at a time in submission order on a single worker thread. With one block running
 * and 30 queued, the next submission is rejected and handed to ShutdownSDKPolicy, as is any
 * submission after shutdown.
 */
package com.garnora.granifysdk.processor

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class ThreadPoolBackgroundProcessor(onShutdown: () -> Unit) : BackgroundProcessor {
    private val executor = ThreadPoolExecutor(
        1,
        1,
        0L,
        TimeUnit.MILLISECONDS,
        LinkedBlockingQueue(30),
        ShutdownSDKPolicy(onShutdown)
    )

    override fun execute(block: () -> Unit) {
        executor.execute {
            block()
        }
    }

    override fun shutdownNow() {
        if (executor.isShutdown.not()) {
            executor.shutdownNow()
        }
    }
}
