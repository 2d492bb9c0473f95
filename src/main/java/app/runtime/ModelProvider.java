package app.runtime;

import app.product2.OptionValue;

import dagger.internal.Factory;

/**
 * A Dagger-style factory whose get builds a new OptionValue on every call. The single factory
 * instance is created lazily in a holder class on the first getInstance call.
 */
public final class ModelProvider implements Factory<OptionValue> {

    public static ModelProvider getInstance() {
        return ProviderHolder.instance;
    }

    public static OptionValue createModel() {
        return new OptionValue();
    }

    @Override
    public OptionValue get() {
        return createModel();
    }

    private static final class ProviderHolder {
        static final ModelProvider instance = new ModelProvider();
    }

}
