/*
 * Drives a reset password form. When edit mode is switched off it loads form modules from
 * PromoSummarySupplier and renders them through contentPresenter, and it keeps the submit button's
 * state in step with validation. When the user submits, it sends a ForgotPasswordBO to
 * PromotionRepository. User actions arrive as EventBus events handled by the @Subscribe methods,
 * and answers from dialogs come back through onStateRestored. currentState holds the loaded form
 * and is shared by the submit, edit and restore handlers, while loading and submit streams are
 * registered through addDisposable, with loadingView shown and hidden around each one.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import account.AccountRepository;

import analytics.checkout.SignInAnalytics;

import androidx.lifecycle.LifecycleOwner;

import app.account.ForgotPasswordBO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.checkout5.FormDataConverter;
import app.checkout5.SchedulerTransformers;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.cms.StateListener2;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.models.bo.authentication.UserDataBO;

import app.converter.ModuleItem;

import dialogs.ErrorCodeDialogArgs;

import errors.ErrorMapper;

import app.checkout11.IdValueM;
import app.checkout11.ShippingAddressHolder;

import app.module.ExtensionRegistry;

import app.injection.PromoSummarySupplier;

import checkout.modules.CheckoutSubmitButtonItem;

import app.checkout.modules.CheckoutResult;
import app.checkout.modules.ValidatorRegistry;

import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

import app.parcel.model.ParcelableCartItem;

import app.resources4.ResourceIds;

import app.checkout.repository.PromotionRepository;

import pelmeza.CanadianBillingAddressEvent;
import pelmeza.EmailValidatedEvent;
import pelmeza.ResetButtonClickedEvent;
import pelmeza.PelmeZaForgotPasswordEvent;

import tracking.TrackingEvent;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import java.util.List;

/**
 * Mediator responsible for Reset Password screen
 */
@ScreenScope
public class ResetPasswordMediator extends BaseCheckoutMediator {

    private final FormDataConverter validator;
    private final ValidatorRegistry editState;
    private final ErrorCodeDialogArgs messages;
    private final PromotionRepository forgotPasswordService;
    private final KeyboardManager keyboardManager;
    final Storage<UserDataBO> userStorage;
    private final TrackingPayload errorHandler;
    private final ErrorMapper errorMapper;
    private final PhoneCaller phoneCaller;
    private final SignInAnalytics analytics;
    private final SnackBarPresenter router;
    private final Navigator2 navigator;
    private final ExtensionRegistry eventBus9;
    final PromoSummarySupplier repository;

    /**
     * Null until handleResult accepts a result with modules or onOptionsLoaded rebuilds it.
     * refreshFormState and onSubmitButtonClicked read it without a null check, so they rely on one
     * of those having run first.
     */
    CheckoutResult currentState;

    public ResetPasswordMediator(EventBus eventBus,
                                 TitleUpdatable titleUpdatable,
                                 PromotionRepository forgotPasswordService,
                                 AccountRepository accountRepository,
                                 Navigator2 navigator,
                                 PromoSummarySupplier repository,
                                 ErrorMapper errorMapper,
                                 ErrorCodeDialogArgs messages,
                                 ListenerRegistry listenerRegistry,
                                 LifecycleOwner lifecycleOwner,
                                 KeyboardManager keyboardManager,
                                 Storage<UserDataBO> userStorage,
                                 PhoneCaller phoneCaller,
                                 SignInAnalytics analytics,
                                 TrackingPayload errorHandler,
                                 ValidatorRegistry editState,
                                 SnackBarPresenter router,
                                 FormDataConverter validator,
                                 ExtensionRegistry eventBus9) {
        // The base class receives the title, bus, account, listener and lifecycle collaborators.
        // Every other dependency is kept in this class's own fields.
        super(titleUpdatable, eventBus, accountRepository,
              listenerRegistry, lifecycleOwner);
        this.forgotPasswordService = forgotPasswordService;
        this.navigator = navigator;
        this.repository = repository;
        this.errorMapper = errorMapper;
        this.messages = messages;
        this.keyboardManager = keyboardManager;
        this.userStorage = userStorage;
        this.phoneCaller = phoneCaller;
        this.analytics = analytics;
        this.errorHandler = errorHandler;
        this.editState = editState;
        this.router = router;
        this.validator = validator;
        this.eventBus9 = eventBus9;
    }

