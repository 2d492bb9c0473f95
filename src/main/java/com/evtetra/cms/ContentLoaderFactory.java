/*
 * Builds ContentLoader instances for Dagger: create wraps the four providers, and each get call
 * reads every provider once and passes the values to the package-private ContentLoader constructor
 * through newInstance. No instance is cached, so each get returns a new loader with no call in
 * flight.
 */
package com.evtetra.cms;

import app.converter.BreadcrumbData;
import pr.DataLoader;
import app.content.ContentRequest;
import ui.dialogs.DialogPresenter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentLoaderFactory implements Factory<ContentLoader> {
	private final Provider<DataLoader<BreadcrumbData, ContentRequest>> useCaseRunnerProvider;
	private final Provider<String> keyProvider;
	private final Provider<DialogPresenter> progressProvider;
	private final Provider<CmsPresenter> presenterProvider;

	private ContentLoaderFactory(Provider<DataLoader<BreadcrumbData, ContentRequest>> useCaseRunnerProvider, Provider<String> keyProvider, Provider<DialogPresenter> progressProvider, Provider<CmsPresenter> presenterProvider) {
		this.useCaseRunnerProvider = useCaseRunnerProvider;
		this.keyProvider = keyProvider;
		this.progressProvider = progressProvider;
		this.presenterProvider = presenterProvider;
	}

	public static ContentLoaderFactory create(Provider<DataLoader<BreadcrumbData, ContentRequest>> useCaseRunnerProvider, Provider<String> keyProvider, Provider<DialogPresenter> progressProvider, Provider<CmsPresenter> presenterProvider) {
		return new ContentLoaderFactory(useCaseRunnerProvider, keyProvider, progressProvider, presenterProvider);
	}

	/**
	 * Public static entry point that lets code outside this package build a ContentLoader
	 * directly, since its constructor is package-private.
	 */
	public static ContentLoader newInstance(DataLoader<BreadcrumbData, ContentRequest> request, String key, DialogPresenter progress, CmsPresenter presenter) {
		return new ContentLoader(request, key, progress, presenter);
	}

	@Override
	public ContentLoader get() {
		return newInstance(useCaseRunnerProvider.get(), keyProvider.get(), progressProvider.get(), presenterProvider.get());
	}
}
