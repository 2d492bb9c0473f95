/*
 * Runs an account-creation step of checkout: it loads a YourInformationDataSource of list items,
 * shows them through contentPresenter, and reacts to EventBus events from clicks, switches and
 * field edits. Valid input is submitted as a sign-up through CartActionViewModel, together with
 * marketing preferences through MarketingPreferencesViewModel. Sign-up results come back through
 * LiveData observers, and dispatchEvent routes them by class through ConsumerMap to the handlers
 * here. State that must survive a reload, such as the continue flag, the last edited field and a
 * saved snackbar message, lives in dataSource.storeState and is replayed by applySavedState.
 * Handlers read dataSource without a null check, so it must be loaded first by onEditModeChanged
 * or onOptionsLoaded.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import app.checkout.module.ExpandableModule;
import app.checkout.module.SelectableModule;
import app.checkout10.CartActionViewModel;
import app.checkout10.UiSignal;
import app.checkout11.IdValueM;
import app.checkout11.IdAndFlag;
import app.checkout11.IdAndLabel;
import app.checkout11.ShippingAddressHolder;
import app.checkout11.ShowInfoEvent;
import uievents.SignInNavigationEvent;
import app.checkout5.ActionEventHolder;
import com.evtetra.common.utils.networkstate.NetworkState;
import app.checkout8.CheckoutPathManager;
import results.Outcome;
import app.converter.ModuleItem;
import app.factories.MarketingPreferencesData;
import app.factories.MarketingPreferencesDataSource;
import app.factories.MarketingPreferencesMapper;
import app.factories.MarketingPreferencesViewModel;
import app.injection.ResultSource;
import app.module3.EmptyModule;
import app.resources4.BoolIds;
import app.resources4.ResourceIds;

import accountsetup.AccountSetupNavigator;
import account.setup.CustomerFactory;
import account.setup.FieldUpdateHandler;

import analytics.checkout.AccountCreationTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CheckoutSubmitButtonItem;

import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.cms.ItemActionListener;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Consumer;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.views.common.customviews.AddressFieldsPopulator;
import com.evtetra.views.common.customviews.DateOfBirthFieldHandler;

import app.module.ExtensionRegistry;

import feature.toggle.FeatureToggle;

import events.AddressEvent;
import results.RegistrationResult;
import results.RegistrationResultList;

import password.PasswordField;

import app.cart.CartSettings;
import core.CheckoutNavigator;
import core.MarketingSubscriber;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import analytics.CheckoutTracker;

import account.AccountRepository;

import logging.Logger;

import dialog.Dialogs;

import app.checkout.modules.DataSourceFactory;
import app.checkout.modules.ValidatorRegistry;
import app.checkout.modules.YourInformationDataSource;

import registration.UserCreationStatus;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

@ScreenScope
public class AccountCheckoutMediator extends BaseCheckoutMediator {

    private final Context context;
    private final DataSourceFactory validator;
    private final ResultSource dataSourceProvider;
    protected final TrackingPayload saveHandler;
    private final SettingsRegistry settingsRegistry;

    protected final CheckoutNavigator navigator;
    protected final Dialogs dialogs;
    private final NetworkState networkChecker;
    private final AccountCreationTracker trackingHelper;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final ActionEventHolder accountViewModel;
    private final CartActionViewModel signupViewModel;
    private final ValidatorRegistry accountStatus;
    private final FieldUpdateHandler editFieldHandler;
    private final CheckoutPathManager checkoutPathManager;
    private final ExtensionRegistry extensionRegistry;
    private final DateOfBirthFieldHandler fieldBinder;
    private final AddressFieldsPopulator fieldFactory;
    private final Storage<UserDataBO> userStorage;
    private final AccountSetupNavigator accountSetupNavigator;
    private final PhoneCaller phoneCaller;
    private final CheckoutTracker checkoutTracker;
    private final KeyboardManager keyboardManager;

    /**
     * Keyed by the exact runtime class of a result. A subclass of a registered type finds no
     * entry, because dispatchEvent looks up getClass().
     */
    private final Map<Class, Consumer<RegistrationResult>> consumers;

    private final FeatureToggle guestCheckoutFlag;
    private final CartSettings cartSettings;

    /**
     * Replaced by loadDataSource and by onOptionsLoaded, so any reference held elsewhere can go
     * stale after a reload.
     */
    protected YourInformationDataSource dataSource;
    private final MarketingPreferencesViewModel cartViewModel;
    private final MarketingPreferencesMapper cartRepository;
    MarketingSubscriber marketingPreferences;
    /**
     * Stays null until the first preferences payload reaches applyCartSummary, and submitSignup
     * passes it on as it is.
     */
    protected MarketingPreferencesDataSource cartSummary;

    public AccountCheckoutMediator(EventBus bus, CheckoutNavigator navigator, TitleUpdatable session,
                                   ResultSource dataSourceProvider,
                                   Dialogs dialogs,
                                   AccountRepository authClient, ValidatorRegistry accountStatus,
                                   ListenerRegistry registry,
                                   LifecycleOwner lifecycleOwner, DateOfBirthFieldHandler dateOfBirthFieldHandler,
                                   AddressFieldsPopulator fieldFactory, ExtensionRegistry extensionRegistry, Context context,
                                   NetworkState networkChecker, Storage<UserDataBO> userStorage,
                                   CheckoutPathManager checkoutPathManager, TrackingPayload saveHandler, AccountCreationTracker trackingHelper,
                                   ViewLifecycleOwnerProvider lifecycleOwnerProvider, ActionEventHolder accountViewModel, QvcViewModelProvider viewModelProvider,
                                   MarketingSubscriber marketingPreferences, FieldUpdateHandler editFieldHandler, CustomerFactory customerFactory,
                                   DataSourceFactory validator, AccountSetupNavigator accountSetupNavigator, PhoneCaller phoneCaller,
                                   CheckoutTracker checkoutTracker, SettingsRegistry settingsRegistry, KeyboardManager keyboardManager,
                                   FeatureToggle guestCheckoutFlag, CartSettings cartSettings, MarketingPreferencesMapper cartRepository,
                                   QvcViewModelProvider marketingViewModelProvider) {
        super(session, bus, authClient, registry, lifecycleOwner);

        this.navigator = navigator;
        this.dataSourceProvider = dataSourceProvider;
        this.dialogs = dialogs;
        this.accountStatus = accountStatus;
        this.fieldBinder = dateOfBirthFieldHandler;
        this.fieldFactory = fieldFactory;
        this.extensionRegistry = extensionRegistry;
        this.context = context;
        this.networkChecker = networkChecker;
        this.userStorage = userStorage;
        this.checkoutPathManager = checkoutPathManager;
        this.saveHandler = saveHandler;
        this.trackingHelper = trackingHelper;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.accountViewModel = accountViewModel;
        // Both view models are fetched once, here, from their providers and kept for the life of
        // this mediator.
        this.signupViewModel = viewModelProvider.getViewModel(CartActionViewModel.class);
        this.marketingPreferences = marketingPreferences;
        this.editFieldHandler = editFieldHandler;
        this.validator = validator;
        this.accountSetupNavigator = accountSetupNavigator;
        this.phoneCaller = phoneCaller;
        this.checkoutTracker = checkoutTracker;
        this.settingsRegistry = settingsRegistry;
        this.keyboardManager = keyboardManager;
        this.guestCheckoutFlag = guestCheckoutFlag;
        this.cartSettings = cartSettings;
        this.cartViewModel = marketingViewModelProvider.getViewModel(MarketingPreferencesViewModel.class);
        this.cartRepository = cartRepository;

        // The map keeps a reference to this mediator, and its handlers call back into the
        // package-private methods below.
        this.consumers = new ConsumerMap(this, dialogs);
        // Field updates made by the customer factory pass through the same editFieldHandler that
        // onEditAnyField calls.
        customerFactory.setFieldUpdateInterceptor(editFieldHandler);
    }

    /**
     * The continue flag is set before validation and cleared only after a successful submit. On
     * failure it stays true, so applySavedState calls this method again when the options are next
     * loaded.
     */
    private void continueCheckout() {
        dataSource.storeState.isContinueClicked = true;
        boolean isValidSignup = isAccountCreationEnabled();
        if (isValidSignup) {
            submitSignup();
            dataSource.storeState.isContinueClicked = false;
        } else {
            dialogs.showValidationError();
        }
    }

    /**
     * Makes the guest switch the inverse of the create-account switch and shows the password field
     * only when an account is being created. For example, with the account switch on, the guest
     * switch turns off and PASSWORD expands; the button state is then checked again.
     */
    private void syncGuestSwitch() {
        SelectableModule accountSwitch = dataSource.findOptionByName("CREATE_ACCOUNT_SWITCH");
        SelectableModule guestSwitch = dataSource.findOptionByName("ORDER_AS_GUEST_SWITCH");
        guestSwitch.setSelected(!accountSwitch.selected);
        contentPresenter.updateItem(guestSwitch);
        if (accountSwitch.selected) {
            enablePasswordField();
        } else {
            disablePasswordField();
        }
        refreshSignupState();
    }

    private void resetValidation() {
        dialogs.dismiss();
        dataSource.storeState.reset();
    }

    /**
     * Adds the mapped preference items after the items of type EmptyModule, but only when the
     * mapping yields at least one item.
     */
    private void applyCartSummary(MarketingPreferencesData data) {
        cartSummary = cartRepository.map(data);
        if (cartSummary.getItems().size() > 0)
            contentPresenter.appendItemsOfType(EmptyModule.class, cartSummary.getItems());
    }

    /**
     * A null loading value counts as false, so the loading indicator is hidden.
     */
    private void updateAccountSwitch(Boolean isLoading) {
        boolean loadingState = ReferenceCheckerHelper.isNotNull(isLoading) && isLoading;
        setLoadingVisible(loadingState);
    }

    private void onAccountEvent(RegistrationResult status) {
        if (ReferenceCheckerHelper.isNotNull(status))
            dispatchEvent(status);
    }

    private void onCartUpdated(MarketingPreferencesData data) {
        applyCartSummary(data);
    }

    /**
     * The event's content is ignored; every event is logged as a cancel on back press.
     */
    private void onManageAccountCancel(UiSignal event) {
        trackingHelper.trackSignInClick("cm_sp=MANAGE_ACCOUNT-_-%s-_-CANCEL", "back press");
    }

    void startGuestCheckout() {
        checkoutPathManager.saveCheckoutPath(AnalyticsCheckoutPathsBO.CheckoutPath.GUEST_CHECKOUT);
        navigator.openGuestCheckout();
    }

    void handleFailure(Outcome.Failure failure) {
        Throwable throwable = failure.getError();
        dialogs.showError(throwable);
        Logger.error(throwable);
    }

    /**
     * Mirror of syncGuestSwitch, driven by the guest switch: the account switch takes the inverse,
     * and the password field collapses when guest ordering is selected.
     */
    private void showAccountCreation() {
        SelectableModule accountSwitch = dataSource.findOptionByName("CREATE_ACCOUNT_SWITCH");
        SelectableModule guestSwitch = dataSource.findOptionByName("ORDER_AS_GUEST_SWITCH");
        accountSwitch.setSelected(!guestSwitch.selected);
        contentPresenter.updateItem(accountSwitch);
        if (guestSwitch.selected) {
            disablePasswordField();
        } else {
            enablePasswordField();
        }
        refreshSignupState();
    }

    /**
     * The first record is cast to the submit button; its primary flag follows the result of full
     * validation. When all fields pass, open dialogs are dismissed and storeState is reset.
     */
    private void refreshSignupState() {
		boolean result = accountStatus.validateAll();
        CheckoutSubmitButtonItem button = (CheckoutSubmitButtonItem) dataSource.getFirstRecord();
        button.primary = result;
		this.contentPresenter.updateItem(button);

        if (result) {
            resetValidation();
        }
    }

    /**
     * True selects the shipping address model and false the billing one. The model is appended to
     * additionalInfo, the list that setSwitchState expands and collapses.
     */
    private void addAddressModel(boolean isNeedAddressUpdate) {
        final String fieldId;
        if (isNeedAddressUpdate) {
            fieldId = "SHIPPING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE";
        } else {
            fieldId = "BILLING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE";
        }

        CheckoutMultiFieldModel addressModel = dataSource.findFieldByName(fieldId);

        dataSource.additionalInfo.add(addressModel);
    }

    /**
     * Reloads the regions for the field and tracks the load as a disposable. It copies
     * storeState.addressExpanded onto the model and its children, redraws it, and tells the
     * ItemActionListener the model's index in dataSources. It throws IllegalArgumentException if
     * the data source has no field with this id.
     */
    private void refreshAddressField(String fieldId) {
        addDisposable(fieldFactory.loadRegions(dataSource, contentPresenter, fieldId));

        CheckoutMultiFieldModel addressModel = dataSource.findFieldByName(fieldId);

        if (ReferenceCheckerHelper.isNotNull(addressModel)) {
            addressModel.expanded = dataSource.storeState.addressExpanded;
            addressModel.setAllItemsFlag(addressModel.expanded);
        } else {
            throw new IllegalArgumentException("The field with identifier " + fieldId + " must be in datasource.");
        }

        contentPresenter.updateItem(addressModel);

        ItemActionListener listener = extensionRegistry.get(ItemActionListener.class);
        int position = dataSource.dataSources.indexOf(addressModel);
        listener.onSelected(position);
    }

    /**
     * Creating an account is allowed only when every field registered in accountStatus passes
     * validation.
     */
    private boolean isAccountCreationEnabled() {
        return accountStatus.validateAll();
    }


    /**
     * The event observer is tied to the view lifecycle owner, so it stops with the view.
     */
    @Override
    public void onViewBound() {
        super.onViewBound();
        accountViewModel.getEvents().observe(lifecycleOwnerProvider.getLifecycleOwner(), event -> onManageAccountCancel(event));
        addDisposable(fieldBinder.dateOfBirthStream(dataSource, contentPresenter));
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.account_checkout_title;
    }

    /**
     * The subtitle is not used; the toolbar shows the title string plus fixed back-button and
     * cart-visibility flags.
     */
    @Override
    protected void updateTitle(int titleRes, String subtitle) {
        navigationHost.setTitleWithColors(context.getString(titleRes), BoolIds.toolbar_back_visible, BoolIds.toolbar_cart_visible);
    }

    /**
     * Handles at most one status and stops at the first match. An address-update status refreshes
     * the fields and shows a snackbar. If billing-as-shipping is off, the first status is shown as
     * a dialog. If it is on, only SHIPPING statuses are shown. For example, with the switch on,
     * [BILLING, SHIPPING] skips BILLING and shows SHIPPING.
     */
    protected void handleAddressValidation(RegistrationResultList error) {
        for (UserCreationStatus status : error.statuses) {
            if (status.needsAddressUpdate()) {
                refreshShippingFields();
                showSnackbarMessage(ResourceIds.address_update_message);
                break;
            } else if (!dataSource.findOptionByName("BILLING_AS_SHIPPING_ADDRESS_SWITCHER_TYPE").selected) {
                dialogs.showUserCreationStatus(status);
                break;

            } else if ("SHIPPING".equals(status.addressType)) {
                dialogs.showUserCreationStatus(status);
                break;
            }
        }
    }

    /**
     * A saved snackbar message, where 0 means none, takes precedence, so the continue flag is
     * replayed only when no message is pending.
     */
    protected void applySavedState() {
        if (dataSource.storeState.snackbarSavedMessage != 0) {
            Logger.debug("Apply saved state to UI: {snackbarSavedMessage=" + dataSource.storeState.snackbarSavedMessage + ", isContinueClicked=" + dataSource.storeState.isContinueClicked + "}");

            showSnackbarMessage(dataSource.storeState.snackbarSavedMessage);
        } else if (dataSource.storeState.isContinueClicked) {
            continueCheckout();
        }
    }

    /**
     * The preferences observer is registered before loadPreferenceTypes, so the loaded data
     * reaches applyCartSummary.
     */
    protected void observeViewModels() {
        LifecycleOwner viewState = lifecycleOwnerProvider.getLifecycleOwner();
        signupViewModel.getLoading().observe(viewState, this::updateAccountSwitch);
        signupViewModel.getResult().observe(viewState, event -> onAccountEvent(event));

        cartViewModel.getGetMarketingPreferencesData().observe(viewState, data -> onCartUpdated(data));
        cartViewModel.loadPreferenceTypes();
    }

    /**
     * When offline, the no-connection screen is shown and account setup does not start.
     */
    protected void submitAddress(AddressEvent event) {
        if (networkChecker.isConnected()) {
            accountSetupNavigator.start(event);
        } else {
            navigator.showNoConnection();
        }
    }

    /**
     * Results whose class has no consumer are dropped without any handling.
     */
    public void dispatchEvent(RegistrationResult event) {
        Class<? extends RegistrationResult> type = event.getClass();
        if (consumers.containsKey(type))
            consumers.get(event.getClass()).accept(event);
    }

    /**
     * PASSWORD is cast to ExpandableModule; collapsing it hides the field, and the redraw applies
     * the change.
     */
    void disablePasswordField() {
        ExpandableModule emailField = (ExpandableModule) dataSource.findByDataApiName("PASSWORD");
        emailField.expanded = false;
        contentPresenter.updateItem(emailField);
    }

    /**
     * These five resource ids mark the address fields; onEditAnyField uses them to decide whether
     * an edit clears a stored error.
     */
    boolean isAddressFieldId(int id) {
        return id == ResourceIds.address_line1_field || id == ResourceIds.address_line2_field || id == ResourceIds.city_field || id == ResourceIds.state_field || id == ResourceIds.zip_code_field;
    }

    /**
     * Order: store the marketing choice, record the new-account checkout path, track it, then
     * start account setup with the address event.
     */
    protected void onNewAccountCheckout(AddressEvent addressEvent) {
        syncMarketingPreference();
        checkoutPathManager.saveCheckoutPath(AnalyticsCheckoutPathsBO.CheckoutPath.NEW_ACCOUNT_CHECKOUT);
        checkoutTracker.trackNewAccount();
        submitAddress(addressEvent);
    }

    /**
     * Sends the whole data source for sign-up and the mapped preferences in the same step; results
     * arrive through the observers set in observeViewModels.
     */
    void submitSignup() {
        signupViewModel.execute(dataSource);
        cartViewModel.submitPreferences(cartSummary);
    }

    protected YourInformationDataSource loadDataSource() {
        dataSource = dataSourceProvider.fetch();
        return dataSource;
    }

    /**
     * The keyboard is hidden for every click, but only ids listed in storeState.handledIds are
     * acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueClick(IdValueM value) {
        keyboardManager.hideKeyboard();
        final int clickId = value.id;

        if (dataSource.storeState.handledIds.contains(clickId)) {
            trackingHelper.sendAccountEvent("signup attempt", "create-account", "my account: create account", "signupAttempt");
            boolean isValidSignup = isAccountCreationEnabled();
            if (isValidSignup) {
                submitSignup();
            } else {
                // On failure, defaults are applied and every item is redrawn so their validation
                // state shows. The dialog is kept in storeState.
                accountStatus.applyDefaults();
                for (ModuleItem item : dataSource.dataSources) {
                    contentPresenter.updateItem(item);
                }
                dataSource.storeState.validationErrorDialog = dialogs.showValidationError();
            }
        }
    }

    /**
     * Checks the button state first. A new validation cycle starts unless the same field is edited
     * again with editPhoneOnly set. The reset comes before storing the field id, so the id
     * survives the reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditAnyField(ShippingAddressHolder holder) {
        refreshSignupState();

        if (dataSource.storeState.lastEditedFieldId != holder.address.identifier || !holder.editPhoneOnly) {
            resetValidation();
            dataSource.storeState.lastEditedFieldId = holder.address.identifier;
        }

        // Editing an address field clears a stored error and the saved snackbar message, so
        // applySavedState will not replay it.
        if (dataSource.storeState.hasError() && isAddressFieldId(holder.address.identifier)) {
            dialogs.dismiss();
            dataSource.storeState.clearError();
            dataSource.storeState.snackbarSavedMessage = 0;
            dataSource.storeState.lastEditedFieldId = holder.address.identifier;
        }
        // Hands the edit to the field handler with a fresh source built from the current data
        // source.
        editFieldHandler.onFieldEdited(holder, validator.createSourceFromYourInformation(dataSource));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigateToSignIn(SignInNavigationEvent event) {
        navigator.openSignIn();
    }

    /**
     * Shows the info dialog only for identifiers this screen handles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowInfoDialog(ShowInfoEvent event) {
        if (dataSource.storeState.handledIds.contains(event.getIdentifier())) {
            dialogs.showInfo();
        }
    }

    /**
     * Switch ids: 0 expands the additional address models when the flag is false and collapses
     * them when it is true, and rechecks the button only if 0 is a handled id. 5 makes the guest
     * switch follow the account switch, 6 does the reverse, and 2 only rechecks. Other ids are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchChanged(IdAndFlag event) {
        switch (event.getId()) {
            case 0:
                trackingHelper.trackSignInPage(event.isFlag());
                setSwitchState(!event.isFlag());

                if (dataSource.storeState.handledIds.contains(event.getId())) {
                    refreshSignupState();
                }
                break;

            case 5:
                syncGuestSwitch();
                break;

            case 6:
                showAccountCreation();
                break;

            case 2:
                refreshSignupState();
                break;

            default:
                break;
        }
    }

    /**
     * The event label is opened as the web view's address, under a fixed title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewShow(IdAndLabel event) {
        navigator.openWebView(event.label, context.getString(ResourceIds.web_view_title));
    }

    /**
     * The model added is the opposite of the field refreshed first. For example, with
     * isUseShipping true and the same-address switch off, the shipping model is added, the billing
     * field is refreshed, and then the shipping field is refreshed as well. With the switch on,
     * only the first field is refreshed.
     */
    protected void refreshShippingFields() {
        boolean isSameAddress = dataSource.findOptionByName("BILLING_AS_SHIPPING_ADDRESS_SWITCHER_TYPE").selected;
        boolean isUseShipping = dataSource.isFeatureEnabled();

        addAddressModel(isUseShipping);

        String activeAddressField = isUseShipping ? "BILLING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE" : "SHIPPING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE";
        refreshAddressField(activeAddressField);

        if (!isSameAddress) {
            String inactiveAddressField = !isUseShipping ? "BILLING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE" : "SHIPPING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE";
            refreshAddressField(inactiveAddressField);
        }
    }

    /**
     * The snackbar handle is kept in storeState next to the other restorable UI state.
     */
    protected void showSnackbarMessage(int messageTextId) {
        dataSource.storeState.snackbar = dialogs.showSnackbar(messageTextId);
    }

    void enablePasswordField() {
        ExpandableModule emailField = (ExpandableModule) dataSource.findByDataApiName("PASSWORD");
        emailField.expanded = true;
        contentPresenter.updateItem(emailField);
    }

    /**
     * Observers are registered in both modes. Outside edit mode, the data source is loaded, the
     * list is filled, and billing fields plus both region lists start loading, each tracked as a
     * disposable.
     */
    @Override
    void onEditModeChanged(boolean isInEditMode) {
        observeViewModels();
        if (!isInEditMode) {
            trackingHelper.trackNewAccountSetup();
            dataSource = loadDataSource();
            contentPresenter.setItems(dataSource.getDataSources());
            addDisposable(fieldFactory.loadBillingFields(dataSource, contentPresenter));
            addDisposable(fieldFactory.loadRegions(dataSource, contentPresenter, "BILLING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE"));
            addDisposable(fieldFactory.loadRegions(dataSource, contentPresenter, "SHIPPING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE"));
        }
    }

    /**
     * Applies to every model collected in additionalInfo through addAddressModel.
     */
    protected void setSwitchState(boolean isNewState) {
        for (ExpandableModule item : dataSource.additionalInfo) {
            item.expanded = isNewState;
            contentPresenter.updateItem(item);
        }
    }

    /**
     * Skipped when the guest checkout flag is on. Otherwise it subscribes the entered email
     * according to the marketing switch and tracks the choice.
     */
    protected void syncMarketingPreference() {
        if (guestCheckoutFlag.isEnabled()) {
            return;
        }
        boolean isOptIn = dataSource.findOptionByName("SUBSCRIBE_TO_MARKETING_EMAIL_PREFERENCES_SWITCHER_MODEL_TYPE").selected;
        String userEmail = dataSource.getEmail();
        marketingPreferences.subscribe(isOptIn, userEmail);
        trackingHelper.trackCreateAccountPage(isOptIn);
    }

    /**
     * Acts on the tag of the dialog recorded in the saved state; unknown tags do nothing.
     * Edit-address and blacklisted-password also save their snackbar message so applySavedState
     * can show it again. Sign-in opens in both branches, after either storing the email or
     * clearing the cart settings.
     */
    @Override
    protected void onStateRestored(Bundle savedState) {
        String dialogName = dialogs.getDialogTag(savedState);

        if ("EDIT_ADDRESS_DIALOG_ARGUMENT".equals(dialogName)) {
            UserCreationStatus status = savedState.getParcelable("USER_CREATION_STATUS_KEY");
            refreshShippingFields();
            showSnackbarMessage(status.messageId);
            dataSource.storeState.snackbarSavedMessage = status.messageId;
        } else if ("NAVIGATE_TO_SIGN_IN_DIALOG_ARGUMENT".equals(dialogName)) {
            if (!guestCheckoutFlag.isEnabled()) {
                String email = dataSource.getEmail();
                userStorage.store(new UserDataBO(email));
            } else {
                cartSettings.clear();

            }
            navigator.openSignIn();
        } else if ("CALL_US_DIALOG_ARGUMENT".equals(dialogName)) {
            phoneCaller.cancelCall();
        } else if ("BLACKLISTED_PASSWORD_DIALOG_ARGUMENT".equals(dialogName)) {
            int messageTextId = ResourceIds.blacklisted_password_message;
            showSnackbarMessage(messageTextId);
            dataSource.storeState.snackbarSavedMessage = messageTextId;

            // The password field is recorded as the last edited field and then emptied, so the
            // user must type a new one.
            PasswordField passwordField = (PasswordField) dataSource.findByDataApiName("PASSWORD");
            dataSource.storeState.lastEditedFieldId = passwordField.identifier;
            passwordField.clearValue();
            contentPresenter.updateItem(passwordField);
        } else if ("VIEW_PRIVACY_POLICY".equals(dialogName)) {
            String privacyPolicy = settingsRegistry.getString("url-privacy-policy");
            keyboardManager.hideKeyboard();
            // The privacy policy opens only when the setting holds non-blank text.
            if (ReferenceCheckerHelper.hasNonBlankText(privacyPolicy)) {
                navigator.openWebView(privacyPolicy, context.getString(ResourceIds.privacy_policy_title));
            }
        }
    }

    /**
     * Rebuilds the data source from the loaded items, then replays any pending snackbar or
     * continue action.
     */
    @Override
    public void onOptionsLoaded(List<ModuleItem> items) {
        dataSource = dataSourceProvider.fetchFor(items);
        applySavedState();
    }
}
