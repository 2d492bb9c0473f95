package iv0;


import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a_2 {
    /**
     * Each scheduler is built lazily by its Callable, and the holder classes below defer
     * construction until first access. The values are then passed through RxJavaPlugins' hooks in the
     * accessors.
     */
    static final io.reactivex.rxjava3.core.Scheduler a = io.reactivex.rxjava3.plugins.RxJavaPlugins.initSingleScheduler(new h_2());
    static final io.reactivex.rxjava3.core.Scheduler b = io.reactivex.rxjava3.plugins.RxJavaPlugins.initComputationScheduler(new b_2());
    static final io.reactivex.rxjava3.core.Scheduler c = io.reactivex.rxjava3.plugins.RxJavaPlugins.initIoScheduler(new c_2());
    static final io.reactivex.rxjava3.core.Scheduler d = io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler.instance();
    static final io.reactivex.rxjava3.core.Scheduler e = io.reactivex.rxjava3.plugins.RxJavaPlugins.initNewThreadScheduler(new f_2());

    public static io.reactivex.rxjava3.core.Scheduler a() {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onComputationScheduler(b);
    }

    /**
     * A new wrapper is returned on every call; nothing is cached for the given executor.
     */
    public static io.reactivex.rxjava3.core.Scheduler b(Executor executor) {
        return new io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler(executor, false, false);
    }

    public static io.reactivex.rxjava3.core.Scheduler c() {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onIoScheduler(c);
    }

    public static io.reactivex.rxjava3.core.Scheduler d() {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onSingleScheduler(a);
    }

    /**
     * Returned as is, without going through the RxJavaPlugins hook the other accessors use.
     */
    public static io.reactivex.rxjava3.core.Scheduler e() {
        return d;
    }

    static final class b_2 implements io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler get() throws Exception {
            return a_3.a;
        }
    }

    static final class h_2 implements io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler get() throws Exception {
            return g_2.a;
        }
    }

    static final class f_2 implements io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler get() throws Exception {
            return e_2.a;
        }
    }

    static final class c_2 implements io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler get() throws Exception {
            return d_2.a;
        }
    }

    static final class e_2 {
        static final io.reactivex.rxjava3.core.Scheduler a = new io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler();
    }

    static final class d_2 {
        static final io.reactivex.rxjava3.core.Scheduler a = new io.reactivex.rxjava3.internal.schedulers.IoScheduler();
    }

    static final class a_3 {
        static final io.reactivex.rxjava3.core.Scheduler a = new io.reactivex.rxjava3.internal.schedulers.ComputationScheduler();
    }

    static final class g_2 {
        static final io.reactivex.rxjava3.core.Scheduler a = new io.reactivex.rxjava3.internal.schedulers.SingleScheduler();
    }
}
