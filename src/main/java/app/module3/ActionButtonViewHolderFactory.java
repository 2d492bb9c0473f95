/*
 * Supplies ActionButtonViewHolder instances. create stores a provider of ActionButtonPresenter,
 * and each get() resolves one presenter and wraps it in a new view holder through newInstance.
 * Calling newInstance directly wraps a presenter the caller already holds.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActionButtonViewHolderFactory implements Factory<ActionButtonPresenter.ActionButtonViewHolder> {
    private final Provider<ActionButtonPresenter> provider;

    private ActionButtonViewHolderFactory(Provider<ActionButtonPresenter> provider) {
        this.provider = provider;
    }

    public static ActionButtonViewHolderFactory create(Provider<ActionButtonPresenter> provider) {
        return new ActionButtonViewHolderFactory(provider);
    }

    public static ActionButtonPresenter.ActionButtonViewHolder newInstance(ActionButtonPresenter modelView) {
        return new ActionButtonPresenter.ActionButtonViewHolder(modelView);
    }

    @Override
    public ActionButtonPresenter.ActionButtonViewHolder get() {
        return newInstance(provider.get());
    }
}
