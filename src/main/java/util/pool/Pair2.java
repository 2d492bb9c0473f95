package util.pool;

import androidx.core.util.Pair;

/**
 * A pair of two values: androidx's {@link Pair} under the name the Java callers use, with the
 * {@code create} and {@code of} factories they call. Kotlin callers import androidx's Pair itself.
 */
public class Pair2<F, S> extends Pair<F, S> {

    public Pair2(F first, S second) {
        super(first, second);
    }

    public static <A, B> Pair2<A, B> create(A first, B second) {
        return new Pair2<>(first, second);
    }

    public static <A, B> Pair2<A, B> of(A first, B second) {
        return create(first, second);
    }
}
