/*
 * Shows one product description tab in a dialog: a header with the tab name and a close button
 * above a WebView that loads the tab's source. Arguments are unpacked in onAttach, so onCreate can
 * dismiss at once when no tab arrived, and otherwise takes the shopping category from them unless
 * an activity result already supplied one. That category is saved through SourceCodeHelper before
 * the page loads and is handed to UrlHandler for tapped links that are not PDFs. onResume sizes
 * the window to 90% of the screen on every resume.
 */
package com.evtetra.productdetail.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtetra.QVCApplication;
import com.evtetra.productdetail.DescInfoTab;

import app.resources9.DimenIds;
import app.resources9.DrawableIds;
import app.resources9.MainApplication;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsSecondary;
import app.ViewIds;
import app.fragment.BaseDialogFragment;
import app.links.UrlHandler;
import app.productdetail.args.ProductInformationDialogArgs;
import app.alarms.SourceCodeHelper;
import app.capture.ClickTracer;
import urls.UrlBuilder;
import web.UrlTrackingWebViewClient;

public class ProductInformationDialogFragment extends BaseDialogFragment {

    /**
     * The fully qualified class name, returned by getFragmentTag.
     */
    public static final String TAG = ProductInformationDialogFragment.class.getName();
    /**
     * Stays null until onActivityResult or onCreate sets it; read by loadContent and by the link
     * handler.
     */
    private String shoppingCategory = null;
    private ProductInformationDialogArgs args;
    /**
     * Set once an activity result carried the extra, so onCreate does not overwrite that value
     * with the one from the arguments.
     */
    private boolean hasShoppingCategoryExtra = false;
    /**
     * Null when the fragment had no arguments, in which case onCreate dismisses and onCreateView
     * adds no header or content.
     */
    DescInfoTab descInfoTab;

    /**
     * Inflated without a parent, and loading starts before the view is attached; the progress bar
     * found here is shown and hidden by the WebView client in loadContent.
     */
    private View createInfoView() {
        final View view = LayoutInflater.from(getActivity()).inflate((ResourceIds.infoTabContentLayout), null);
        ProgressBar progressBar = view.findViewById(ViewIds.pbInfoTabContent);
        loadContent(view, descInfoTab.source, progressBar);
        return view;
    }

