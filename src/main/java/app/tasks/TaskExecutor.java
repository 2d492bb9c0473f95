package app.tasks;

/**
 * Runs tasks on a background disk I/O thread or on the main thread.
 */
public abstract class TaskExecutor {

    public abstract void executeOnDiskIo(Runnable runnable);

    public abstract void executeOnMainThread(Runnable runnable);

    public abstract boolean isMainThread();
}
