/*
 * Supplies ActionButtonPresenter instances for the dependency graph. create stores an EventBus
 * provider, and each get() resolves the bus and passes it to newInstance, which constructs a new
 * presenter. newInstance can be used directly with an already resolved EventBus.
 */
package app.module3;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActionButtonPresenterFactory implements Factory<ActionButtonPresenter> {
    private final Provider<EventBus> eventBusProvider;

    private ActionButtonPresenterFactory(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static ActionButtonPresenterFactory create(Provider<EventBus> eventBusProvider) {
        return new ActionButtonPresenterFactory(eventBusProvider);
    }

    public static ActionButtonPresenter newInstance(EventBus eventBusProvider) {
        return new ActionButtonPresenter(eventBusProvider);
    }

    @Override
    public ActionButtonPresenter get() {
        return newInstance(eventBusProvider.get());
    }
}
