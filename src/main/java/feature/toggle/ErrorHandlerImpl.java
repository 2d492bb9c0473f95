/*
 * Dispatches an error to a dialog, screen, tracking or crash reporting through a chain of
 * instanceof checks where the first match wins, and returns whether the error counts as handled.
 * Sign-in API errors are split by message and subtype, other known exception types each get a
 * fixed dialog, screen or tracking call, and anything unrecognised goes to the crash reporter. The
 * result does not always follow what was shown: the lock branch returns whatever the mediator
 * reports, and the HTTP branch shows a dialog yet returns false.
 */
package feature.toggle;

import android.os.Bundle;

import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.mediators.SignInMediator;

import analytics.checkout.AccountTracker;

import app.checkout.module.SignInCredentials;

import apierrors.ApiErrorInfo;

import navigation.Navigator2;
import ui.TrackingPayload;

import account.AccountRepository;

import signin.SignInApiException;

import dialogs.PasswordResetDialogArgs;

import checkout.errors2.OmsInventoryReservationException;

import accounterror.AccountErrorException;

import checkout.errors2.CheckoutErrorException;

import exceptions.SignInLockException;
import checkout.errors2.EasyPayException;
import exceptions.SignInThrottleException;

import network.error.HttpErrorException;

import timber.log.Timber;

import signin.PasswordResetRequiredException;

public class ErrorHandlerImpl implements ErrorHandler {

    private final AccountRepository navigator;
    private final PasswordResetDialogArgs bundleFactory;
    private final SignInMediator cartMediator;
    private final KeyboardManager keyboardManager;
    private final Navigator2 errorPresenter;
    private final AccountTracker eventTracker;
    private final TrackingPayload crashReporter;

    public ErrorHandlerImpl(AccountRepository navigator,
                            PasswordResetDialogArgs bundleFactory,
                            SignInMediator cartMediator,
                            KeyboardManager keyboardManager,
                            Navigator2 errorPresenter,
                            AccountTracker eventTracker,
                            TrackingPayload crashReporter) {
        this.navigator = navigator;
        this.bundleFactory = bundleFactory;
        this.cartMediator = cartMediator;
        this.keyboardManager = keyboardManager;
        this.errorPresenter = errorPresenter;
        this.eventTracker = eventTracker;
        this.crashReporter = crashReporter;
    }

    private Bundle buildErrorBundle(SignInApiException signInError) {
        // The cast holds because this is only called from the SignInThrottleException branch.
        ApiErrorInfo apiError = ((SignInThrottleException) signInError).errorInfo;
        Bundle errorBundle;
        // Only two codes get the special bundle: 10001 or 99999 selects createBundle(40), while
        // any other code, such as 10002, gets the default bundle.
        if (apiError.code == Integer.parseInt("10001") || apiError.code == Integer.parseInt("99999")) {
            errorBundle = bundleFactory.createBundle(40);
        } else {
            errorBundle = bundleFactory.createDefaultBundle();
        }
        return errorBundle;
    }

    @Override
    public boolean handleError(Throwable error, SignInCredentials signInCredentials) {
        boolean isSuccessfullyHandled;
        if (error instanceof SignInApiException) {
            SignInApiException signInError = (SignInApiException) error;
            // Checked before the subtype branches, so a lock or throttle exception carrying this
            // message, in any letter case, still shows the maintenance alert; the literal on the
            // left keeps a null message from throwing.
            if ("BILLING_ADDRESS_COUNTRY_CHECKOUT_RESTRICTION".equalsIgnoreCase(signInError.errorInfo.message)) {
                cartMediator.showMaintenanceAlert();
                isSuccessfullyHandled = true;
            } else if (signInError instanceof SignInLockException) {
                isSuccessfullyHandled = cartMediator.handleAccountLocked(signInError);
                // Tracking runs after the mediator call whether or not it reported the lock as
                // handled.
                eventTracker.trackAccountSuspended(String.valueOf(signInError.errorInfo.code));
            } else if (signInError instanceof SignInThrottleException) {
                keyboardManager.hideKeyboard();
                navigator.showDialog(buildErrorBundle(signInError));
                isSuccessfullyHandled = true;
            } else {
                // Other SignInApiException subtypes are neither shown nor sent to the crash
                // reporter.
                isSuccessfullyHandled = false;
            }
        } else if (error instanceof AccountErrorException) {
            navigator.showDialog(bundleFactory.createBundle(52));
            isSuccessfullyHandled = true;
        } else if (error instanceof EasyPayException) {
            // Only tracked; returning false leaves any visible reaction to the caller.
            eventTracker.trackEasyPayError();
            isSuccessfullyHandled = false;
        } else if (error instanceof CheckoutErrorException) {
            errorPresenter.showCheckoutFailed();
            isSuccessfullyHandled = true;
        }  else if (error instanceof PasswordResetRequiredException) {
            PasswordResetRequiredException passwordResetError = (PasswordResetRequiredException) error;
            // Passes the password, global user id and reset token held by the exception into the
            // reset dialog bundle.
            navigator.showDialog(bundleFactory.createWithPasswordReset(passwordResetError.password, passwordResetError.globalUserId, passwordResetError.resetToken));
            isSuccessfullyHandled = true;
        } else if (error instanceof OmsInventoryReservationException) {
            // Logged at info level, then shown the same checkout-failed screen as
            // CheckoutErrorException.
            Timber.i(error, "Got OMS Inventory Reservation error");
            errorPresenter.showCheckoutFailed();
            isSuccessfullyHandled = true;
        } else if (error instanceof HttpErrorException) {
            navigator.showDialog(bundleFactory.createDefaultBundle());
            isSuccessfullyHandled = false;
        } else {
            // Any type not matched above, including unrelated runtime failures, is reported and
            // treated as unhandled.
            crashReporter.report(error);
            isSuccessfullyHandled = false;
        }
        return isSuccessfullyHandled;
    }
}
