/*
 * Runs the shipping address selection screen: it loads the address list, moves the check mark when
 * the user picks an address, and sends the pick to a view model to be saved. onResume2 either
 * reuses currentAddress or reloads it. A reload fetches the allowed values, stores the
 * AddressState, then fetches addresses and the cart together and builds the list with
 * addressFactory. The view model's saved signal navigates back, and its errors go through
 * handleError. The event handlers act only when an event id matches a value from currentAddress,
 * and onStateRestored uses the two remembered items to undo a pick.
 */
package com.evtetra.mediators;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.SearchUtils;

import account.AccountRepository;

import analytics.checkout.PageTrackingListener;

import app.checkout5.ActionEventHolder;
import app.checkout5.SchedulerTransformers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import ui.TitleUpdatable;
import ui.SnackBarPresenter;
import navigation.Navigator2;
import ui.TrackingPayload;

import services.ProductDetailsMapper;
import app.checkout.repository.AddressRepository;

import util.pool.Pair2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.cart7.OrderRepository;

import dialogs.SimpleDialogArgs;
import dialogs.UserCreationDialogArgs;

import app.shipping.FlagLabel;
import app.shipping.ShippingAddress;

import app.checkout.modules.CartResult;

import app.injection.CartRequestFactory;

import checkout3.ShippingAddressItemModel;

import checkout.errors2.PaymentErrorWrapperOne;
import checkout.errors2.PaymentErrorWrapperFour;

import app.checkout10.AddressSelectionViewModel;
import app.checkout10.UiSignal;

import app.checkout11.AddressHolder;
import app.checkout11.AddNewAddressClickEvent;
import app.checkout11.CallUsEvent;
import app.checkout11.IdValueM;
import app.checkout11.IdValue;
import app.checkout11.ShippingAddressEditEvent;

import app.promo.CartSummary;

import logging.Logger2;

import com.evtetra.models.bo.checkout.CartBO;
import phone.EditPhoneNumberBO;

import app.converter.ModuleItem;

import io.reactivex.rxjava3.disposables.Disposable;

import app.resources4.ResourceIds;

import review.OrderReview;

import addresses.AddressState;
import resource.Resource;

import tracking.TrackingEvent;

@ScreenScope
public class ShippingAddressMediator extends BaseCheckoutMediator {

    private final Navigator2 navigator;
    private final CartRequestFactory addressFactory;
    private final Storage<FlagLabel> checkoutStorage;
    private final OrderRepository orderRepository;
    private final SimpleDialogArgs messageProvider;
    private final ProductDetailsMapper allowedValuesSource;
    private final AddressRepository dataSource;
    private final SnackBarPresenter toaster;

    /**
     * Address list from the last load. A non-null value lets onResume2 reuse it, and the event
     * handlers read it without a null check, so it must be loaded before any event arrives.
     */
    CartResult currentAddress;
    /**
     * The other item that was checked when the user tapped a new one, kept so onStateRestored can
     * restore that earlier choice.
     */
    ShippingAddressItemModel selectedItem;
    /**
     * The tapped item itself, paired with selectedItem for the same restore.
     */
    ShippingAddressItemModel modelSelectedItem;

    private final PhoneCaller phoneCaller;
    private final TrackingPayload errorLogger;
    private final PageTrackingListener tracker;
    private final Context context;
    private final Storage<OrderReview> errorStorage;
    private final Storage<CartSummary> cartStorage;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final AddressSelectionViewModel viewModel;
    private final Storage<AddressState> selectedCartStorage;
    private final ActionEventHolder viewModelObservable;
    private final UserCreationDialogArgs addressFlowState;

