/*
 * Dagger factory for AddButtonModule: get() resolves the EventBus and then the OffsetProvider, in
 * argument order, and passes them to a new module; createAddButtonModule builds one from values
 * already in hand.
 */
package app.module3;

import org.greenrobot.eventbus.EventBus;
import app.checkout5.OffsetProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddButtonModuleFactory implements Factory<AddButtonModule> {
    private final Provider<EventBus> busProvider;

    /**
     * Supplies the value the module receives as its offsetUsability constructor argument.
     */
    private final Provider<OffsetProvider> offsetProvider;

    private AddButtonModuleFactory(Provider<EventBus> busProvider, Provider<OffsetProvider> offsetProvider) {
        this.busProvider = busProvider;
        this.offsetProvider = offsetProvider;
    }

    public static AddButtonModuleFactory create(Provider<EventBus> busProvider,
                                                Provider<OffsetProvider> offsetProvider) {
        return new AddButtonModuleFactory(busProvider, offsetProvider);
    }

    public static AddButtonModule createAddButtonModule(EventBus bus, OffsetProvider offsetUsability) {
        return new AddButtonModule(bus, offsetUsability);
    }

    @Override
    public AddButtonModule get() {
        return createAddButtonModule(busProvider.get(),
                offsetProvider.get());
    }
}
