/*
 * Factory for LineItemPresenter.LineItemHolder: create stores the presenter provider, and each get
 * resolves it and wraps the presenter in a new holder through newInstance.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LineItemFactoryProvider implements Factory<LineItemPresenter.LineItemHolder> {
    private final Provider<LineItemPresenter> provider;

    private LineItemFactoryProvider(Provider<LineItemPresenter> provider) {
        this.provider = provider;
    }

    public static LineItemFactoryProvider create(Provider<LineItemPresenter> provider) {
        return new LineItemFactoryProvider(provider);
    }

    public static LineItemPresenter.LineItemHolder newInstance(LineItemPresenter lineItemPresenter) {
        return new LineItemPresenter.LineItemHolder(lineItemPresenter);
    }

    @Override
    public LineItemPresenter.LineItemHolder get() {
        return newInstance(this.provider.get());
    }
}