    public ShippingAddressMediator(EventBus eventBus, TitleUpdatable title, AccountRepository accountRepository, Navigator2 navigator,
                                   CartRequestFactory addressFactory, SimpleDialogArgs messageProvider,
                                   PhoneCaller phoneCaller, AddressRepository dataSource, ListenerRegistry listenerRegistry,
                                   LifecycleOwner lifecycle, Storage<FlagLabel> checkoutStorage, OrderRepository orderRepository,
                                   PageTrackingListener tracker, TrackingPayload errorLogger, SnackBarPresenter toaster,
                                   ProductDetailsMapper allowedValuesSource, Storage<AddressState> selectedCartStorage,
                                   ViewLifecycleOwnerProvider lifecycleOwnerProvider, QvcViewModelProvider viewModelProvider,
                                   Context context, Storage<OrderReview> errorStorage, Storage<CartSummary> cartStorage,
                                   ActionEventHolder viewModelObservable, UserCreationDialogArgs addressFlowState) {

        super(title, eventBus, accountRepository, listenerRegistry, lifecycle);
        this.navigator = navigator;
        this.addressFactory = addressFactory;
        this.messageProvider = messageProvider;
        this.phoneCaller = phoneCaller;
        this.dataSource = dataSource;
        this.checkoutStorage = checkoutStorage;
        this.orderRepository = orderRepository;
        this.tracker = tracker;
        this.errorLogger = errorLogger;
        this.toaster = toaster;
        this.allowedValuesSource = allowedValuesSource;
        this.selectedCartStorage = selectedCartStorage;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.viewModel = viewModelProvider.getViewModel(AddressSelectionViewModel.class);
        this.context = context;
        this.errorStorage = errorStorage;
        this.cartStorage = cartStorage;
        this.viewModelObservable = viewModelObservable;
        this.addressFlowState = addressFlowState;
    }


    /**
     * Binds the view model's loading, error and saved signals to the view lifecycle: a successful
     * save leaves the screen, and a failure goes through onCartError.
     */
    private void observeViewModel() {
        final LifecycleOwner lifecycle = lifecycleOwnerProvider.getLifecycleOwner();
        viewModel.getLoading().observe(lifecycle, this::setLoadingVisible);
        viewModel.getError().observe(lifecycle, this::onCartError);
        viewModel.getAddressSaved().observe(lifecycle, this::onNavigateBack);
    }

    /**
     * Loads the allowed values, then, in onCartSelected, the address list and the cart. Loading
     * shows on subscribe and hides in doFinally. Errors are only reported and logged, so the list
     * on screen stays as it was.
     */
    private void loadAllowedValues() {
        addDisposable(allowedValuesSource.getAllowedValues()
                .flatMap(this::onCartSelected)
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(this::showProgress)
                .doFinally(this::hideLoadingView)
                .subscribe(this::onAddressCheckResult, this::onAddressCheckError));
    }

    /**
     * Looks for another item in the list that is still checked, which is the earlier selection.
     * The tapped item itself is skipped by identity, and itemModel is passed as the default.
     */
    private ShippingAddressItemModel findCurrentSelectedItemPair(ShippingAddressItemModel itemModel) {
        Logger2.d("findCurrentSelectedItemPair: ");

        return (ShippingAddressItemModel) SearchUtils.findFirstOrDefault(item -> {
            if (item instanceof ShippingAddressItemModel) {
                ShippingAddressItemModel addressItem = (ShippingAddressItemModel) item;
                // another item that is still checked is the current selection
                if (item != itemModel && addressItem.checked) {
                    return true;
                }
            }
            return false;
        }, currentAddress.getItems(), itemModel);

    }

    /**
     * Matches by identity, so only the very instance carried by the event is found; itemModel is
     * also the default.
     */
    private ShippingAddressItemModel findModelSelectedItemPair(ShippingAddressItemModel itemModel) {
        Logger2.d("findModelSelectedItemPair: ");

        return (ShippingAddressItemModel) SearchUtils.findFirstOrDefault(item -> {
            if (item == itemModel) {
                return true;
            }
            return false;
        }, currentAddress.getItems(), itemModel);
    }

    /**
     * Every ActionEventHolder signal is tracked as a back press from address selection.
     */
    private void onAddressBackPressed(final UiSignal signal) {
        tracker.trackLinkClick(TrackingEvent.SHIPPING_ADDRESS_SELECT_ADDRESS,
                "back press",
                "checkout: address information");
    }

    /**
     * Error signal from the view model: it is reported and logged, then handleError shows it or
     * leaves the screen.
     */
    private void onCartError(Throwable t) {
        errorLogger.report(t);
        Logger2.e(t);
        handleError(t);
    }

    private void onNavigateBack(Void aVoid) {
        navigator.navigateBack();
    }

    /**
     * Stores the AddressState first, then fetches addresses and the cart together. Pair2.of puts
     * the address list in first and the cart Resource in second, and onAddressCheckResult casts
     * them back in that order, so the zip argument order must match those casts.
     */
    private SingleSource<Pair2> onCartSelected(AddressState cart) throws Exception {
        selectedCartStorage.store(cart);

        return Single.zip(dataSource.getAddresses(), orderRepository.fetchCart(), Pair2::of);
    }

    private void showProgress(Disposable disposable) throws Exception {
        loadingView.show();
    }

