/*
 * Builds a TextInputFilterFactory from a provider of InputFilterBuilder. get() hands over the
 * provider object itself rather than a resolved builder, so no InputFilterBuilder is requested
 * when the factory is constructed.
 */
package app.module3;

import app.checkout5.InputFilterBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountServiceFactory implements Factory<TextInputFilterFactory> {
    private final Provider<InputFilterBuilder> provider;

    private AccountServiceFactory(Provider<InputFilterBuilder> provider) {
        this.provider = provider;
    }

    public static AccountServiceFactory create(Provider<InputFilterBuilder> provider) {
        return new AccountServiceFactory(provider);
    }

    public static TextInputFilterFactory newInstance(javax.inject.Provider<InputFilterBuilder> filterBuilder) {
        return new TextInputFilterFactory(filterBuilder);
    }

    @Override
    public TextInputFilterFactory get() {
        return newInstance(provider);
    }
}
