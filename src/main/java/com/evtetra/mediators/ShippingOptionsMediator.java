/*
 * Drives the shipping options screen. When the view is bound outside edit mode, it loads the
 * shipping options and the cart together, builds the module list from both and shows it; an
 * options load error adds a message without hiding the list. Bus events for continue, delivery
 * info and option selection act only when their id matches the count held by shippingSelection.
 * Selecting an option saves it through the service and then stores its code. Each resume also
 * reads the cart once for page-view tracking. All subscriptions go into the base container, so
 * onStarted cancels them.
 */
package com.evtetra.mediators;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import account.AccountRepository;

import analytics.checkout.ShippingOptionsTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.cart7.OrderRepository;

import app.checkout5.AppSettings2;
import app.checkout5.SchedulerTransformers;
import app.checkout5.StringValue;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.cms.StateListener2;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.espresso.EspressoIdlingResource;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.models.bo.checkout.CartBO;

import app.converter.ModuleItem;

import app.checkout11.IdValueM;
import app.checkout11.IdWithCallback;
import app.checkout11.IntHolderK;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import util.pool.Pair2;

import shipping.ShippingOption;

import timber.log.Timber;

import app.module.ExtensionRegistry;

import resource.Resource;

import app.resources4.ResourceIds;

import app.checkout.modules.ModulesWithCount;

import app.shipping.ShippingOptionsProvider;

import app.injection.CartSummaryFactory;

import app.promo.CartSummary;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

@ScreenScope
public class ShippingOptionsMediator extends BaseCheckoutMediator {

    /**
     * Tag for the Espresso idling counter; onLoadingStart and onLoadingEnd raise and lower it in
     * pairs while options load.
     */
    private static final String idlingResourceTag = "com.evtetra.mediators.sb";

    private final Context context;
    private final ShippingOptionsProvider shippingOptionsService;
    private final Navigator2 navigator;
    private final CartSummaryFactory shippingRepository;
    private final AppSettings2 remoteConfig;
    private final Storage<StringValue> shippingStorage;
    private final Storage<CartSummary> cartUpdateStorage;
    private final SnackBarPresenter snackBar;
    private final OrderRepository cartSource;
    private final ShippingOptionsTracker analytics;
    private final TrackingPayload errorHandler;
    private final ExtensionRegistry eventBus8;
    private final SchedulerProvider schedulerProvider;
    /**
     * Null until onOptionsLoaded or a completed load sets it; all three event handlers dereference
     * it.
     */
    ModulesWithCount shippingSelection;

    public ShippingOptionsMediator(EventBus eventBus, Context context,
                                   ShippingOptionsProvider shippingOptionsService,
                                   Navigator2 navigator, TitleUpdatable navigationHost, AccountRepository stateSource,
                                   CartSummaryFactory shippingRepository, AppSettings2 remoteConfig,
                                   Storage<StringValue> shippingStorage, Storage<CartSummary> cartUpdateStorage,
                                   ListenerRegistry listenerRegistry, LifecycleOwner lifecycleOwner,
                                   SnackBarPresenter snackBar, OrderRepository cartSource,
                                   ShippingOptionsTracker analytics,
                                   TrackingPayload errorHandler,
                                   ExtensionRegistry eventBus8,
                                   SchedulerProvider schedulerProvider) {
        super(navigationHost, eventBus, stateSource, listenerRegistry, lifecycleOwner);
        this.context = context;
        this.shippingOptionsService = shippingOptionsService;
        this.navigator = navigator;
        this.shippingRepository = shippingRepository;
        this.remoteConfig = remoteConfig;
        this.shippingStorage = shippingStorage;
        this.cartUpdateStorage = cartUpdateStorage;
        this.snackBar = snackBar;
        this.cartSource = cartSource;
        this.analytics = analytics;
        this.errorHandler = errorHandler;
        this.eventBus8 = eventBus8;
        this.schedulerProvider = schedulerProvider;
    }

    private void onLoadingStart(Disposable disposable) throws Exception {
        loadingView.show();
        EspressoIdlingResource.increment(idlingResourceTag);
    }

    /**
     * Runs from doFinally, so the counter is lowered on success, error and disposal alike, keeping
     * it balanced with the increment.
     */
    private void onLoadingEnd() throws Exception {
        loadingView.hide();
        EspressoIdlingResource.decrement(idlingResourceTag);
    }

    private void onShippingOptionsLoaded(Pair2<Resource, Resource> result) throws Exception {
        // first is the shipping options resource and second is the cart resource, in the order
        // zipWith combines them.
        shippingSelection = shippingRepository.create(result.first, result.second);
        contentPresenter.setItems(shippingSelection.getModules());

        // The list is set even when the options resource has an error, so the message appears on
        // top of whatever modules were built.
        if (result.first.hasError()) {
            snackBar.showMessageText(context.getString(ResourceIds.shippingOptionsLoadError));
        }
    }

