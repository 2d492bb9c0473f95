/*
 * Sets up an overlay screen showing content from a URL and type passed in its arguments, and
 * reports that opening to a search tracker. createComponent builds the component from the
 * arguments and injects the fragment at once. It then reports the page URL and the opening page's
 * id. startPending injects the fragment from the same component again.
 */
package com.evtetra.v2.cms.overlay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di2.ScreenArguments;

import app.di.cms.CmsEndpointConfig;
import cmsdi.CmsFragmentModule;
import app.di.cms.GlideRequestManagerModule;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

import javax.inject.Inject;

import overlaydi.OverlayCmsComponent;

import app.listing.tracking.SearchEventListener;

public class OverlayCmsFragment extends ComponentFragment<OverlayCmsComponent> {

	/**
	 * Null until createComponent has injected the fragment.
	 */
	@Inject SearchEventListener contentLoader;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@NonNull
	@Override
	protected OverlayCmsComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
		Bundle args = getArguments();
		final boolean argsExists = args != null;
		final String pageContentUrl = argsExists ? args.getString("page_content_url", "") : "";
		final String pageContentType = argsExists ? args.getString("page_content_type", "") : "";
		final String pageIdOfOpeningPage = argsExists ? args.getString("page_id_of_opening_page", "") : "";

		OverlayCmsComponent.OverlayCmsComponentBuilder builder = provider.getBuilder(OverlayCmsComponent.OverlayCmsComponentBuilder.class);
		OverlayCmsComponent cmsComponent = builder
				.cmsEndpointConfig(new CmsEndpointConfig(pageContentUrl, pageContentType))
				.cmsFragmentModule(new CmsFragmentModule(this))
				.screenArguments(new ScreenArguments(""))
				.glideRequestManagerModule(new GlideRequestManagerModule(this))
				.build();

		// Injection must come before the tracking call below, because only injection sets
		// contentLoader. Missing arguments give empty strings for the URL, type and opening page
		// id, and those empty values are still reported.
		cmsComponent.inject(this);

		contentLoader.trackSearchTerm(pageContentUrl, pageIdOfOpeningPage);

		return cmsComponent;
	}

	@Override
	public void startPending(@NonNull OverlayCmsComponent screenComponent) {
		screenComponent.inject(this);
	}
}
