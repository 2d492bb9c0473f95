/*
 * Runs the order receipt screen. On each resume it starts listening to the ActionEventHolder for
 * back presses and records a receipt view with the OrderReceiptTracker. When edit mode is switched
 * off, it reads the stored cart and fetches the allowed values from PostalAddressRepository, then
 * pairs them in a CartSelection. CheckoutFactory turns that pair into items for the content
 * presenter, and the loading view stays up meanwhile. An EventBus IdValueM event records a
 * continue-shopping click and then asks Navigator2 to continue shopping. navigationHost,
 * contentPresenter, loadingView and addDisposable are not declared here and come from
 * BaseCheckoutMediator.
 */
package com.evtetra.mediators;

import android.content.Context;

import analytics.checkout.OrderReceiptTracker;

import app.checkout10.UiSignal;
import app.checkout4.CheckoutFactory;
import app.checkout5.ActionEventHolder;
import app.checkout5.SchedulerTransformers;
import app.checkout11.IdValueM;
import app.resources4.BoolIds;
import app.resources4.DrawableIds;
import app.resources4.ResourceIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;

import io.reactivex.rxjava3.core.Single;

import navigation.Navigator2;
import ui.TitleUpdatable;

import io.reactivex.rxjava3.disposables.Disposable;

import app.checkout.repository.PostalAddressRepository;

import account.AccountRepository;

import logging.Logger2;

import resource.Resource;

import tracking.TrackingEvent;

import app.address.RegionLookup;

import androidx.lifecycle.LifecycleOwner;

@ScreenScope
public class OrderReceiptMediator extends BaseCheckoutMediator {
    /**
     * Used only to continue shopping after the submit event.
     */
    private final Navigator2 mediatorHelper;
    private final Storage<Resource<CartBO>> cartStorage;
    private final CheckoutFactory cartRepository;
    private final Context context;
    /**
     * Despite the field name, every call on it in this class is a tracking call: receipt views,
     * back presses and continue-shopping clicks.
     */
    private final OrderReceiptTracker navigator;
    private final PostalAddressRepository allowedValuesProvider;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final ActionEventHolder eventSource;

    public OrderReceiptMediator(TitleUpdatable session,
                                EventBus user,
                                AccountRepository resource,
                                ListenerRegistry cms,
                                LifecycleOwner lifecycleOwner,
                                Navigator2 mediatorHelper,
                                Storage<Resource<CartBO>> cartStorage,
                                CheckoutFactory cartRepository,
                                Context context,
                                OrderReceiptTracker navigator,
                                PostalAddressRepository allowedValuesProvider,
                                ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                                ActionEventHolder eventSource) {
        // The first five arguments go to BaseCheckoutMediator; the rest are kept only by this
        // class.
        super(session, user, resource, cms, lifecycleOwner);
        this.mediatorHelper = mediatorHelper;
        this.cartStorage = cartStorage;
        this.cartRepository = cartRepository;
        this.context = context;
        this.navigator = navigator;
        this.allowedValuesProvider = allowedValuesProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.eventSource = eventSource;
    }

    @Override
    public void onResume2() {
        // Base resume work runs first. The observer registration and the view tracking below then
        // happen on every resume, not just the first.
        super.onResume2();
        observeEvents();
        navigator.trackViewReceipt();
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.orderReceiptTitle;
    }

    @Override
    protected void updateTitle(int resId, String menuItemId) {
        // menuItemId is ignored. The title text is resolved from resId through the Context and
        // shown with fixed toolbar background, icon and back-arrow resources.
        navigationHost.setStyledTitleWithNavigation(context.getString(resId), DrawableIds.toolbarBackground, DrawableIds.toolbarIcon,
                BoolIds.showBackArrow);
    }

    void applyCartSelection(CartSelection cartSelection) {
        // Called only when the load in onEditModeChanged succeeds. The presenter's items are
        // replaced with the items CheckoutFactory builds from the pair's cart and RegionLookup.
        contentPresenter.setItems(cartRepository.create(CartSelection.getCart(cartSelection),
                CartSelection.getOptions(cartSelection))
                .getItems());
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    // Loads the stored cart together with the allowed values and shows it once both are available.
    @Override
    void onEditModeChanged(boolean editMode) {
        // Entering edit mode does nothing here. Only leaving it starts a reload, and every such
        // call subscribes a new load.
        if (!editMode) {
            // fromCallable reads the storage only at subscription, and RxJava turns a null cart
            // into an error. zipWith emits only after both the cart and the allowed values arrive,
            // so if either fails applyCartSelection is skipped and Logger2::error receives the
            // error. doFinally hides the loading view on success, error or disposal.
            addDisposable(Single.fromCallable(cartStorage::get)
                    .zipWith(allowedValuesProvider.getAllowedValues(), CartSelection::new)
                    .compose(SchedulerTransformers.singleTransformer())
                    .doOnSubscribe(this::showLoading)
                    .doFinally(loadingView::hide)
                    .subscribe(this::applyCartSelection, Logger2::error));
        }

    }

    /**
     * Immutable pair that serves as the zip result. Its constructor takes the cart first and the
     * RegionLookup second, matching the BiFunction shape zipWith expects.
     */
    static final class CartSelection {
        private final Resource<CartBO> cart;
        private final RegionLookup options;

        CartSelection(Resource<CartBO> cart, RegionLookup options) {
            this.cart = cart;
            this.options = options;
        }

        /**
         * The accessors are static and take the pair as an argument rather than being instance
         * getters.
         */
        static Resource<CartBO> getCart(CartSelection cartWithOptions) {
            return cartWithOptions.cart;
        }

        static RegionLookup getOptions(CartSelection cartWithOptions) {
            return cartWithOptions.options;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onCommonSubmitButtonClickEvent(final IdValueM clickEvent) {
        navigator.trackReceiptLinkClick(TrackingEvent.ORDER_RECEIPT_CONTINUE_SHOPPING, "continue shopping");
        mediatorHelper.continueShopping();
    }

    private void observeEvents() {
        // The owner is fetched from the provider at call time, so the observation is bound to that
        // owner rather than to the lifecycleOwner given to the base class.
        LifecycleOwner lifecycleOwner = lifecycleOwnerProvider.getLifecycleOwner();

        eventSource.getEvents().observe(lifecycleOwner, this::onBackPressed);
    }

    /**
     * The event's content is ignored; every emission from eventSource is tracked as a back press.
     */
    private void onBackPressed(UiSignal event) {
        navigator.trackReceiptLinkClick(TrackingEvent.ORDER_RECEIPT_BACK_PRESSED, "back press");
    }

    /**
     * The signature fits the Consumer that doOnSubscribe takes; the Disposable itself is not used.
     */
    private void showLoading(Disposable disposable) throws Exception {
        loadingView.show();
    }
}
