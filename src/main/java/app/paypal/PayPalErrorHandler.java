/*
 * Turns checkout failures into dialogs: each case builds a Bundle from source and passes it to
 * listener.show. A failure can arrive as an exception, looked up by exact class in handlers; as a
 * numeric code through dispatchErrorCode; or as a code stored in a Bundle under PAYPAL_ERROR_CODE.
 */
package app.paypal;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

import account.AccountRepository;
import checkout.errors2.UnavailableItemResponse;
import checkout.errors2.ProductPricing2;
import checkout.errors2.RefinementValueEvent;
import dialogs.CallUsDialogArgs;
import logging.Logger2;

public class PayPalErrorHandler {

    /**
     * Keyed by exact runtime class, so a subclass of a mapped exception is not matched and gets
     * the default dialog.
     */
    private final Map<Class, Runnable> handlers = new ArrayMap<>();

    private final CallUsDialogArgs source;

    private final AccountRepository listener;

    public PayPalErrorHandler(CallUsDialogArgs source, AccountRepository listener) {
        this.source = source;
        this.listener = listener;
        // These keys match the error types PayPalCheckoutRepository.mapError builds from HTTP 400
        // replies.
        handlers.put(RefinementValueEvent.class, this::deliverUserCancel);
        handlers.put(UnavailableItemResponse.class, this::deliverSuccessResult);
        handlers.put(ProductPricing2.class, this::deliverCancelResult);
    }


    private void deliverSetupFailure() {
        listener.show(source.createDialog78());
    }

    private void deliverDefaultResult() {
        Bundle bundle = source.createDialog400();
        listener.show(bundle);
    }

    private void deliverStoredResult() {
        Bundle bundle = source.createDialog6055();
        listener.show(bundle);
    }

    private void deliverCancelResult() {
        Bundle bundle = source.createDialog6050();
        listener.show(bundle);
    }

    private void deliverSuccessResult() {
        Bundle bundle = source.createDialog60054();
        listener.show(bundle);
    }

    private void deliverUserCancel() {
        Bundle bundle = source.createDialog6053();
        listener.show(bundle);
    }

    private void deliverDeclinedResult() {
        Bundle bundle = source.createDialog6051();
        listener.show(bundle);
    }

    private void deliverUnknownResult() {
        Bundle bundle = source.createDialog60053();
        listener.show(bundle);
    }

    public void handleResult(Bundle bundle) {
        handleBundle(bundle, false);
    }

    public void handleBundle(Bundle bundle, boolean isSuccess) {

        // A missing key reads as 0, and zero or negative codes dispatch nothing.
        int errorCode = bundle.getInt("PAYPAL_ERROR_CODE", 0);

        if (errorCode > 0) {
            dispatchErrorCode(errorCode, isSuccess);
        }

        // The key is removed whether or not it was dispatched, so handling the same bundle again
        // shows nothing.
        bundle.remove("PAYPAL_ERROR_CODE");

    }

    public void handleException(Throwable exception) {

        // A null exception or an unmapped class falls to the default dialog.
        if (exception != null && handlers.containsKey(exception.getClass())) {
            handlers.get(exception.getClass()).run();
        } else {
            deliverDefaultResult();
        }
    }

    public void handleErrorCode(int errorCode) {
        dispatchErrorCode(errorCode, false);
    }

    public void dispatchErrorCode(int errorCode, boolean fromSuccess) {

        // Branch order matters: 60054 counts as declined only when fromSuccess is true and
        // otherwise reaches the later 60054 branch. For example, handleErrorCode(60054) shows the
        // 60054 dialog, while handleBundle with isSuccess true shows the declined one.
        if (60051 == errorCode ||
            60052 == errorCode ||
            fromSuccess && 60054 == errorCode) {

            deliverDeclinedResult();

        } else if (60053 == errorCode) {

            deliverUnknownResult();

        } else if (60055 == errorCode ||
            60056 == errorCode) {

            deliverStoredResult();

        } else if (60054 == errorCode) {

            deliverSuccessResult();

        } else if (60050 == errorCode) {

            deliverCancelResult();

        } else if (10003 == errorCode ||
            10002 == errorCode ||
            11111 == errorCode) {

            // 11111 is the code PayPalCheckoutRepository uses for a 202 reply.
            deliverSetupFailure();

        } else {

            // Unrecognised codes are only logged; no dialog is shown.
            Logger2.warn("Not handled error code %s", errorCode);
        }
    }
}
