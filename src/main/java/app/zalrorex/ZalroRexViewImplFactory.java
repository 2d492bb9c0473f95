/*
 * Builds a ZalroRexViewImpl from a Boolean provider on each get(); the value is unboxed into
 * newInstance's centered flag, so a null Boolean would throw NullPointerException.
 */
package app.zalrorex;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZalroRexViewImplFactory implements Factory<ZalroRexViewImpl> {
    /**
     * Supplies the centered flag the view passes to removeCardSpacing.
     */
    private final Provider<Boolean> booleanProvider;

    private ZalroRexViewImplFactory(Provider<Boolean> booleanProvider) {
        this.booleanProvider = booleanProvider;
    }

    @Override
    public ZalroRexViewImpl get() {
        return newInstance(booleanProvider.get());
    }

    public static ZalroRexViewImplFactory create(Provider<Boolean> booleanProvider) {
        return new ZalroRexViewImplFactory(booleanProvider);
    }

    public static ZalroRexViewImpl newInstance(boolean centered) {
        return new ZalroRexViewImpl(centered);
    }
}
