package com.evtetra.productdetail.ProductReview.fullscreenview;

import androidx.fragment.app.FragmentActivity;

/**
 * Picks the content for the full-screen product dialog by its view type: the product description
 * and specification show the product's information model; a manual and a more-info tab show a
 * description tab's HTML.
 */
public final class FullScreenViewFactory {

	public enum FullScreenViewType {
		DESCRIPTION, SPEC, MANUAL, MORE_INFO_HTML
	}

	private FullScreenViewFactory() {
	}

	public static BaseFullScreenContent create(FragmentActivity activity, FullScreenViewType type) {
		switch (type) {
			case MANUAL:
			case MORE_INFO_HTML:
				return new HtmlDescriptionContent(activity);
			case DESCRIPTION:
			case SPEC:
			default:
				return new ProductDescriptionContent(activity);
		}
	}
}