    private void onLoadError(Throwable error) throws Exception {
        errorHandler.handle(error);
        Timber.e(error);
    }

    private boolean onBackPressed() {
        analytics.trackShippingLink("shipping options", "back press");
        // Installed as the back-press state in onEditModeChanged; it only tracks the press and
        // returns false.
        return false;
    }

    private void trackCart(Resource result) throws Exception {
        // The cart resource's data is cast to CartBO for the page-view event.
        analytics.trackShippingPageView((CartBO) result.getData());
    }

    private void showSelectionLoading(Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void hideSelectionLoading() throws Exception {
        loadingView.hide();
    }

    private void onShippingOptionSaved(ShippingOption option) throws Exception {
        // These run only after the service completes, so a failed save leaves the stored code and
        // the cart summary unchanged.
        shippingStorage.store(new StringValue(option.code));
        cartUpdateStorage.store(CartSummary.empty());
    }

    private void onShippingOptionError(Throwable error) throws Exception {
        errorHandler.handle(error);
        Timber.i(error, "Couldn't update shipping options.");
    }

    @Override
    public void onResume2() {
        super.onResume2();
        // Runs on every resume, so each return to the screen sends one more page-view event; the
        // subscription is disposed with the rest on onStarted.
        disposables.add(cartSource.getCartSingle()
                .compose(schedulerProvider.completableTransformer())
                .subscribe(cartData -> trackCart(cartData), Timber::e));
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.shippingOptionsTitle;
    }

    @Subscribe
    public void onContinueEvent(IdValueM restoreResult) {
        // Example: if shippingSelection.getCount() returns 2, only an event with id 2 tracks the
        // click and navigates; all other ids are ignored.
        if (restoreResult.getId() == shippingSelection.getCount()) {
            analytics.trackContinueClick();
            navigator.navigateForward();
        }
    }

    @Subscribe
    public void onShippingOptionDeliveryInfoClicked(IntHolderK restoreResult) {
        if (restoreResult.value == shippingSelection.getCount()) {
            analytics.trackShippingLink("cm_sp=CHECKOUT-_-TOOLS-_-SHIPPING_INFORMATION",
                    "shipping and handling information");
            String url = remoteConfig.getString("url.webview.shipping.information", "");
            if (ReferenceCheckerHelper.hasNonBlankText(url)) {
                navigator.showWebpage(url, context.getString(ResourceIds.shippingInformationTitle));
            }
        }
    }

    @Subscribe
    public void onShippingOptionSelected(IdWithCallback restoreResult) {
        // Tracking runs before the id check, so selections with any id are reported, using the
        // lower-cased option code as the label.
        analytics.trackShippingLink("add shipping option", restoreResult.getCallback().code.toLowerCase());

        if (restoreResult.getId() == shippingSelection.getCount()) {
            ShippingOption selectedOption = restoreResult.getCallback();

            // The loader shows on subscribe and hides in doFinally, whether the save completes or
            // fails.
            addDisposable(shippingOptionsService.selectShippingOption(selectedOption)
                    .compose(SchedulerTransformers.observableTransformer())
                    .doOnSubscribe(disposable -> showSelectionLoading(disposable))
                    .doFinally(() -> hideSelectionLoading())
                    .subscribe(() -> onShippingOptionSaved(selectedOption), error -> onShippingOptionError(error)));
        }
    }

    @Override
    void onEditModeChanged(boolean editMode) {
        if (!editMode) {
            // zipWith waits for both the options and the cart; an error from either skips
            // onShippingOptionsLoaded and goes to onLoadError.
            addDisposable(shippingOptionsService.fetchShippingOptions()
                    .zipWith(cartSource.getCart(), Pair2::<Resource, Resource>create)
                    .compose(SchedulerTransformers.<Pair2<Resource, Resource>>singleTransformer())
                    .doOnSubscribe(disposable -> onLoadingStart(disposable))
                    .doFinally(() -> onLoadingEnd())
                    .subscribe(result -> onShippingOptionsLoaded(result), error -> onLoadError(error)));
        }

        // The back-press callback is installed on every call, in edit mode too.
        eventBus8.get(StateListener2.class).setState(() -> onBackPressed());
    }

    @Override
    public void onOptionsLoaded(List<ModuleItem> options) {
        super.onOptionsLoaded(options);
        // super is the base no-op; the modules are rebuilt from the restored CMS items, replacing
        // any earlier selection.
        shippingSelection = shippingRepository.forShipments(options);
    }
}
