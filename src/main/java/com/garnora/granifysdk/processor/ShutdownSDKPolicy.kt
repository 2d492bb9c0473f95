/*
 * Treats any rejected task as fatal. It logs the executor, stops that executor's running and
 * queued tasks, then calls the supplied shutdown callback.
 */
package com.garnora.granifysdk.processor

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/**
 * Fairly simple policy, always shuts down SDK on rejection.
 */
internal class ShutdownSDKPolicy(private val onShutdown: () -> Unit) : RejectedExecutionHandler {
    override fun rejectedExecution(r: Runnable?, executor: ThreadPoolExecutor?) {
        Logger.write("Rejected Execution. The thread pool has been shut down, or the thread pool " +
                "queue exceeds the maximum. $executor", Level.ERROR)
        // The Java signature allows null, so a null executor is left alone.
        executor?.shutdownNow()
        onShutdown()
    }
}
