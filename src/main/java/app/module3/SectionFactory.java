/*
 * Supplies MultiFieldPresenter instances for the dependency graph. create stores four providers.
 * Each get() resolves a FieldModuleBinder, an AddressFieldsPopulator, a KeyboardManager and an
 * EventBus, in that order, and passes them to newInstance, which constructs a new presenter.
 * newInstance can be called directly when these objects are already available.
 */
package app.module3;

import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.views.common.customviews.AddressFieldsPopulator;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SectionFactory implements Factory<MultiFieldPresenter> {
    /**
     * Despite the names, this provider yields the FieldModuleBinder and viewProvider yields the
     * AddressFieldsPopulator, so match them by type when changing the wiring.
     */
    private final Provider<FieldModuleBinder> presenterProvider;

    private final Provider<AddressFieldsPopulator> viewProvider;

    private final Provider<KeyboardManager> manager;

    private final Provider<EventBus> eventBusProvider;

    private SectionFactory(Provider<FieldModuleBinder> presenterProvider, Provider<AddressFieldsPopulator> viewProvider, Provider<KeyboardManager> manager, Provider<EventBus> eventBusProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.manager = manager;
        this.eventBusProvider = eventBusProvider;
    }

    public static SectionFactory create(Provider<FieldModuleBinder> presenterProvider, Provider<AddressFieldsPopulator> viewProvider, Provider<KeyboardManager> manager, Provider<EventBus> eventBusProvider) {
        return new SectionFactory(presenterProvider, viewProvider, manager, eventBusProvider);
    }

    public static MultiFieldPresenter newInstance(FieldModuleBinder presenter, AddressFieldsPopulator view, KeyboardManager manager, EventBus eventBusProvider) {
        return new MultiFieldPresenter(presenter, view, manager, eventBusProvider);
    }

    @Override
    public MultiFieldPresenter get() {
        return newInstance(presenterProvider.get(), viewProvider.get(), manager.get(), eventBusProvider.get());
    }
}
