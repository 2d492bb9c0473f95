/*
 * Drives the checkout screen for entering a new shipping address, keeping an
 * AddShippingAddressDataSource in addressModel and pushing its items to contentPresenter.
 * modelFactory replaces that model when options load or edit mode is switched off, so event
 * handlers that read addressModel rely on one of those having run first. A save validates all
 * fields with sessionManager, converts the model with addressConverter and subscribes to
 * saveUseCase. onSaveResult or handleError then picks a dialog, an in-page message or a jump to
 * the order review. Messages shown through backNavigator share one handle, navigationId, which
 * later calls use to dismiss the current message.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;

import app.module.ExtensionRegistry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.evtetra.cms.EnabledCheck;
import com.evtetra.cms.ItemActionListener;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.cms.StateListener2;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.ContactBuilderHelper;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.views.common.customviews.AddressFieldsPopulator;

import app.checkout5.SchedulerTransformers;
import app.checkout5.DisplayFormatter;

import checkout.modules.AddButtonModel;
import checkout.modules.CommonFieldModel;
import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CheckoutSubmitButtonItem;

import account.setup.FieldUpdateHandler;
import account.setup.CustomerFactory;

import java.util.List;

import app.resources4.ResourceIds;

import ui.TrackingPayload;
import ui.SnackBarPresenter;
import navigation.Navigator2;
import ui.TitleUpdatable;
import routing.MultiQuantityDiscount;

import app.services.AddressService;

import app.shipping.ShippingAddress;

import app.checkout.modules.AddShippingAddressDataSource;
import app.checkout.modules.DataSourceFactory;
import app.checkout.modules.ValidatorRegistry;

import app.injection.ShipmentSupplier;

import checkout.errors2.PaymentErrorWrapperOne;
import checkout.errors2.PaymentErrorWrapperTwo;
import checkout.errors2.PaymentErrorWrapperThree;
import checkout.errors2.PaymentErrorWrapperFour;
import checkout.errors2.PaymentErrorWrapperFive;
import checkout.errors2.PaymentErrorWrapperSix;
import checkout.errors2.PaymentErrorWrapperSeven;

import addresses.ShippingAddressBO;
import registration.UserCreationStatus;

import app.checkout11.AddNewAddressClickEvent;
import app.checkout11.ShippingAddressHolder;
import app.checkout11.IdValueM;

import app.promo.CartSummary;

import review.OrderReview;

import dialogs.UserCreationDialogArgs;

import checkout.contact.ContactFiller;


import analytics.checkout.PageTrackingListener;

import tracking.TrackingEvent;

import app.converter.ModuleItem;

import account.AccountRepository;

@ScreenScope
public class ShippingAddressMediator2 extends BaseCheckoutMediator implements EnabledCheck {

//---< input ports (dependencies) >-----------------------------------------

    private final Context context;

    private final MultiQuantityDiscount contactsNavigator;

    /**
     * Holds a contact waiting to be applied; onAddShippingAddressPageResume reads it and then
     * clears it.
     */
    private final Storage<ContactBuilderHelper.Contact> pendingContact;

    /**
     * formStorage and errorStorage are written only by reportError, just before the step moves on
     * to the order review.
     */
    private final Storage<CartSummary> formStorage;

    private final Storage<OrderReview> errorStorage;

    private final ShipmentSupplier modelFactory;

    private final AddressService saveUseCase;

    private final ValidatorRegistry sessionManager;

    /**
     * Shows in-page messages and returns a handle, kept in navigationId so the message can be
     * dismissed later.
     */
    private final SnackBarPresenter backNavigator;

    private final UserCreationDialogArgs dialogArgs;

    private final Navigator2 dialogNavigator;

    private final Converter<AddShippingAddressDataSource, ShippingAddress> addressConverter;

    private final ContactFiller contactFiller;

    private final AddressFieldsPopulator viewBinder;

    private final ExtensionRegistry eventBus7;

    /**
     * errorClassifier and errorLogger have the same type, so the constructor tells them apart only
     * by position: errorClassifier comes first.
     */
    private final TrackingPayload errorClassifier;

    private final PageTrackingListener analytics;

    private final TrackingPayload errorLogger;

    private final SettingsRegistry settingsRegistry;

    private final KeyboardManager keyboardManager;

    private final FieldUpdateHandler fieldUpdater;

    private final DataSourceFactory fieldValueProvider;

    private final DisplayFormatter addressFormatter;

