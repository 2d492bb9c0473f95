/*
 * Supplies MultiFieldViewHolder instances. create stores a provider of MultiFieldPresenter, and
 * each get() resolves one presenter and wraps it in a new view holder through newInstance.
 * newInstance also accepts a presenter the caller already holds.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SectionViewHolderFactory implements Factory<MultiFieldPresenter.MultiFieldViewHolder> {
    private final Provider<MultiFieldPresenter> provider;

    private SectionViewHolderFactory(Provider<MultiFieldPresenter> provider) {
        this.provider = provider;
    }

    public static SectionViewHolderFactory create(Provider<MultiFieldPresenter> provider) {
        return new SectionViewHolderFactory(provider);
    }

    public static MultiFieldPresenter.MultiFieldViewHolder newInstance(MultiFieldPresenter modelView) {
        return new MultiFieldPresenter.MultiFieldViewHolder(modelView);
    }

    @Override
    public MultiFieldPresenter.MultiFieldViewHolder get() {
        return newInstance(provider.get());
    }
}
