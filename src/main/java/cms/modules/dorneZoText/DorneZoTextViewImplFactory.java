/*
 * Builds a DorneZoTextViewImpl on every get call from the Boolean its provider supplies, querying
 * the provider each time. The flag is later passed to removeCardSpacing when the view binds. A
 * null Boolean fails when it is unboxed.
 */
package cms.modules.dorneZoText;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger-style factory that builds DorneZoTextViewImpl with the provided fixed-size flag.
 */
public final class DorneZoTextViewImplFactory implements Factory<DorneZoTextViewImpl> {
    private final Provider<Boolean> flagProvider;

    private DorneZoTextViewImplFactory(Provider<Boolean> flagProvider) {
        this.flagProvider = flagProvider;
    }

    public static DorneZoTextViewImplFactory create(Provider<Boolean> flagProvider) {
        return new DorneZoTextViewImplFactory(flagProvider);
    }

    public static DorneZoTextViewImpl newInstance(boolean isFixedSize) {
        return new DorneZoTextViewImpl(isFixedSize);
    }

    @Override
    public DorneZoTextViewImpl get() {
        return newInstance(flagProvider.get());
    }
}
