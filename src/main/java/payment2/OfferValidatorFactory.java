/*
 * Dagger factory for ObvaLorValidator: get() takes a ReferenceFlagCache from the stored provider
 * on each call and passes it to createValidator, so each call builds a new validator.
 */
package payment2;

import app.storage2.ReferenceFlagCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferValidatorFactory implements Factory<ObvaLorValidator> {
    private final Provider<ReferenceFlagCache> provider;

    /**
     * Private, so instances are made only through create.
     */
    private OfferValidatorFactory(Provider<ReferenceFlagCache> provider) {
      this.provider = provider;
    }

    @Override
    public ObvaLorValidator get() {
      return createValidator(provider.get());
    }

    public static OfferValidatorFactory create(Provider<ReferenceFlagCache> provider) {
      return new OfferValidatorFactory(provider);
    }

    public static ObvaLorValidator createValidator(ReferenceFlagCache checker) {
      return new ObvaLorValidator(checker);
    }
}
