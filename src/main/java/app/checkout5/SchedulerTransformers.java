package app.checkout5;

import iu0.v_2;

/**
 * Shared, stateless transformers. Each one moves subscription work onto one scheduler and delivers
 * results on another.
 */
public class SchedulerTransformers {

    private static final iu0.n_2 maybeSchedulers = upstream -> upstream
            .C0(iv0.a_2.c())
            .j0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    private static final iu0.e_2 observableSchedulers = upstream -> upstream
            .D(iv0.a_2.c())
            .w(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    private static final v_2 singleSchedulers = upstream -> upstream
            .H(iv0.a_2.c())
            .x(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    /**
     * @return the shared transformer that sets the subscribe and observe schedulers
     */
    public static iu0.e_2 observableTransformer() {
        return observableSchedulers;
    }

    /**
     * @param <T> Type of input and output value
     * @return the shared transformer that sets the subscribe and observe schedulers
     */
    public static <T> iu0.n_2<T, T> maybeTransformer() {
        return maybeSchedulers;
    }

    /**
     * @param <T> Type of input and output value
     * @return the shared transformer that sets the subscribe and observe schedulers
     */
    public static <T> v_2<T, T> singleTransformer() {
        return singleSchedulers;
    }

}
