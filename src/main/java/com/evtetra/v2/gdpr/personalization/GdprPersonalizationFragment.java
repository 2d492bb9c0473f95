/*
 * Shows a web page where the user opts in or out of personalization, and stores the choice
 * locally. onAttach reads the privacy page URL from app settings. onCreateView configures the
 * WebView and loads that URL with "optin" or "optout", taken from the stored consent. The WebView
 * client sends every navigation to handleUrl. handleUrl turns the two bridge URLs into a consent
 * change plus a confirmation script, and opens any other URL in an outside app. onDestroyView
 * clears the binding, and the loading callbacks check it for null.
 */
package com.evtetra.v2.gdpr.personalization;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.evtetra.QVCApplication;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.sharedprefs.GdprPreferencesManager;

import app.binding3.ContentModel;

import gdprprefs.SharedPrefsGdprPreferencesManager;

import gdprurl.GdprUrlBuilder;

import javax.inject.Inject;

import links.LinkInterceptor;

import main.Layouts;
import app.resources9.MainApplication;

import personalizationdi.GdprPersonalizationComponent;

import app.alarms.AppSettings2;

import app.fragment.BaseScreenFragment;

import web.UrlTrackingWebViewClient;

public class GdprPersonalizationFragment extends BaseScreenFragment {

	@Inject LinkInterceptor webInterceptor;

	private ContentModel binding;

	/**
	 * Created at construction from the application context and backed by the private
	 * "PersonalizationOptInStorage" preferences, so the consent outlives this fragment.
	 */
	private final GdprPreferencesManager preferencesManager = createPreferencesManager(QVCApplication.getAppContext());

	private final GdprUrlBuilder urlBuilder = new GdprUrlBuilder();

	private String privacyUrl;

	@Override
	public int getLayoutId() {
		return Layouts.personalization_fragment;
	}

	@Override
	public void injectDependencies(@NonNull final SubcomponentBuilderProvider provider) {
		GdprPersonalizationComponent.GdprPersonalizationComponentBuilder builder =
				provider.getBuilder(GdprPersonalizationComponent.GdprPersonalizationComponentBuilder.class);

		builder.build().inject(this);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.privacyUrl = AppSettings2.getSetting("url-privacy-options");
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

		setupWebView();
		loadPrivacyUrl();

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		binding = null;
		super.onDestroyView();
	}

	public void loadUrl(final String url) {
		// Each load carries the QA environment headers, including the javascript: loads made by
		// handleUrl.
		binding.webView.loadUrl(url, MainApplication.getAppComponent().qaEnvironmentHeadersProvider().getHeaders());
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView() {
		// JavaScript must be on for the page and for the confirmation call made through loadUrl.
		// The user agent is built on top of the WebView's default string.
		binding.webView.getSettings().setJavaScriptEnabled(true);
		binding.webView.getSettings().setUserAgentString(MainApplication.getAppComponent().userAgentBuilder().buildUserAgent(binding.webView.getSettings().getUserAgentString()));
		binding.webView.getSettings().setDomStorageEnabled(true);

		binding.webView.setWebViewClient(UrlTrackingWebViewClient.create(new GdprWebViewClient()));
		binding.webView.setWebChromeClient(new GdprWebChromeClient());
	}

	private void loadPrivacyUrl() {
		// For example, with consent stored as given, the page loads from
		// urlBuilder.build(privacyUrl, "optin").
		String param = preferencesManager.isConsentGiven() ? "optin" : "optout";
		String targetUrl = urlBuilder.build(this.privacyUrl, param);

		loadUrl(targetUrl);
	}

	public void handleUrl(String url) {
		// Only these two exact strings change consent. A bridge URL with any other text, such as
		// extra parameters, falls to the default branch and goes to an outside app.
		switch (url) {
			case "bridge://gdpr?gdprChoice=optin":
				preferencesManager.setConsent(true);
				loadUrl("javascript:gdprOptOut.showConfirmation();");
				break;
			case "bridge://gdpr?gdprChoice=optout":
				preferencesManager.setConsent(false);
				loadUrl("javascript:gdprOptOut.showConfirmation();");
				break;
			default:
				openExternalUrl(url);
				break;
		}
	}

	private void openExternalUrl(String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// The viewer starts in its own task. A failure to start it is logged as a warning
			// instead of crashing.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (Exception e) {
			timber.log.Timber.w(e, "cannot open the URL in the external viewer");
		}
	}

	public static GdprPreferencesManager createPreferencesManager(@ApplicationContext Context context) {
		return new SharedPrefsGdprPreferencesManager(context.getSharedPreferences("PersonalizationOptInStorage", Context.MODE_PRIVATE));
	}

	private class GdprWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
			handleUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
			if (binding != null) {
				binding.loadingView.show();
			}
		}

		@Override
		public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
			// The default WebViewClient response is handed to the interceptor with the request,
			// and the WebView uses whatever the interceptor returns.
			return webInterceptor.intercept(super.shouldInterceptRequest(view, request), view, request);
		}

		@Override
		public void onPageFinished(final WebView view, final String url) {
			if (binding != null) {
				binding.loadingView.hide();
			}
		}
	}

	private class GdprWebChromeClient extends WebChromeClient {

		@Override
		public void onReceivedTitle(final WebView view, final String title) {
			Bundle args = getArguments();
			if (args != null) {
				args.putString("title_arg_name", title);
			}
			initToolbar();
		}
	}
}
