/*
 * Drives a CMS-built screen for editing one shipping address. The address comes from the arguments
 * bundle at ON_CREATE, the form is built from loaded options or from that address, and field edits
 * and save clicks arrive as EventBus events. On each resume the mediator observes the
 * AddressBookViewModel's LiveData streams and asks it for postal addresses matching the selected
 * address; those fill the POSTAL_ADDRESS picker. Save outcomes either reopen the form with a
 * dialog or snackbar, or store a FlagLabel and navigate back. Nearly every handler reads the
 * shared addressForm field, so the form must be built before events or view-model results arrive.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.module.ExtensionRegistry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.EnabledCheck;
import com.evtetra.cms.ItemActionListener;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.cms.StateListener2;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.views.common.customviews.AddressFieldsPopulator;

import checkout.modules.CommonFieldModel;
import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.KeyValueItemModel;

import account.AccountRepository;

import account.setup.FieldUpdateHandler;
import account.setup.CustomerFactory;

import java.util.List;

import app.resources4.ResourceIds;

import ui.TrackingPayload;
import ui.SnackBarPresenter;
import navigation.Navigator2;
import ui.TitleUpdatable;

import util.pool.Pair2;

import dialogs.UserCreationDialogArgs;

import app.shipping.FlagLabel;
import app.shipping.ShippingAddress;

import app.checkout.modules.EditShippingAddressDataSource;
import app.checkout.modules.DataSourceFactory;
import app.checkout.modules.ValidatorRegistry;

import checkout.errors2.PaymentErrorWrapperOne;
import checkout.errors2.PaymentErrorWrapperTwo;
import checkout.errors2.PaymentErrorWrapperThree;
import checkout.errors2.PaymentErrorWrapperFour;
import checkout.errors2.PaymentErrorWrapperFive;
import checkout.errors2.PaymentErrorWrapperSix;
import checkout.errors2.PaymentErrorWrapperSeven;

import addresses.ShippingAddressBO;
import registration.UserCreationStatus;

import app.checkout10.AddressBookViewModel;
import app.checkout10.UiSignal;

import app.checkout11.IdValueM;
import app.checkout11.ShippingAddressHolder;

import app.injection.OfferSummaryFactory;

import logging.Logger2;

import app.address.PostalAddressesBO;

import app.checkout.module.ExpandableModule;

import services.ProductDetailsMapper;

import analytics.checkout.CheckoutAddressAnalytics;

import app.converter.ModuleItem;

/**
 * Implements EnabledCheck and hands itself to the StateListener2 extension in onEditModeChanged.
 */
@ScreenScope
public class EditShippingAddressMediator  extends BaseCheckoutMediator implements EnabledCheck {

    private final Navigator2 navigator;
    /**
     * Builds the address form, from the selected address in onEditModeChanged or from loaded CMS
     * modules in onOptionsLoaded.
     */
    private final OfferSummaryFactory addressRepository;
    /**
     * Receives a FlagLabel, flag true plus an optional message, just before every navigateBack in
     * showAddressError.
     */
    private final Storage<FlagLabel> addressStorage;
    private final Converter<ShippingAddressBO, ShippingAddress> addressConverter;
    private final AddressFieldsPopulator addressFieldHelper;
    /**
     * Its validateAll result decides the submit button's primary flag and whether a save request
     * is sent.
     */
    private final ValidatorRegistry connectivityChecker;
    /**
     * Shows indefinite snackbars; onEditField dismisses them unless only the phone was edited.
     */
    private final SnackBarPresenter progressNavigator;
    private final UserCreationDialogArgs messageProvider;
    /**
     * Looked up by type for the ItemActionListener, CmsView and StateListener2 extensions.
     */
    private final ExtensionRegistry dialogManager;
    private final Bundle arguments;
    private final AddressBookViewModel viewModel;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final TrackingPayload errorReporter;
    private final DataSourceFactory errorMapper;
    private final ProductDetailsMapper addressFormState;
    private final Context context;
    private final FieldUpdateHandler analyticsEvents;
    private final CheckoutAddressAnalytics analyticsTracker;
    /**
     * Null until onOptionsLoaded or onEditModeChanged(false) builds it; handlers that run before
     * that dereference null.
     */
    EditShippingAddressDataSource addressForm;

