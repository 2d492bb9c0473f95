package executors;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.concurrent.ThreadAwareExecutor;

/**
 * Runs tasks one at a time, in the order given, on the wrapped executor: a task is handed on only
 * after the one before it has finished.
 */
public class SerialExecutor implements ThreadAwareExecutor {

    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private final Object lock = new Object();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        synchronized (lock) {
            if ((active = tasks.poll()) != null) {
                executor.execute(active);
            }
        }
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
