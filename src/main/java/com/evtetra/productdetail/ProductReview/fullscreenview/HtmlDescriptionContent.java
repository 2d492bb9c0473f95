/*
 * Shows a DescInfoTab in the WebView of a full-screen dialog. hideViews hides the description text
 * and PDF list, and updateVisibility shows the WebView. populateContent configures the WebView and
 * loads the tab in one of three ways: the value as inline HTML when loadAsHtml is set, the value
 * as a PDF through a document viewer, or the value turned into a URL by UrlBuilder.
 */
package com.evtetra.productdetail.ProductReview.fullscreenview;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evtetra.productdetail.DescInfoTab;

import app.alarms.AppSettings2;
import app.resources9.MainApplication;
import app.resources9.ResourceIdsPrimary2;

import urls.UrlBuilder;

public class HtmlDescriptionContent extends BaseFullScreenContent {
	private TextView descriptionText;
	private ListView tabList;
	private final FragmentActivity activity;

	public HtmlDescriptionContent(final FragmentActivity activity) {
		this.activity = activity;
	}
	@Override
	public void hideViews() {
		descriptionText.setVisibility(hiddenVisibility);
		tabList.setVisibility(hiddenVisibility);
	}
	@Override
	public void findViews() {
		descriptionText = (TextView) rootView.findViewById(ResourceIdsPrimary2.description_text);
		tabList = (ListView) rootView.findViewById(ResourceIdsPrimary2.pdf_tab_list);
	}
	@Override
	public void populateContent() {
		DescInfoTab descInfoTab = (DescInfoTab) data;
		webView.setHorizontalScrollbarOverlay(true);
		webView.setVerticalScrollbarOverlay(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setLoadWithOverviewMode(true);

		WebSettings webSettings = webView.getSettings();
		String userAgentString = webSettings.getUserAgentString();
		userAgentString = MainApplication.getAppComponent().userAgentBuilder().buildUserAgent(userAgentString);
		webView.getSettings().setUserAgentString(userAgentString);

		webView.getSettings().setDomStorageEnabled(true);
		// A plain WebViewClient keeps page navigation inside this WebView instead of handing links
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		// All settings are applied before this check, so a null tab leaves a configured but empty
		// WebView.
		if (descInfoTab == null) {
			return;
		}
		if (loadAsHtml) {
			String encoding = "utf-8";
			String baseUrl = "";
			if (AppSettings2.isJapan("DE") || AppSettings2.isJapan("IT")) {
			}
			// An empty base URL is passed, and the tab value itself is loaded as the HTML
			// document.
			webView.loadDataWithBaseURL(baseUrl, descInfoTab.value, "text/html", encoding, null);
		} else {
			if (descInfoTab.isPDF) {
				// PDFs are shown through the Google Docs viewer with the file URL appended encoded,
				// so the value must be a full address.
				webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(descInfoTab.value), MainApplication.getAppComponent()
						.qaEnvironmentHeadersProvider().getHeaders());
			} else {
				// Both URL loads send the headers from the app component's QA environment headers
				// provider.
				webView.loadUrl(UrlBuilder.getInstance().buildUrl(descInfoTab.value), MainApplication.getAppComponent().qaEnvironmentHeadersProvider().getHeaders());
			}
		}

	}
	@Override
	public void updateVisibility() {
		webView.setVisibility(visibleValue);
	}
}
