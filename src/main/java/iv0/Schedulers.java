package iv0;


import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Schedulers {
    /**
     * Each scheduler is built lazily by its Callable, and the holder classes below defer
     * construction until first access. The values are then passed through RxJavaPlugins' hooks in the
     * accessors.
     */
    static final io.reactivex.rxjava3.core.Scheduler SINGLE = io.reactivex.rxjava3.plugins.RxJavaPlugins.initSingleScheduler(new SingleTask());
    static final io.reactivex.rxjava3.core.Scheduler COMPUTATION = io.reactivex.rxjava3.plugins.RxJavaPlugins.initComputationScheduler(new ComputationTask());
    static final io.reactivex.rxjava3.core.Scheduler IO = io.reactivex.rxjava3.plugins.RxJavaPlugins.initIoScheduler(new IOTask());
    static final io.reactivex.rxjava3.core.Scheduler TRAMPOLINE = io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler.instance();
    static final io.reactivex.rxjava3.core.Scheduler NEW_THREAD = io.reactivex.rxjava3.plugins.RxJavaPlugins.initNewThreadScheduler(new NewThreadTask());

    public static io.reactivex.rxjava3.core.Scheduler computation() {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onComputationScheduler(COMPUTATION);
    }

    /**
     * A new wrapper is returned on every call; nothing is cached for the given executor.
     */
    public static io.reactivex.rxjava3.core.Scheduler from(Executor executor) {
        return new io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler(executor, false, false);
    }

    public static io.reactivex.rxjava3.core.Scheduler io() {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onIoScheduler(IO);
    }

    public static io.reactivex.rxjava3.core.Scheduler single() {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onSingleScheduler(SINGLE);
    }

    /**
     * Returned as is, without going through the RxJavaPlugins hook the other accessors use.
     */
    public static io.reactivex.rxjava3.core.Scheduler trampoline() {
        return TRAMPOLINE;
    }

    static final class ComputationTask implements io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler get() throws Exception {
            return ComputationHolder.DEFAULT;
        }
    }

    static final class SingleTask implements io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler get() throws Exception {
            return SingleHolder.DEFAULT;
        }
    }

    static final class NewThreadTask implements io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler get() throws Exception {
            return NewThreadHolder.DEFAULT;
        }
    }

    static final class IOTask implements io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler get() throws Exception {
            return IoHolder.DEFAULT;
        }
    }

    static final class NewThreadHolder {
        static final io.reactivex.rxjava3.core.Scheduler DEFAULT = new io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler();
    }

    static final class IoHolder {
        static final io.reactivex.rxjava3.core.Scheduler DEFAULT = new io.reactivex.rxjava3.internal.schedulers.IoScheduler();
    }

    static final class ComputationHolder {
        static final io.reactivex.rxjava3.core.Scheduler DEFAULT = new io.reactivex.rxjava3.internal.schedulers.ComputationScheduler();
    }

    static final class SingleHolder {
        static final io.reactivex.rxjava3.core.Scheduler DEFAULT = new io.reactivex.rxjava3.internal.schedulers.SingleScheduler();
    }
}
