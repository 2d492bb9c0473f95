/*
 * Dagger factory that wraps a Model, pulled fresh from its provider on every get(), in a new
 * Model.ModelBuilder. newInstance() does the same wrapping for callers that already hold a Model.
 */
package di.factories2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory implements Factory<Model.ModelBuilder> {
    private final Provider<Model> modelProvider;

    private ModelFactory(Provider<Model> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ModelFactory of(Provider<Model> modelProvider) {
        return new ModelFactory(modelProvider);
    }

    public static Model.ModelBuilder newInstance(Model model) {
        return new Model.ModelBuilder(model);
    }

    @Override
    public Model.ModelBuilder get() {
        return newInstance(modelProvider.get());
    }
}
