/*
 * Supplies SavedItemsInteractor objects to dependency injection from six providers: the screen's
 * argument Bundle, the cart presenter, the order summary repository, the shopping cart mediator,
 * the snackbar presenter and the event bus. create stores the providers, and each get call
 * resolves all six and passes them to newInstance in constructor order.
 */
package app.cart3;

import android.os.Bundle;

import com.evtetra.mediators.ShoppingCartMediator;

import org.greenrobot.eventbus.EventBus;
import app.checkout.repository.OrderSummary;
import ui.SnackBarPresenter;

public final class SavedItemsInteractorFactory implements dagger.internal.Factory<SavedItemsInteractor> {
    /**
     * The interactor writes its pending-add key into this Bundle and reads it back later. The
     * provider should therefore yield the Bundle that lives as long as the screen.
     */
    private final dagger.internal.Provider<Bundle> argumentsProvider;
    private final dagger.internal.Provider<CartPresenter> viewProvider;
    private final dagger.internal.Provider<OrderSummary> repositoryProvider;
    private final dagger.internal.Provider<ShoppingCartMediator> navigatorProvider;
    private final dagger.internal.Provider<SnackBarPresenter> trackerProvider;
    private final dagger.internal.Provider<EventBus> eventBusProvider;

    /**
     * The constructor is private, so create is the only entry point. No provider is checked for
     * null here, so a null provider surfaces only when get calls it.
     */
    private SavedItemsInteractorFactory(dagger.internal.Provider<Bundle> argumentsProvider, dagger.internal.Provider<CartPresenter> viewProvider, dagger.internal.Provider<OrderSummary> repositoryProvider, dagger.internal.Provider<ShoppingCartMediator> navigatorProvider, dagger.internal.Provider<SnackBarPresenter> trackerProvider, dagger.internal.Provider<EventBus> eventBusProvider) {
        this.argumentsProvider = argumentsProvider;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public SavedItemsInteractor get() {
        // Every call resolves all six providers again. Because the interactor is annotated with a
        // screen scope, any reuse of one instance depends on how this factory is wrapped, not on
        // this method.
        return newInstance(argumentsProvider.get(), viewProvider.get(), repositoryProvider.get(), navigatorProvider.get(), trackerProvider.get(), eventBusProvider.get());
    }

    public static SavedItemsInteractorFactory create(dagger.internal.Provider<Bundle> argumentsProvider, dagger.internal.Provider<CartPresenter> viewProvider, dagger.internal.Provider<OrderSummary> repositoryProvider, dagger.internal.Provider<ShoppingCartMediator> navigatorProvider, dagger.internal.Provider<SnackBarPresenter> trackerProvider, dagger.internal.Provider<EventBus> eventBusProvider) {
        return new SavedItemsInteractorFactory(argumentsProvider, viewProvider, repositoryProvider, navigatorProvider, trackerProvider, eventBusProvider);
    }

    /**
     * Proxies {@link SavedItemsInteractor#SavedItemsInteractor(Bundle, CartPresenter, OrderSummary, ShoppingCartMediator, SnackBarPresenter, EventBus)}.
     */
    public static SavedItemsInteractor newInstance(Bundle arguments, CartPresenter view, OrderSummary itemsRepository, ShoppingCartMediator navigator, SnackBarPresenter tracker, EventBus eventBus) {
        // The arguments follow the constructor's order: Bundle, presenter, repository, mediator,
        // snackbar presenter, event bus. Each parameter has a distinct type, so a wrong order
        // would not compile.
        return new SavedItemsInteractor(arguments, view, itemsRepository, navigator, tracker, eventBus);
    }
}
