/*
 * Shows a thank-you dialog whose close button and back key both leave through one navigateUp
 * helper that pops this fragment's NavController. The community standards link instead hands a
 * copy of the dialog's arguments, plus a title, a settings key and this dialog's class, to a
 * WebViewInformationFragment and then dismisses the dialog.
 */
package com.evtetra.Review;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.alarms.AppSettings2;
import app.Ids;
import app.Layouts;
import app.Strings;
import app.fragment.BaseDialogFragment;
import app.auth.NavigationUtils;
import app.capture.ClickTracer;

import com.evtetra.support.TextLinkView;

/**
 * Thank-you dialog shown after a review is written; it is left through the close button (or the
 * back key, which does the same) or the community standards link.
 */
public class WriteReviewThankYouDialog extends BaseDialogFragment {

    /**
     * Shared by the close button and the back key, so both leave through the same NavigationUtils
     * call on the NavController that hosts this fragment.
     */
    private void navigateUp(){
        NavController navController = NavHostFragment.findNavController(this);
        NavigationUtils.INSTANCE.popToDestinationSafely(navController);
    }

    @Override
    protected int getLayoutId() {
        return Layouts.writereview_thankyou_dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        Button closeButton = (Button) rootView.findViewById(Ids.close_button);
        // Writes a static field shared app-wide each time the view is created; nothing in this
        // class sets it back when the dialog closes.
        AppSettings2.retryCount = 25;
        closeButton.setOnClickListener(view -> {
            // The try/finally pairs every onClickEnter with onClickExit even if navigation throws.
            ClickTracer.onClickEnter(view);
            try {
                navigateUp();
            } finally {
                ClickTracer.onClickExit();
            }
        });

        TextLinkView textLinkView = (TextLinkView)rootView.findViewById(Ids.community_standards_link);
        textLinkView.setLinkText(getString(Strings.community_standards_link_text), (link_view,link) -> openCommunityStandards(link_view,link));

        // Back press does not merely dismiss the dialog (that would leave the submitted preview
        // under it): the back key leaves it as the close button does (onCreateDialog), and an
        // outside touch does nothing.
        this.setCancelable(false);
        return rootView;
    }

    private void openCommunityStandards(View view, String link) {
        // Copies the dialog's arguments so the three extras added below do not change the dialog's
        // own Bundle.
        Bundle args = new Bundle(getArguments());
        args.putString("title_arg_name", getString(Strings.community_standards_title));
        args.putString("ARG_URL_KEY_FROM_SETTINGS", "community-standards");
        args.putSerializable("ARG_DIALOG_TO_OPEN", WriteReviewThankYouDialog.class);
        final WebViewInformationFragment informationFragment = WebViewInformationFragment.newInstance(args);
        informationFragment.replace(getActivity(), true);
        dismiss();
    }

    @Override
    public String getFragmentTag() {
        return "BaseDialogFragment";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before content is set on the window, so it is done right after
        // the dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Any key other than back returns false and is handled as usual.
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            // Back is consumed on both its down and up events, but only a completed, uncanceled up
            // calls navigateUp, so one press navigates once.
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                navigateUp();
            }
            return true;
        });
        return dialog;
    }
}
