/*
 * Dagger factory that builds a FormFieldPresenter around a FieldModuleBinder, resolving the binder
 * once per get() call; createModelHolder builds one from a binder already in hand.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelHolderFactory implements Factory<FormFieldPresenter> {
    private final Provider<FieldModuleBinder> modelProvider;

    private ModelHolderFactory(Provider<FieldModuleBinder> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ModelHolderFactory create(Provider<FieldModuleBinder> modelProvider) {
        return new ModelHolderFactory(modelProvider);
    }

    public static FormFieldPresenter createModelHolder(FieldModuleBinder model) {
        return new FormFieldPresenter(model);
    }

    @Override
    public FormFieldPresenter get() {
        return createModelHolder(modelProvider.get());
    }
}
