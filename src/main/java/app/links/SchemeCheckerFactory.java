/*
 * Supplies SchemeWhitelistChecker objects for injection, building each from the string its
 * provider returns, which becomes the checker's second allowed scheme.
 */
package app.links;

import dagger.internal.Provider;

public final class SchemeCheckerFactory implements dagger.internal.Factory<SchemeWhitelistChecker> {
    private final Provider<String> stringProvider;

    private SchemeCheckerFactory(Provider<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public SchemeWhitelistChecker get() {
        // Reads the string afresh on every call, so a changed binding yields a checker with a
        // different allowed scheme.
        return provide(stringProvider.get());
    }

    public static SchemeCheckerFactory create(Provider<String> stringProvider) {
        return new SchemeCheckerFactory(stringProvider);
    }

    public static SchemeWhitelistChecker provide(String string) {
        return new SchemeWhitelistChecker(string);
    }
}