    /**
     * Inflated with the application context rather than the activity; the title comes from
     * descInfoTab.name.
     */
    private View createHeaderView(String title) {
        final View view = LayoutInflater.from(QVCApplication.getAppContext()).inflate(ResourceIds.infoTabHeaderLayout, null);
        setHeaderText(view, title);
        bindCloseButton(view);
        return view;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected int getLayoutId() {
        return (ResourceIds.infoTabContentLayout);
    }

    /**
     * Turns on JavaScript, DOM storage and wide viewport, overlays both scrollbars, and extends
     * the default user agent through the app's user agent provider.
     */
    private WebView initWebView(View view, int webViewId) {
        final WebView webView = view.findViewById(webViewId);
        webView.setHorizontalScrollbarOverlay(true);
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(MainApplication.getAppComponent().getUserAgentProvider().buildUserAgent(webView.getSettings().getUserAgentString()));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        return webView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent changes nothing; the category is taken whenever the extra key
        // exists, even if its value is null.
        if (data != null) {
            if (data.hasExtra("SHOPPING_CATEGORY")) {
                shoppingCategory = data.getStringExtra("SHOPPING_CATEGORY");
                hasShoppingCategoryExtra = true;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reading the arguments here makes descInfoTab ready before onCreate checks it; with no
        // Bundle, args and descInfoTab both stay null.
        final Bundle args = getArguments();
        if (args != null) {
            this.args = ProductInformationDialogArgs.fromBundle(args);
            this.descInfoTab = this.args.getDescInfoTab();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a tab there is nothing to show, so the dialog is dismissed and the style and
        // category setup are skipped.
        if (descInfoTab == null) {
            dismiss();
            return;
        }
        setStyle(STYLE_NO_TITLE, ResourceIdsSecondary.infoDialogStyle);

        // A category from an activity result takes priority over the one in the arguments.
        if (!hasShoppingCategoryExtra && args != null) {
            shoppingCategory = args.getShoppingCategory();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code to stack the header above the content; with no tab, only the empty layout
        // with its background is returned.
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        if (this.descInfoTab != null) {
            View headerView = createHeaderView(descInfoTab.name);
            View infoView = createInfoView();
            linearLayout.addView(headerView);
            linearLayout.addView(infoView);
        }
        linearLayout.setBackgroundResource(DrawableIds.dialogBackground);
        return linearLayout;
    }

    @Override
    public void onResume() {
        // Runs before super.onResume and needs getDialog() to return a dialog with a window.
        resizeDialog();
        super.onResume();
    }

    private void resizeDialog() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        // The cast truncates, e.g. a 1080 x 1920 display gives a 972 x 1728 window.
        params.width = (int) (size.x * .9);
        params.height = (int) (size.y * .9);

        getDialog().getWindow().setAttributes(params);

        // The same padding on all four sides of the decor view, which also gets the dialog
        // background.
        int padding = getResources().getDimensionPixelSize(DimenIds.dialogPadding);
        getDialog().getWindow().getDecorView().setPadding(padding, padding, padding, padding);
        getDialog().getWindow().getDecorView().setBackgroundResource(DrawableIds.dialogBackground);
    }

    private void setHeaderText(View view, String headerText) {
        TextView toolbarHeader = view.findViewById(ViewIds.tvInfoTabHeaderInModalToolbar);
        toolbarHeader.setText(headerText);
    }

    /**
     * The shopping category is saved before any page loads, and the client is wrapped by
     * UrlTrackingWebViewClient; the start URL is built from source by UrlBuilder and sent with the
     * QA environment headers.
     */
    private void loadContent(View view, String source, final ProgressBar progressBar) {
        final WebView webView = initWebView(view, ViewIds.wvInfoTabContent);
        SourceCodeHelper.saveSourceCode(shoppingCategory);
        webView.getSettings().setUserAgentString(MainApplication.getAppComponent().getUserAgentProvider().buildUserAgent(webView.getSettings().getUserAgentString()));
        webView.setWebViewClient(UrlTrackingWebViewClient.create(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The WebView is made visible only once a page has finished.
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every page start, including navigations from tapped links, so the
                // spinner reappears each time.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Hides the spinner so it does not stay up after a failed load; the WebView's
                // visibility is left as it was.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // PDFs not yet wrapped are opened through the Google Docs viewer
                final boolean isGoogleDriveSource = url.endsWith(".pdf") && !url.startsWith("https://docs.google.com/gview?embedded=true&url=");

                // The wrapped URL still ends in .pdf, because Uri.encode keeps dots, so the
                // startsWith check is what stops a wrapped URL from being wrapped again; e.g. a
                // link ending in manual.pdf becomes the viewer prefix plus the encoded link.
                if (isGoogleDriveSource) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url), MainApplication.getAppComponent().qaEnvironmentHeadersProvider().getHeaders());
                }

                if (!isGoogleDriveSource) {
                    // A true result means UrlHandler took the link elsewhere, so the dialog
                    // closes; otherwise the link loads here with the QA headers. Every branch
                    // returns true, so the WebView never loads a tapped URL by itself.
                    boolean handled = UrlHandler.handleUrl2(url, view, getActivity(), false, shoppingCategory);
                    if (handled) {
                        dismiss();
                    } else {
                        view.loadUrl(url, MainApplication.getAppComponent().qaEnvironmentHeadersProvider().getHeaders());
                    }
                    return true;

                } else {
                    return true;
                }
            }
        }));

        webView.loadUrl(UrlBuilder.getInstance().buildUrl(source), MainApplication.getAppComponent().qaEnvironmentHeadersProvider().getHeaders());
    }

    private void bindCloseButton(View view) {
        // The click listener goes through a static helper that traces the click; the content
        // description is set in a posted task.
        final View closeButton = view.findViewById(ViewIds.ib_Tag_Close);
        closeButton.setOnClickListener(view1 -> onCloseClicked(this, view1));
        closeButton.post(() -> describeCloseButton(closeButton));
    }

    /**
     * ClickTracer.onClickExit sits in finally, so the trace is closed even if the dismissal
     * throws.
     */
    private static void onCloseClicked(ProductInformationDialogFragment fragment, View v) {
        ClickTracer.onClickEnter(v);
        try {
            fragment.dismissDialog(v);
        } finally {
            ClickTracer.onClickExit();
        }
    }

    /**
     * The view argument is not used; this only dismisses the dialog.
     */
    private void dismissDialog(View v) {
        dismiss();
    }

    private void describeCloseButton(View button) {
        button.setContentDescription(getString(ResourceIdsPrimary.closeButtonDescription));
    }
}