//---< inner state >--------------------------------------------------------

    private int navigationId;

//---< screen data model >--------------------------------------------------

    AddShippingAddressDataSource addressModel;

    /**
     * The first five parameters are passed to BaseCheckoutMediator. customerFactory is not kept in
     * a field and is used only once, below.
     */
    public ShippingAddressMediator2(
        TitleUpdatable titleUpdatable,
        EventBus eventBus,
        Context context,
        AccountRepository accountRepository,
        MultiQuantityDiscount contactsNavigator,
        Storage<ContactBuilderHelper.Contact> pendingContact,
        Storage<CartSummary> formStorage,
        Storage<OrderReview> errorStorage,
        ShipmentSupplier modelFactory,
        AddressService saveUseCase,
        ValidatorRegistry sessionManager,
        SnackBarPresenter backNavigator,
        UserCreationDialogArgs dialogArgs,
        Navigator2 dialogNavigator,
        Converter<AddShippingAddressDataSource, ShippingAddress> addressConverter,
        ContactFiller contactFiller,
        AddressFieldsPopulator viewBinder,
        ListenerRegistry listenerRegistry,
        LifecycleOwner lifecycleOwner,
        ExtensionRegistry eventBus7,
        TrackingPayload errorClassifier,
        PageTrackingListener analytics,
        TrackingPayload errorLogger,
        SettingsRegistry settingsRegistry,
        KeyboardManager keyboardManager,
        FieldUpdateHandler fieldUpdater,
        CustomerFactory customerFactory,
        DataSourceFactory fieldValueProvider,
        DisplayFormatter addressFormatter
    ) {
        super(
            titleUpdatable,
            eventBus,
            accountRepository,
            listenerRegistry,
            lifecycleOwner
        );
        this.context = context;
        this.contactsNavigator = contactsNavigator;
        this.pendingContact = pendingContact;
        this.formStorage = formStorage;
        this.errorStorage = errorStorage;
        this.modelFactory = modelFactory;
        this.saveUseCase = saveUseCase;
        this.sessionManager = sessionManager;
        this.backNavigator = backNavigator;
        this.dialogArgs = dialogArgs;
        this.dialogNavigator = dialogNavigator;
        this.addressConverter = addressConverter;
        this.contactFiller = contactFiller;
        this.viewBinder = viewBinder;
        this.eventBus7 = eventBus7;
        this.errorClassifier = errorClassifier;
        this.analytics = analytics;
        this.errorLogger = errorLogger;
        this.settingsRegistry = settingsRegistry;
        this.keyboardManager = keyboardManager;
        this.fieldUpdater = fieldUpdater;
        this.fieldValueProvider = fieldValueProvider;
        this.addressFormatter = addressFormatter;

        // Installs the same fieldUpdater that onEditField calls, so edits that go through
        // customerFactory and through this mediator reach one FieldUpdateHandler.
        customerFactory.setFieldUpdateInterceptor(fieldUpdater);
    }

