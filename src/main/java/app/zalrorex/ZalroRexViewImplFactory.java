package app.zalrorex;

import yq0.e_2;
import yq0.j_2;

/**
 * The Boolean provider supplies the centered flag; a null value would throw when it is unboxed.
 */
public final class ZalroRexViewImplFactory implements e_2<ZalroRexViewImpl> {
    private final j_2<Boolean> booleanProvider;

    private ZalroRexViewImplFactory(j_2<Boolean> booleanProvider) {
        this.booleanProvider = booleanProvider;
    }

    @Override
    public ZalroRexViewImpl get() {
        return newInstance(booleanProvider.get());
    }

    public static ZalroRexViewImplFactory create(j_2<Boolean> booleanProvider) {
        return new ZalroRexViewImplFactory(booleanProvider);
    }

    public static ZalroRexViewImpl newInstance(boolean centered) {
        return new ZalroRexViewImpl(centered);
    }
}
