/*
 * Supplies FormFieldViewHolder instances. create stores a provider of FormFieldPresenter, and each
 * get() resolves a presenter and wraps it in a new view holder through newInstance. Callers can
 * also use newInstance with a presenter they already have.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormFieldViewHolderFactory implements Factory<FormFieldPresenter.FormFieldViewHolder> {
    private final Provider<FormFieldPresenter> provider;

    private FormFieldViewHolderFactory(Provider<FormFieldPresenter> provider) {
        this.provider = provider;
    }

    public static FormFieldViewHolderFactory create(Provider<FormFieldPresenter> provider) {
        return new FormFieldViewHolderFactory(provider);
    }

    public static FormFieldPresenter.FormFieldViewHolder newInstance(FormFieldPresenter modelView) {
        return new FormFieldPresenter.FormFieldViewHolder(modelView);
    }

    @Override
    public FormFieldPresenter.FormFieldViewHolder get() {
        return newInstance(provider.get());
    }
}
