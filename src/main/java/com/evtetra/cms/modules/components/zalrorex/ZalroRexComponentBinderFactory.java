/*
 * Dagger factory for ZalroRexComponentBinder. create wraps a LinkClickUtil provider, and each get
 * call asks that provider for a helper and builds a new binder with it through newInstance, so
 * binders are not shared between get calls.
 */
package com.evtetra.cms.modules.components.zalrorex;

import ui.text.links.LinkClickUtil;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZalroRexComponentBinderFactory implements Factory<ZalroRexComponentBinder> {
	private final Provider<LinkClickUtil> helperProvider;

	private ZalroRexComponentBinderFactory(Provider<LinkClickUtil> helperProvider) {
		this.helperProvider = helperProvider;
	}

	@Override
	public ZalroRexComponentBinder get() {
		return newInstance(helperProvider.get());
	}

	public static ZalroRexComponentBinderFactory create(Provider<LinkClickUtil> helperProvider) {
		return new ZalroRexComponentBinderFactory(helperProvider);
	}

	/**
	 * The presenter is not set here; ZalroRexPresenterInjector assigns it.
	 */
	public static ZalroRexComponentBinder newInstance(LinkClickUtil spanHelper) {
		return new ZalroRexComponentBinder(spanHelper);
	}
}
