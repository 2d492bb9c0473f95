/*
 * Assigns the injected link helper directly to the fragment's package-visible presenter field.
 */
package com.evtetra.productdetail.ProductReview.fullscreenview;

import app.di6.HtmlLinkHelper;

public final class FullScreenViewFragmentInjector {

	public static void injectPresenter(FullScreenViewFragment fullScreenViewFragment, HtmlLinkHelper presenter) {
		fullScreenViewFragment.presenter = presenter;
	}
}
