package app.shipping.option;

import com.evtetra.common.interfaces.AccessibilityHelper;

import app.events.EventBus;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds information presenters, resolving the event bus and accessibility helper on every get.
 */
public final class InformationPresenterFactory implements e_2<ShippingOptionInformationPresenter> {
    private final j_2<EventBus> eventBusProvider;
    private final j_2<AccessibilityHelper> accessibilityHelperProvider;

    private InformationPresenterFactory(j_2<EventBus> eventBusProvider, j_2<AccessibilityHelper> accessibilityHelperProvider) {
        this.eventBusProvider = eventBusProvider;
        this.accessibilityHelperProvider = accessibilityHelperProvider;
    }

    public static InformationPresenterFactory create(j_2<EventBus> eventBusProvider,
                                                     j_2<AccessibilityHelper> accessibilityHelperProvider) {
        return new InformationPresenterFactory(eventBusProvider, accessibilityHelperProvider);
    }

    /**
     * Argument order must match the presenter constructor.
     */
    public static ShippingOptionInformationPresenter newInstance(EventBus eventBus, AccessibilityHelper accessibilityHelper) {
        return new ShippingOptionInformationPresenter(eventBus, accessibilityHelper);
    }

    @Override
    public ShippingOptionInformationPresenter get() {
        // Dependencies are fetched per call; sharing depends on the supplied providers.
        return newInstance(eventBusProvider.get(), accessibilityHelperProvider.get());
    }
}
