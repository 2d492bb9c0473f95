/*
 * Base for the bodies shown inside full-screen dialogs. Callers set the Parcelable data, the link
 * helper and the HTML flag, then call bindView. bindView finds the WebView and rewrites its user
 * agent through the app component. It then runs the subclass hooks in a fixed order: findViews,
 * hideViews, updateVisibility, populateContent.
 */
package com.evtetra.productdetail.ProductReview.fullscreenview;

import android.os.Parcelable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.di6.HtmlLinkHelper;

import app.resources9.MainApplication;
import app.resources9.ResourceIdsPrimary2;

public abstract class BaseFullScreenContent {

	Parcelable data;
	protected HtmlLinkHelper presenter;
	protected boolean loadAsHtml;

	public void setData(Parcelable model) {
		data = model;
	}
	public void setPresenter(HtmlLinkHelper linkHelper) {
		this.presenter = linkHelper;
	}
	public void setLoadAsHtml(boolean loadAsHtml) {
		this.loadAsHtml = loadAsHtml;
	}
	protected static int hiddenVisibility = View.GONE;
	/**
	 * Never assigned here, so it holds the int default 0, which equals View.VISIBLE.
	 */
	protected static int visibleValue;
	protected View rootView;
	protected WebView webView;

	public void bindView(View view) {
		this.rootView = view;
		webView = (WebView) view.findViewById(ResourceIdsPrimary2.web_view);
		WebSettings webSettings = webView.getSettings();
		String userAgentString = webSettings.getUserAgentString();
		userAgentString = MainApplication.getAppComponent().userAgentBuilder().buildUserAgent(userAgentString);
		webSettings.setUserAgentString(userAgentString);

		// findViews must run first because the other hooks use the views it looks up; setData
		// should come before bindView since updateVisibility and populateContent read data.
		findViews();
		hideViews();
		updateVisibility();
		populateContent();
	}

	public abstract void findViews();
	public abstract void hideViews();
	public abstract void populateContent();
	public abstract void updateVisibility();
}
