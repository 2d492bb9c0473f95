package app.cart3;

import android.os.Bundle;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.mediators.ShoppingCartMediator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import org.greenrobot.eventbus.EventBus;
import app.checkout11.ProgressEvent;
import app.holder.FailureHolder;
import app.holder.IntHolder;
import app.holder.CartItemUpdate;
import app.holder.PendingHolder;
import app.checkout.repository.OrderSummary;
import app.resources4.ResourceIds;
import ui.SnackBarPresenter;

@ScreenScope
public class SavedItemsInteractor {
    private final EventBus eventBus;
    private final ShoppingCartMediator navigator;
    private final SnackBarPresenter tracker;
    private final OrderSummary itemsRepository;
    private final CartPresenter view;
    private final Bundle arguments;
    private io.reactivex.rxjava3.disposables.Disposable subscription;

    public SavedItemsInteractor(Bundle arguments,
                                CartPresenter view,
                                OrderSummary itemsRepository,
                                ShoppingCartMediator navigator,
                                SnackBarPresenter tracker,
                                EventBus eventBus) {
        this.arguments = arguments;
        this.view = view;
        this.itemsRepository = itemsRepository;
        this.navigator = navigator;
        this.tracker = tracker;
        this.eventBus = eventBus;
    }

    /**
     * Lets the view know that an item should be added to the shopping cart
     *
     * @param item the item to be added
     */
    public void addItem(CartEntry item) {
        // Stores the status of the item being added, so that only events for that status are
        // handled later.
        arguments.putInt("SavedItemsAddInteractor.BUNDLE_KEY", item.status);
        view.syncItem(item);
    }

    /**
     * Starts the observing of the item add event. Once the event is received, it resolves the item
     * object and based on the scenario either moves the item to the cart or if error is received,
     * messages are sent to the navigator.
     */
    public void start() {
        // Keeps only events for the stored status and resolves them into move results. Each result
        // is then handled on the observer thread.
        subscription = view.observeEvents()
                           .filter(this::isMatchingAdd)
                           .flatMap(this::resolveEvent)
                           .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                           .subscribe(this::handleEvent);

    }

    private boolean isMatchingAdd(IntHolder holder) throws Exception {
        // If no status is stored, every event is dropped.
        return arguments.containsKey("SavedItemsAddInteractor.BUNDLE_KEY")
               && holder.value
                  == arguments.getInt("SavedItemsAddInteractor.BUNDLE_KEY");
    }

    private ObservableSource<IntHolder> resolveEvent(IntHolder holder) throws Exception {
        if (holder instanceof CartItemUpdate) {
            // For an item id, the item is moved to the cart and the original holder is emitted
            // after the move finishes; a failed move is emitted as the failure of that status. All
            // other holders are passed through unchanged.
            return itemsRepository.moveToCart(((CartItemUpdate) holder).id)
                                  .andThen(Observable.just(holder))
                                  .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                  .onErrorReturnItem(new FailureHolder(holder.value));
        } else {
            return Observable.just(holder);
        }
    }

    private void handleEvent(IntHolder event) throws Exception {
        if (event instanceof PendingHolder) {
            eventBus.post(ProgressEvent.of(true));
        } else {
            // Any event that is not pending ends the add, so the key is cleared and later events
            // are ignored.
            arguments.remove("SavedItemsAddInteractor.BUNDLE_KEY");
            if (event instanceof CartItemUpdate) {
                navigator.onMoveSavedItemToCart(((CartItemUpdate) event));
            } else if (event instanceof FailureHolder) {
                navigator.onSavedItemMoveFailed();
                tracker.showMessage(ResourceIds.moveToCartError);
            }
        }
    }


    /**
     * Stops all the interactions from happening and unsubscribes all the observables from the event
     * bus
     */
    public void stop() {
        // Assumes start ran first; if it did not, subscription is null.
        subscription.dispose();
    }
}
