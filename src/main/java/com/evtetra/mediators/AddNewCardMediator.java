/*
 * Drives the add-new-card checkout screen. It holds an AddPaymentMethodDataSource model that
 * supplies the displayed modules, and it submits the card form to AddCreditCardViewModel when the
 * matching continue event arrives on the EventBus. It then reacts to that view model's LiveData
 * events by toggling loading, showing field errors, posting a result bundle or navigating back.
 * The model must be set, either by onEditModeChanged(false) or by onOptionsLoaded, before
 * onResume2 or onContinueClicked read it, and all observers bind to the view lifecycle owner from
 * ViewLifecycleOwnerProvider.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.utils.KeyboardManager;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.resources4.ResourceIds;

import app.checkout.di.ModuleRestorer;

import navigation.Navigator2;
import ui.TitleUpdatable;

import account.AccountRepository;

import dialogs.PaymentMethodDialogArgs;
import dialogs.QCardDialogArgs;

import app.converter.ModuleItem;

import app.checkout.modules.AddPaymentMethodDataSource;

import app.checkout.navigation.CheckoutActionDispatcher;

import app.injection.CheckoutSupplier;

import app.checkout10.AddCreditCardViewModel;
import app.checkout10.UiSignal;

import app.checkout11.KeyHolder;

import app.payment.PaymentErrorHandler;
import checkout.payment.CheckoutPaymentModule;
import analytics.checkout.PaymentMethodTracker;
import app.checkout5.ActionEventHolder;
import tracking.TrackingEvent;
import payment.PaymentMethod;
import titles.TitleProvider;

@ScreenScope
public class AddNewCardMediator extends BaseCheckoutMediator {

    private final CheckoutSupplier modelFactory;
    private final ModuleRestorer<AddPaymentMethodDataSource> modelProvider;
    private final Navigator2 navigator;
    private final PaymentMethodDialogArgs bundleReader;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final KeyboardManager keyboardManager;
    private final CheckoutActionDispatcher actionDispatcher;
    private final AddCreditCardViewModel viewModel;
    private final PaymentMethodTracker analytics;
    private final ActionEventHolder eventSource;
    private final PaymentErrorHandler cardSaver;
    private final QCardDialogArgs resultFactory;
    private final TitleProvider titleProvider;

    /**
     * Package-visible and null until assigned; it is created fresh by modelFactory outside edit
     * mode, or rebuilt from stored module items in onOptionsLoaded.
     */
    AddPaymentMethodDataSource model;

    public AddNewCardMediator(EventBus eventBus,
                              TitleUpdatable parent,
                              AccountRepository cartStorage,
                              ListenerRegistry cms,
                              LifecycleOwner lifecycle,
                              CheckoutSupplier modelFactory,
                              ModuleRestorer<AddPaymentMethodDataSource> storage,
                              AccountRepository stateSourceDialog,
                              CheckoutActionDispatcher commonModuleActionDispatcher,
                              Navigator2 formNavigator,
                              PaymentMethodDialogArgs bundleReader,
                              QvcViewModelProvider viewModelProvider,
                              ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                              PaymentMethodTracker tracker,
                              ActionEventHolder eventSource,
                              KeyboardManager keyboardManager,
                              PaymentErrorHandler cardSaver,
                              QCardDialogArgs resultFactory,
                              TitleProvider titleProvider) {
        super(parent, eventBus, cartStorage, cms, lifecycle);
        this.modelFactory = modelFactory;
        this.modelProvider = storage;
        this.navigator = formNavigator;
        this.bundleReader = bundleReader;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.keyboardManager = keyboardManager;
        this.actionDispatcher = commonModuleActionDispatcher;
        // The view model is fetched once, at construction, so every observer registered in
        // onEditModeChanged and every submitCard call uses the same instance.
        this.viewModel = viewModelProvider.getViewModel(AddCreditCardViewModel.class);
        this.analytics = tracker;
        this.eventSource = eventSource;
        this.cardSaver = cardSaver;
        this.resultFactory = resultFactory;
        this.titleProvider = titleProvider;

        // Assigned after super, so it replaces whatever the base constructor put in stateSource;
        // handleResult posts through this second AccountRepository, not through cartStorage.
        stateSource = stateSourceDialog;
    }

    @Override
    public void onResume2() {
        super.onResume2();
        analytics.trackPaymentAdd();
        // Reads model without a null check, so a resume before onEditModeChanged or
        // onOptionsLoaded has set it would fail here.
        contentPresenter.setItems(model.getModuleDatas());
        observeCardEvents();
    }

    @Override
    protected String getSubtitle() {
        return titleProvider.getTitle();
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.add_new_card_title;
    }

    void observeCardEvents() {
        LifecycleOwner lifecycleOwner = lifecycleOwnerProvider.getLifecycleOwner();
        // Every event from eventSource is recorded as a back-press cancel, whatever its UiSignal
        // value.
        eventSource.getEvents().observe(lifecycleOwner, this::trackBackPress);
    }

    private void trackBackPress(UiSignal uiSignal) {
        analytics.trackCheckoutOnce(TrackingEvent.PAYMENT_METHOD_ADD_NEW_CARD_CANCEL, "back press");
    }

    @Subscribe
    public void onContinueClicked(KeyHolder event) {
        // Continue events from other buttons travel on the same EventBus, so only the event whose
        // value equals this model's continue initiator id submits this form.
        if (event.value == model.getContinueButtonInitiatorId()) {
            analytics.trackCheckoutOnce(TrackingEvent.PAYMENT_METHOD_ADD_NEW_CARD_SAVE, "continue");
            final CheckoutPaymentModule module = model.getAddPaymentMethodModel();
            // When a default payment module exists, its selected flag is copied onto the card
            // module before submission; otherwise the module keeps its current default choice.
            model.findDefaultPaymentModule().ifPresent(item -> module.setDefaultChoice(item.selected));
            keyboardManager.hideKeyboard();
            viewModel.submitCard(module);
        }
    }

    @Override
    void onEditModeChanged(boolean editMode) {
        // In edit mode the model restored by onOptionsLoaded is kept; otherwise a new model
        // replaces it.
        if (!editMode) {
            model = modelFactory.get();
        }
        final LifecycleOwner lifecycleOwner = lifecycleOwnerProvider.getLifecycleOwner();

        viewModel.getLoadingEvent().observe(lifecycleOwner, this::onCardSavingChanged);
        viewModel.getPaymentMethodSavedEvent().observe(lifecycleOwner, this::handleResult);
        viewModel.getScreenStateEvent().observe(lifecycleOwner, this::onCancelled);
        viewModel.getErrorEvent().observe(lifecycleOwner, cardSaver::handleError);
        viewModel.getForceUpdateErrorEvent().observe(lifecycleOwner, cardSaver::handleGenericError);
        viewModel.getCardModelEvent().observe(lifecycleOwner, this::onCardSaved);
    }

    private void onCardSavingChanged(Boolean aBoolean) {
        // A null value counts as false, which also avoids unboxing a null Boolean.
        setLoadingVisible(ReferenceCheckerHelper.isNotNull(aBoolean) && aBoolean);
    }

    private void handleResult(PaymentMethod paymentMethod) {
        // Cards matching isQvOrHsCreditCard stay on this screen and post the bundle built by
        // resultFactory through stateSource instead of navigating back.
        if (paymentMethod.isQvOrHsCreditCard()) {
            stateSource.post(resultFactory.createBundle(28));
        } else {
            //Otherwise go to the previous screen
            navigator.navigateBack();
        }
    }

    private void onCancelled(UiSignal uiSignal) {
        navigator.navigateBack();
    }

    private void onCardSaved(CheckoutPaymentModule module) {
        // Field errors are shown first, and then the updated module is handed to contentPresenter
        // to replace the one on screen.
        cardSaver.showCardFieldError(module);
        contentPresenter.updateModule(module);
    }

    @Override
    protected void onStateRestored(Bundle state) {
        // The flag has three states: null sends the whole bundle to actionDispatcher, true loads
        // payment methods from the bundle into the view model, and false dismisses through the
        // view model.
        final Boolean isPaymentPhoneEmpty = bundleReader.getOverridePaymentMethodFlag(state);
        if (ReferenceCheckerHelper.isNull(isPaymentPhoneEmpty)) {
            actionDispatcher.dispatchBundle(state);
        } else if (isPaymentPhoneEmpty) {
            viewModel.updatePaymentMethods(bundleReader.getPaymentMethods(state));
        } else {
            viewModel.dismiss();
        }
    }

    @Override
    public void onOptionsLoaded(List<ModuleItem> options) {
        // Restores the model from saved module items; a later onEditModeChanged(true) then keeps
        // this model instead of calling modelFactory.
        model = modelProvider.restore(options);
    }
}