//---< Ui Actions >---------------------------------------------------------

    private void hideLoading() throws Exception {
        // Declared to throw Exception so that this::hideLoading fits the RxJava Action taken by
        // doFinally, which runs it after the save either succeeds or fails.
        loadingView.hide();
    }

    private void applyAddress(
        UserCreationStatus status,
        CheckoutMultiFieldModel model
    ) {
        // Opens the country/state/city group and sets the flag on all of its items before any text
        // is copied in.
        model.expanded = true;

        model.setAllItemsFlag(true);

        // Field text is copied from status.address only when the status is not confirmed;
        // otherwise the fields keep their current text.
        if (!status.isConfirmed()) {
            ShippingAddressBO address = status.address;

            // Fields are matched by hint resource id, not by position. A field whose hint is none
            // of the three is left unchanged.
            for (CommonFieldModel field : model.items) {
                if (field.hintResId == ResourceIds.countryHint) {
                    field.text = address.country;
                }
                else if (field.hintResId == ResourceIds.stateHint) {
                    field.text = address.stateProvince;
                }
                else if (field.hintResId == ResourceIds.cityHint) {
                    field.text = address.city;
                }
            }
        }

        contentPresenter.updateItem(model);

        // Tells the ItemActionListener from eventBus7 which module was chosen, by its index in the
        // module list. indexOf returns -1 if model is not among the modules.
        eventBus7.get(ItemActionListener.class).onSelected(
            addressModel.getModules().indexOf(model)
        );
    }

    /**
     * Stores the message and a fresh CartSummary before the step goes on to the order review
     * (Navigator2.navigateForward), last, so the review can read both stored values.
     */
    private void reportError(String message) {
        errorStorage.store(new OrderReview(message));
        formStorage.store(CartSummary.create());
        dialogNavigator.navigateForward();
    }

//---< Validation and Data Bind routines >----------------------------------

    private void updateSessionFlag() {
        // The submit button's primary flag follows the result of validating all fields, and the
        // button is redrawn after each change.
        boolean valid = sessionManager.validateAll();

        CheckoutSubmitButtonItem button = addressModel.getSubmitButton();

        button.primary = valid;

        contentPresenter.updateItem(button);
    }

    private void navigateToInitialPage() {
        // Replays a message only when the model has a selected index. showPage then stores that
        // same id as the selected index again.
        if (addressModel.hasSelectedIndex()) {
            showPage(
                addressModel.getSelectedIndex()
            );
        }
    }

    private void populateAddress(UserCreationStatus status) {
        // The key names the combined country/state/city field. If the model has no such field, the
        // status is ignored and nothing is redrawn.
        addressModel.findField("SHIPPING_ADDRESS_COUNTRY_STATE_CITY_MODEL_TYPE").ifPresent(
            (model) -> this.applyAddress(status, model)
        );
    }

