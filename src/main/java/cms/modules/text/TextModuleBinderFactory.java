/*
 * Creates TextModuleBinder instances from a view provider and a presenter provider, resolving both
 * on every get call. newInstance takes the view as an Object and casts it, so anything other than
 * a TextModuleView fails with ClassCastException.
 */
package cms.modules.text;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TextModuleBinderFactory implements Factory<TextModuleBinder> {
    private final Provider<TextModuleView> viewProvider;
    private final Provider<TextModulePresenter> presenterProvider;

    private TextModuleBinderFactory(Provider<TextModuleView> viewProvider, Provider<TextModulePresenter> presenterProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static TextModuleBinderFactory create(Provider<TextModuleView> viewProvider, Provider<TextModulePresenter> presenterProvider) {
        return new TextModuleBinderFactory(viewProvider, presenterProvider);
    }

    public static TextModuleBinder newInstance(Object view, TextModulePresenter presenter) {
        return new TextModuleBinder((TextModuleView) view, presenter);
    }

    @Override
    public TextModuleBinder get() {
        // The view is resolved before the presenter.
        return newInstance(viewProvider.get(), presenterProvider.get());
    }
}