    /**
     * Loads the form modules on the shared schedulers. The spinner is shown on subscribe and
     * hidden on success. On an error the spinner is also hidden and showError runs.
     */
    private Disposable createLoadDisposable() {
        return repository.getSummaryProvider()
              .compose(SchedulerTransformers.maybeTransformer())
              .doOnSubscribe(disposable -> ResetPasswordMediator.this.showLoading(disposable))
              .doOnNext(result -> ResetPasswordMediator.this.hideLoading(result))
              .doOnError(error -> ResetPasswordMediator.this.hideProgress())
              .subscribe(result -> ResetPasswordMediator.this.handleResult(result),
                  error -> ResetPasswordMediator.this.showError(error));
    }

    /**
     * Maps the throwable to an int code, posts the dialog built for that code on stateSource, then
     * reports the same throwable to errorHandler. It runs for load failures, submit failures and
     * errors carried inside a CheckoutResult.
     */
    private void showError(Throwable error) {
        Timber.i(error, "ALERT:[Server responds with message]");
        int errorCode = this.errorMapper.getErrorCode(error);
        stateSource.post(messages.createDialogForCode(errorCode));
        errorHandler.report(error);
    }

    /**
     * Each call adds a new subscription, so two quick submits start two requests. On subscribe the
     * keyboard is hidden and the spinner shown, and doOnTerminate hides the spinner on success and
     * failure alike. After that, completion posts the createDialog1 dialog and an error goes to
     * showError.
     */
    private void submitPasswordReset(ForgotPasswordBO forgotPasswordBo) {
        addDisposable(forgotPasswordService.fetchPromotion(forgotPasswordBo)
                        .compose(SchedulerTransformers.observableTransformer())
                        .doOnSubscribe(disposable -> ResetPasswordMediator.this.onSubmitStart(disposable))
                        .doOnTerminate(() -> ResetPasswordMediator.this.hideProgress())
                        .subscribe(() -> ResetPasswordMediator.this.showResetError(),
                           error -> ResetPasswordMediator.this.showError(error)));
    }


    /**
     * Installed as the back handler in onEditModeChanged. It records the click and returns false
     * in every case.
     */
    private boolean handleBackPress() {
        analytics.trackForgotPasswordLinkClick("reset password", "back press");
        return false;
    }

    /**
     * The page view is tracked after the base resume logic, and on every resume rather than only
     * the first.
     */
    @Override
    public void onResume2() {
        super.onResume2();
        analytics.trackForgotPasswordPageView();
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.resetPasswordTitle;
    }

    @Subscribe
    public void onCanadianBillingAddressButtonClickEvent(CanadianBillingAddressEvent event) {
        analytics.trackForgotPasswordLinkClick("reset password", "have a canadian billing address?");
    }

    /**
     * Events with editPhoneOnly set are ignored. Any other edit recomputes validity and the submit
     * button.
     */
    @Subscribe
    public void onEditField(ShippingAddressHolder event) {
        if (!event.editPhoneOnly) {
            refreshFormState();
        }
    }

    @Subscribe
    public void onForgotPasswordPelmeZa(PelmeZaForgotPasswordEvent event) {
        stateSource.post(messages.createDialog2());
    }

    /**
     * The email is written to the log at debug level, then wrapped in a new UserDataBO and handed
     * to userStorage.
     */
    @Subscribe
    public void onForgotPasswordPelmeZaEmailValidated(EmailValidatedEvent event) {
        Timber.d("Email event received: " + event.email);
        userStorage.store(new UserDataBO(event.email));
    }

    /**
     * Submits the BO carried by the event as is, without running editState validation. Both
     * analytics calls run right after the request is started, whatever its outcome.
     */
    @Subscribe
    public void onForgotPasswordPelmeZaResetButtonClicked(ResetButtonClickedEvent event) {
        submitPasswordReset(event.forgotPasswordBo);

        analytics.trackForgotPasswordLinkClick("reset password", "send reset email");
        analytics.trackLinkClick(TrackingEvent.SIGN_IN_PASSWORD_SUBMIT_RESET_EMAIL_REQUEST);
    }

