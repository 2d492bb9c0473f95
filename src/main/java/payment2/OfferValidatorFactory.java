package payment2;

import app.storage2.ReferenceFlagCache;

import inject.InstanceFactory;
import inject.InstanceProvider;

public final class OfferValidatorFactory implements InstanceFactory<ObvaLorValidator> {
    private final InstanceProvider<ReferenceFlagCache> provider;

    /**
     * Private; instances come only from create.
     */
    private OfferValidatorFactory(InstanceProvider<ReferenceFlagCache> provider) {
      this.provider = provider;
    }

    @Override
    public ObvaLorValidator get() {
      // Each call builds a new validator from the cache the provider returns at that moment.
      return createValidator(provider.get());
    }

    public static OfferValidatorFactory create(InstanceProvider<ReferenceFlagCache> provider) {
      return new OfferValidatorFactory(provider);
    }

    /**
     * Static, so a validator can be built without a factory instance.
     */
    public static ObvaLorValidator createValidator(ReferenceFlagCache checker) {
      return new ObvaLorValidator(checker);
    }
}