//---< Ui Navigation >------------------------------------------------------

    @Override
    protected void ensureRegistered() {
        // Adds nothing to the base class registration.
        super.ensureRegistered();
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.addShippingAddressTitle;
    }

    /**
     * Three outcomes, checked in this order: a status needing a dialog wins over a confirmed one.
     * Anything else is the accepted address, whose formatted text goes back to the review.
     */
    void onSaveResult(UserCreationStatus status) {
        if (status.requiresDialog()) {
            addressModel.refreshSelection();
            stateSource.showDialog(
                dialogArgs.createWithUserCreationStatus(status)
            );
        }
        else if (status.isConfirmed()) {
            addressModel.refreshSelection();
            // For a confirmed status, populateAddress still opens and redraws the address group,
            // but applyAddress copies no field text.
            populateAddress(status);
            showPage(ResourceIds.addressConfirmMessage);
        }
        else {
            ShippingAddressBO address = status.address;
            // The accepted address is turned into text and passed to reportError, which stores it
            // and moves forward to the order review.
            reportError(addressFormatter.formatEntry(address));
        }
    }

    /**
     * Every throwable is passed to timber.log.Timber.h. It is sent to errorLogger only when errorClassifier
     * does not already handle it.
     */
    protected void handleError(final Throwable throwable) {
        timber.log.Timber.e(throwable);

        if (!errorClassifier.handle(throwable)) {
            errorLogger.report(throwable);
        }

        // The instanceof checks run in order and the first match wins, so if one wrapper type
        // extends another, moving a branch changes the outcome. Five, Six, Three, Two and Seven
        // each open their own dialog. One and Four leave the screen through reportError with a
        // save or lookup error text, and anything else gets the default dialog.
        if (throwable instanceof PaymentErrorWrapperFive) {
            stateSource.showDialog(
                dialogArgs.createDialog99()
            );
        }
        else if (throwable instanceof PaymentErrorWrapperSix) {
            stateSource.showDialog(
                dialogArgs.createDialog100()
            );
        }
        else if (throwable instanceof PaymentErrorWrapperThree) {
            stateSource.showDialog(
                dialogArgs.createDialog101()
            );
        }
        else if (throwable instanceof PaymentErrorWrapperTwo) {
            stateSource.showDialog(
                dialogArgs.createDialog102()
            );
        }
        else if (throwable instanceof PaymentErrorWrapperSeven) {
            stateSource.showDialog(
                dialogArgs.createDialog103()
            );
        }
        else if (throwable instanceof PaymentErrorWrapperOne) {
            reportError(
                context.getString(ResourceIds.saveAddressErrorMessage)
            );
        }
        else if (
            throwable instanceof
                PaymentErrorWrapperFour
        ) {
            reportError(
                context.getString(ResourceIds.lookupAddressErrorMessage)
            );
        }
        else {
            stateSource.showDialog(
                dialogArgs.createDefaultBundle()
            );
        }
    }

    protected void showPage(int eventId) {
        // Each call replaces navigationId, so a later dismiss reaches only the most recently shown
        // message.
        navigationId = backNavigator.show(
            eventId,
            -2
        );

        // The same id is kept as the selected index. For example,
        // showPage(ResourceIds.invalidFieldsMessage) makes a later navigateToInitialPage on the
        // same model show that message again, until onEditField clears the index.
        addressModel.setSelectedIndex(eventId);
    }

    @Subscribe
    public void clicked(AddNewAddressClickEvent idValue) {
        AddButtonModel addButtonModel = addressModel.getHeaderModule();

        // The header module can be null, so it is checked before the ids are compared. Only a
        // click whose id equals the header's initiator id opens contacts.
        if (
            ReferenceCheckerHelper.isNotNull(
                addButtonModel
            ) &&
            idValue.getId() == addButtonModel.getInitiatorId()
        ) {
            analytics.trackLinkClick(
                TrackingEvent.SHIPPING_ADDRESS_ADD_ADDRESS_FROM_CONTACTS,
                "add address from contacts",
                "new shipping address"
            );

            // A contact placed in pendingContact is applied on the next resume by
            // onAddShippingAddressPageResume.
            contactsNavigator.openContacts();
        }
    }

    @Override
    public boolean isEnabled() {
        // Every call records a back-press tracking event and dismisses the current message, then
        // returns false.
        analytics.trackLinkClick(
            TrackingEvent.SHIPPING_ADDRESS_CANCEL_NEW_ADDRESS,
            "back press",
            "new shipping address"
        );

        backNavigator.dismiss(navigationId);

        return false;
    }

    @Subscribe
    public void onAddAddressClick(IdValueM idValue) {
        // The keyboard is hidden for every IdValueM event. Only an id found among the model's
        // selected ids goes on to a save.
        keyboardManager.hideKeyboard();

        if (addressModel.getSelectedIds().contains(idValue.id)) {
            analytics.trackLinkClick(
                TrackingEvent.SHIPPING_ADDRESS_SAVE_NEW_ADDRESS,
                "add a new shipping address",
                "new shipping address"
            );

            if (sessionManager.validateAll()) {
                ShippingAddress address = addressConverter.convert(
                    addressModel
                );

                // doFinally hides this loading view, so it closes whether the save succeeds or
                // fails.
                loadingView.show();

                // Handing the subscription to addDisposable ties it to the mediator's disposables.
                // The result goes to onSaveResult and any error goes to handleError.
                addDisposable(
                    saveUseCase
                        .saveShippingAddress(
                            address,
                            addressModel.isSelectionValid()
                        )
                        .compose(
                            SchedulerTransformers.singleTransformer()
                        )
                        .doFinally(this::hideLoading)
                        .subscribe(
                            this::onSaveResult,
                            this::handleError
                        )
                );
            }
            else {
                // When validation fails, defaults are applied and every module is redrawn so its
                // new state shows. The invalid-fields message is then shown and stored as the
                // selected index.
                sessionManager.applyDefaults();

                for (ModuleItem item : addressModel.getModules()) {
                    contentPresenter.updateItem(item);
                }

                showPage(ResourceIds.invalidFieldsMessage);
            }
        }
    }

