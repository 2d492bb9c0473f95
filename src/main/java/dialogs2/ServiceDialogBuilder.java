/*
 * Builds the customer-service and sign-in error dialogs for a given Bundle and reports button
 * presses through a shared result subject. createDialog asks PasswordResetDialogArgs for a numeric
 * mode from the bundle, fills a DialogBuilder with that mode's title, message and buttons, and
 * returns the built Dialog, or null for a mode it does not handle. Every button lambda captures
 * that same bundle. Its handler usually writes a DIALOG_RESULT string into the bundle and
 * publishes it with onNext; some handlers also record the pressed button's text through
 * dispatchResult, and several log to AccountTracker or call PhoneCaller.cancelCall. Subscribers
 * therefore receive the very Bundle passed to createDialog, mutated.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import analytics.checkout.AccountTracker;

import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.interfaces.PhoneCaller;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

import dialogs.PasswordResetDialogArgs;

public class ServiceDialogBuilder implements DialogFactory2 {
  // Message resources of the customer service dialogs, keyed by dialog id.
  private final SparseIntArray labelIds = new SparseIntArray() {{
    // The map is filled by an instance initializer of an anonymous subclass. Only keys 8 to 11 are
    // present, and SparseIntArray.get returns 0 for any other key, so only those four switch cases
    // read it.
    put(8, ResourceIds.passwordResetRequiredMessage);
    put(9, ResourceIds.emailNotAssociatedMessage);
    put(10, ResourceIds.accountLockedMessage);
    put(11, ResourceIds.signUpErrorMessage);
  }};
  private final PasswordResetDialogArgs dataSource;
  private final AppCompatActivity activity;
  /**
   * Every result from every dialog this builder creates goes through getSubject().onNext, so
   * subscribers tell them apart only by the bundle's contents.
   */
  private final DialogResultSubject resultSubject;
  private final PhoneCaller phoneCaller;
  private final DialogBuilderFactory dialogBuilderFactory;
  private final GetCustomerServiceNumber customerServiceNumber;
  private final AccountTracker logger;

  public ServiceDialogBuilder(
      PasswordResetDialogArgs dataSource,
      AppCompatActivity activity,
      DialogResultSubject resultSubject,
      PhoneCaller phoneCaller,
      DialogBuilderFactory dialogBuilderFactory,
      GetCustomerServiceNumber customerServiceNumber,
      AccountTracker logger
  ) {
    this.dataSource = dataSource;
    this.activity = activity;
    this.resultSubject = resultSubject;
    this.phoneCaller = phoneCaller;
    this.dialogBuilderFactory = dialogBuilderFactory;
    this.customerServiceNumber = customerServiceNumber;
    this.logger = logger;
  }

  @SuppressLint({"SwitchIntDef", "StringFormatInvalid"})
  @Override
  public Dialog createDialog(final Bundle bundle) {
    // The bundle is both the input the mode is read from and the payload that button handlers
    // later mutate and publish.
    final int mode = dataSource.getDescriptor(bundle);
    // The builder is made before the mode is checked, so an unhandled mode still creates one,
    // which the default branch then drops.
    DialogBuilder dialogBuilder = dialogBuilderFactory.newBuilder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
    switch (mode) {
      // Not cancelable, so a button must be chosen: OK publishes OK and Call us publishes CALL_US;
      // neither adds the button text or touches PhoneCaller.
      case 6: {
        dialogBuilder
            .titleRes(ResourceIds.callUsPromptTitle)
            .messageRes(ResourceIds.callUsPromptMessage)
            .cancelable(false)
            .positiveAction(ResourceIds.okLabel, (dialog, which) -> onOkClicked(bundle, dialog, which));
        dialogBuilder
            .negativeAction(ResourceIds.callUsLabel, (dialog, which) -> onCallUsResult(bundle, dialog, which));
        break;
      }
      case 8: {
        // Example: mode 8 looks up passwordResetRequiredMessage and formats it with the customer
        // service number as its one argument. Call customer service publishes the button text
        // without a DIALOG_RESULT and then calls cancelCall; Reset password publishes
        // FORGOT_PASSWORD_RESULT plus the button text.
        final String msg = activity.getString(labelIds.get(mode), customerServiceNumber.getNumber());
        dialogBuilder
            .titleRes(ResourceIds.customerServiceTitle)
            .message(msg)
            .negativeAction(ResourceIds.callCustomerServiceLabel, (dialog, which) -> onCallCustomerService(bundle, dialog, which))
            .setPositiveButton(ResourceIds.resetPasswordLabel, (dialog, which) -> onResetPasswordClicked(bundle, dialog, which));
        break;
      }
      case 10: {
        // A single neutral button, the same as in modes 9 and 11; it publishes only the button
        // text, with no DIALOG_RESULT, then calls cancelCall.
        final int callText = labelIds.get(mode);
        final String msg = activity.getString(callText, customerServiceNumber.getNumber());
        dialogBuilder
            .titleRes(ResourceIds.customerServiceTitle)
            .message(msg)
            .neutralAction(ResourceIds.callCustomerServiceLabel, (dialog, which) -> onCallCustomerServiceAgain(bundle, dialog, which));
        break;
      }
      // The two ids differ only in the message taken from labelIds: 9 gives
      // emailNotAssociatedMessage and 11 gives signUpErrorMessage.
      case 9:
      case 11: {
        final int stringRes = labelIds.get(mode);
        final String cusStr = customerServiceNumber.getNumber();
        final String message = activity.getString(stringRes, cusStr);
        dialogBuilder
            .titleRes(ResourceIds.customerServiceTitle)
            .message(message)
            .neutralAction(ResourceIds.callCustomerServiceLabel, (dialog, which) -> onCallCustomerServiceAgain(bundle, dialog, which));
        break;
      }
      // Modes 16 and 17 differ only in their message; OK publishes OK directly, with no button
      // text and no log entry.
      case 16: {
        dialogBuilder
            .titleRes(ResourceIds.noticeTitle)
            .messageRes(ResourceIds.userProfileMessage)
            .setPositiveButton(ResourceIds.okLabel, (dialog, which) -> onOkPressed(bundle, dialog, which));
        break;
      }
      case 17: {
        dialogBuilder
            .titleRes(ResourceIds.noticeTitle)
            .messageRes(ResourceIds.locationPermissionMessage)
            .setPositiveButton(ResourceIds.okLabel, (dialog, which) -> onOkTapped(bundle, dialog, which));
        break;
      }
      // Only OK produces an event, CLOSE_SIGN_IN_RESULT; Call us logs and calls cancelCall without
      // publishing.
      case 58:
        dialogBuilder
            .titleRes(ResourceIds.errorAlertTitle)
            .messageRes(ResourceIds.signInFailedMessage).
                positiveAction(ResourceIds.okLabel, (dialog, which) -> onCloseSignIn(bundle, dialog, which))
            .negativeAction(ResourceIds.callUsLabel, (dialog, which) -> onCallUsDismissed(dialog, which));
        break;
      // The single button is labelled dismiss but publishes GO_TO_CART_RESULT.
      case 65:
        dialogBuilder
            .titleRes(ResourceIds.errorAlertTitle)
            .messageRes(ResourceIds.addToCartNetworkErrorMessage)
            .setPositiveButton(ResourceIds.dismissLabel, (dialog, which) -> onGoToCartClicked(bundle, dialog, which));
        break;
      case 68:
        dialogBuilder
            .titleRes(ResourceIds.forcedResetTitle)
            .messageRes(ResourceIds.forcedResetMessage)
            .setPositiveButton(ResourceIds.resetPasswordLabel, (dialog, which) -> onForcePasswordReset(bundle, dialog, which));
        break;
      // Not cancelable; Try again publishes TRY_AGAIN and dismiss publishes GO_BACK, neither with
      // button text.
      case 128:
        dialogBuilder
            .titleRes(ResourceIds.errorTitle)
            .message(activity.getString(ResourceIds.tryAgainErrorMessage, customerServiceNumber.getNumber()))
            .cancelable(false)
            .setPositiveButton(ResourceIds.tryAgainLabel, (dialog, which) -> onTryAgainClicked(bundle, dialog, which))
            .setNegativeButton(ResourceIds.dismissLabel, (dialog, which) -> onGoBackClicked(bundle, dialog, which));
        break;
      // Modes 42 and 52 share addNamedButtons and differ only in title and message; both messages
      // embed the customer service number.
      case 42: {
        final String msg = activity.getString(ResourceIds.cartLoadErrorMessage, customerServiceNumber.getNumber());
        addNamedButtons(dialogBuilder, bundle, ResourceIds.errorTitle, msg);
        break;
      }
      // Modes 40 and 122 get no title, only a formatted message, from addPhoneButtons.
      case 40:
        addPhoneButtons(dialogBuilder, bundle, ResourceIds.unsecuredPasswordMessage);
        break;
      case 122:
        addPhoneButtons(dialogBuilder, bundle, ResourceIds.updateCartErrorMessage);
        break;
      case 52: {
        final String msg = activity.getString(ResourceIds.mfaSignInFailedMessage, customerServiceNumber.getNumber());
        addNamedButtons(dialogBuilder, bundle, ResourceIds.mfaSignInFailedTitle, msg);
        break;
      }
      // No title is set, and the message resource is fetched without format arguments.
      case 48:
        dialogBuilder
            .message(activity.getString(ResourceIds.userAlreadyExistsMessage))
            .setPositiveButton(ResourceIds.okLabel, (dialog, which) -> onOkConfirmed(bundle, dialog, which));
        break;
      // The title and the positive button use the same label. The positive button publishes
      // FORGOT_PASSWORD_RESULT without button text, while dismiss publishes OK with it.
      case 115: {
        final String msg = activity.getString(ResourceIds.forgotPasswordPromptMessage, customerServiceNumber.getNumber());
        dialogBuilder
            .titleRes(ResourceIds.forgotPasswordLabel)
            .message(msg)
            .setPositiveButton(ResourceIds.forgotPasswordLabel, (dialog, which) -> onForgotPasswordResult(bundle, dialog, which))
            .setNegativeButton(ResourceIds.dismissLabel, (dialog, which) -> onOkSelected(bundle, dialog, which));
        break;
      }
      // Any mode not listed ends here, and createDialog then returns null, which callers must
      // allow for.
      default:
        dialogBuilder = null;
        break;
    }

    if (ReferenceCheckerHelper.isNotNull(dialogBuilder)) {
      return dialogBuilder.create();
    } else {
      return null;
    }
  }

  /**
   * The button text is recorded and published with no DIALOG_RESULT, and only after that is
   * cancelCall invoked.
   */
  private void onCallCustomerService(Bundle bundle, DialogInterface dialog, int which){
    logEvent("call customer service");
    dispatchResult(bundle, dialog, which);
    phoneCaller.cancelCall();
  }


  /**
   * Uses the same FORGOT_PASSWORD_RESULT value as onForgotPasswordResult, so mode 8 and mode 115
   * cannot be told apart by DIALOG_RESULT alone.
   */
  private void onResetPasswordClicked(Bundle bundle, DialogInterface dialog, int which) {
    logEvent("reset password");
    bundle.putString("DIALOG_RESULT", "FORGOT_PASSWORD_RESULT");
    dispatchResult(bundle, dialog, which);
  }

  private void onForcePasswordReset(Bundle bundle, DialogInterface dialog, int which) {
    logEvent("reset password");
    bundle.putString("DIALOG_RESULT", "FORCE_PASSWORD_RESET");
    dispatchResult(bundle, dialog, which);
  }

  private void onCallCustomerServiceAgain(Bundle bundle, DialogInterface dialog, int which){
    logEvent("call customer service");
    dispatchResult(bundle, dialog, which);
    phoneCaller.cancelCall();
  }

  /**
   * onOkPressed and onOkTapped are identical: they publish OK with no log entry and no button
   * text.
   */
  private void onOkPressed(Bundle bundle, DialogInterface dialog, int which) {
    bundle.putString("DIALOG_RESULT", "OK");
    resultSubject.getSubject().onNext(bundle);
  }

  private void onOkTapped(Bundle bundle, DialogInterface dialog, int which) {
    bundle.putString("DIALOG_RESULT", "OK");
    resultSubject.getSubject().onNext(bundle);
  }

  /**
   * Unlike most OK handlers, this one goes through dispatchResult, so the bundle also carries the
   * button's label.
   */
  private void onOkSelected(Bundle bundle, DialogInterface dialog, int which) {
    bundle.putString("DIALOG_RESULT", "OK");
    dispatchResult(bundle, dialog, which);
  }

  private void onForgotPasswordResult(Bundle bundle, DialogInterface dialog, int which) {
    bundle.putString("DIALOG_RESULT", "FORGOT_PASSWORD_RESULT");
    resultSubject.getSubject().onNext(bundle);
  }

  private void onTryAgainClicked(Bundle bundle, DialogInterface dialog, int which) {
    bundle.putString("DIALOG_RESULT", "TRY_AGAIN");
    resultSubject.getSubject().onNext(bundle);
  }

  private void onGoBackClicked(Bundle bundle, DialogInterface dialog, int which) {
    bundle.putString("DIALOG_RESULT", "GO_BACK");
    resultSubject.getSubject().onNext(bundle);
  }

  private void onOkConfirmed(Bundle bundle, DialogInterface dialog, int which) {
    logEvent("ok");
    bundle.putString("DIALOG_RESULT", "OK");
    resultSubject.getSubject().onNext(bundle);
  }

  private void onCloseSignIn(Bundle bundle, DialogInterface dialog, int which) {
    logEvent("ok");
    bundle.putString("DIALOG_RESULT", "CLOSE_SIGN_IN_RESULT");
    resultSubject.getSubject().onNext(bundle);
  }

  /**
   * Only logs and calls customer service; subscribers receive no event for this button.
   */
  private void onCallUsDismissed(DialogInterface dialog, int which){
    logEvent("call us");
    phoneCaller.cancelCall();
  }

  /**
   * Every logged press is sent as a sign-in page error with the given label, whichever dialog it
   * came from.
   */
  private void logEvent(String event){
    logger.trackSignInPageError(event);
  }

  /**
   * The title arrives as a resource id but the message as a string that is already formatted.
   * Dismiss publishes OK with the button text; Call us publishes only the button text and then
   * calls cancelCall.
   */
  private void addNamedButtons(DialogBuilder dialogBuilder, Bundle bundle, int title, String message) {
    dialogBuilder
        .titleRes(title)
        .message(message)
        .positiveAction(ResourceIds.dismissLabel, (dialog, which) -> onOkSelection(bundle, dialog, which));
    dialogBuilder
        .negativeAction(ResourceIds.callUsLabel, (dialog, which) -> onPrimaryCallDismissed(bundle, dialog, which));
  }

  /**
   * The title parameter is used as the message resource, formatted with the customer service
   * number, and no title is set. OK logs and publishes OK without button text; Call us now only
   * logs and calls cancelCall, publishing nothing.
   */
  private void addPhoneButtons(DialogBuilder dialogBuilder, Bundle bundle, int title) {
    dialogBuilder
        .message(activity.getString(title, customerServiceNumber.getNumber()))
        .positiveAction(ResourceIds.okLabel, (dialog, which) -> onPrimaryOkClicked(bundle, dialog, which));
    dialogBuilder
        .negativeAction(ResourceIds.callUsNowLabel, (dialog, which) -> onCallUsClicked(dialog, which));
  }

  private void onOkSelection(Bundle bundle, DialogInterface dialog, int which) {
    bundle.putString("DIALOG_RESULT", "OK");
    dispatchResult(bundle, dialog, which);
  }

  /**
   * Publishes with only the button text and no DIALOG_RESULT, then calls customer service.
   */
  private void onPrimaryCallDismissed(Bundle bundle, DialogInterface dialog, int which) {
    dispatchResult(bundle, dialog, which);
    phoneCaller.cancelCall();
  }

  private void onPrimaryOkClicked(Bundle bundle, DialogInterface dialog, int which) {
    logEvent("ok");
    bundle.putString("DIALOG_RESULT", "OK");
    resultSubject.getSubject().onNext(bundle);
  }

  private void onCallUsClicked(DialogInterface dialog, int which) {
    logEvent("call us");
    phoneCaller.cancelCall();
  }

  /**
   * Logs call us, but unlike onCallUsClicked it publishes CALL_US and never touches PhoneCaller.
   */
  private void onCallUsResult(Bundle bundle, DialogInterface dialog, int which) {
    logEvent("call us");
    bundle.putString("DIALOG_RESULT", "CALL_US");
    resultSubject.getSubject().onNext(bundle);
  }

  private void onOkClicked(Bundle bundle, DialogInterface dialog, int which) {
    logEvent("ok");
    bundle.putString("DIALOG_RESULT", "OK");
    resultSubject.getSubject().onNext(bundle);
  }

  private void onGoToCartClicked(Bundle bundle, DialogInterface dialog, int which) {
    bundle.putString("DIALOG_RESULT", "GO_TO_CART_RESULT");
    resultSubject.getSubject().onNext(bundle);
  }

  // Stores the pressed button's label in the bundle before publishing the result.
  protected void dispatchResult(Bundle bundle, DialogInterface dialog, int which) {
    // The lookup only runs for android.app.AlertDialog; for any other DialogInterface the text key
    // is left out but the bundle is still published.
    if (dialog instanceof AlertDialog) {
      final TextView textView = ((AlertDialog) dialog).getButton(which);
      // which is the button constant passed to the click listener, so getButton returns the
      // pressed button; a null button or null text leaves the key unset.
      if (ReferenceCheckerHelper.isNotNull(textView)
          && ReferenceCheckerHelper.isNotNull(textView.getText())) {
        bundle.putString("DIALOG_SELECTED_BUTTON_TEXT_KEY", textView.getText().toString());
      }
    }
    resultSubject.getSubject().onNext(bundle);
  }
}
