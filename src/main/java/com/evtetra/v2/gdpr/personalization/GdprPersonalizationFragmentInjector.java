/*
 * Assigns the link interceptor straight to the fragment's package-private field, which only this
 * package can reach.
 */
package com.evtetra.v2.gdpr.personalization;

import androidx.annotation.NonNull;

import links.LinkInterceptor;

public final class GdprPersonalizationFragmentInjector {

	public static void inject(
			@NonNull final GdprPersonalizationFragment fragment,
			@NonNull final LinkInterceptor webInterceptor) {

		fragment.webInterceptor = webInterceptor;
	}
}
