package checkout.modules;

import dagger.internal.Factory;

/**
 * Dagger factory that hands out a fresh CheckoutSubmitButtonItem.Builder on every get(), so callers never
 * share builder state.
 */
public final class ModelProvider implements Factory<CheckoutSubmitButtonItem.Builder> {

    public static ModelProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static CheckoutSubmitButtonItem.Builder create() {
        return new CheckoutSubmitButtonItem.Builder();
    }

    @Override
    public CheckoutSubmitButtonItem.Builder get() {
        return create();
    }

    /**
     * Holder idiom: the single instance is built lazily and thread-safely on first getInstance()
     * call.
     */
    private static final class InstanceHolder {
        static final ModelProvider instance = new ModelProvider();
    }
}
