/*
 * Dagger factory for CommonDescriptionWithHeaderModuleView: get() resolves the EventBus once per
 * call and passes it to a new view, and createModuleHolder builds one from a bus already in hand.
 */
package app.module3;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModuleHolderFactory implements Factory<CommonDescriptionWithHeaderModuleView> {
    private final Provider<EventBus> busProvider;

    private ModuleHolderFactory(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static ModuleHolderFactory create(Provider<EventBus> busProvider) {
        return new ModuleHolderFactory(busProvider);
    }

    public static CommonDescriptionWithHeaderModuleView createModuleHolder(EventBus bus) {
        return new CommonDescriptionWithHeaderModuleView(bus);
    }

    @Override
    public CommonDescriptionWithHeaderModuleView get() {
        return createModuleHolder(busProvider.get());
    }
}
