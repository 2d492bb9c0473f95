/*
 * Factory that builds a StoryViewBinder on each get from one presenter and one view taken from
 * their providers.
 */
package story;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoryViewBinderProvider implements Factory<StoryViewBinder> {
    private final Provider<StoryPresenterImpl> presenterProvider;

    private final Provider<StoryModuleView> viewProvider;

    private StoryViewBinderProvider(Provider<StoryPresenterImpl> presenterProvider, Provider<StoryModuleView> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static StoryViewBinderProvider of(Provider<StoryPresenterImpl> presenterProvider, Provider<StoryModuleView> viewProvider) {
        return new StoryViewBinderProvider(presenterProvider, viewProvider);
    }

    public static StoryViewBinder newInstance(StoryPresenterImpl presenter, StoryModuleView view) {
        return new StoryViewBinder(presenter, view);
    }

    @Override
    public StoryViewBinder get() {
        // Both providers are asked once per get, so each binder pairs whatever they return at that
        // moment.
        return (newInstance(this.presenterProvider.get(), this.viewProvider.get()));
    }

}
