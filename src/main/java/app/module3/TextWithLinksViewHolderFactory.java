/*
 * Supplies TextWithLinksViewHolder instances. create stores a provider of TextWithLinksPresenter,
 * and each get() resolves one presenter and wraps it in a new view holder through newInstance.
 * Callers can also use newInstance with a presenter they already hold.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TextWithLinksViewHolderFactory implements Factory<TextWithLinksPresenter.TextWithLinksViewHolder> {
    private final Provider<TextWithLinksPresenter> provider;

    private TextWithLinksViewHolderFactory(Provider<TextWithLinksPresenter> provider) {
        this.provider = provider;
    }

    public static TextWithLinksViewHolderFactory create(Provider<TextWithLinksPresenter> provider) {
        return new TextWithLinksViewHolderFactory(provider);
    }

    public static TextWithLinksPresenter.TextWithLinksViewHolder newInstance(TextWithLinksPresenter modelView) {
        return new TextWithLinksPresenter.TextWithLinksViewHolder(modelView);
    }

    @Override
    public TextWithLinksPresenter.TextWithLinksViewHolder get() {
        return newInstance(provider.get());
    }
}