//---< Lifecycle and input events >-----------------------------------------

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAddShippingAddressPageResume() {
        // A stored contact fills the address model once. The listed fields and two optional ones
        // are redrawn, then pendingContact is reset so the next resume does not apply it again.
        ContactBuilderHelper.Contact contact = pendingContact.get();

        if (ReferenceCheckerHelper.isNotNull(contact)) {
            contactFiller.fill(
                contact,
                addressModel
            );

            contentPresenter.updateItem(
                addressModel.getFirstField()
            );

            contentPresenter.updateItem(
                addressModel.getSecondField()
            );

            contentPresenter.updateItem(
                addressModel.getThirdSection()
            );

            contentPresenter.updateItem(
                addressModel.getFifthField()
            );

            contentPresenter.updateItem(
                addressModel.getSixthField()
            );

            contentPresenter.updateItem(
                addressModel.getSeventhField()
            );

            // These two fields may be absent from the model; findField skips the redraw when they
            // are.
            addressModel.findField("DELIVERY_CITY_POSTAL_CODE_TYPE").ifPresent(
                contentPresenter::updateItem
            );

            addressModel.findField("SHIPPING_CITY").ifPresent(
                contentPresenter::updateItem
            );

            pendingContact.reset();
        }
    }

    @Subscribe
    public void onEditField(ShippingAddressHolder holder) {
        // A new value source is built from the current model on each edit and passed to
        // fieldUpdater together with the edited holder.
        fieldUpdater.onFieldEdited(
            holder,
            fieldValueProvider.createSourceFromAddShippingAddress(
                addressModel
            )
        );

        // Validation runs again after the field update, so the submit button reflects the edited
        // value.
        updateSessionFlag();

        // An edit that is not phone-only dismisses the current message and clears the selected
        // index, so navigateToInitialPage will not bring that message back.
        if (!holder.editPhoneOnly) {
            backNavigator.dismiss(
                navigationId
            );

            addressModel.clearSelectedIndex();
        }
    }

//---< Event Sources Presenters and Registrators >--------------------------

    @Override
    void onEditModeChanged(boolean editMode) {
        // Leaving edit mode replaces the current model with modelFactory's default, shows its
        // modules and starts loading the shipping fields. That load is kept among the disposables.
        if (!editMode) {
            addressModel = modelFactory.getDefault();

            contentPresenter.setItems(
                addressModel.getModules()
            );

            addDisposable(
                viewBinder.loadShippingFields(
                    addressModel,
                    contentPresenter
                )
            );
        }

        // Runs in both modes and sets this mediator as the state of the StateListener2 held in
        // eventBus7.
        eventBus7.get(StateListener2.class).setState(
            this
        );
    }

    @Override
    protected void onStateRestored(Bundle state) {
        // The restored bundle carries a result string that picks the branch. Any other value,
        // including null, does nothing.
        String argument = dialogArgs.getResult(state);

        if ("EDIT_ADDRESS_DIALOG_ARGUMENT".equals(argument)) {
            UserCreationStatus status = dialogArgs.getUserCreationStatus(
                state
            );

            populateAddress(status);
            // status.message is passed to showPage as the id, so it is both shown and stored as
            // the selected index.
            showPage(status.message);
        }
        else if ("VIEW_PRIVACY_POLICY".equals(argument)) {
            String privacyPolicyUrl = settingsRegistry.getString(
                "url-privacy-policy"
            );

            // The privacy policy page opens only if the setting is not blank, and the keyboard is
            // hidden before it opens.
            if (ReferenceCheckerHelper.hasNonBlankText(privacyPolicyUrl)) {
                keyboardManager.hideKeyboard();

                dialogNavigator.showWebpage(
                    privacyPolicyUrl,
                    context.getString(ResourceIds.privacyPolicyTitle)
                );
            }
        }
    }

    @Override
    public void onOptionsLoaded(List<ModuleItem> options) {
        // The base class handles the options first. The model is then rebuilt from them, and any
        // selected message is shown again.
        super.onOptionsLoaded(options);

        addressModel = modelFactory.forShipments(options);

        navigateToInitialPage();
    }
}
