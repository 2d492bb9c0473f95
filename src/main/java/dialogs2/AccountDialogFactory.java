/*
 * Builds the account and sign-up dialogs. An integer descriptor, which dialogCodeResolver reads
 * from the request Bundle, picks the dialog, and button clicks are reported back through
 * resultSubject. createDialog switches on the descriptor and builds each dialog through
 * dialogBuilderFactory, AlertDialog.Builder or DatePickerDialog; it returns null for any
 * descriptor it does not handle. Each click callback writes a DIALOG_RESULT string into the same
 * Bundle that created the dialog and pushes that Bundle to the shared subject, so subscribers get
 * the original arguments plus the outcome. The date-of-birth picker also reads and rewrites
 * DATE_OF_BIRTH_KEY in that Bundle, parsing with dateParser and formatting with dateFormat.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.common.utils.TelephonyFeatureDetector;
import com.evtetra.common.utils.converters.Converter;

import app.databinding.TextBaseBinding;

import dialogs.UserCreationDialogArgs;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import dialogs.FieldInfo;
import registration.UserCreationStatus;

import app.resources4.BoolIds;
import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import app.checkout5.AppSettings2;
import app.checkout5.DateOfBirthCalculator;

public class AccountDialogFactory implements DialogFactory2 {

    private final Activity activity;
    /**
     * Maps the request Bundle to the integer descriptor that createDialog switches on.
     */
    private final UserCreationDialogArgs dialogCodeResolver;
    /**
     * Click results leave this class only through this subject's getSubject() stream.
     */
    private final DialogResultSubject resultSubject;
    /**
     * Supplies the picker's start date when the Bundle holds no usable date-of-birth text.
     */
    private final DateOfBirthCalculator dateSource;
    /**
     * Compiled once in the constructor with Locale.ENGLISH, so any month or day names it writes do
     * not follow the device language. It turns the picked date back into text.
     */
    private final SimpleDateFormat dateFormat;
    /**
     * Used in the String-to-Date direction its type parameters give. The value onDateOfBirthSet
     * writes can only be read back when the picker reopens with the same Bundle if this converter
     * accepts the dateFormat pattern.
     */
    private final Converter<String, Date> dateParser;
    /**
     * Queried each time a dialog that shows the number is built, so the text holds the number at
     * that moment.
     */
    private final GetCustomerServiceNumber customerServiceNumber;
    private final DialogBuilderFactory dialogBuilderFactory;
    private final AppSettings2 textHelper;
    private final HtmlTextConverter htmlConverter;
    /**
     * Decides whether the contact dialog for descriptor 127 gets a call button.
     */
    private final TelephonyFeatureDetector telephonyDetector;

    /**
     * Only stores collaborators, except that it compiles the pattern string into a
     * SimpleDateFormat. That step throws IllegalArgumentException for an invalid pattern and
     * NullPointerException for a null one.
     */
    public AccountDialogFactory(UserCreationDialogArgs dialogCodeResolver,
                                Activity activity,
                                DialogResultSubject resultSubject,
                                Converter<String, Date> dateToStringConverter,
                                DateOfBirthCalculator dateSource,
                                String dateFormat,
                                GetCustomerServiceNumber customerServiceNumber,
                                DialogBuilderFactory dialogBuilderFactory,
                                AppSettings2 textHelper,
                                HtmlTextConverter htmlConverter,
                                TelephonyFeatureDetector telephonyDetector) {

        this.dialogCodeResolver = dialogCodeResolver;
        this.activity = activity;
        this.resultSubject = resultSubject;
        this.dateParser = dateToStringConverter;
        this.dateSource = dateSource;
        this.customerServiceNumber = customerServiceNumber;
        this.dateFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        this.dialogBuilderFactory = dialogBuilderFactory;
        this.textHelper = textHelper;
        this.htmlConverter = htmlConverter;
        this.telephonyDetector = telephonyDetector;
    }

    /**
     * Returns a new dialog that has not been shown yet, or null when no case matches, so callers
     * must handle null. params is captured by the click lambdas and later receives the
     * DIALOG_RESULT entry, so the same Bundle instance serves as both input and result.
     */
    @Override
    @SuppressLint("SwitchIntDef")
    public Dialog createDialog(final Bundle params) {
        final Dialog result;

        // Apart from this lookup, only cases 12, 13 and 14 read values from params. The other
        // cases just hand it to their callbacks.
        int descriptor = dialogCodeResolver.getDescriptor(params);
        switch (descriptor) {
            case 75:
                final DialogBuilder dialogBuilder = dialogBuilderFactory.createThemed(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
                // The OK callback publishes the acknowledgement and then dismisses the dialog
                // itself.
                dialogBuilder.setMessage(ResourceIds.passwordUnchangedMessage)
                        .setPositiveButton(ResourceIds.okButton, (d, w) -> acknowledgePasswordUnchanged(params, d, w));
                result = dialogBuilder.create();
                break;

            case 95:
                // Message only, with no title. Its button handler publishes nothing, so this
                // notice never reaches resultSubject.
                result = dialogBuilderFactory.createThemed(activity, app.resources9.ResourceIdsSecondary.dialogTheme)
                        .setMessage(ResourceIds.noticeMessage95)
                        .setPositiveButton(ResourceIds.dismissButton, (d, w) -> {
                            // only closes the dialog
                        })
                        .create();
                break;

            case 18:
                // Built with AlertDialog.Builder directly. Sign-in sits on the negative button and
                // the plain dismiss on the positive one.
                final AlertDialog.Builder signInPromptBuilder = new AlertDialog.Builder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
                signInPromptBuilder.setTitle(activity.getString(ResourceIds.signInPromptTitle))
                        .setMessage(activity.getString(ResourceIds.signInPromptMessage))
                        .setNegativeButton(ResourceIds.signInButton, (d, w) -> navigateToSignInFromPrompt(params, d, w))
                        .setPositiveButton(ResourceIds.dismissButton, (d, w) -> d.dismiss());
                final AlertDialog signInPromptDialog = signInPromptBuilder.create();
                // AlertDialog.getButton returns null until the dialog is shown, so bolding the
                // positive button has to wait for the show listener.
                signInPromptDialog.setOnShowListener(d -> signInPromptDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTypeface(Typeface.DEFAULT, Typeface.BOLD));
                result = signInPromptDialog;
                break;

            case 19:
                final DialogBuilder callUsBuilder = dialogBuilderFactory.createThemed(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
                // The customer service number is passed as the format argument of the message
                // string resource.
                callUsBuilder.setTitle(activity.getString(ResourceIds.callUsTitle))
                        .setMessage(activity.getString(ResourceIds.callUsMessage, customerServiceNumber.getNumber()))
                        .setPositiveButton(ResourceIds.dismissButton, (d, w) -> d.dismiss());
                // The call action goes on the negative button and publishes
                // CALL_US_DIALOG_ARGUMENT through callUs.
                callUsBuilder.setNegativeButton(ResourceIds.callButton, (d, w) -> callUs(params, d, w));
                // create() here yields an AlertDialog, which is what makes getButton available in
                // the show listener below.
                final AlertDialog callUsDialog = callUsBuilder.create();
                callUsDialog.setOnShowListener(d -> callUsDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTypeface(Typeface.DEFAULT, Typeface.BOLD));
                result = callUsDialog;
                break;

            case 127:
                final DialogBuilder dialogBuilder2 = dialogBuilderFactory.createThemed(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
                dialogBuilder2.setTitle(ResourceIds.contactUsTitle)
                        .setMessage(ResourceIds.contactUsMessage)
                        .setPositiveButton(ResourceIds.closeButton, (d, w) -> d.dismiss());
                // Without the telephony feature only the close button remains, so this dialog
                // cannot publish a call result.
                if (telephonyDetector.hasTelephonyFeature()) {
                    dialogBuilder2.setNegativeButton(ResourceIds.callButton, (d, w) -> callCustomerServiceFromNotice(params, d, w));
                }
                result = dialogBuilder2.create();
                break;

            case 94:
                // Sign-in is on the negative button and call on the neutral one, with no positive
                // button. Both publish through the callbacks below.
                result = dialogBuilderFactory.createThemed(activity, app.resources9.ResourceIdsSecondary.dialogTheme)
                        .setTitle(ResourceIds.signInOrCallTitle)
                        .setMessage(activity.getString(ResourceIds.signInOrCallMessage, customerServiceNumber.getNumber()))
                        .setNegativeButton(ResourceIds.signInButton, (d, w) -> navigateToSignIn(params, d, w))
                        .setNeutralButton(ResourceIds.callButton, (d, w) -> callCustomerService(params, d, w))
                        .create();
                break;

            case 20:
                // Unlike case 75, the OK callback only publishes. AlertDialog.Builder buttons
                // close the dialog on their own after the click.
                final AlertDialog.Builder dialogBuilder3 = new AlertDialog.Builder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);

                final AlertDialog alerDialog = dialogBuilder3
                    .setTitle(activity.getString(ResourceIds.blacklistedPasswordTitle))
                    .setMessage(ResourceIds.blacklistedPasswordMessage)
                    .setPositiveButton(ResourceIds.okButton, (d, w) -> acknowledgeBlacklistedPassword(params, d, w))
                    .create();

                result = alerDialog;
                break;

            case 97:
                // Like the other buildSimpleDialog cases, this notice closes on OK without
                // publishing anything.
                result = buildSimpleDialog(ResourceIds.noticeTitle97, ResourceIds.noticeMessage97);
                break;

            case 98:
                // Same shape as the simple notices, but with no title.
                result = dialogBuilderFactory.createThemed(activity, app.resources9.ResourceIdsSecondary.dialogTheme)
                        .setMessage(ResourceIds.noticeMessage98)
                        .setPositiveButton(ResourceIds.okButton, (d, w) -> d.dismiss())
                        .create();
                break;

            case 102:
                // Descriptors 99 to 103 share one title and differ only in their message.
                result = buildSimpleDialog(ResourceIds.sharedNoticeTitle, ResourceIds.noticeMessage102);
                break;

            case 101:
                result = buildSimpleDialog(ResourceIds.sharedNoticeTitle, ResourceIds.noticeMessage101);
                break;

            case 103:
                result = buildSimpleDialog(ResourceIds.sharedNoticeTitle, ResourceIds.noticeMessage103);
                break;

            case 99:
                result = buildSimpleDialog(ResourceIds.sharedNoticeTitle, ResourceIds.noticeMessage99);
                break;

            case 100:
                result = buildSimpleDialog(ResourceIds.sharedNoticeTitle, ResourceIds.noticeMessage100);
                break;

            case 12:
                // The status is required. A missing or null parcelable makes creation throw
                // IllegalArgumentException instead of returning a dialog.
                UserCreationStatus status = params.getParcelable("USER_CREATION_STATUS_KEY");
                if (ReferenceCheckerHelper.isNull(status)) {
                    throw new IllegalArgumentException("The argument with key=USER_CREATION_STATUS_KEY must not be null");
                }
                // Inflated with a null parent and not attached, because the builder takes its root
                // view as the custom title.
                TextBaseBinding binding = TextBaseBinding.inflate(activity.getLayoutInflater(), null, false);
                binding.text.setText(status.title);
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
                builder.setCustomTitle(binding.getRoot())
                        .setPositiveButton(ResourceIds.okButton, (dialog, which) -> editAddress(params, dialog, which));
                // The message is only set when the status reports one, so a status without a
                // message gives a title-only dialog.
                if (status.hasMessage()) {
                    builder.setMessage(status.message);
                }
                result = builder.create();
                break;

            case 13:
                // FieldInfo supplies the title, the message, an optional action label and the
                // result string to publish. It must be present, or creation throws
                // IllegalArgumentException.
                final FieldInfo fieldInfo = params.getParcelable("FIELD_INFO_DIALOG_DATA_KEY");
                if (ReferenceCheckerHelper.isNull(fieldInfo)) {
                    throw new IllegalArgumentException("The argument with key=FIELD_INFO_DIALOG_DATA_KEY must not be null");
                }
                final AlertDialog.Builder builder2 = new AlertDialog.Builder(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
                builder2.setTitle(fieldInfo.title)
                        .setMessage(fieldInfo.message)
                        .setPositiveButton(ResourceIds.okButton, (d, w) -> d.dismiss());
                // Android never uses 0 as a resource id, so 0 marks a field with no action. Only
                // in that case is the negative button left out.
                if (fieldInfo.actionButtonText != 0) {
                    builder2.setNegativeButton(fieldInfo.actionButtonText, (d, w) -> sendFieldInfoResult(params, fieldInfo, d, w));
                }
                result = builder2.create();
                break;

            case 14:
                // The start date is the stored date-of-birth text when
                // ReferenceCheckerHelper.hasText accepts it. Otherwise it is
                // dateSource.minimumAdultBirthDate().
                final String dateInText = params.getString("DATE_OF_BIRTH_KEY");
                final Date startVal = ReferenceCheckerHelper.hasText(dateInText)
                        ? dateParser.convert(dateInText)
                        : dateSource.minimumAdultBirthDate();
                // Calendar splits the start date into year, zero-based month and day in the
                // default time zone, which is the form the DatePickerDialog constructor takes.
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(startVal);

                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, ColorIds.datePickerTheme,
                        (view, year, monthOfYear, dayOfMonth) ->
                                onDateOfBirthSet(params, view, year, monthOfYear, dayOfMonth),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );

                // The buttons do not exist before the dialog is shown, so tinting is deferred to
                // the show listener.
                DialogInterface.OnShowListener showListener = dialogInterface -> tintDatePickerButtons(datePickerDialog, dialogInterface);
                datePickerDialog.setOnShowListener(showListener);
                result = datePickerDialog;
                break;

            default:
                // Unknown descriptors produce no dialog. The null return lets the caller fall back
                // to some other handling.
                result = null;
                break;
        }
        return result;
    }

    // region dialog callbacks
    private void navigateToSignIn(Bundle params, final DialogInterface dialog, final int which) {
        // Sign-in button of descriptor 94. It writes the same DIALOG_RESULT as
        // navigateToSignInFromPrompt, so that value alone does not show which dialog was used.
        params.putString("DIALOG_RESULT", "NAVIGATE_TO_SIGN_IN_DIALOG_ARGUMENT");
        resultSubject.getSubject().onNext(params);
    }

    private void callCustomerService(Bundle params, final DialogInterface dialog, final int which) {
        // Call button of descriptor 94. callUs and callCustomerServiceFromNotice publish the same
        // CALL_US_DIALOG_ARGUMENT value.
        params.putString("DIALOG_RESULT", "CALL_US_DIALOG_ARGUMENT");
        resultSubject.getSubject().onNext(params);
    }

    private void sendFieldInfoResult(final Bundle params, final FieldInfo fieldInfo, DialogInterface d, int which) {
        // Publishes whatever result string the FieldInfo carries, so the outcome is set by whoever
        // built the Bundle, not by this class.
        params.putString("DIALOG_RESULT", fieldInfo.actionResult);
        resultSubject.getSubject().onNext(params);
    }

    /**
     * Rebuilds a Date from the picker's fields, stores it as text under DATE_OF_BIRTH_KEY
     * (replacing the value the picker started from), then publishes SET_DATE_OF_BIRTH. monthOfYear
     * is zero-based, like Calendar's, so picking March arrives as 2 and is passed to Calendar.set
     * unchanged. Only the date fields are set, so the time of day stays at the current time; the
     * text keeps it only if the pattern has time fields.
     */
    private void onDateOfBirthSet(
            final Bundle params,
            final DatePicker datePicker,
            int year,
            int monthOfYear,
            int dayOfMonth) {

        params.putString("DIALOG_RESULT", "SET_DATE_OF_BIRTH");
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        params.putString("DATE_OF_BIRTH_KEY", dateFormat.format(calendar.getTime()));
        resultSubject.getSubject().onNext(params);
    }

    private void tintDatePickerButtons(final DatePickerDialog dialog, DialogInterface dialogInterface) {
        // The positive and negative buttons get the same color. This runs from the show listener
        // because getButton returns null before the dialog is shown.
        final int color = ContextCompat.getColor(activity, BoolIds.dialogButtonColor);
        final Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(color);

        final Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancelButton.setTextColor(color);
    }

    private void navigateToSignInFromPrompt(Bundle params, final DialogInterface dialog, final int which) {
        // Sign-in button of descriptor 18.
        params.putString("DIALOG_RESULT", "NAVIGATE_TO_SIGN_IN_DIALOG_ARGUMENT");
        resultSubject.getSubject().onNext(params);
    }

    private void callCustomerServiceFromNotice(Bundle params, final DialogInterface dialog, final int which) {
        // Call button of descriptor 127, which exists only when the device reports telephony.
        params.putString("DIALOG_RESULT", "CALL_US_DIALOG_ARGUMENT");
        resultSubject.getSubject().onNext(params);
    }

    /**
     * Themed dialog with a title, a message and an OK button that only dismisses. Used for
     * descriptors 97 and 99 to 103.
     */
    private Dialog buildSimpleDialog(int title, int message) {
        final DialogBuilder dialogBuilder = dialogBuilderFactory.createThemed(activity, app.resources9.ResourceIdsSecondary.dialogTheme);
        dialogBuilder
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ResourceIds.okButton, (d, w) -> d.dismiss());

        return dialogBuilder.create();
    }

    private void editAddress(Bundle params, DialogInterface dialogInterface, int i) {

        // OK button of descriptor 12.
        params.putString("DIALOG_RESULT", "EDIT_ADDRESS_DIALOG_ARGUMENT");
        resultSubject.getSubject().onNext(params);
    }

    private void callUs(Bundle arguments, DialogInterface dialog, int which) {
        // Call button of descriptor 19.
        arguments.putString("DIALOG_RESULT", "CALL_US_DIALOG_ARGUMENT");
        resultSubject.getSubject().onNext(arguments);
    }

    private void acknowledgeBlacklistedPassword(Bundle params, final DialogInterface dialog, final int which) {
        // OK button of descriptor 20. The dialog closes by AlertDialog.Builder's own button
        // handling.
        params.putString("DIALOG_RESULT", "BLACKLISTED_PASSWORD_DIALOG_ARGUMENT");
        resultSubject.getSubject().onNext(params);
    }

    private void acknowledgePasswordUnchanged(Bundle params, final DialogInterface dialog, final int which) {
        // The only callback here that dismisses explicitly. It publishes the result first and then
        // asks for dismissal.
        params.putString("DIALOG_RESULT", "PASSWORD_UNCHANGED_MESSAGE_ACKNOWLEDGED_DIALOG_ARGUMENT");
        resultSubject.getSubject().onNext(params);
        dialog.dismiss();
    }
    // endregion
}
