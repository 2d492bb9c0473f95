/*
 * Shows a dialog fragment whose WebView loads a page named by its arguments, with a title and
 * close button on tablets. newInstance insists on a "title_arg_name" string. In onActivityCreated
 * the "ARG_URL_KEY_FROM_SETTINGS" value is converted to a URL string, falling back to
 * "ARG_URL_TO_OPEN", then passed through UrlBuilder and loaded with extra request headers. Leaving
 * by back press or the close button reopens any dialog class stored under "ARG_DIALOG_TO_OPEN"
 * with a copy of these arguments, then reports result code 11 to the target fragment if one is
 * set.
 */
package com.evtetra.Review;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources9.MainApplication;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;

import app.fragment.BaseDialogFragment;

import logging.Logger2;

import app.capture.ClickTracer;

import urls.UrlBuilder;

import app.auth.DefaultTextConverter;

public class WebViewInformationFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        // Tablets get their own layout, which is also the only case where the title, close button
        // and resized WebView are set up below.
        if (isTablet()) {
            return ResourceIds.webViewInformationTablet;
        } else {
            return ResourceIds.webViewInformation;
        }
    }

    @Override
    public String getFragmentTag() {
        // WriteReviewFragment returns this same tag string, so both dialogs are registered under
        // one tag.
        return "BaseDialogFragment";
    }

    public static WebViewInformationFragment newInstance(Bundle args) {
        // A bundle whose title key maps to null also throws, because getString then returns null.
        if (args != null && args.getString("title_arg_name") != null) {
            WebViewInformationFragment fragment = new WebViewInformationFragment();
            fragment.setArguments(args);
            return fragment;
        } else {
            throw new IllegalStateException("You should provide title in the bundle with key BaseDialogFragment.TITLE_ARG_NAME");
        }
    }

    @Override
    public boolean onBackPressed2() {
        // The back stack is popped here, then the calling dialog is reopened before the target is
        // notified, the same order dismissAndNotify uses.
        super.onBackPressed2();
        getActivity().getSupportFragmentManager().popBackStack();
        openDialogFromArguments();
        notifyTargetFragment(11);
        return true;
    }

    // Wraps the close click so it is reported to the click tracer
    private static void traceCloseClick(WebViewInformationFragment fragment, View view) {
        // endClick runs on both the normal and the throwing path, so every beginClick is matched;
        // the throwable is rethrown unchanged.
        ClickTracer.beginClick(view);
        try {
            fragment.dismissAndNotify(view);
            ClickTracer.endClick();
        } catch (Throwable e) {
            ClickTracer.endClick();
            throw e;
        }
    }

    private void dismissAndNotify(View view) {
        dismiss();
        openDialogFromArguments();
        notifyTargetFragment(11);
    }

    private void openDialogFromArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Reopening happens only when a Class was stored under this key; WriteReviewFragment
            // stores one only on tablets, so on phones nothing is reopened here.
            Class dialogClass = (Class) args.getSerializable("ARG_DIALOG_TO_OPEN");
            if (dialogClass != null) {
                // The copy keeps every argument, including the form state WriteReviewFragment
                // packed in, so the reopened dialog can refill itself; only the title is swapped
                // for "ARG_DIALOG_TO_OPEN_TITLE" so it shows its own heading.
                Bundle openDialogArgs = new Bundle(args);
                openDialogArgs.putString("title_arg_name", openDialogArgs.getString("ARG_DIALOG_TO_OPEN_TITLE"));

                BaseDialogFragment dialogFragment = (BaseDialogFragment) Fragment.instantiate(getActivity(), dialogClass.getName(), openDialogArgs);
                dialogFragment.show(getActivity().getSupportFragmentManager(), dialogClass.getName());
            }
        }
    }

    private void notifyTargetFragment(int resultCode) {
        final Fragment target = getTargetFragment();
        if (target != null) {
            // The result carries no Intent; when no target fragment was set, nothing is reported.
            target.onActivityResult(getTargetRequestCode(), resultCode, null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog gets its content, which is why it is done
        // while the dialog is being created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            // Logs the page key with a prefix; a missing key is logged as "null".
            Logger2.d(getString(ResourceIdsPrimary.urlKeyLogPrefix) + bundle.getString("ARG_URL_KEY_FROM_SETTINGS"));
        }
        WebView wv = (WebView) getView().findViewById(ResourceIdsPrimary2.webView);
        // JavaScript and DOM storage are both turned on for the loaded pages.
        wv.getSettings().setJavaScriptEnabled(true);
        // The app's user agent is built on top of the WebView's default string rather than
        // replacing it outright.
        wv.getSettings().setUserAgentString(MainApplication.getAppComponent().userAgentBuilder().buildUserAgent(wv.getSettings().getUserAgentString()));
        wv.getSettings().setDomStorageEnabled(true);

        if (isTablet()) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();

            // The cast requires the WebView's parent in the tablet layout to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wv.getLayoutParams();
            // This is the width and the height for the web page
            params.width = (int) (metrics.widthPixels * 0.85);
            // On a 1600 x 2560 pixel screen this gives 1360 x 1664 pixels; the int casts drop any
            // fraction.
            params.height = (int) (metrics.heightPixels * 0.65);
            wv.setLayoutParams(params);

            // The title is set only when the tablet layout contains a title view.
            if (bundle != null && getView().findViewById(ResourceIdsPrimary2.dialogTitle) != null) {
                ((TextView) getView().findViewById(ResourceIdsPrimary2.dialogTitle)).setText(bundle.getString("title_arg_name"));
            }

            if (getView().findViewById(ResourceIdsPrimary2.closeButton) != null) {
                getView().findViewById(ResourceIdsPrimary2.closeButton).setOnClickListener((view) -> {
                    traceCloseClick(this, view);
                });
            }

            // Dialog is un-cancelable for tablets
            setCancelable(false);
        }
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView paramWebView, int paramInt) {
                // Progress shown before loadUrl stays until the page reports 100 percent.
                if (paramInt == 100)
                    hideProgress();
            }
        });
        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        wv.setWebViewClient(new WebViewClient());
        String strUrl = null;
        if (bundle != null) {

            DefaultTextConverter converter = new DefaultTextConverter();
            // The raw object under the key is converted; a null or empty result falls back to the
            // explicit URL argument.
            strUrl = converter.convert(bundle.get("ARG_URL_KEY_FROM_SETTINGS"));
            if (strUrl == null || strUrl.isEmpty()) {
                strUrl = bundle.getString("ARG_URL_TO_OPEN");
            }
        }
        showProgress();
        // With no arguments strUrl is still null when handed to UrlBuilder.
        wv.loadUrl(UrlBuilder.getInstance().build(strUrl), MainApplication.getAppComponent().qaEnvironmentHeadersProvider().getHeaders());
    }
}
