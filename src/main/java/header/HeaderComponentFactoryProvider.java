/*
 * Factory that builds a HeaderComponentFactory. create only stores the two providers. Each get()
 * then asks the view provider and the presenter provider once each and passes both results to
 * createInstance.
 */
package header;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderComponentFactoryProvider implements Factory<HeaderComponentFactory> {
    private final Provider<HeaderComponentViewImpl> viewProvider;
    private final Provider<HeaderComponentPresenter> presenterProvider;

    private HeaderComponentFactoryProvider(final Provider<HeaderComponentViewImpl> viewProvider, final Provider<HeaderComponentPresenter> presenterProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static HeaderComponentFactoryProvider create(final Provider<HeaderComponentViewImpl> viewProvider, final Provider<HeaderComponentPresenter> presenterProvider) {
        return new HeaderComponentFactoryProvider(viewProvider, presenterProvider);
    }

    // Takes Object because HeaderComponentViewImpl is package-private.
    public static HeaderComponentFactory createInstance(final Object view, final HeaderComponentPresenter presenter) {
        // If view is not a HeaderComponentViewImpl, the cast throws ClassCastException; a null
        // view passes through unchanged.
        return new HeaderComponentFactory((HeaderComponentViewImpl) view, presenter);
    }

    @Override
    public HeaderComponentFactory get() {
        // The view is resolved before the presenter, matching the argument order of
        // createInstance.
        return createInstance(viewProvider.get(), presenterProvider.get());
    }
}
