/*
 * Assigns the search listener straight to the fragment's package-private field, so it works only
 * from this package.
 */
package com.evtetra.v2.cms.overlay;

import androidx.annotation.NonNull;

import app.listing.tracking.SearchEventListener;

public final class OverlayCmsFragmentInjector {

	public static void inject(
			@NonNull final OverlayCmsFragment fragment,
			@NonNull final SearchEventListener contentLoader
	) {
		fragment.contentLoader = contentLoader;
	}

}