    /**
     * Rebuilds currentAddress and replaces every item on screen; a toast follows only when the
     * cart Resource asks for a message.
     */
    private void onAddressCheckResult(Pair2 result) throws Exception {
        currentAddress = addressFactory.create((List) result.first, (Resource<CartBO>) result.second);
        contentPresenter.setItems(currentAddress.getItems());
        if (((Resource<CartBO>) result.second).shouldShowMessage()) {
            toaster.showMessage(context.getString(ResourceIds.ADDRESS_UPDATED_MESSAGE));
        }
    }

    private void onAddressCheckError(Throwable throwable) throws Exception {
        errorLogger.report(throwable);
        Logger2.e(throwable);
    }

    /**
     * Hands the error text to the previous screen through errorStorage, empties the shared cart
     * summary and leaves.
     */
    private void showErrorAndGoBack(final String errorText) {
        errorStorage.store(new OrderReview(errorText));
        cartStorage.store(CartSummary.empty());
        navigator.navigateBack();
    }

    private void resetCurrentSelection(ShippingAddressItemModel shippingAddress) {
        Logger2.d("resetCurrentSelection: ");
        shippingAddress.checked = false;
    }

    private void safeUpdateView(ShippingAddressItemModel item) {
        Logger2.d("safeUpdate: ");
        contentPresenter.updateModule(item);
    }

    /**
     * Unchecks shippingAddress, then redraws it and modelSelectedItem in that order. When both are
     * the same instance, nothing is reset or redrawn.
     */
    private void updateViewAndResetCurrentSelection(ShippingAddressItemModel modelSelectedItem, ShippingAddressItemModel shippingAddress) {

        Logger2.d("updateViewAndResetCurrentSelection: ");
        if (modelSelectedItem != shippingAddress) {
            resetCurrentSelection(shippingAddress);
            //update old selected
            safeUpdateView(shippingAddress);
            //update current selected
            safeUpdateView(modelSelectedItem);
        }
    }

    @Override
    public void onResume2() {
        super.onResume2();
        observeViewModel();
        // checkoutStorage holds a FlagLabel left by another screen. When its flag is set, the cart
        // is invalidated and its label, or a default load-error text, is toasted. The storage is
        // reset either way, so it is acted on only once.
        boolean hasStored = ReferenceCheckerHelper.isNotNull(checkoutStorage.get());
        // A change saved to the cart (the edit phone's number, the address chosen here) leaves the review's refresh
        // marker, which the review resets: the list is loaded again too, from the cart read anew (the kept cart
        // still named the address chosen before), so that it shows the change.
        boolean cartChanged = ReferenceCheckerHelper.isNotNull(cartStorage.get());
        // The kept list is reused only when it exists and neither storage holds a value, so the
        // first resume always loads. For example, after an edit leaves a value in cartStorage, the
        // cart is invalidated and the list is reloaded.
        if (!ReferenceCheckerHelper.isNull(currentAddress) && !hasStored && !cartChanged) {
            contentPresenter.setItems(currentAddress.getItems());
        } else {
            if (hasStored) {
                if (checkoutStorage.get().flag) {
                    loadingView.show();
                    orderRepository.invalidate();
                    if (ReferenceCheckerHelper.isNotNull(checkoutStorage.get().label)) {
                        toaster.showMessage(checkoutStorage.get().label);
                    } else {
                        toaster.showMessage(ResourceIds.ADDRESS_LOAD_ERROR);
                    }
                }
                checkoutStorage.reset();

            }
            if (cartChanged) {
                orderRepository.invalidate();
            }
            loadAllowedValues();
        }
        // Tracks the page view and observes view events on every resume, whichever path ran.
        tracker.trackPageView("checkout: address information");
        observeAddressEvents();
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.SHIPPING_ADDRESS_TITLE;
    }

    void observeAddressEvents() {
        LifecycleOwner lifecycle = lifecycleOwnerProvider.getLifecycleOwner();
        viewModelObservable.getEvents().observe(lifecycle, this::onAddressBackPressed);
    }

    /**
     * The two payment wrappers store a message for the previous screen and go back; any other
     * error opens the default dialog from messageProvider and stays on this screen.
     */
    protected void handleError(Throwable t) {
        if (t instanceof PaymentErrorWrapperOne) {
            showErrorAndGoBack(context.getString(ResourceIds.PAYMENT_ERROR_ONE_MESSAGE));
        } else if (t instanceof PaymentErrorWrapperFour) {
            showErrorAndGoBack(context.getString(ResourceIds.PAYMENT_ERROR_FOUR_MESSAGE));
        } else {
            stateSource.showDialog(messageProvider.createDefaultBundle());
        }
    }

