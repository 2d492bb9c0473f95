package app.checkout5;

import io.reactivex.rxjava3.core.SingleTransformer;

/**
 * Shared, stateless transformers. Each one moves subscription work onto one scheduler and delivers
 * results on another.
 */
public class SchedulerTransformers {

    private static final io.reactivex.rxjava3.core.ObservableTransformer maybeSchedulers = upstream -> upstream
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

    private static final io.reactivex.rxjava3.core.CompletableTransformer observableSchedulers = upstream -> upstream
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

    private static final SingleTransformer singleSchedulers = upstream -> upstream
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

    /**
     * @return the shared transformer that sets the subscribe and observe schedulers
     */
    public static io.reactivex.rxjava3.core.CompletableTransformer observableTransformer() {
        return observableSchedulers;
    }

    /**
     * @param <T> Type of input and output value
     * @return the shared transformer that sets the subscribe and observe schedulers
     */
    public static <T> io.reactivex.rxjava3.core.ObservableTransformer<T, T> maybeTransformer() {
        return maybeSchedulers;
    }

    /**
     * @param <T> Type of input and output value
     * @return the shared transformer that sets the subscribe and observe schedulers
     */
    public static <T> SingleTransformer<T, T> singleTransformer() {
        return singleSchedulers;
    }

}
