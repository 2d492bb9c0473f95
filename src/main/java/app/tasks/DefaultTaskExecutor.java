/*
 * Runs tasks in one of two places: a fixed pool of four background threads named arch_disk_io_0,
 * arch_disk_io_1 and so on, or the Android main thread. The main-thread Handler is created lazily
 * on the first executeOnMainThread call using double-checked locking. The volatile field lets
 * later calls skip the lock, and the re-check inside the lock stops two threads from each creating
 * a handler. The handler is asynchronous, so its posts are not held back by synchronization
 * barriers.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultTaskExecutor extends TaskExecutor {
    private final Object lock = new Object();

    private volatile Handler mainThreadHandler;

    private final ExecutorService diskIoExecutor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName("arch_disk_io_" + threadCounter.getAndIncrement());
            return thread;
        }
    });

    private static class AsyncHandlerFactory {

        public static Handler createHandler(Looper looper) {
            return Handler.createAsync(looper);
        }
    }

    private static Handler createMainHandler(Looper looper) {
        return AsyncHandlerFactory.createHandler(looper);
    }

    @Override
    public void executeOnDiskIo(Runnable runnable) {
        diskIoExecutor.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void executeOnMainThread(Runnable runnable) {
        if (mainThreadHandler == null) {
            synchronized (lock) {
                if (mainThreadHandler == null) {
                    mainThreadHandler = createMainHandler(Looper.getMainLooper());
                }
            }
        }
        mainThreadHandler.post(runnable);
    }

}
