package ev0;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import ou0.f_2;

import xu0.j0_2;
import xu0.k0_2;
import xu0.n0_2;

public abstract class a_2<T> extends Observable<T> {

    /**
     * If this is a k0_2, wraps its c() value in a j0_2 instead of using this instance directly.
     */
    private a_2<T> T0() {
        if (this instanceof k0_2) {
            return gv0.a_2.l(new j0_2<>(((k0_2<T>) this).c()));
        }
        return this;
    }

    /**
     * Each call builds a new n0_2 around T0(), so callers get a fresh wrapper every time.
     */
    public Observable<T> U0() {
        return gv0.a_2.p(new n0_2<>(T0()));
    }

    public abstract void S0(f_2<? super Disposable> observer);

}
