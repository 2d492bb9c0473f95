package app.rx.operators;

/**
 * Base for operators that read from the single upstream held in source.
 */
abstract class UpstreamSingleOperator<T, R> extends iu0.f_2<R> {

    protected final iu0.f_2<T> source;

    UpstreamSingleOperator(iu0.f_2<T> source) {
        this.source = qu0.b_2.e(source, "source is null");
    }
}
