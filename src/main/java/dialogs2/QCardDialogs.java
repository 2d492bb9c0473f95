/*
 * Builds the single dialog for descriptor 28 and returns null for any other descriptor. Each of
 * its two buttons first dismisses the dialog, then publishes a Bundle made by QCardDialogArgs on
 * the DialogResultSubject, and then records a promotion event with PaymentMethodTracker2. The yes
 * path reports QCARD_ADDED_YES_VIEW_OFFERS and the no path QCARD_ADDED_NO_CONTINUE.
 */
package dialogs2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import analytics.checkout.PaymentMethodTracker2;

import app.resources4.ColorIds;
import app.resources4.ResourceIds;

import dialogapi.DialogFactory2;
import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilder;
import dialogbuilder.DialogBuilderFactory;

import dialogs.QCardDialogArgs;

import tracking.TrackingEvent;

public class QCardDialogs implements DialogFactory2 {
    private final QCardDialogArgs args;
    private final AppCompatActivity activity;
    private final DialogResultSubject eventSubject;
    private final PaymentMethodTracker2 tracker;
    private final DialogBuilderFactory builderFactory;

    public QCardDialogs(QCardDialogArgs args, AppCompatActivity activity, DialogResultSubject eventSubject, PaymentMethodTracker2 tracker, DialogBuilderFactory builderFactory) {
        this.args = args;
        this.activity = activity;
        this.eventSubject = eventSubject;
        this.tracker = tracker;
        this.builderFactory = builderFactory;
    }

    /**
     * Dismisses before emitting, so listeners of the result see the dialog already closing.
     */
    private void onYesViewOffers(DialogInterface dialog, int which) {
        dialog.dismiss();
        emitYesViewOffers();
    }

    private void onNoContinue(DialogInterface dialog, int which) {
        dialog.dismiss();
        emitNoContinue();
    }

    @Override // dialogapi.DialogFactory2
    @SuppressLint({"SwitchIntDef"})
    public Dialog createDialog(Bundle query) {
        int descriptor = this.args.getDescriptor(query);
        DialogBuilder builder = this.builderFactory.createBuilder(this.activity, app.resources9.ResourceIdsSecondary.dialogTheme);
        // Any other descriptor returns null, and the builder created above goes unused.
        if (28 == descriptor) {
            builder.setTitleRes(ResourceIds.qCardAddedTitle).setMessageRes(ResourceIds.qCardAddedMessage).setPositiveButton(ResourceIds.viewOffersButton, (dialog, which) -> onYesViewOffers(dialog, which)).setNegativeButton(ResourceIds.noContinueButton, (dialog, which) -> onNoContinue(dialog, which));
            return builder.create();
        }
        return null;
    }

    /**
     * Publishes the result before tracking; the result Bundle comes fresh from the args and does
     * not use the query.
     */
    void emitNoContinue() {
        Bundle result = this.args.createNoContinueBundle();
        this.eventSubject.getSubject().onNext(result);
        this.tracker.trackPromotion(TrackingEvent.QCARD_ADDED_NO_CONTINUE, "no continue");
    }

    /**
     * Same order as emitNoContinue: publish the result, then record the tracking event.
     */
    void emitYesViewOffers() {
        Bundle result = this.args.createYesViewOffersBundle();
        this.eventSubject.getSubject().onNext(result);
        this.tracker.trackPromotion(TrackingEvent.QCARD_ADDED_YES_VIEW_OFFERS, "yes view offers");
    }
}
