/*
 * Shuts an executor down and blocks until it has terminated, but leaves the common ForkJoinPool
 * alone.
 */
package app.util.resources;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdown {

    public static void shutdownAndAwait(final ExecutorService executorService) {
        // The common pool is shared across the process, so it is returned from without a shutdown.
        if (executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = executorService.isTerminated();
        if (!terminated) {
            executorService.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    // Waits in one-day steps until the executor terminates; there is no overall
                    // timeout.
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (final InterruptedException e) {
                    // Only the first interrupt escalates to shutdownNow; later interrupts just
                    // keep waiting.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // Restores the interrupt status that was swallowed while waiting.
                Thread.currentThread().interrupt();
            }
        }
    }
}
