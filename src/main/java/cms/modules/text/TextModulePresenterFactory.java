/*
 * Builds a TextModulePresenter on each get call from the ViewCallback its provider returns.
 * Despite its name, presenterProvider supplies the action handler, not a presenter.
 */
package cms.modules.text;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.callbacks.ViewCallback;

public final class TextModulePresenterFactory implements Factory<TextModulePresenter> {
    private final Provider<ViewCallback> presenterProvider;

    private TextModulePresenterFactory(Provider<ViewCallback> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static TextModulePresenterFactory create(Provider<ViewCallback> presenterProvider) {
        return new TextModulePresenterFactory(presenterProvider);
    }

    public static TextModulePresenter newInstance(ViewCallback actionHandler) {
        return new TextModulePresenter(actionHandler);
    }

    @Override
    public TextModulePresenter get() {
        return newInstance(presenterProvider.get());
    }
}
