/*
 * Shows at most one non-cancelable, indeterminate progress dialog per fragment manager, and closes
 * it later through the same fragment tag. newInstance stores the title and message as fragment
 * arguments, and onCreateDialog reads them back when the dialog is built. show2 adds the fragment
 * only when nothing holds the tag, and dismissExisting finds it by that tag to close it.
 */
package com.evtetra.common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ProgressDialogFragment extends DialogFragment {
    /**
     * show2 and dismissExisting both look the fragment up by this tag, so they must keep using the
     * same constant or dismissal will miss a dialog shown earlier.
     */
    private static final String TAG = "com.evtetra.common.ProgressDialogFragment";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    public ProgressDialogFragment() {
        super();
    }

    public static ProgressDialogFragment newInstance(String title,String message) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, title);
        arguments.putString(EXTRA_MESSAGE, message);

        final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setArguments(arguments);

        return progressDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle arguments = this.getArguments();

        // With no arguments both texts become empty strings, but with arguments and a missing key
        // getString yields null instead.
        String title = arguments != null ? arguments.getString(EXTRA_TITLE) : "";
        String message = arguments != null ? arguments.getString(EXTRA_MESSAGE) : "";

        setCancelable(false);

        return ProgressDialog.show(getActivity(), title, message, true, false);
    }

    public static boolean dismissExisting(FragmentManager fragmentManager) {
        final Fragment existingDialog = fragmentManager.findFragmentByTag(TAG);

        if (existingDialog instanceof ProgressDialogFragment) {
            final ProgressDialogFragment progressDialogFrag = (ProgressDialogFragment) existingDialog;
            progressDialogFrag.dismiss();

            return true;
        }

        return false;
    }

    public static void show2(FragmentManager fragmentManager,String title,String body) {
        final Fragment existingDialog = fragmentManager.findFragmentByTag(TAG);

        // If any fragment already holds the tag, the new title and body are dropped rather than
        // replacing the text on screen.
        if (existingDialog == null) {
            ProgressDialogFragment.newInstance(title,body).show(fragmentManager, TAG);
        }
    }
}
