/*
 * Dagger factory for ForgotPasswordConverter2. It holds a provider for the date formatter and one
 * for the date parser. Both are resolved on each get(), which builds a new converter. The
 * formatter is always passed first and the parser second, matching the converter's constructor.
 * The two have different generic types, so swapping them fails to compile rather than silently
 * reversing the conversion.
 */
package app.checkout.mapper;

import com.evtetra.common.utils.converters.Converter;

import java.util.Date;

public final class ForgotPasswordConverterFactory implements dagger.internal.Factory<ForgotPasswordConverter2> {

    private final dagger.internal.Provider<Converter<Date, String>> dateFormatterProvider;
    private final dagger.internal.Provider<Converter<String, Date>> dateParserProvider;

    private ForgotPasswordConverterFactory(dagger.internal.Provider<Converter<Date, String>> dateFormatterProvider,
                                           dagger.internal.Provider<Converter<String, Date>> dateParserProvider) {
        this.dateFormatterProvider = dateFormatterProvider;
        this.dateParserProvider = dateParserProvider;
    }

    /**
     * Public creation path; the constructor is private.
     */
    public static ForgotPasswordConverterFactory create(dagger.internal.Provider<Converter<Date, String>> dateFormatterProvider,
                                                        dagger.internal.Provider<Converter<String, Date>> dateParserProvider) {
        return new ForgotPasswordConverterFactory(dateFormatterProvider, dateParserProvider);
    }

    /**
     * Builds a converter directly from already-resolved converters, skipping the providers.
     */
    public static ForgotPasswordConverter2 newInstance(Converter<Date, String> dateFormatterProvider,
                                                       Converter<String, Date> dateParserProvider) {
        return new ForgotPasswordConverter2(dateFormatterProvider, dateParserProvider);
    }

    @Override
    public ForgotPasswordConverter2 get() {
        return newInstance(dateFormatterProvider.get(), dateParserProvider.get());
    }
}
