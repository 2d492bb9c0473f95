/*
 * Hooks for replacing the Scheduler used by reactive code. initScheduler builds a scheduler from a
 * Callable, either by calling it directly or through initHandler. onScheduler passes an existing
 * scheduler through onHandler when one is set, and returns it unchanged otherwise. Any failure is
 * rethrown through ExceptionHelper.wrapOrThrow, so callers see an unchecked exception.
 */
package app.rx.plugins;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.functions.Function;

public final class SchedulerPlugins {

    private static volatile Function<Scheduler, Scheduler> onHandler;
    private static volatile Function<Callable<Scheduler>, Scheduler> initHandler;

    public static Scheduler initScheduler(Callable<Scheduler> scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        // The volatile field is read once into a local, so the null check and the call use the
        // same handler even if the field changes in between.
        Function<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callInitScheduler(scheduler);
        }

        return applyInitHandler(f, scheduler);
    }

    public static Scheduler onScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        Function<Scheduler, Scheduler> f = onHandler;
        if (f == null) {
            return scheduler;
        }

        return applyHandler(f, scheduler);
    }

    static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> s) {
        Scheduler result = applyHandler(f, s);
        // A handler that returns null is rejected here, just as callInitScheduler rejects a
        // Callable that returns null.
        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return result;
    }

    static Scheduler callInitScheduler(Callable<Scheduler> s) {
        try {
            Scheduler result = s.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    static <T, R> R applyHandler(Function<T, R> f, T parameter) {
        try {
            return f.apply(parameter);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
