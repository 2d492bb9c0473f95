package app.cart3;

import android.os.Bundle;

import com.evtetra.mediators.ShoppingCartMediator;

import app.bus.EventBus;
import app.orders.OrderSummary;
import app.ui.SnackBarPresenter;

/**
 * Provider that builds a new SavedItemsInteractor on each get call.
 */
public final class SavedItemsInteractorFactory implements yq0.e_2<SavedItemsInteractor> {
    private final yq0.j_2<Bundle> argumentsProvider;
    private final yq0.j_2<CartPresenter> viewProvider;
    private final yq0.j_2<OrderSummary> repositoryProvider;
    private final yq0.j_2<ShoppingCartMediator> navigatorProvider;
    private final yq0.j_2<SnackBarPresenter> trackerProvider;
    private final yq0.j_2<EventBus> eventBusProvider;

    private SavedItemsInteractorFactory(yq0.j_2<Bundle> argumentsProvider, yq0.j_2<CartPresenter> viewProvider, yq0.j_2<OrderSummary> repositoryProvider, yq0.j_2<ShoppingCartMediator> navigatorProvider, yq0.j_2<SnackBarPresenter> trackerProvider, yq0.j_2<EventBus> eventBusProvider) {
        this.argumentsProvider = argumentsProvider;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SavedItemsInteractor get() {
        // All six dependencies are resolved at call time and passed in the same order as the
        // constructor parameters.
        return newInstance(argumentsProvider.get(), viewProvider.get(), repositoryProvider.get(), navigatorProvider.get(), trackerProvider.get(), eventBusProvider.get());
    }

    public static SavedItemsInteractorFactory create(yq0.j_2<Bundle> argumentsProvider, yq0.j_2<CartPresenter> viewProvider, yq0.j_2<OrderSummary> repositoryProvider, yq0.j_2<ShoppingCartMediator> navigatorProvider, yq0.j_2<SnackBarPresenter> trackerProvider, yq0.j_2<EventBus> eventBusProvider) {
        return new SavedItemsInteractorFactory(argumentsProvider, viewProvider, repositoryProvider, navigatorProvider, trackerProvider, eventBusProvider);
    }

    /**
     * Proxies {@link SavedItemsInteractor#SavedItemsInteractor(Bundle, CartPresenter, OrderSummary, ShoppingCartMediator, SnackBarPresenter, EventBus)}.
     */
    public static SavedItemsInteractor newInstance(Bundle arguments, CartPresenter view, OrderSummary itemsRepository, ShoppingCartMediator navigator, SnackBarPresenter tracker, EventBus eventBus) {
        return new SavedItemsInteractor(arguments, view, itemsRepository, navigator, tracker, eventBus);
    }
}
