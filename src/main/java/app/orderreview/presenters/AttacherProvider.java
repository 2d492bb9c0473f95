/*
 * Factory for AddVoucherPresenter.Attacher: each get resolves the presenter provider and wraps the
 * result in a new Attacher. Whether attachers share one presenter therefore depends on how that
 * provider is scoped, not on this class.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttacherProvider implements Factory<AddVoucherPresenter.Attacher> {
    private final Provider<AddVoucherPresenter> provider;

    private AttacherProvider(Provider<AddVoucherPresenter> provider) {
        this.provider = provider;
    }

    public static AttacherProvider create(Provider<AddVoucherPresenter> provider) {
        return new AttacherProvider(provider);
    }

    public static AddVoucherPresenter.Attacher newInstance(AddVoucherPresenter addVoucherPresenter) {
        return new AddVoucherPresenter.Attacher(addVoucherPresenter);
    }

    @Override
    public AddVoucherPresenter.Attacher get() {
        return newInstance(this.provider.get());
    }
}
