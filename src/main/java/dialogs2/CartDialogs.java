/*
 * Builds the cart and order-limit alert dialogs for a Bundle query. createDialog asks
 * OrderLimitDialogArgs for an int descriptor, creates a fresh themed DialogBuilder, and switches
 * on the descriptor to pick a layout; descriptors not listed yield null. Button handlers turn the
 * same query into a result, either through OrderLimitDialogArgs (markOrderReviewResult,
 * markCallUs) or by writing a key into the query, and publish it with onNext on the
 * DialogResultSubject. The call button of descriptor 55 instead calls cancelCall on the
 * PhoneCaller. Several messages are string resources filled with the customer service number or
 * with values taken from the query.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.interfaces.PhoneCaller;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

import dialogs.OrderLimitDialogArgs;

import java.util.Locale;

public class CartDialogs implements DialogFactory2 {
    private final AppCompatActivity activity;
    /**
     * Reads the descriptor from each query and turns a query into the result Bundle for some
     * buttons.
     */
    private final OrderLimitDialogArgs dialogData;
    private final GetCustomerServiceNumber serviceNumber;
    /**
     * Results reach listeners only through getSubject().onNext on this subject, so a handler that
     * skips it reports nothing.
     */
    private final DialogResultSubject eventSubject;
    private final DialogBuilderFactory builderFactory;
    /**
     * Used by emitDismissAction alone.
     */
    private final PhoneCaller phoneCaller;

    public CartDialogs(AppCompatActivity activity, OrderLimitDialogArgs dialogData, GetCustomerServiceNumber serviceNumber, DialogResultSubject eventSubject, DialogBuilderFactory builderFactory, PhoneCaller phoneCaller) {
        this.activity = activity;
        this.dialogData = dialogData;
        this.serviceNumber = serviceNumber;
        this.eventSubject = eventSubject;
        this.builderFactory = builderFactory;
        this.phoneCaller = phoneCaller;
    }

    /**
     * The lint suppression covers the two-level format call below, where the argument count
     * checked by lint does not line up with a single resource.
     */
    @SuppressLint({"StringFormatMatches"})
    private String formatOrderLimitMessage(double availableLimit) {
        // "%,.0f" rounds to a whole number and groups thousands by the default locale, so 12345.6
        // becomes "12,346" under a US locale and "12.346" under a German one.
        String formattedLimit = String.format(Locale.getDefault(), "%,.0f", Double.valueOf(availableLimit));
        // The formatted number first fills orderLimitAmount, and that string plus the service
        // number become the two format arguments of orderLimitMessage.
        return this.activity.getString(ResourceIds.orderLimitMessage, this.activity.getString(ResourceIds.orderLimitAmount, formattedLimit), this.serviceNumber.getNumber());
    }

    /**
     * Shared by descriptors 46 and 47, which differ only in allowContact. The dismiss button emits
     * nothing; the contact button exists only when allowContact is true and emits the
     * markOrderReviewResult bundle.
     */
    private Dialog buildInfoDialog(Bundle query, DialogBuilder builder, boolean allowContact) {
        builder.setTitleRes(ResourceIds.infoDialogTitle).setMessageRes(ResourceIds.infoDialogMessage).setNegativeButton(ResourceIds.dismissButton, (dialog, which) -> {});
        if (allowContact) {
            builder.setPositiveButton(ResourceIds.infoDialogAction, (dialog, which) -> emitPhoneAction(query, dialog, which));
        }
        return builder.create();
    }

    private Dialog buildSimpleDialog(Bundle query, DialogBuilder builder) {
        // One-button layout for descriptor 57; its empty listener means pressing the button
        // publishes no result.
        return builder.setMessageRes(ResourceIds.code57Message).setNegativeButton(ResourceIds.code57Button, (dialog, which) -> {}).create();
    }

    /**
     * Returns maxQuantity + 1 labels "0" through maxQuantity, so 3 gives ["0","1","2","3"]. A
     * maxQuantity of -1 gives an empty array, and anything lower makes the array size negative, so
     * construction throws NegativeArraySizeException.
     */
    private String[] buildQuantityOptions(int maxQuantity) {
        String[] result = new String[maxQuantity + 1];
        for (int index = 0; index < result.length; index++) {
            result[index] = String.valueOf(index);
        }
        return result;
    }

    /**
     * Emits the same markOrderReviewResult bundle as emitContinueAction; the dialog and button
     * index are ignored.
     */
    private void emitPhoneAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.markOrderReviewResult(query);
        this.eventSubject.getSubject().onNext(result);
    }

    /**
     * Because the label at position i is String.valueOf(i), the parsed quantity equals the tapped
     * index: tapping row 2 stores 2.
     */
    private void emitQuantitySelected(Bundle query, String[] quantityOptions, DialogInterface dialog, int index) {
        int selectedQuantity = Integer.valueOf(quantityOptions[index]).intValue();
        // Writes into the caller's query Bundle itself, so the emitted object is that same query
        // with the key added.
        query.putInt("ITEM_REQUESTED_QUANTITY_VALUE", selectedQuantity);
        this.eventSubject.getSubject().onNext(query);
    }

    private void emitViewCartAction(Bundle query, DialogInterface dialog, int which) {
        // Marks the query in place rather than asking OrderLimitDialogArgs for a result Bundle,
        // unlike the other emitting handlers.
        query.putString("DIALOG_RESULT", "DIALOG_VIEW_CART_BUTTON_PRESSED");
        this.eventSubject.getSubject().onNext(query);
    }

    private void emitContinueAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.markOrderReviewResult(query);
        this.eventSubject.getSubject().onNext(result);
    }

    /**
     * Wired to the call button of code 55: it only calls customer service through the phone caller
     * and emits no result.
     */
    private void emitDismissAction(DialogInterface dialog, int which) {
        // No Bundle goes to the event subject from this handler.
        this.phoneCaller.cancelCall();
    }

    /**
     * Used by the call button of descriptor 59; the result comes from markCallUs, not
     * markOrderReviewResult.
     */
    private void emitCheckoutAction(Bundle query, DialogInterface dialog, int which) {
        Bundle result = this.dialogData.markCallUs(query);
        this.eventSubject.getSubject().onNext(result);
    }

    @Override // dialogapi.DialogFactory2
    @SuppressLint({"SwitchIntDef"})
    public Dialog createDialog(Bundle query) {
        // The descriptor alone selects the case; the rest of the query only supplies message
        // values and result data.
        int descriptor = this.dialogData.getDescriptor(query);
        // A new builder is made on every call, including calls that end in the default branch and
        // return null.
        DialogBuilder builder = this.builderFactory.createBuilder(this.activity, app.resources9.ResourceIdsSecondary.dialogTheme);
        switch (descriptor) {
            case 43:
                // Single-button dialog whose only button publishes the markOrderReviewResult
                // bundle.
                return builder.setMessageRes(ResourceIds.code43Message).setPositiveButton(ResourceIds.code43Button, (dialog, which) -> emitContinueAction(query, dialog, which)).create();
            case 46:
                return buildInfoDialog(query, builder, false);
            case 47:
                return buildInfoDialog(query, builder, true);
            case 54:
                // Cancelable, and its acknowledge button emits nothing, so no path through this
                // dialog publishes a result.
                return builder.setTitleRes(ResourceIds.code54Title).setMessageRes(ResourceIds.code54Message).setOnDismissListener(DialogInterface::dismiss).setPositiveButton(ResourceIds.acknowledgeButton, (dialog, which) -> {}).setCancelable(true).create();
            case 55:
                // Bundle.getDouble returns 0.0 for a missing key, so the message then shows "0".
                double maxOrderAmount = query.getDouble("MAX_ORDER_AMOUNT_LIMIT");
                String message = formatOrderLimitMessage(maxOrderAmount);
                // The acknowledge button has a null listener and emits nothing; the call button
                // routes to emitDismissAction, which uses the PhoneCaller instead of the subject.
                return builder.setTitleRes(ResourceIds.orderLimitTitle).setMessage(message).setNegativeButtonRes(ResourceIds.acknowledgeButton, null).setPositiveButtonRes(ResourceIds.callButton, (dialog, which) -> emitDismissAction(dialog, which)).create();
            case 57:
                return buildSimpleDialog(query, builder);
            case 59:
                String titleMessage = this.activity.getString(ResourceIds.code59Title);
                String orderLimitMessage = this.activity.getString(ResourceIds.code59Message, this.serviceNumber.getNumber());
                // Marked non-cancelable; of its two buttons only the call button publishes,
                // through emitCheckoutAction.
                return builder.setTitle(titleMessage).setMessage(orderLimitMessage).setCancelable(false).setNegativeButtonRes(ResourceIds.dismissButton, (dialog, which) -> {}).setPositiveButtonRes(ResourceIds.callButton, (dialog, which) -> emitCheckoutAction(query, dialog, which)).create();
            case 60:
                // Bundle.getInt returns 0 for a missing key, which yields the single option "0".
                int maxQuantity = query.getInt("ITEM_MAX_QUANTITY_VALUE");
                String[] quantityOptions = buildQuantityOptions(maxQuantity);
                // The options array is captured by the listener so the tapped index can be mapped
                // back to its label.
                return builder.setTitleRes(ResourceIds.quantityPickerTitle).setItems(quantityOptions, (dialog, which) -> emitQuantitySelected(query, quantityOptions, dialog, which)).create();
            case 61:
                // Missing keys read as null, and a null format argument is rendered as the text
                // "null" in the message.
                String itemLimitExceededDescription = query.getString("ITEM_LIMIT_EXCEEDED_DESCRIPTION");
                String itemLimitExceededNumber = query.getString("ITEM_LIMIT_EXCEEDED_NUMBER");
                String itemLimitExceededValue = query.getString("ITEM_LIMIT_EXCEEDED_VALUE");
                String message2 = this.activity.getString(ResourceIds.itemLimitExceededMessage, itemLimitExceededDescription, itemLimitExceededNumber, itemLimitExceededValue);
                return builder.setTitleRes(ResourceIds.itemLimitTitle).setMessage(message2).setPositiveButton(ResourceIds.okButton, null).create();
            case 62:
                String itemName = this.activity.getString(ResourceIds.code62Title);
                String message3 = this.activity.getString(ResourceIds.code62Message);
                return builder.setTitle(itemName).setMessage(message3).setOnDismissListener(DialogInterface::dismiss).setPositiveButton(ResourceIds.acknowledgeButton, null).create();
            case 63:
                // These three keys use lowercase names, unlike the uppercase keys used elsewhere
                // in this switch.
                String itemDescription3 = query.getString("sku_quantity_limit_product_description");
                String itemNumber = query.getString("sku_quantity_limit_product_number");
                String maxOrderableQuantity = query.getString("sku_quantity_limit_max_orderable_quantity");
                String message4 = this.activity.getString(ResourceIds.skuQuantityLimitMessage, itemDescription3, itemNumber, maxOrderableQuantity);
                return builder.setTitleRes(ResourceIds.itemLimitTitle).setMessage(message4).setOnDismissListener(DialogInterface::dismiss).setPositiveButton(ResourceIds.acknowledgeButton, null).create();
            case 69:
                return builder.setMessageRes(ResourceIds.code69Message).setPositiveButton(ResourceIds.okButton, null).create();
            case 88:
                // The neutral OK button emits nothing; only the view-cart button publishes, with
                // the DIALOG_RESULT marker set on the query.
                return builder.setMessageRes(ResourceIds.code88Message).setNeutralButtonRes(ResourceIds.okButton, null).setPositiveButton(ResourceIds.viewCartButton, (dialog, which) -> emitViewCartAction(query, dialog, which)).create();
            case 89:
                String message5 = this.activity.getString(ResourceIds.code89Message);
                String okMessage = this.activity.getString(ResourceIds.okButton);
                // Resolves the button text to a String itself and passes it to setNeutralButton;
                // descriptor 90 repeats this layout with another message.
                return builder.setMessage(message5).setNeutralButton(okMessage, null).create();
            case 90:
                String message6 = this.activity.getString(ResourceIds.code90Message);
                String okMessage2 = this.activity.getString(ResourceIds.okButton);
                return builder.setMessage(message6).setNeutralButton(okMessage2, null).create();
            case 126:
                String titleMessage2 = this.activity.getString(ResourceIds.code126Title);
                String orderLimitMessage2 = this.activity.getString(ResourceIds.code126Message);
                return builder.setTitle(titleMessage2).setMessage(orderLimitMessage2).setOnDismissListener(DialogInterface::dismiss).setPositiveButton(ResourceIds.acknowledgeButton, null).create();
            default:
                // Callers must accept null for any descriptor not listed above.
                return null;
        }
    }
}
