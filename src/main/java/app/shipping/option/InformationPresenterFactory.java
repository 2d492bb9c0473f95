/*
 * Builds ShippingOptionInformationPresenter objects for the dependency graph. The EventBus and
 * AccessibilityHelper providers are stored by create(), and each get() resolves both and
 * constructs a new presenter through newInstance(). So every call yields a distinct presenter,
 * even when the two dependencies are shared.
 */
package app.shipping.option;

import com.evtetra.common.interfaces.AccessibilityHelper;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InformationPresenterFactory implements Factory<ShippingOptionInformationPresenter> {
    /**
     * The bus the presenter posts option indexes to when the information row is clicked.
     */
    private final Provider<EventBus> eventBusProvider;
    /**
     * Read by the presenter to decide whether to set up its click listener.
     */
    private final Provider<AccessibilityHelper> accessibilityHelperProvider;

    private InformationPresenterFactory(Provider<EventBus> eventBusProvider, Provider<AccessibilityHelper> accessibilityHelperProvider) {
        this.eventBusProvider = eventBusProvider;
        this.accessibilityHelperProvider = accessibilityHelperProvider;
    }

    public static InformationPresenterFactory create(Provider<EventBus> eventBusProvider,
                                                     Provider<AccessibilityHelper> accessibilityHelperProvider) {
        return new InformationPresenterFactory(eventBusProvider, accessibilityHelperProvider);
    }

    /**
     * Builds a presenter without going through providers.
     */
    public static ShippingOptionInformationPresenter newInstance(EventBus eventBus, AccessibilityHelper accessibilityHelper) {
        return new ShippingOptionInformationPresenter(eventBus, accessibilityHelper);
    }

    @Override
    public ShippingOptionInformationPresenter get() {
        return newInstance(eventBusProvider.get(), accessibilityHelperProvider.get());
    }
}