    /**
     * When the form is valid, currentState is converted into a ForgotPasswordBO and submitted.
     * When it is invalid, editState applies its defaults, every module of currentState is redrawn
     * so its state is shown, and a snackbar shows the form error text.
     */
    @Subscribe
    public void onSubmitButtonClicked(IdValueM event) {
        if (editState.validateAll()) {
            submitPasswordReset(validator.convert(currentState));

        } else {
            editState.applyDefaults();
            for (ModuleItem item : currentState.getModules()) {
                contentPresenter.updateItem(item);
            }
            router.show(ResourceIds.formErrorMessage, -1);
        }
    }

    private void showLoading(Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void hideLoading(CheckoutResult result) throws Exception {
        loadingView.hide();
    }

    /**
     * Differs from the load start only by hiding the keyboard before the spinner appears.
     */
    private void onSubmitStart(Disposable disposable) throws Exception {
        keyboardManager.hideKeyboard();
        loadingView.show();
    }

    private void hideProgress() throws Exception {
        loadingView.hide();
    }

    /**
     * Posted when the reset request completes without an error.
     */
    private void showResetError() throws Exception {
        stateSource.post(messages.createDialog1());
    }

    /**
     * Switching to false starts a fresh module load, so repeated false switches start one load
     * each. Every call, whatever the mode, installs handleBackPress on the StateListener2 taken
     * from eventBus9.
     */
    @Override
    void onEditModeChanged(boolean editMode) {
        if (!editMode) {
            addDisposable(createLoadDisposable());
        }
        eventBus9.get(StateListener2.class)
             .setState(() -> ResetPasswordMediator.this.handleBackPress());
    }

    /**
     * The descriptor says which dialog produced the result. Case 2 copies a non-blank answer into
     * the forget password item only when both the form and that item exist. Cases 1 and 4 return
     * to sign in. Cases 50 and 51 call customer service when the call-us option was chosen. Any other
     * value is ignored.
     */
    @Override
    protected void onStateRestored(Bundle savedInstanceState) {
        switch (messages.getDescriptor(savedInstanceState)) {
            case 2:
                String answer = messages.getResult(savedInstanceState);
                if (!ReferenceCheckerHelper.isNull(currentState)) {
                    ParcelableCartItem item = currentState.getForgetPasswordDescription();
                    if (ReferenceCheckerHelper.hasNonBlankText(answer) && ReferenceCheckerHelper.isNotNull(item)) {
                        // The item is changed in place, then handed to updateItem so the presenter
                        // redraws it with the answer.
                        item.attachment.answer = answer;
                        contentPresenter.updateItem(item);
                    }
                }
                break;
            case 1:
            case 4:
                analytics.trackForgotPasswordLinkClick("reset password", "return to sign in");
                navigator.navigateBack();
                break;
            case 50:
            case 51:
                if (messages.isCallUs(savedInstanceState)) {
                    phoneCaller.cancelCall();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null result is ignored. If the result has modules, it becomes currentState and its modules
     * replace the shown items. If it has no modules but carries an error, that error goes to
     * showError. If it has neither, nothing changes and the old currentState is kept.
     */
    private void handleResult(CheckoutResult result) {
        if (!ReferenceCheckerHelper.isNull(result)) {
            if (ReferenceCheckerHelper.isNonEmptyCollection(result.getModules())) {
                currentState = result;
                contentPresenter.setItems(result.getModules());
            } else if (ReferenceCheckerHelper.isNotNull(result.getError())) {
                showError(result.getError());
            }
        }
    }

    /**
     * Validation runs before the button lookup, so it happens even when the form has no submit
     * button; in that case nothing is redrawn. Otherwise the button's primary flag mirrors the
     * result; for example, one invalid field gives primary = false.
     */
    private void refreshFormState() {
        boolean allValid = editState.validateAll();
        CheckoutSubmitButtonItem button = currentState.getSubmitButton();
        if (button == null) { return; }
        button.primary = allValid;
        contentPresenter.updateItem(button);
    }

    /**
     * The base handling runs first. currentState is then rebuilt from the same items via
     * forShipments, replacing any state left by an earlier load.
     */
    @Override
    public void onOptionsLoaded(List<ModuleItem> items) {
        super.onOptionsLoaded(items);
        currentState = repository.forShipments(items);
    }
}
