/*
 * Supplies AppConfig objects for injection, wrapping the string its provider returns.
 */
package app.links;

import dagger.internal.Provider;

public final class StringConfigFactory implements dagger.internal.Factory<AppConfig> {
    private final Provider<String> stringProvider;

    private StringConfigFactory(Provider<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public AppConfig get() {
        // Reads the provider on every call, so each config holds whatever string is bound at that
        // moment.
        return provide(stringProvider.get());
    }

    public static StringConfigFactory create(Provider<String> stringProvider) {
        return new StringConfigFactory(stringProvider);
    }

    /**
     * Builds a config directly from a string without any provider.
     */
    public static AppConfig provide(String string) {
        return new AppConfig(string);
    }
}
