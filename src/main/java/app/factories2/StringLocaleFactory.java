package app.factories2;

import java.util.Locale;

import dagger.internal.Provider;

/**
 * Builds a PatternDateFormatter from a String and a Locale; each get() fetches fresh values from both
 * providers and returns a new instance.
 */
public final class StringLocaleFactory implements dagger.internal.Factory<PatternDateFormatter> {
    private final Provider<String> stringProvider;

    private final Provider<Locale> localeProvider;

    private StringLocaleFactory(Provider<String> stringProvider, Provider<Locale> localeProvider) {
        this.stringProvider = stringProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public PatternDateFormatter get() {
        return provide(stringProvider.get(), localeProvider.get());
    }

    public static StringLocaleFactory create(Provider<String> stringProvider, Provider<Locale> localeProvider) {
        return new StringLocaleFactory(stringProvider, localeProvider);
    }

    /**
     * Static entry point so callers can build the event without a factory; the argument order
     * matches the constructor.
     */
    public static PatternDateFormatter provide(String string, Locale locale) {
        return new PatternDateFormatter(string, locale);
    }
}