    /**
     * Set in onCreate from the arguments bundle; onSaveClicked and onEditModeChanged read its
     * fields without a null check, so the bundle must carry it.
     */
    ShippingAddress selectedAddress;

    /**
     * The AddressBookViewModel is fetched once here. The CustomerFactory is not kept; it only
     * receives the FieldUpdateHandler as its interceptor.
     */
    EditShippingAddressMediator(TitleUpdatable TitleUpdatable,
                                EventBus EventBus,
                                AccountRepository AccountRepository,
                                ListenerRegistry ListenerRegistry,
                                LifecycleOwner androidxLifecycleOwner,
                                Navigator2 navigator,
                                OfferSummaryFactory addressRepository,
                                Storage<FlagLabel> addressStorage,
                                Converter<ShippingAddressBO, ShippingAddress> addressConverter,
                                AddressFieldsPopulator addressFieldHelper,
                                ValidatorRegistry connectivityChecker,
                                SnackBarPresenter progressNavigator,
                                UserCreationDialogArgs messageProvider,
                                ExtensionRegistry dialogManager,
                                Bundle arguments,
                                QvcViewModelProvider viewModelProvider,
                                ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                                TrackingPayload errorReporter,
                                FieldUpdateHandler analyticsEvents,
                                CustomerFactory customerFactory,
                                DataSourceFactory errorMapper2,
                                ProductDetailsMapper addressFormState,
                                Context context,
                                CheckoutAddressAnalytics analyticsTracker) {
        super(TitleUpdatable, EventBus, AccountRepository, ListenerRegistry, androidxLifecycleOwner);
        this.navigator = navigator;
        this.addressRepository = addressRepository;
        this.addressStorage = addressStorage;
        this.addressConverter = addressConverter;
        this.addressFieldHelper = addressFieldHelper;
        this.connectivityChecker = connectivityChecker;
        this.progressNavigator = progressNavigator;
        this.messageProvider = messageProvider;
        this.dialogManager = dialogManager;
        this.arguments = arguments;
        this.viewModel = viewModelProvider.getViewModel(AddressBookViewModel.class);
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.errorReporter = errorReporter;
        this.analyticsEvents = analyticsEvents;
        // Routes the customer factory's field updates to the same handler that onEditField and
        // reportFailure use for analytics.
        customerFactory.setFieldUpdateInterceptor(this.analyticsEvents);
        this.errorMapper = errorMapper2;
        this.addressFormState = addressFormState;
        this.context = context;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Does nothing when a postal address was matched. With no match the submit button is redrawn,
     * and the field is then left with addressSelectionText as its error.
     */
    private void updateErrorText(KeyValueItemModel keyValueItemModel) {
        if (keyValueItemModel.selectedIndex == -1) {
            // The submit button is refreshed while the selection error text is set
            keyValueItemModel.errorTextResId = ResourceIds.noAddressSelectedText;
            refreshDefaultFlag();
            keyValueItemModel.errorTextResId = ResourceIds.addressSelectionText;
        }
    }

    /**
     * Observer for the view model's address-saved stream; a null status is ignored. A dialog
     * status re-enables editing and shows a dialog built from the status. A country/state status
     * re-enables editing, opens the country/state/city picker and shows a lasting message. Any
     * other status leaves the screen with no message.
     */
    private void handleAddressResult(UserCreationStatus status) {
        if (ReferenceCheckerHelper.isNotNull(status)) {
            if (status.requiresDialog()) {
                addressForm.setEditable(true);
                Bundle bundle = messageProvider.createWithUserCreationStatus(status);
                stateSource.showDialog(bundle);
            } else if (status.requiresCountryState()) {
                addressForm.setEditable(true);
                openCountryStateDialog();
                navigateToMessage(ResourceIds.countryStateCityMessage);
            } else {
                showAddressError(null);
            }
        }
    }

    /**
     * Observer for the addresses stream; acts only when both the status and its address are
     * non-null. The address is converted first, but the converted value is only used in the final
     * branch. The dialog and country/state branches match handleAddressResult; otherwise the
     * converted address goes to viewModel.deleteAddress.
     */
    private void handleAddressUpdate(UserCreationStatus status) {
        if (ReferenceCheckerHelper.isNotNull(status) &&
                ReferenceCheckerHelper.isNotNull(status.address)) {
            ShippingAddress shippingAddress = addressConverter.convert(status.address);

            if (status.requiresDialog()) {
                addressForm.setEditable(true);
                Bundle bundle = messageProvider.createWithUserCreationStatus(status);
                stateSource.showDialog(bundle);
            } else if (status.requiresCountryState()) {
                addressForm.setEditable(true);
                openCountryStateDialog();
                navigateToMessage(ResourceIds.countryStateCityMessage);
            } else {
                viewModel.deleteAddress(shippingAddress);
            }
        }
    }

    /**
     * Every view-model error is logged, reported, and then mapped to UI by showError.
     */
    private void logError(Throwable t){
        Logger2.error(t);
        errorReporter.report(t);
        showError(t);
    }

    /**
     * Any UI signal from the view model counts as a finished save and closes the screen without a
     * message.
     */
    private void onAddressSaved(UiSignal uiEvent) {
        showAddressError(null);
    }

    /**
     * Re-inserting the button item makes the presenter redraw it with the new primary state.
     */
    private void refreshDefaultFlag() {
        boolean isCheckAsDefaultValid = connectivityChecker.validateAll();
        CheckoutSubmitButtonItem submitButtonItem = addressForm.getSubmitButton();
        submitButtonItem.primary = isCheckAsDefaultValid;
        contentPresenter.insertItem(submitButtonItem);
    }

    /**
     * The text may be null, which is how the plain success and fallback paths leave without a
     * message.
     */
    private void showAddressError(String text) {

        addressStorage.store(FlagLabel.of(true, text));
        navigator.navigateBack();
    }

    /**
     * The ItemActionListener receives the field's position in the module list, so the multi-field
     * must be one of addressForm's modules.
     */
    private void openCountryStateDialog() {
        CheckoutMultiFieldModel addrCountryStatePart = addressForm.requireField("SHIPPING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE");
        ItemActionListener itemListener = dialogManager.get(ItemActionListener.class);
        itemListener.onSelected(addressForm.getModules().indexOf(addrCountryStatePart));
    }

    /**
     * LENGTH_INDEFINITE keeps the message up until the snackbar is dismissed, which onEditField
     * does for non-phone edits.
     */
    private void navigateToMessage(int messageRes) {
        progressNavigator.show(messageRes, BaseTransientBottomBar.LENGTH_INDEFINITE);
    }

    /**
     * Observers bind to the view's lifecycle owner, so callbacks stop when the view is destroyed.
     * The address service is set before any request, and loadPostalAddresses runs last so its
     * result reaches an observer that is already attached.
     */
    @Override
    public void onResume2() {
        super.onResume2();

        LifecycleOwner lifecycleOwner = lifecycleOwnerProvider.getLifecycleOwner();
        analyticsTracker.trackAddressPageView();

        viewModel.setAddressService(addressFormState);

        viewModel.getLoading().observe(lifecycleOwner, this::setLoadingVisible);
        viewModel.getUiEvent().observe(lifecycleOwner, this::onAddressSaved);
        viewModel.getAddresses().observe(lifecycleOwner, this::handleAddressUpdate);
        viewModel.getAddressSaved().observe(lifecycleOwner, this::handleAddressResult);
        viewModel.getError().observe(lifecycleOwner, this::logError);
        viewModel.getPostalResult().observe(lifecycleOwner, this::applyPostalAddress);
        viewModel.getPostalError().observe(lifecycleOwner, this::reportFailure);
        viewModel.loadPostalAddresses(selectedAddress);
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.editShippingAddressTitle;
    }

    /**
     * Branches are tested in this order. Two wrapper types leave with a message for the previous
     * screen, five open a dialog, and any other throwable leaves with no message.
     */
    protected void showError(Throwable t) {
        if (t instanceof PaymentErrorWrapperOne) {

            String addressAlreadyExistsMessage = context.getString(ResourceIds.addressAlreadyExists);
            showAddressError(addressAlreadyExistsMessage);

        } else if (t instanceof PaymentErrorWrapperFour) {

            String addressStreetInvalidMessage = context.getString(ResourceIds.addressStreetInvalid);
            showAddressError(addressStreetInvalidMessage);

        } else if (t instanceof PaymentErrorWrapperThree) {
            Bundle paymentError101In = messageProvider.createDialog101();
            stateSource.showDialog(paymentError101In);
        } else if (t instanceof PaymentErrorWrapperSix) {
            Bundle paymentError100In = messageProvider.createDialog100();
            stateSource.showDialog(paymentError100In);
        } else if (t instanceof PaymentErrorWrapperTwo) {
            Bundle paymentError102In = messageProvider.createDialog102();
            stateSource.showDialog(paymentError102In);
        } else if (t instanceof PaymentErrorWrapperSeven) {
            Bundle paymentError103In = messageProvider.createDialog103();
            stateSource.showDialog(paymentError103In);
        } else if (t instanceof PaymentErrorWrapperFive) {
            Bundle paymentError99In = messageProvider.createDialog99();
            stateSource.showDialog(paymentError99In);
        } else {
            showAddressError(null);
        }
    }

    /**
     * Postal lookup failures only go to analytics, with a source built from the current form; the
     * screen stays as it is.
     */
    protected void reportFailure(Throwable throwable) {
        analyticsEvents.onError(throwable, errorMapper.createSourceFromEditShippingAddress(addressForm));
    }

    /**
     * Does nothing when the form has no POSTAL_ADDRESS field. The options and pairs are replaced
     * only when the field is a KeyValueItemModel, but the parent section is expanded either way.
     * It is redrawn only if a CmsView extension is registered.
     */
    protected void applyPostalAddress(PostalAddressesBO postalAddresses) {
        Optional<CommonFieldModel> option = addressForm.findOption("POSTAL_ADDRESS");

        if (option.isPresent()) {
            CommonFieldModel field = option.get();
            if (field instanceof KeyValueItemModel) {
                KeyValueItemModel keyValueItemModel = (KeyValueItemModel) field;
                keyValueItemModel.options = postalAddresses.getAddressSummaries();
                keyValueItemModel.keyValuePairs = postalAddresses.getPostalAddressSources();

                applyAddressDetails(keyValueItemModel, selectedAddress, postalAddresses);
            }

            ExpandableModule addrFormParent = addressForm.requireField("POSTAL_ADDRESS_PARENT");
            addrFormParent.expanded = true;
            CmsView cmsView = dialogManager.get(CmsView.class);
            if (ReferenceCheckerHelper.isNotNull(cmsView)) {
                cmsView.insertItem(addrFormParent);
            }
        }
    }

    /**
     * Resets the field, then scans the sources for the first pair whose key equals the address
     * line. For example, with sources (A,1), null, (B,2) and address line B, the scan reaches
     * index 2 and sets text B and value 2. With no match the field stays at -1, empty text and a
     * null value.
     */
    protected void applyAddressDetails(KeyValueItemModel addressField,
                                       ShippingAddress shippingAddress,
                                       PostalAddressesBO postalAddresses) {
        addressField.selectedIndex = -1;
        addressField.text = "";
        addressField.value = null;

        int selectedIndex = 0;
        // The index counts every entry, including null or keyless pairs, so it stays aligned with
        // the positions in keyValuePairs.
        for (Pair2 pair : postalAddresses.getPostalAddressSources()) {
            if (ReferenceCheckerHelper.isNotNull(pair) &&
                    ReferenceCheckerHelper.isNotNull((CharSequence) pair.first) &&
                    pair.first.toString().equals(shippingAddress.addressLine)) {
                addressField.selectedIndex = selectedIndex;
                addressField.text = shippingAddress.addressLine;

                // A matched pair with a null second element still selects the row but leaves value
                // null.
                if (ReferenceCheckerHelper.isNotNull((CharSequence) pair.second)) {
                    addressField.value = pair.second.toString();
                }
                break;
            }

            // Incremented outside the match test so skipped entries still advance the position.
            selectedIndex++;
        }

        // Runs after the scan so the selection error appears only when nothing matched.
        updateErrorText(addressField);
    }

    /**
     * Records a back-press click each time it is asked and always reports not enabled.
     */
    @Override
    public boolean isEnabled() {
        analyticsTracker.trackEditShippingLinkClick("EDIT SHIPPING ADDRESS", "back press");
        return false;
    }

    /**
     * ON_CREATE precedes onResume2, so selectedAddress is set before loadPostalAddresses uses it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        selectedAddress = arguments.getParcelable("BUNDLE_SELECTED_SHIPPING_ADDRESS");
    }

    /**
     * Analytics first, then the submit button is re-evaluated against the edited form. An edit
     * flagged as phone-only keeps any open snackbar.
     */
    @Subscribe
    public void onEditField(ShippingAddressHolder addressEvent) {
        analyticsEvents.onFieldEdited(addressEvent, errorMapper.createSourceFromEditShippingAddress(addressForm));

        refreshDefaultFlag();
        if (!addressEvent.editPhoneOnly) {
            progressNavigator.dismiss();
        }
    }

    /**
     * A valid form is stamped with the original address id and saved. An invalid form gets
     * applyDefaults, and every module is re-inserted so the presenter redraws them, followed by a
     * lasting invalid-form message. The save click is tracked in both cases.
     */
    @Subscribe
    public void onSaveClicked(IdValueM addressSaveRequest) {
        if (connectivityChecker.validateAll()) {
            addressForm.setSelectedAddressId(selectedAddress.addressId);
            viewModel.saveAddress(addressForm);
        } else {
            connectivityChecker.applyDefaults();
            for (ModuleItem module : addressForm.getModules()) {
                contentPresenter.insertItem(module);
            }

            navigateToMessage(ResourceIds.formInvalidMessage);
        }

        analyticsTracker.trackEditShippingLinkClick("EDIT SHIPPING ADDRESS", "save");
    }

    /**
     * Leaving edit mode rebuilds the form from the selected address and replaces the screen's
     * items. State and title loading is kept as disposables so it is tied to this mediator. The
     * mediator re-registers with StateListener2 on every call, in both modes.
     */
    @Override
    void onEditModeChanged(boolean isEditable) {
        if (!isEditable) {
            addressForm = addressRepository.createForCart(selectedAddress);
            contentPresenter.setItems(addressForm.getModules());
            addDisposable(addressFieldHelper.loadStates(addressForm, selectedAddress.stateProvince, contentPresenter));
            addDisposable(addressFieldHelper.loadTitles(addressForm, selectedAddress.title, contentPresenter));
        }
        dialogManager.get(StateListener2.class).setState(this);
    }

    /**
     * Acts only on the edit-address dialog result; the status's message id is shown in an
     * indefinite snackbar after the picker opens.
     */
    @Override
    protected void onStateRestored(Bundle dialogState) {
        if ("EDIT_ADDRESS_DIALOG_ARGUMENT".equals(messageProvider.getResult(dialogState))) {
            UserCreationStatus status = messageProvider.getUserCreationStatus(dialogState);

            openCountryStateDialog();
            navigateToMessage(status.messageId);
        }
    }

    /**
     * Base processing runs first, then the form is rebuilt from the loaded modules, replacing any
     * earlier one.
     */
    @Override
    public void onOptionsLoaded(List<ModuleItem> optionsData) {
        super.onOptionsLoaded(optionsData);
        addressForm = addressRepository.createForShipments(optionsData);
    }
}
