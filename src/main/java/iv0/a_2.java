package iv0;

import av0.o_2;
import av0.p_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a_2 {
    /**
     * Each scheduler is built lazily by its Callable, and the holder classes below defer
     * construction until first access. The values are then passed through gv0.a_2's hooks in the
     * accessors.
     */
    static final io.reactivex.rxjava3.core.Scheduler a = gv0.a_2.i(new h_2());
    static final io.reactivex.rxjava3.core.Scheduler b = gv0.a_2.f(new b_2());
    static final io.reactivex.rxjava3.core.Scheduler c = gv0.a_2.g(new c_2());
    static final io.reactivex.rxjava3.core.Scheduler d = p_2.f();
    static final io.reactivex.rxjava3.core.Scheduler e = gv0.a_2.h(new f_2());

    public static io.reactivex.rxjava3.core.Scheduler a() {
        return gv0.a_2.s(b);
    }

    /**
     * A new wrapper is returned on every call; nothing is cached for the given executor.
     */
    public static io.reactivex.rxjava3.core.Scheduler b(Executor executor) {
        return new av0.d_2(executor, false);
    }

    public static io.reactivex.rxjava3.core.Scheduler c() {
        return gv0.a_2.u(c);
    }

    public static io.reactivex.rxjava3.core.Scheduler d() {
        return gv0.a_2.w(a);
    }

    /**
     * Returned as is, without going through the gv0.a_2 hook the other accessors use.
     */
    public static io.reactivex.rxjava3.core.Scheduler e() {
        return d;
    }

    static final class b_2 implements Callable<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler call() throws Exception {
            return a_3.a;
        }
    }

    static final class h_2 implements Callable<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler call() throws Exception {
            return g_2.a;
        }
    }

    static final class f_2 implements Callable<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler call() throws Exception {
            return e_2.a;
        }
    }

    static final class c_2 implements Callable<io.reactivex.rxjava3.core.Scheduler> {
        @Override
        public io.reactivex.rxjava3.core.Scheduler call() throws Exception {
            return d_2.a;
        }
    }

    static final class e_2 {
        static final io.reactivex.rxjava3.core.Scheduler a = new av0.g_2();
    }

    static final class d_2 {
        static final io.reactivex.rxjava3.core.Scheduler a = new av0.f_2();
    }

    static final class a_3 {
        static final io.reactivex.rxjava3.core.Scheduler a = new av0.b_2();
    }

    static final class g_2 {
        static final io.reactivex.rxjava3.core.Scheduler a = new o_2();
    }
}
