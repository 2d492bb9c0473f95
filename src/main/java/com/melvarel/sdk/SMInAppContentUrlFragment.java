package com.melvarel.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

/**
 * Fragment used for displaying Url In App Content in a WebView.
 */
public class SMInAppContentUrlFragment extends SMInAppContentFragment {
    /**
     * Initialize a new instance of this.
     *
     * @param category Name of the category used to filter In App Content to retrieve
     * @return Fragment that you can show in a fragment manager.
     */
    public static SMInAppContentUrlFragment newInstance(String category) {
        SMInAppContentUrlFragment fragment = null;
        try {
            if (category == null) {
                SMLog.d("SM_SDK", "Argument 'category' cannot be null");
            } else {
                fragment = new SMInAppContentUrlFragment();
                // A count of 1 is fixed, since only the first URL item is shown.
                SMInAppContentFragment.configure(fragment, SMContentType.Url, category, 1);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "An error occurred while initializing the fragment", e);
            fragment = null;
        }

        return fragment;
    }

    @Override
    void bindView(View view) {
        SMWebView webView = view.findViewById(R.id.sm_inappcontent_web_view);
        if (hasContent()) {
            SMInAppContent content = this.content.get(0);
            // Unlike createView, this path leaves JavaScript and the chrome client unset on the
            // WebView.
            webView.loadUrl(content.sourceId);
            reportOpened(content);
        }
    }

    @Override
    View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_sm_inappcontent_web_view, container, false);

        if (hasContent()) {
            SMInAppContent content = this.content.get(0);
            SMWebView webView = view.findViewById(R.id.sm_inappcontent_web_view);
            webView.setWebChromeClient(createChromeClient());
            WebSettings settings = webView.getSettings();
            // JavaScript is enabled for the loaded page, which comes from the content's sourceId.
            settings.setJavaScriptEnabled(true);
            webView.loadUrl(content.sourceId);

            reportOpened(content);
        }

        return view;
    }

    WebChromeClient createChromeClient() {
        return new WebChromeClient();
    }
}