    @Subscribe
    public void onAddNewCartClickEvent(AddNewAddressClickEvent idValue) {
        // Acts only for the event whose id equals the initiator id of the current address; other
        // ids are ignored.
        if (currentAddress.getAddress().getInitiatorId() == idValue.getId()) {
            tracker.trackLinkClick(TrackingEvent.SHIPPING_ADDRESS_ADD_NEW_ADDRESS,
                    "add a new shipping address",
                    "checkout: address information");

            tracker.trackPageView("new shipping address");
            navigator.showNewAddress();
        }
    }

    @Subscribe
    public void onCallUs(CallUsEvent idValue) {
        // The phone caller is told to cancel only when the event id matches
        // currentAddress.getCount().
        if (currentAddress.getCount() == idValue.getId()) {
            phoneCaller.cancelCall();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckShippingAddress(AddressHolder addressHolder) {
        // Only events whose initiatorId equals currentAddress.getIndex() are handled. The earlier
        // checked item and the tapped one are found, the earlier one is unchecked and both are
        // redrawn, then the view model saves the chosen address.
        if (addressHolder.address.initiatorId == currentAddress.getIndex()) {
            Logger2.d("onCheckShippingAddress:  Result ShippingAddressCheckEvent:" + addressHolder);

            tracker.trackLinkClick(TrackingEvent.SHIPPING_ADDRESS_SELECT_ADDRESS,
                    "select address",
                    "checkout: address information");

            selectedItem = findCurrentSelectedItemPair(addressHolder.address);
            modelSelectedItem = findModelSelectedItemPair(addressHolder.address);
            updateViewAndResetCurrentSelection(modelSelectedItem, selectedItem);
            viewModel.saveAddress(addressHolder.address.address);
        }
    }

    @Subscribe
    public void onContinueClicked(IdValueM idValue) {
        tracker.trackLinkClick(TrackingEvent.SHIPPING_ADDRESS_SELECT_ADDRESS,
                "continue",
                "checkout: address information");
        // The click is tracked every time, but the screen is left only when the id matches
        // currentAddress.getTotal().
        if (idValue.getId() == currentAddress.getTotal()) {
            navigator.navigateBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditShippingAddress(ShippingAddressEditEvent event) {
        Logger2.d("onEditShippingAddress:  Result ShippingAddressEditEvent:" + event);
        ShippingAddress addressItem = event.address.address;
        // editPhoneOnly opens the phone editor with the address's number; otherwise the whole
        // address opens for editing. Each path tracks its own promotion tag.
        if (event.editPhoneOnly) {
            tracker.trackSitePromotionClick(
                    "cm_sp=MANAGE_ADDRESS-_-%s-_-EDIT_PHONE",
                    "edit phone number",
                    "checkout: address information");

            navigator.editPhoneNumber(new EditPhoneNumberBO(addressItem.phoneNumber));
        } else {
            tracker.trackSitePromotionClick(
                    "cm_sp=MANAGE_ADDRESS-_-%s-_-EDIT_SHIPPING",
                    "edit",
                    "checkout: address information");
            navigator.editShippingAddress(addressItem);
        }
    }


    @Subscribe
    public void onNavigateToBrowser(IdValue idValue) {
        // Opens the dialog from createDialog5 only when the id matches currentAddress.getCount().
        if (currentAddress.getCount() == idValue.getId()) {
            stateSource.showDialog(messageProvider.createDialog5());
        }
    }

    /**
     * This screen has no edit mode or module options, so this hook and onOptionsLoaded are left
     * empty.
     */
    @Override
    void onEditModeChanged(boolean editMode) {

    }

    @Override
    public void onOptionsLoaded(List<ModuleItem> items) {

    }

    /**
     * The descriptor read from the restored bundle picks the action. Descriptor 5 goes to the
     * cart. Descriptor 125 re-checks selectedItem, then unchecks and redraws modelSelectedItem,
     * undoing the last pick. Any other value does nothing. Case 125 needs both items set by an
     * earlier onCheckShippingAddress.
     */
    @SuppressLint("SwitchIntDef")
    @Override
    protected void onStateRestored(Bundle state) {
        final int descriptor = messageProvider.getDescriptor(state);
        switch (descriptor) {
            case 5:
                navigator.navigateToCart();
                break;
            case 125:
                selectedItem.checked = true;
                updateViewAndResetCurrentSelection(selectedItem, modelSelectedItem);
        }
    }

}
