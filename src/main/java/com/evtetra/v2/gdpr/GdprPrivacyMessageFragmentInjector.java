/*
 * Hands the presenter straight to the fragment's package-private field, which only code in this
 * package can set.
 */
package com.evtetra.v2.gdpr;

import androidx.annotation.NonNull;

import privacymessage.GdprPrivacyMessagePresenter;

public final class GdprPrivacyMessageFragmentInjector {

	public static void inject(
			@NonNull final GdprPrivacyMessageFragment fragment,
			@NonNull final GdprPrivacyMessagePresenter presenter) {
		fragment.presenter = presenter;
	}
}
