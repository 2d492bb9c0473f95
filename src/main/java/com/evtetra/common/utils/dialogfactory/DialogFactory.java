/*
 * Builds a ready-to-show Dialog from a DialogData and a theme resource id.
 */
package com.evtetra.common.utils.dialogfactory;

import android.app.Dialog;

public interface DialogFactory {
    Dialog create(DialogData dialogData, int theme);
}
