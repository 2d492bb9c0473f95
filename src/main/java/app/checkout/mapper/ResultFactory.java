/*
 * Dagger factory that returns a new CheckoutInfo on each get(). The factory itself is a lazily
 * created singleton.
 */
package app.checkout.mapper;

public final class ResultFactory implements dagger.internal.Factory<CheckoutInfo> {

    public static ResultFactory getInstance() { return ResultHolder.INSTANCE; }

    public static CheckoutInfo createNew() {
        return new CheckoutInfo();
    }

    @Override public CheckoutInfo get() {
        return createNew();
    }

    private static final class ResultHolder {
        static final ResultFactory INSTANCE = new ResultFactory();
    }
}
