/*
 * Turns a DialogData into an AppCompat AlertDialog, applying only the parts with non-blank text
 * and adding a back-key handler when delegation is requested. The dialog is created but not shown.
 */
package com.evtetra.common.utils.dialogfactory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class DialogFactoryImpl implements DialogFactory {

    private final Context context;

    public DialogFactoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public Dialog create(DialogData dialogData, int theme) {
        // && binds tighter than ||, so this throws when dialogData is null or when the title,
        // message and positive label are all blank. For example, data with only a negative button
        // is rejected, while a title alone passes.
        if (ReferenceCheckerHelper.isNull(dialogData) || !ReferenceCheckerHelper.hasNonBlankText(dialogData.getTitle()) &&
                !ReferenceCheckerHelper.hasNonBlankText(dialogData.getMessage()) && !ReferenceCheckerHelper.hasNonBlankText(dialogData.getPositiveBtnText())) {
            throw new IllegalArgumentException("DialogData must not be empty");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        if (ReferenceCheckerHelper.hasNonBlankText(dialogData.getTitle())) {
            builder.setTitle(dialogData.getTitle());
        }
        builder.setCancelable(dialogData.isCancelable());
        if (ReferenceCheckerHelper.hasNonBlankText(dialogData.getMessage())) {
            builder.setMessage(dialogData.getMessage());
        }
        if (ReferenceCheckerHelper.hasNonBlankText(dialogData.getPositiveBtnText())) {
            builder.setPositiveButton(dialogData.getPositiveBtnText(), dialogData.getPositiveBtnListener());
        }

        if (ReferenceCheckerHelper.hasNonBlankText(dialogData.getNegativeBtnText())) {
            builder.setNegativeButton(dialogData.getNegativeBtnText(), dialogData.getNegativeBtnListener());
        }

        // The context must be an Activity when this flag is set, since the key handler casts it to
        // one.
        if (dialogData.isDelegateOnBackPressedEvent()) {
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        // Dismisses first, then forwards back to the Activity. Returning true
                        // consumes the key so the dialog's own back handling does not run.
                        dialogInterface.dismiss();
                        ((Activity) context).onBackPressed();
                        return true;
                    }
                    // Returns false for every key other than back, so the dialog handles those
                    // normally.
                    return false;
                }
            });
        }

        return builder.create();
    }
}
